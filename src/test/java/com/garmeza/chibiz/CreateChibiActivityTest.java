/*
 * Drives the chibi editor under Robolectric with native graphics, so SVG and bitmap drawing really
 * runs. createChibi reaches the editor from the start screen's create button, picks parts and
 * colours by clicking children of the layout rows, waits for Glide to deliver the images, then
 * saves and reads the single resulting row back from ChibiDatabase. Both tests build on that row.
 * One checks the stored fields, the exported PNG, the thumbnail file and the gallery. The other
 * reopens the row through the gallery's context menu and saves a second row.
 */
package com.garmeza.chibiz;

import static com.garmeza.chibiz.AppTestSupport.app;
import static com.garmeza.chibiz.AppTestSupport.idle;
import static com.garmeza.chibiz.AppTestSupport.launchMain;
import static com.garmeza.chibiz.AppTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

import java.io.File;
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
public class CreateChibiActivityTest {
    @Before
    public void setUp() throws Exception {
        // Clears AppRater's singleton and restarts Glide so state from earlier tests does not
        // carry over.
        AppTestSupport.newProcess();
    }

    private static CreateChibiActivity openEditor(Intent intent) {
        CreateChibiActivity editor = Robolectric.buildActivity(CreateChibiActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /**
     * position is a child index within the row, so the picks below depend on the layout's child
     * order.
     */
    private static void choose(CreateChibiActivity editor, int rowId, int position) {
        ((LinearLayout) editor.findViewById(rowId)).getChildAt(position).performClick();
    }

    /** From the start screen's create button: hair and a T-shirt, each with a colour, saved. */
    private static ChibiPreset createChibi() throws Exception {
        MainActivity main = launchMain().get();
        main.findViewById(R.id.create_chibi_a).performClick();
        CreateChibiActivity editor = openEditor(shadowOf(main).getNextStartedActivity());

        // The type at position 3 offers two items here; the pick is expected to be saved as
        // hair_front_f.svg with colour #E53935.
        choose(editor, R.id.part_types, 3);
        final LinearLayout items = editor.findViewById(R.id.part_items);
        assertEquals(2, items.getChildCount());
        choose(editor, R.id.part_items, 1);
        choose(editor, R.id.colors_1, 2);
        // The type at position 8, item 0 and the second row's colour 6 are expected back as
        // tshirt_1.svg with #1E88E5 as its second colour.
        choose(editor, R.id.part_types, 8);
        choose(editor, R.id.part_items, 0);
        choose(editor, R.id.colors_2, 6);
        final ViewGroup canvas = editor.findViewById(R.id.chibi_canvas);
        assertEquals(5, canvas.getChildCount());
        // Glide loads on its own threads, so saving waits until both the item icon and the first
        // canvas layer hold their decoded drawables.
        waitFor(() -> isLoaded(items.getChildAt(0), BitmapDrawable.class));
        waitFor(() -> isLoaded(((ViewGroup) canvas.getChildAt(0)).getChildAt(0), PictureDrawable.class));

        editor.findViewById(R.id.save_chibi).performClick();
        // The toast text is the only sign on screen that the save went through.
        assertEquals(editor.getString(R.string.chibi_saved), ShadowToast.getTextOfLatestToast());
        List<ChibiPreset> saved = new ChibiDatabase(app()).loadAllChibis();
        assertEquals(1, saved.size());
        return saved.get(0);
    }

    /**
     * A view counts as loaded only when its drawable has the expected class and it is also set to
     * software layering; both conditions must hold.
     */
    private static boolean isLoaded(View view, Class<?> drawableType) {
        ImageView image = (ImageView) view;
        return drawableType.isInstance(image.getDrawable()) && image.getLayerType() == View.LAYER_TYPE_SOFTWARE;
    }

    @Test
    public void createdChibiIsSavedWithPictureAndThumbnailAndShownInGallery() throws Exception {
        ChibiPreset chibi = createChibi();
        assertEquals(0, chibi.getSexual());
        assertEquals("hair_front_f.svg", chibi.getHairFrontFile1());
        assertEquals("#E53935", chibi.getHairFrontColor1());
        assertEquals("tshirt_1.svg", chibi.getTshirtFile1());
        assertEquals("#1E88E5", chibi.getTshirtColor2());
        // The exported PNG is found by the preset's name under Pictures/ChibiZ on external
        // storage, separate from the thumbnail stored at getPath.
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/ChibiZ/" + chibi.getName() + ".png");
        assertTrue(picture.isFile());
        assertTrue(new File(chibi.getPath()).isFile());

        MyChibiActivity gallery = Robolectric.buildActivity(MyChibiActivity.class).setup().get();
        idle();
        RecyclerView list = gallery.findViewById(R.id.chibi_gallery);
        assertEquals(1, list.getAdapter().getItemCount());
        ImageView thumbnail = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chibiImage);
        // A saved chibi's gallery thumbnail is 100 pixels wide, while MyChibiActivityTest expects
        // 90 for a row whose thumbnail file is missing.
        assertEquals(100, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void editFromGalleryMenuShowsSavedPartsAndSavesAnotherRow() throws Exception {
        ChibiPreset chibi = createChibi();
        MyChibiActivity gallery = Robolectric.buildActivity(MyChibiActivity.class).setup().get();
        idle();
        RecyclerView list = gallery.findViewById(R.id.chibi_gallery);
        ContextMenuBuilder menu = new ContextMenuBuilder(gallery);
        // Item 0 of the row's context menu is the edit entry; it is invoked directly on a menu
        // built from the row view.
        list.findViewHolderForAdapterPosition(0).itemView.createContextMenu(menu);
        ((MenuItemImpl) menu.getItem(0)).invoke();
        Intent edit = shadowOf(gallery).getNextStartedActivity();
        // The editor receives the preset id as a string extra named currentId, not as an int.
        assertEquals(String.valueOf(chibi.getId()), edit.getStringExtra("currentId"));

        CreateChibiActivity editor = openEditor(edit);
        assertEquals(5, ((ViewGroup) editor.findViewById(R.id.chibi_canvas)).getChildCount());
        editor.findViewById(R.id.save_chibi).performClick();
        List<ChibiPreset> saved = new ChibiDatabase(app()).loadAllChibis();
        // Saving from the edit screen adds a second row instead of replacing the first, and that
        // row keeps the loaded front hair.
        assertEquals(2, saved.size());
        assertEquals("hair_front_f.svg", saved.get(1).getHairFrontFile1());
    }
}
