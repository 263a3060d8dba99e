// Stand-in for the AdMob ad request (Google Mobile Ads SDK, not available here); it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code AdMob gives when no ad is served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
