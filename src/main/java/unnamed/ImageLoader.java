package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import com.bumptech.glide.Glide;

public final class ImageLoader {
    /**
     * Returns the request manager for the given activity.
     */
    public static ImageRequestManager getSupportRequestManager(FragmentActivity activity) {
        // Casts the result of Glide.with; a result of any other type
        // throws ClassCastException.
        return (ImageRequestManager) Glide.with(activity);
    }

    /**
     * Returns the Glide instance for the given context.
     */
    public static Glide getGlide(Context context) {
        // Returns Glide.get's result unchanged.
        return Glide.get(context);
    }
}
