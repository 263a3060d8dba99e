// Stand-in for the AdMob ad request (Google Mobile Ads SDK, not available here); it carries nothing.
package unnamed;

public final class AdMobAdRequest {
    private AdMobAdRequest() {
    }

    public static final class Builder {
        public AdMobAdRequest build() {
            return new AdMobAdRequest();
        }
    }
}
