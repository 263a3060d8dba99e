package unnamed;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

public class SvgPictureListener implements uh<PictureDrawable> {
    public SvgPictureListener() {
    }

    @Override
    public boolean a(PictureDrawable resource, Object model, ut<PictureDrawable> target, nm source, boolean firstResource) {
        // Pictures are drawn with a software layer
        ((ImageView)((up)target).c()).setLayerType(1, null);
        return false;
    }

    /**
     * On failure the layer type goes back to none (0).
     */
    @Override
    public boolean a(pe error, Object model, ut<PictureDrawable> target, boolean firstResource) {
        ((ImageView)((up)target).c()).setLayerType(0, null);
        return false;
    }
}
