/*
 * Glide listener for PictureDrawable requests that changes the layer type of the target view
 * depending on whether the SVG picture loaded. The target must be a ViewTarget, since both
 * callbacks cast it to reach the view.
 */
package unnamed;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public class SvgPictureListener implements RequestListener<PictureDrawable> {
    public SvgPictureListener() {
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource source, boolean firstResource) {
        // Pictures are drawn with a software layer
        ((ViewTarget)target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false leaves Glide to put the drawable on the target as usual.
        return false;
    }

    /**
     * On failure the layer type goes back to none.
     */
    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<PictureDrawable> target, boolean firstResource) {
        ((ViewTarget)target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
