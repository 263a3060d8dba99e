package unnamed;

import android.os.IInterface;

/**
 * Binder interface for the ad-signal client. It turns wrapped Uri, Context and MotionEvent objects
 * into click or signal URLs and signal strings, and it takes session data and an initialize flag.
 * AdShieldClientImpl serves it in-process and AdShieldClientProxy forwards it over Binder.
 */
public interface AdShieldClient extends IInterface {
    String getSdkName();
    ObjectWrapper getClickUrl(ObjectWrapper uri, ObjectWrapper context);
    ObjectWrapper getSignalUrl(ObjectWrapper uri, ObjectWrapper context);
    boolean isClickUri(ObjectWrapper uri);
    boolean isSignalUri(ObjectWrapper uri);
    String getSignalFromContext(ObjectWrapper context);
    String getSignalFromString(ObjectWrapper context, String input);
    void setSessionKey(String input);
    void setSessionData(String input, String value);
    boolean initialize(String input, boolean value);
    void recordTouchEvent(ObjectWrapper event);
    String getSignalFromBytes(ObjectWrapper context, byte[] data);

}
