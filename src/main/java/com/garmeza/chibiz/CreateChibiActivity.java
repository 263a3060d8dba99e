/*
 * Runs the chibi editor: onCreate loads or starts a ChibiPreset and builds the part-type labels,
 * two swatch rows and a save button. It then lists the items of type 0 and draws the preset.
 * Clicks on items and swatches go through setPartValue, which writes into the preset at an index
 * made from currentType and a column, then redraws. Drawing rebuilds the canvas from nothing,
 * looking each chosen File1 up in the parts database and stacking its layer images as tinted
 * views. Saving renders that canvas into bitmaps, writes them as PNG files and stores the preset.
 */
package com.garmeza.chibiz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.BitmapDrawableListener;
import unnamed.ChibiDatabase;
import unnamed.ChibiDatabaseHelper;
import unnamed.ChibiPreset;
import unnamed.ColorChangedListener;
import unnamed.ImageLoader;
import unnamed.ItemInfo;
import unnamed.SvgPictureListener;

/**
 * Editor. Opened with the extra "sexual" it starts a new chibi of that sex, and with "currentId"
 * as well it shows that saved chibi. Parts come from ChibiZ.db, two colours a part, and saving
 * writes the picture, its thumbnail and a new MyFavoriteChibi row.
 */
public class CreateChibiActivity extends BackToStartActivity {
    /** Part type of the background, which is drawn under every other part. */
    private static final int BACKGROUND_TYPE = 22;
    /**
     * Prefix of asset URIs; an item's Link or one of its layer filenames is appended to load it
     * from the app's assets.
     */
    private static final String PART_ART = "file:///android_asset/parts/";

    /**
     * Parts catalogue, used to list items by type and sex and to find an item again by its
     * filename.
     */
    private ChibiDatabaseHelper partsDatabase;
    private ChibiDatabase chibiDataSource;
    private ChibiPreset preset;
    /**
     * Sex value from the extra, 0 when the extra is absent; it filters which items showItems
     * lists.
     */
    private int sexual;
    /**
     * Part type that item and swatch clicks write to; showItems sets it, so a swatch click changes
     * whichever type was listed last.
     */
    private int currentType;
    /**
     * Swatch colour strings in the same order as the swatches, so a swatch's position indexes
     * straight into this array.
     */
    private String[] colors;
    private FrameLayout canvasLayout;
    private LinearLayout itemsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_chibi);
        partsDatabase = new ChibiDatabaseHelper(this);
        chibiDataSource = new ChibiDatabase(this);
        sexual = getIntent().getIntExtra("sexual", 0);
        String currentId = getIntent().getStringExtra("currentId");
        if (currentId != null) {
            preset = chibiDataSource.loadChibi(currentId);
        } else {
            preset = new ChibiPreset();
            preset.setSexual(sexual);
        }
        canvasLayout = findViewById(R.id.chibi_canvas);
        itemsLayout = findViewById(R.id.part_items);

        LinearLayout typesLayout = findViewById(R.id.part_types);
        String[] partNames = getResources().getStringArray(R.array.part_names);
        // A label's index is its part type, so part_names must list the parts in ChibiPreset's
        // order for clicks to reach the right slots.
        for (int type = 0; type < partNames.length; type++) {
            final int chosenType = type;
            TextView typeView = new TextView(this);
            typeView.setText(partNames[type]);
            typeView.setPadding(dp(8), dp(12), dp(8), dp(12));
            typeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showItems(chosenType);
                }
            });
            typesLayout.addView(typeView);
        }

        // The first row of swatches sets the chosen part's Color1, the second its Color2.
        colors = getResources().getStringArray(R.array.part_colors);
        // Needs colors filled on the line above, since addSwatches sizes the row from its length.
        addSwatches(findViewById(R.id.colors_1), new ColorChangedListener() {
            @Override
            public void onPositionSelected(int position) {
                setPartValue(1, colors[position]);
            }
        });
        addSwatches(findViewById(R.id.colors_2), new ColorChangedListener() {
            @Override
            public void onPositionSelected(int position) {
                setPartValue(2, colors[position]);
            }
        });

        findViewById(R.id.save_chibi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChibi();
            }
        });

        // Listing type 0 first also sets currentType before any swatch can be clicked; the loaded
        // or empty preset is then drawn.
        showItems(0);
        drawChibi();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 1.5, dp(32) is (int)(48 + 0.5) = 48 and dp(3) is
        // (int)(4.5 + 0.5) = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void addSwatches(LinearLayout row, final ColorChangedListener listener) {
        for (int i = 0; i < colors.length; i++) {
            final int position = i;
            View swatch = new View(this);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // every entry of part_colors must be a colour it accepts.
            swatch.setBackgroundColor(Color.parseColor(colors[i]));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(32), dp(32));
            params.setMargins(dp(2), dp(2), dp(2), dp(2));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPositionSelected(position);
                }
            });
            row.addView(swatch, params);
        }
    }

    /**
     * Sets File1 (column 0), Color1 (1) or Color2 (2) of the chosen part type and redraws.
     */
    private void setPartValue(int column, String value) {
        // Example: with currentType 3 and column 2 the index is 3 * 3 + 2 = 11, the HairFront
        // Color2 slot.
        preset.setPart(currentType * ChibiPreset.PART_VALUES + column, value);
        drawChibi();
    }

    /**
     * Lists the items of one part type that the chibi's sex can pick, each by its Link thumbnail.
     */
    private void showItems(int type) {
        currentType = type;
        itemsLayout.removeAllViews();
        for (final ItemInfo item : partsDatabase.queryByTypeAndSexual(type, sexual)) {
            ImageView itemView = new ImageView(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the item's Filename1, which drawPart later uses to look the item up
                    // again.
                    setPartValue(0, item.getFilename1());
                }
            });
            itemsLayout.addView(itemView, new LinearLayout.LayoutParams(dp(64), dp(64)));
            // Each thumbnail loads asynchronously into a view that is already in the list.
            ImageLoader.getSupportRequestManager(this).asType(BitmapDrawable.class)
                    .loadUri(Uri.parse(PART_ART + item.getLink()))
                    .listen(new BitmapDrawableListener())
                    .into(itemView);
        }
    }

    /**
     * Draws every chosen part, the background first and the others in part order.
     */
    private void drawChibi() {
        // Every change rebuilds all layer views, so nothing from an earlier draw survives.
        canvasLayout.removeAllViews();
        drawPart(BACKGROUND_TYPE);
        // 24 is the number of part types in ChibiPreset; children added later draw over earlier
        // ones, so the background lies lowest and the last type highest.
        for (int type = 0; type < 24; type++) {
            if (type != BACKGROUND_TYPE) {
                drawPart(type);
            }
        }
    }

    /**
     * Draws the layers of a part's item at its place: Filename2 tinted with Color1 and Filename3
     * with Color2.
     */
    private void drawPart(int type) {
        String file1 = preset.getPart(type * ChibiPreset.PART_VALUES);
        // A part with no File1 is not drawn, and neither is one whose filename the catalogue does
        // not know.
        if (file1 == null || file1.isEmpty()) {
            return;
        }
        ItemInfo item = partsDatabase.findByFilename(file1);
        if (item == null) {
            return;
        }
        String[] layers = {item.getFilename1(), item.getFilename2(), item.getFilename3(), item.getFilename4()};
        // The tints line up with the layers by index; a null tint leaves that layer in its own
        // colours.
        String[] tints = {null, preset.getPart(type * ChibiPreset.PART_VALUES + 1), preset.getPart(type * ChibiPreset.PART_VALUES + 2), null};
        for (int layer = 0; layer < layers.length; layer++) {
            if (layers[layer] == null || layers[layer].isEmpty()) {
                continue;
            }
            ImageView layerView = new ImageView(this);
            layerView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A PictureDrawable takes no colour filter, so a tinted layer is drawn through a
            // container whose layer paint tints it.
            FrameLayout layerContainer = new FrameLayout(this);
            if (tints[layer] != null && !tints[layer].isEmpty()) {
                Paint tint = new Paint();
                // SRC_IN keeps the layer's alpha and replaces its colour, so the shape stays and
                // only the fill changes.
                tint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(tints[layer]), PorterDuff.Mode.SRC_IN));
                // The paint takes effect only when the container is drawn into its own software
                // layer, which is why the layer type is set here.
                layerContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, tint);
            }
            layerContainer.addView(layerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The item's width, height, left and top are taken as dp and converted, so the canvas
            // keeps its layout across screen densities.
            FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(dp(item.getWidth()), dp(item.getHeight()));
            place.leftMargin = dp(item.getLeft());
            place.topMargin = dp(item.getTop());
            canvasLayout.addView(layerContainer, place);
            ImageLoader.getSupportRequestManager(this).asType(PictureDrawable.class)
                    .loadUri(Uri.parse(PART_ART + layers[layer]))
                    .listen(new SvgPictureListener())
                    .into(layerView);
        }
    }

    /**
     * Saves the canvas as a PNG picture named after the time of the save, a third-size thumbnail
     * at the preset's path and the preset's row; a toast says whether it worked.
     */
    private void saveChibi() {
        // The name must be set first, since getPath, used for the thumbnail below, is built from
        // it; both files are named after the same millisecond count.
        preset.setName(String.valueOf(System.currentTimeMillis()));
        // Bitmap.createBitmap throws IllegalArgumentException if the canvas has not been laid out
        // yet and has zero width or height.
        Bitmap picture = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        canvasLayout.draw(new Canvas(picture));
        // Integer division: a 900 x 1200 canvas gives a 300 x 400 thumbnail.
        Bitmap thumbnail = Bitmap.createScaledBitmap(picture, picture.getWidth() / 3, picture.getHeight() / 3, true);
        File pictureFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/ChibiZ/" + preset.getName() + ".png");
        // && stops at the first failure: if the picture cannot be written, neither the thumbnail
        // nor the row is saved.
        boolean saved = writePng(picture, pictureFile) && writePng(thumbnail, new File(preset.getPath()))
                && chibiDataSource.saveChibi(preset);
        Toast.makeText(this, saved ? R.string.chibi_saved : R.string.chibi_not_saved, Toast.LENGTH_SHORT).show();
    }

    private boolean writePng(Bitmap bitmap, File file) {
        File folder = file.getParentFile();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            OutputStream output = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect; compress reports
            // whether encoding succeeded.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.close();
            return written;
        } catch (IOException e) {
            // An IOException from opening or closing the file makes the save report failure.
            e.printStackTrace();
            return false;
        }
    }
}
