package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class BitmapDrawableListener implements uh<BitmapDrawable> {
    public BitmapDrawableListener() {
    }

    @Override
    public boolean a(BitmapDrawable resource, Object model, ut<BitmapDrawable> target, nm source, boolean firstResource) {
        ((ImageView)((up)target).c()).setLayerType(1, null);
        return false;
    }

    @Override
    public boolean a(pe error, Object model, ut<BitmapDrawable> target, boolean firstResource) {
        ((ImageView)((up)target).c()).setLayerType(0, null);
        return false;
    }
}
