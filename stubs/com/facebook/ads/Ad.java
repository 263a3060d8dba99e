// Stand-in for the Facebook Audience Network ad type (SDK not available here).
package com.facebook.ads;

public interface Ad {
}
