// Stand-in for the ads SDK's click and signal URL handling (not available here). A click URI is one
// with the query parameter "adurl", a signal URI one with "ai"; both get the signal appended as
// "ms", computed from the session key, the session data and the number of touches recorded.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

import java.util.Map;
import java.util.TreeMap;

public final class SignalStore {
    private final SignalEngine engine;
    private final Map<String, String> sessionData = new TreeMap<>();
    private String sessionKey;
    private int touchCount;

    public SignalStore(SignalEngine engine) {
        this.engine = engine;
    }

    public boolean isClickUri(Uri uri) {
        return uri.getQueryParameter("adurl") != null;
    }

    public boolean isSignalUri(Uri uri) {
        return uri.getQueryParameter("ai") != null;
    }

    public Uri getClickUrl(Uri uri, Context context) throws SignalUriException {
        if (!isClickUri(uri)) {
            throw new SignalUriException();
        }
        return appendSignal(uri, context, null);
    }

    public Uri getSignalUrl(Uri uri, Context context, String extra) throws SignalUriException {
        if (!isSignalUri(uri)) {
            throw new SignalUriException();
        }
        return appendSignal(uri, context, extra);
    }

    public synchronized void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public synchronized void setSessionData(String key, String value) {
        sessionData.put(key, value);
    }

    public synchronized void recordTouchEvent(MotionEvent event) {
        touchCount++;
    }

    private synchronized Uri appendSignal(Uri uri, Context context, String extra) {
        String input = sessionKey + "|" + sessionData + "|" + touchCount + "|" + extra;
        return uri.buildUpon().appendQueryParameter("ms", engine.getSignalFromString(context, input)).build();
    }
}
