package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

public final class ImageLoader {
    /**
     * Returns the request manager for the given activity.
     */
    public static ImageRequestManager getSupportRequestManager(FragmentActivity activity) {
        // Casts the result of CacheDirectories.getSupportManager; a result of any other type
        // throws ClassCastException.
        return (ImageRequestManager) CacheDirectories.getSupportManager(activity);
    }

    /**
     * Returns the instance for the given context.
     */
    public static CacheDirectories getRequestManager(Context context) {
        // Returns CacheDirectories.getManager's result unchanged.
        return CacheDirectories.getManager(context);
    }
}
