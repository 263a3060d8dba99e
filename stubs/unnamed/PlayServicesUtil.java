// Stand-in for Play services' availability check (Play services are not here): it always reports
// them missing.
package unnamed;

import android.content.Context;

public final class PlayServicesUtil {
    /** The result code Play services give when they are not installed. */
    public static final int SERVICE_MISSING = 1;

    private static final PlayServicesUtil INSTANCE = new PlayServicesUtil();

    private PlayServicesUtil() {
    }

    public static PlayServicesUtil getInstance() {
        return INSTANCE;
    }

    public int getAvailability(Context context) {
        return SERVICE_MISSING;
    }
}
