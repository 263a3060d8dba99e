package unnamed;

import android.os.Environment;

/**
 * One saved chibi: Id, Sexual and Name, then File1, Color1 and Color2 of each of the 24 parts in
 * MyFavoriteChibi's order (Head through Pet). getFieldNN and setFieldNN reach the NN-th of those 75
 * values, the same fields that the named getters read.
 */
public class ChibiPreset {
    /** Values per part: File1, Color1 and Color2. */
    public static final int PART_VALUES = 3;

    private int id;
    private int sexual;
    private String name;
    /** File1, Color1 and Color2 of each part, in part order. */
    private final String[] parts = new String[24 * PART_VALUES];

    public ChibiPreset() {
    }

    /**
     * Takes the 72 part values in the order of ChibiDatabase's SELECT list.
     */
    public ChibiPreset(int id, int sexual, String name, String... parts) {
        this.id = id;
        this.sexual = sexual;
        this.name = name;
        System.arraycopy(parts, 0, this.parts, 0, this.parts.length);
    }

    /**
     * The thumbnail that the editor saves for this chibi, in the folder MainActivity makes.
     */
    public String getPath() {
        return Environment.getExternalStorageDirectory() + "/ChibiZ/Thumbs/" + name + ".png";
    }

    /** Part value index is part type * PART_VALUES + 0 (File1), 1 (Color1) or 2 (Color2). */
    public String getPart(int index) {
        return parts[index];
    }

    public void setPart(int index, String value) {
        parts[index] = value;
    }

    public int getId() { return id; }
    public int getSexual() { return sexual; }
    public String getName() { return name; }
    public String getHeadFile1() { return parts[0]; }
    public String getHeadColor1() { return parts[1]; }
    public String getHeadColor2() { return parts[2]; }
    public String getEyesFile1() { return parts[3]; }
    public String getEyesColor1() { return parts[4]; }
    public String getEyesColor2() { return parts[5]; }
    public String getMouthFile1() { return parts[6]; }
    public String getMouthColor1() { return parts[7]; }
    public String getMouthColor2() { return parts[8]; }
    public String getHairFrontFile1() { return parts[9]; }
    public String getHairFrontColor1() { return parts[10]; }
    public String getHairFrontColor2() { return parts[11]; }
    public String getEyeBrowFile1() { return parts[12]; }
    public String getEyeBrowColor1() { return parts[13]; }
    public String getEyeBrowColor2() { return parts[14]; }
    public String getFacialFile1() { return parts[15]; }
    public String getFacialColor1() { return parts[16]; }
    public String getFacialColor2() { return parts[17]; }
    public String getFeatureFile1() { return parts[18]; }
    public String getFeatureColor1() { return parts[19]; }
    public String getFeatureColor2() { return parts[20]; }
    public String getBraFile1() { return parts[21]; }
    public String getBraColor1() { return parts[22]; }
    public String getBraColor2() { return parts[23]; }
    public String getTshirtFile1() { return parts[24]; }
    public String getTshirtColor1() { return parts[25]; }
    public String getTshirtColor2() { return parts[26]; }
    public String getShirtFile1() { return parts[27]; }
    public String getShirtColor1() { return parts[28]; }
    public String getShirtColor2() { return parts[29]; }
    public String getDressFile1() { return parts[30]; }
    public String getDressColor1() { return parts[31]; }
    public String getDressColor2() { return parts[32]; }
    public String getJacketFile1() { return parts[33]; }
    public String getJacketColor1() { return parts[34]; }
    public String getJacketColor2() { return parts[35]; }
    public String getUnderwareFile1() { return parts[36]; }
    public String getUnderwareColor1() { return parts[37]; }
    public String getUnderwareColor2() { return parts[38]; }
    public String getSkirtFile1() { return parts[39]; }
    public String getSkirtColor1() { return parts[40]; }
    public String getSkirtColor2() { return parts[41]; }
    public String getPantsFile1() { return parts[42]; }
    public String getPantsColor1() { return parts[43]; }
    public String getPantsColor2() { return parts[44]; }
    public String getSocksFile1() { return parts[45]; }
    public String getSocksColor1() { return parts[46]; }
    public String getSocksColor2() { return parts[47]; }
    public String getShoesFile1() { return parts[48]; }
    public String getShoesColor1() { return parts[49]; }
    public String getShoesColor2() { return parts[50]; }
    public String getAccessoryHeadFile1() { return parts[51]; }
    public String getAccessoryHeadColor1() { return parts[52]; }
    public String getAccessoryHeadColor2() { return parts[53]; }
    public String getAccessoryFaceFile1() { return parts[54]; }
    public String getAccessoryFaceColor1() { return parts[55]; }
    public String getAccessoryFaceColor2() { return parts[56]; }
    public String getAccessoryBackFile1() { return parts[57]; }
    public String getAccessoryBackColor1() { return parts[58]; }
    public String getAccessoryBackColor2() { return parts[59]; }
    public String getAccessoryNeckFile1() { return parts[60]; }
    public String getAccessoryNeckColor1() { return parts[61]; }
    public String getAccessoryNeckColor2() { return parts[62]; }
    public String getAccessoryHandFile1() { return parts[63]; }
    public String getAccessoryHandColor1() { return parts[64]; }
    public String getAccessoryHandColor2() { return parts[65]; }
    public String getBackgroundFile1() { return parts[66]; }
    public String getBackgroundColor1() { return parts[67]; }
    public String getBackgroundColor2() { return parts[68]; }
    public String getPetFile1() { return parts[69]; }
    public String getPetColor1() { return parts[70]; }
    public String getPetColor2() { return parts[71]; }

    public int getField01() { return id; }
    public void setField01(int value) { id = value; }
    public int getField02() { return sexual; }
    public void setField02(int value) { sexual = value; }
    public String getField03() { return name; }
    public void setField03(String value) { name = value; }
    public String getField04() { return parts[0]; }
    public void setField04(String value) { parts[0] = value; }
    public String getField05() { return parts[1]; }
    public void setField05(String value) { parts[1] = value; }
    public String getField06() { return parts[2]; }
    public void setField06(String value) { parts[2] = value; }
    public String getField07() { return parts[3]; }
    public void setField07(String value) { parts[3] = value; }
    public String getField08() { return parts[4]; }
    public void setField08(String value) { parts[4] = value; }
    public String getField09() { return parts[5]; }
    public void setField09(String value) { parts[5] = value; }
    public String getField10() { return parts[6]; }
    public void setField10(String value) { parts[6] = value; }
    public String getField11() { return parts[7]; }
    public void setField11(String value) { parts[7] = value; }
    public String getField12() { return parts[8]; }
    public void setField12(String value) { parts[8] = value; }
    public String getField13() { return parts[9]; }
    public void setField13(String value) { parts[9] = value; }
    public String getField14() { return parts[10]; }
    public void setField14(String value) { parts[10] = value; }
    public String getField15() { return parts[11]; }
    public void setField15(String value) { parts[11] = value; }
    public String getField16() { return parts[12]; }
    public void setField16(String value) { parts[12] = value; }
    public String getField17() { return parts[13]; }
    public void setField17(String value) { parts[13] = value; }
    public String getField18() { return parts[14]; }
    public void setField18(String value) { parts[14] = value; }
    public String getField19() { return parts[15]; }
    public void setField19(String value) { parts[15] = value; }
    public String getField20() { return parts[16]; }
    public void setField20(String value) { parts[16] = value; }
    public String getField21() { return parts[17]; }
    public void setField21(String value) { parts[17] = value; }
    public String getField22() { return parts[18]; }
    public void setField22(String value) { parts[18] = value; }
    public String getField23() { return parts[19]; }
    public void setField23(String value) { parts[19] = value; }
    public String getField24() { return parts[20]; }
    public void setField24(String value) { parts[20] = value; }
    public String getField25() { return parts[21]; }
    public void setField25(String value) { parts[21] = value; }
    public String getField26() { return parts[22]; }
    public void setField26(String value) { parts[22] = value; }
    public String getField27() { return parts[23]; }
    public void setField27(String value) { parts[23] = value; }
    public String getField28() { return parts[24]; }
    public void setField28(String value) { parts[24] = value; }
    public String getField29() { return parts[25]; }
    public void setField29(String value) { parts[25] = value; }
    public String getField30() { return parts[26]; }
    public void setField30(String value) { parts[26] = value; }
    public String getField31() { return parts[27]; }
    public void setField31(String value) { parts[27] = value; }
    public String getField32() { return parts[28]; }
    public void setField32(String value) { parts[28] = value; }
    public String getField33() { return parts[29]; }
    public void setField33(String value) { parts[29] = value; }
    public String getField34() { return parts[30]; }
    public void setField34(String value) { parts[30] = value; }
    public String getField35() { return parts[31]; }
    public void setField35(String value) { parts[31] = value; }
    public String getField36() { return parts[32]; }
    public void setField36(String value) { parts[32] = value; }
    public String getField37() { return parts[33]; }
    public void setField37(String value) { parts[33] = value; }
    public String getField38() { return parts[34]; }
    public void setField38(String value) { parts[34] = value; }
    public String getField40() { return parts[36]; }
    public void setField40(String value) { parts[36] = value; }
    public String getField41() { return parts[37]; }
    public void setField41(String value) { parts[37] = value; }
    public String getField42() { return parts[38]; }
    public void setField42(String value) { parts[38] = value; }
    public String getField43() { return parts[39]; }
    public void setField43(String value) { parts[39] = value; }
    public String getField44() { return parts[40]; }
    public void setField44(String value) { parts[40] = value; }
    public String getField45() { return parts[41]; }
    public void setField45(String value) { parts[41] = value; }
    public String getField46() { return parts[42]; }
    public void setField46(String value) { parts[42] = value; }
    public String getField47() { return parts[43]; }
    public void setField47(String value) { parts[43] = value; }
    public String getField48() { return parts[44]; }
    public void setField48(String value) { parts[44] = value; }
    public String getField49() { return parts[45]; }
    public void setField49(String value) { parts[45] = value; }
    public String getField50() { return parts[46]; }
    public void setField50(String value) { parts[46] = value; }
    public String getField51() { return parts[47]; }
    public void setField51(String value) { parts[47] = value; }
    public String getField52() { return parts[48]; }
    public void setField52(String value) { parts[48] = value; }
    public String getField53() { return parts[49]; }
    public void setField53(String value) { parts[49] = value; }
    public String getField54() { return parts[50]; }
    public void setField54(String value) { parts[50] = value; }
    public String getField55() { return parts[51]; }
    public void setField55(String value) { parts[51] = value; }
    public String getField56() { return parts[52]; }
    public void setField56(String value) { parts[52] = value; }
    public String getField57() { return parts[53]; }
    public void setField57(String value) { parts[53] = value; }
    public String getField58() { return parts[54]; }
    public void setField58(String value) { parts[54] = value; }
    public String getField59() { return parts[55]; }
    public void setField59(String value) { parts[55] = value; }
    public String getField60() { return parts[56]; }
    public void setField60(String value) { parts[56] = value; }
    public String getField61() { return parts[57]; }
    public void setField61(String value) { parts[57] = value; }
    public String getField62() { return parts[58]; }
    public void setField62(String value) { parts[58] = value; }
    public String getField63() { return parts[59]; }
    public void setField63(String value) { parts[59] = value; }
    public String getField64() { return parts[60]; }
    public void setField64(String value) { parts[60] = value; }
    public String getField65() { return parts[61]; }
    public void setField65(String value) { parts[61] = value; }
    public String getField66() { return parts[62]; }
    public void setField66(String value) { parts[62] = value; }
    public String getField67() { return parts[63]; }
    public void setField67(String value) { parts[63] = value; }
    public String getField68() { return parts[64]; }
    public void setField68(String value) { parts[64] = value; }
    public String getField69() { return parts[65]; }
    public void setField69(String value) { parts[65] = value; }
    public String getField70() { return parts[66]; }
    public void setField70(String value) { parts[66] = value; }
    public String getField71() { return parts[67]; }
    public void setField71(String value) { parts[67] = value; }
    public String getField72() { return parts[68]; }
    public void setField72(String value) { parts[68] = value; }
    public String getField73() { return parts[69]; }
    public void setField73(String value) { parts[69] = value; }
    public String getField74() { return parts[70]; }
    public void setField74(String value) { parts[70] = value; }
    public String getField75() { return parts[71]; }
    public void setField75(String value) { parts[71] = value; }
}
