/*
 * Tests the saved-chibi gallery over rows that saveChibis writes straight into ChibiDatabase, each
 * with only a name and a head file and no thumbnail file. The gallery loads in batches: at first
 * it shows three rows and a progress row, and the remaining rows arrive on the main looper after a
 * delay that the test advances with idleFor. The other tests cover deleting a row through the
 * context menu and leaving the gallery with Back.
 */
package com.garmeza.chibiz;

import static com.garmeza.chibiz.AppTestSupport.app;
import static com.garmeza.chibiz.AppTestSupport.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChibiDatabase;
import unnamed.ChibiPreset;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyChibiActivityTest {
    private ChibiDatabase chibis;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
        chibis = new ChibiDatabase(app());
    }

    private void saveChibis(int count) {
        for (int i = 0; i < count; i++) {
            // Only the name and head file are set; getPath later gives where the preset's
            // thumbnail would be.
            ChibiPreset preset = new ChibiPreset();
            preset.setName("chibi" + i);
            preset.setHeadFile1("head_1.svg");
            chibis.saveChibi(preset);
        }
    }

    private static RecyclerView openGallery() {
        MyChibiActivity gallery = Robolectric.buildActivity(MyChibiActivity.class).setup().get();
        idle();
        return gallery.findViewById(R.id.chibi_gallery);
    }

    @Test
    public void galleryShowsThreeThenTheRestAfterProgressRowAndStops() {
        saveChibis(5);
        RecyclerView gallery = openGallery();
        RecyclerView.Adapter<?> adapter = gallery.getAdapter();
        // The list's end is in sight at once, so the next batch is asked for behind a progress row.
        assertEquals(4, adapter.getItemCount());
        // View type 1 is the progress row, and 0 is a chibi row.
        assertEquals(1, adapter.getItemViewType(3));
        ImageView withoutThumbnail = gallery.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chibiImage);
        // With no thumbnail file the row shows a bitmap 90 pixels wide, unlike the 100 of a saved
        // thumbnail.
        assertEquals(90, ((BitmapDrawable) withoutThumbnail.getDrawable()).getBitmap().getWidth());
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });

        // Advancing 2 seconds lets the delayed batch deliver the other two presets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, adapter.getItemCount());
        // The batch replaces the progress row at 3, so the grid is told of rows 3 and 4.
        assertEquals(Arrays.asList(3, 4), inserted);
        assertEquals(0, adapter.getItemViewType(4));
        // Three more seconds add nothing: all 5 are shown and no new progress row appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void deleteRemovesRowListItemAndThumbnail() throws Exception {
        saveChibis(2);
        ChibiPreset first = chibis.loadAllChibis().get(0);
        File thumbnail = new File(first.getPath());
        // saveChibi writes no thumbnail, so the file is made here to check that deleting removes
        // it.
        thumbnail.getParentFile().mkdirs();
        assertTrue(thumbnail.createNewFile());

        RecyclerView gallery = openGallery();
        ContextMenuBuilder menu = new ContextMenuBuilder(gallery.getContext());
        gallery.findViewHolderForAdapterPosition(0).itemView.createContextMenu(menu);
        ((MenuItemImpl) menu.getItem(1)).invoke();

        // Deleting row 0 leaves only chibi1 in the database and in the list, removes the thumbnail
        // file and shows the deleted toast.
        assertEquals(1, chibis.loadAllChibis().size());
        assertEquals("chibi1", chibis.loadAllChibis().get(0).getName());
        assertEquals(1, gallery.getAdapter().getItemCount());
        assertFalse(thumbnail.exists());
        assertEquals(app().getString(R.string.compiled_file_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToStartScreen() {
        MyChibiActivity gallery = Robolectric.buildActivity(MyChibiActivity.class).setup().get();
        gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
