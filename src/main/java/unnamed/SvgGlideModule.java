/*
 * Glide module that lets Glide decode input streams as SVG and turn the result into either a
 * PictureDrawable or a BitmapDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public class SvgGlideModule extends AppGlideModule {
    public SvgGlideModule() {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then skips looking for modules declared in the manifest.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgToPictureTranscoder()).append(InputStream.class, SVG.class, new SvgStreamDecoder());
        // Both lines append the same kind of stream decoder, so it is registered twice for
        // InputStream to SVG.
        registry.register(SVG.class, BitmapDrawable.class, new SvgToBitmapTranscoder()).append(InputStream.class, SVG.class, new SvgStreamDecoder());
    }
}
