// Stand-in for the AdMob SDK initialisation (Google Mobile Ads SDK, not available here); there is
// nothing to set up without an ad server.
package unnamed;

import android.content.Context;

public final class RewardedAdProvider {
    private RewardedAdProvider() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
