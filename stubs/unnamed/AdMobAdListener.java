// Stand-in for the AdMob banner listener (Google Mobile Ads SDK, not available here).
package unnamed;

public interface AdMobAdListener {
    void onAdOpened();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdClosed();

    void onAdLeftApplication();
}
