/*
 * Saves one preset through ChibiDatabase into a fresh Robolectric database and reads it back,
 * checking that the sexual value, the name and all 72 part values come back equal. It then reads
 * the raw table to show that a file column is stored through StringCodec.encode while a colour
 * column is stored as given.
 */
package unnamed;

import static org.junit.Assert.*;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChibiDatabaseTest {
    @Test
    public void savedPresetLoadsBackEqualWithFilesEncoded() {
        ChibiDatabase database = new ChibiDatabase(RuntimeEnvironment.getApplication());
        assertTrue(database.loadAllChibis().isEmpty());

        ChibiPreset preset = new ChibiPreset();
        preset.setSexual(1);
        preset.setName("mine");
        for (int part = 0; part < 72; part++) {
            preset.setPart(part, "value" + part);
        }
        assertTrue(database.saveChibi(preset));

        ChibiPreset loaded = database.loadAllChibis().get(0);
        assertEquals(1, loaded.getSexual());
        assertEquals("mine", loaded.getName());
        for (int part = 0; part < 72; part++) {
            assertEquals("value" + part, loaded.getPart(part));
        }
        // Part 66 comes back as getBackgroundFile1, and loadChibi takes the id as text.
        assertEquals("value66", database.loadChibi(String.valueOf(loaded.getId())).getBackgroundFile1());
        Cursor raw = database.getReadableDatabase().rawQuery("SELECT Head_File1, Head_Color1 FROM MyFavoriteChibi", null);
        raw.moveToFirst();
        assertEquals(StringCodec.encode("value0"), raw.getString(0));
        assertEquals("value1", raw.getString(1));
        raw.close();
    }
}
