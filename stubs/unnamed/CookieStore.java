// Stand-in for the ads SDK's cookie store (not available here): the cookie is "name=1" or "name=0"
// from the flag set last, and it is joined to a signal with "&".
package unnamed;

import android.content.Context;

public final class CookieStore {
    private CookieFlags.Value flag;

    private CookieStore() {
    }

    public static CookieStore create(Context context) {
        return new CookieStore();
    }

    public synchronized void setFlag(CookieFlags.Value flag) {
        this.flag = flag;
    }

    public synchronized String getCookie(Context context, byte[] input) {
        return flag == null ? null : flag.name + "=" + (flag.enabled ? 1 : 0);
    }

    public static String combine(String signal, String cookie) {
        return cookie == null ? signal : signal + "&" + cookie;
    }
}
