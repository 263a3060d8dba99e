// Stand-in for the Facebook Audience Network error (SDK not available here); the only error there
// is without an ad server is "no fill".
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
