package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

public class SvgToBitmapTranscoder implements ta<SVG, BitmapDrawable> {
    public SvgToBitmapTranscoder() {
    }

    /**
     * The bitmap takes the drawable's intrinsic size at 4 bytes per pixel, so 200x100 needs 80,000
     * bytes. A width or height of 0 makes createBitmap throw.
     */
    public Bitmap toBitmap(PictureDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(drawable.getPicture());
        return bitmap;
    }

    @Override
    public pi<BitmapDrawable> a(pi<SVG> resource) {
        Picture picture = resource.c().renderToPicture();
        Bitmap bitmap = this.toBitmap(new PictureDrawable(picture));
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        return new ro<>(drawable);
    }
}
