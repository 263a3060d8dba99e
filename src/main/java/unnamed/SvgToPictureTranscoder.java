/*
 * Transcodes a decoded SVG into a PictureDrawable by recording it to a Picture, with no bitmap
 * made, so the view draws it as recorded drawing commands.
 */
package unnamed;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class SvgToPictureTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    public SvgToPictureTranscoder() {
    }

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> resource) {
        Picture picture = resource.get().renderToPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
