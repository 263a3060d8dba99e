/*
 * Glide listener for BitmapDrawable requests that puts the target's view on a software layer when
 * the image is ready and clears the layer type when the load fails. Both callbacks cast the target
 * to ViewTarget, so it fits only requests loaded into a view.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public class BitmapDrawableListener implements RequestListener<BitmapDrawable> {
    public BitmapDrawableListener() {
    }

    @Override
    public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource source, boolean firstResource) {
        ((ViewTarget)target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide go on to set the drawable on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<BitmapDrawable> target, boolean firstResource) {
        ((ViewTarget)target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
