package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;

public class SvgGlideModule extends tt {
    public SvgGlideModule() {
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void a(Context context, mv glide, na registry) {
        registry.a(SVG.class, PictureDrawable.class, new SvgToPictureTranscoder()).a(InputStream.class, SVG.class, new SvgStreamDecoder());
        registry.a(SVG.class, BitmapDrawable.class, new SvgToBitmapTranscoder()).a(InputStream.class, SVG.class, new SvgStreamDecoder());
    }
}
