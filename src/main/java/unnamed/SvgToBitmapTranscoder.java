/*
 * Turns a decoded SVG into a BitmapDrawable by rendering it to a Picture, wrapping that in a
 * PictureDrawable, and drawing the picture onto a bitmap of the picture's own size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class SvgToBitmapTranscoder implements ResourceTranscoder<SVG, BitmapDrawable> {
    public SvgToBitmapTranscoder() {
    }

    public Bitmap toBitmap(PictureDrawable drawable) {
        // ARGB_8888 uses four bytes per pixel, so a 100 by 50 picture needs 20000 bytes; a zero
        // width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(drawable.getPicture());
        return bitmap;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<SVG> resource) {
        Picture picture = resource.get().renderToPicture();
        Bitmap bitmap = this.toBitmap(new PictureDrawable(picture));
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        return new SimpleResource<>(drawable);
    }
}
