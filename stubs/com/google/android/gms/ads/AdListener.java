// Stand-in for the AdMob banner listener (Google Mobile Ads SDK, not available here).
package com.google.android.gms.ads;

public interface AdListener {
    void onAdOpened();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdClosed();

    void onAdLeftApplication();
}
