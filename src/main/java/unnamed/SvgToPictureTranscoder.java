package unnamed;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

public class SvgToPictureTranscoder implements ta<SVG, PictureDrawable> {
    public SvgToPictureTranscoder() {
    }

    @Override
    public pi<PictureDrawable> a(pi<SVG> resource) {
        Picture picture = resource.c().renderToPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new ro<>(drawable);
    }
}
