// Stand-in for the Facebook Audience Network banner listener (SDK not available here). a: loaded,
// b: clicked, c: impression logged.
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
