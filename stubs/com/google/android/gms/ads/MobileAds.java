// Stand-in for the AdMob SDK initialisation (Google Mobile Ads SDK, not available here); there is
// nothing to set up without an ad server.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
