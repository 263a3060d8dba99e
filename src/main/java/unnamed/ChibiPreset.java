/*
 * Holds one chibi as an id, a sex value, a name and a flat array of part values, three per part.
 * The editor reads and writes that array by computed index, and the database layer fills it
 * through the varargs constructor. The named getters and setters are fixed views onto the same
 * array, so setHeadColor1 and setPart(1, ...) change the same slot. Part values stay null until
 * set, and nothing here checks that a file or colour is valid. The name also fixes the thumbnail
 * path, so it must be set before getPath is used.
 */
package unnamed;

import android.os.Environment;

/**
 * One saved chibi: Id, Sexual and Name, then File1, Color1 and Color2 of each of the 24 parts in
 * MyFavoriteChibi's order (Head through Pet), each with a getter and a setter named after its
 * column.
 */
public class ChibiPreset {
    /** Values per part: File1, Color1 and Color2. */
    public static final int PART_VALUES = 3;

    /**
     * Row id; it plays no part in getPath or in the part array.
     */
    private int id;
    /**
     * Sex value as the editor passes it, kept apart from the parts array.
     */
    private int sexual;
    /**
     * Null until set, in which case getPath yields a file called null.png, since string
     * concatenation prints null that way.
     */
    private String name;
    /** File1, Color1 and Color2 of each part, in part order. */
    private final String[] parts = new String[24 * PART_VALUES];

    /**
     * Leaves id and sexual at 0, name null and every part value null, which the editor's drawPart
     * treats as no item chosen for that part.
     */
    public ChibiPreset() {
    }

    /**
     * Takes the 72 part values in the order of ChibiDatabase's SELECT list.
     */
    public ChibiPreset(int id, int sexual, String name, String... parts) {
        this.id = id;
        this.sexual = sexual;
        this.name = name;
        // Copies exactly 72 references: a shorter parts argument throws
        // ArrayIndexOutOfBoundsException, values past the 72nd are ignored, and a null array
        // throws NullPointerException; the strings themselves are shared, not copied.
        System.arraycopy(parts, 0, this.parts, 0, this.parts.length);
    }

    /**
     * The thumbnail that the editor saves for this chibi, in the folder MainActivity makes.
     */
    public String getPath() {
        // Built from the external storage root on each call, so it follows setName at once; the
        // editor sets the name to the save time before writing here.
        return Environment.getExternalStorageDirectory() + "/ChibiZ/Thumbs/" + name + ".png";
    }

    /** Part value index is part type * PART_VALUES + 0 (File1), 1 (Color1) or 2 (Color2). */
    public String getPart(int index) {
        // Example: Eyes is part 1, so its Color2 is at 1 * 3 + 2 = 5, the slot getEyesColor2
        // reads; an index outside 0 to 71 throws ArrayIndexOutOfBoundsException.
        return parts[index];
    }

    public void setPart(int index, String value) {
        // Accepts any string or null without checks; the editor stores a filename in column 0 and
        // a colour string in columns 1 and 2.
        parts[index] = value;
    }

    public int getId() { return id; }
    public int getSexual() { return sexual; }
    public String getName() { return name; }
    /**
     * Head is part 0, so its values take slots 0 to 2; each later part starts three slots further
     * on.
     */
    public String getHeadFile1() { return parts[0]; }
    public String getHeadColor1() { return parts[1]; }
    public String getHeadColor2() { return parts[2]; }
    public String getEyesFile1() { return parts[3]; }
    public String getEyesColor1() { return parts[4]; }
    public String getEyesColor2() { return parts[5]; }
    public String getMouthFile1() { return parts[6]; }
    public String getMouthColor1() { return parts[7]; }
    public String getMouthColor2() { return parts[8]; }
    /**
     * HairFront is part 3: 3 * 3 = 9.
     */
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
    /**
     * Bra is part 7, starting at 7 * 3 = 21.
     */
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
    /**
     * Jacket is part 11, starting at 11 * 3 = 33.
     */
    public String getJacketFile1() { return parts[33]; }
    public String getJacketColor1() { return parts[34]; }
    public String getJacketColor2() { return parts[35]; }
    /**
     * Underware is part 12, starting at 12 * 3 = 36.
     */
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
    /**
     * AccessoryHead is part 17, starting at 17 * 3 = 51.
     */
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
    /**
     * AccessoryHand is part 21, starting at 21 * 3 = 63.
     */
    public String getAccessoryHandFile1() { return parts[63]; }
    public String getAccessoryHandColor1() { return parts[64]; }
    public String getAccessoryHandColor2() { return parts[65]; }
    /**
     * Background is part 22, the type the editor draws first: 22 * 3 = 66.
     */
    public String getBackgroundFile1() { return parts[66]; }
    public String getBackgroundColor1() { return parts[67]; }
    public String getBackgroundColor2() { return parts[68]; }
    /**
     * Pet is part 23, the last, so its Color2 at 69 + 2 = 71 is the array's final slot.
     */
    public String getPetFile1() { return parts[69]; }
    public String getPetColor1() { return parts[70]; }
    public String getPetColor2() { return parts[71]; }

    /**
     * The setters below write the same slots as setPart and store values as given, null included.
     */
    public void setId(int value) { id = value; }
    public void setSexual(int value) { sexual = value; }
    /**
     * Changing the name also moves the file that getPath points to.
     */
    public void setName(String value) { name = value; }
    public void setHeadFile1(String value) { parts[0] = value; }
    public void setHeadColor1(String value) { parts[1] = value; }
    public void setHeadColor2(String value) { parts[2] = value; }
    public void setEyesFile1(String value) { parts[3] = value; }
    public void setEyesColor1(String value) { parts[4] = value; }
    public void setEyesColor2(String value) { parts[5] = value; }
    public void setMouthFile1(String value) { parts[6] = value; }
    public void setMouthColor1(String value) { parts[7] = value; }
    public void setMouthColor2(String value) { parts[8] = value; }
    /**
     * HairFront setters write slots 9 to 11.
     */
    public void setHairFrontFile1(String value) { parts[9] = value; }
    public void setHairFrontColor1(String value) { parts[10] = value; }
    public void setHairFrontColor2(String value) { parts[11] = value; }
    public void setEyeBrowFile1(String value) { parts[12] = value; }
    public void setEyeBrowColor1(String value) { parts[13] = value; }
    public void setEyeBrowColor2(String value) { parts[14] = value; }
    public void setFacialFile1(String value) { parts[15] = value; }
    public void setFacialColor1(String value) { parts[16] = value; }
    public void setFacialColor2(String value) { parts[17] = value; }
    public void setFeatureFile1(String value) { parts[18] = value; }
    public void setFeatureColor1(String value) { parts[19] = value; }
    public void setFeatureColor2(String value) { parts[20] = value; }
    /**
     * Bra setters write slots 21 to 23.
     */
    public void setBraFile1(String value) { parts[21] = value; }
    public void setBraColor1(String value) { parts[22] = value; }
    public void setBraColor2(String value) { parts[23] = value; }
    public void setTshirtFile1(String value) { parts[24] = value; }
    public void setTshirtColor1(String value) { parts[25] = value; }
    public void setTshirtColor2(String value) { parts[26] = value; }
    public void setShirtFile1(String value) { parts[27] = value; }
    public void setShirtColor1(String value) { parts[28] = value; }
    public void setShirtColor2(String value) { parts[29] = value; }
    public void setDressFile1(String value) { parts[30] = value; }
    public void setDressColor1(String value) { parts[31] = value; }
    public void setDressColor2(String value) { parts[32] = value; }
    public void setJacketFile1(String value) { parts[33] = value; }
    public void setJacketColor1(String value) { parts[34] = value; }
    /**
     * Underware begins at part 12 * 3 = 36.
     */
    public void setUnderwareFile1(String value) { parts[36] = value; }
    public void setUnderwareColor1(String value) { parts[37] = value; }
    public void setUnderwareColor2(String value) { parts[38] = value; }
    public void setSkirtFile1(String value) { parts[39] = value; }
    public void setSkirtColor1(String value) { parts[40] = value; }
    public void setSkirtColor2(String value) { parts[41] = value; }
    public void setPantsFile1(String value) { parts[42] = value; }
    public void setPantsColor1(String value) { parts[43] = value; }
    public void setPantsColor2(String value) { parts[44] = value; }
    public void setSocksFile1(String value) { parts[45] = value; }
    public void setSocksColor1(String value) { parts[46] = value; }
    public void setSocksColor2(String value) { parts[47] = value; }
    public void setShoesFile1(String value) { parts[48] = value; }
    public void setShoesColor1(String value) { parts[49] = value; }
    public void setShoesColor2(String value) { parts[50] = value; }
    /**
     * AccessoryHead setters write slots 51 to 53.
     */
    public void setAccessoryHeadFile1(String value) { parts[51] = value; }
    public void setAccessoryHeadColor1(String value) { parts[52] = value; }
    public void setAccessoryHeadColor2(String value) { parts[53] = value; }
    public void setAccessoryFaceFile1(String value) { parts[54] = value; }
    public void setAccessoryFaceColor1(String value) { parts[55] = value; }
    public void setAccessoryFaceColor2(String value) { parts[56] = value; }
    public void setAccessoryBackFile1(String value) { parts[57] = value; }
    public void setAccessoryBackColor1(String value) { parts[58] = value; }
    public void setAccessoryBackColor2(String value) { parts[59] = value; }
    public void setAccessoryNeckFile1(String value) { parts[60] = value; }
    public void setAccessoryNeckColor1(String value) { parts[61] = value; }
    public void setAccessoryNeckColor2(String value) { parts[62] = value; }
    public void setAccessoryHandFile1(String value) { parts[63] = value; }
    public void setAccessoryHandColor1(String value) { parts[64] = value; }
    public void setAccessoryHandColor2(String value) { parts[65] = value; }
    /**
     * Background setters feed the part the editor lays beneath all the others.
     */
    public void setBackgroundFile1(String value) { parts[66] = value; }
    public void setBackgroundColor1(String value) { parts[67] = value; }
    public void setBackgroundColor2(String value) { parts[68] = value; }
    /**
     * Pet, part 23, fills the last three slots, 69 to 71.
     */
    public void setPetFile1(String value) { parts[69] = value; }
    public void setPetColor1(String value) { parts[70] = value; }
    public void setPetColor2(String value) { parts[71] = value; }
}
