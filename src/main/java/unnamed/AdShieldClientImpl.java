/*
 * In-process client that unwraps ObjectWrapper arguments and passes them to a SignalEngine and to
 * a SignalStore built over that engine. URL building, URI checks, session data and touch events go
 * to the store, and signal strings come from the engine. A client that is not disabled also keeps
 * a CookieStore. A successful initialize arms a pending flag, and the next getSignalFromBytes call
 * (including one through getSignalFromContext) appends the cookie to its result and clears the
 * flag. The cookie is therefore added once per initialize.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

@AdShieldAnnotation
public final class AdShieldClientImpl extends AdShieldClientStub {
    private final SignalEngine clientEngine;
    private final SignalStore signalStore;
    private final CookieStore cookieStore;
    /**
     * Set by initialize and used up by the next getSignalFromBytes call.
     */
    private boolean hasFlag = false;

    public AdShieldClientImpl(String input, Context context, boolean disabled) {
        this.clientEngine = SignalEngine.create(input, context, disabled);
        this.signalStore = new SignalStore(this.clientEngine);
        // A disabled client keeps no cookie store. initialize then returns false and
        // getSignalFromBytes skips the cookie step.
        this.cookieStore = disabled ? null : CookieStore.create(context);
    }

    public final String getSdkName() {
        return "ms";
    }

    /**
     * Shared by both URL getters. isClick picks which store method runs, and the signal path
     * passes null as the third argument.
     */
    private final ObjectWrapper constructWrapper(ObjectWrapper uri, ObjectWrapper context, boolean isClick) {
        // Stays null if the store throws SignalUriException. AdShieldWrapper turns that null into
        // AdShieldException.
        ObjectWrapper result = null;

        try {
            Uri unwrappedUri = (Uri)ObjectWrapperUtil.unwrap(uri);
            Context unwrappedContext = (Context)ObjectWrapperUtil.unwrap(context);
            Uri resultUri;
            if (isClick) {
                resultUri = this.signalStore.getClickUrl(unwrappedUri, unwrappedContext);
            } else {
                resultUri = this.signalStore.getSignalUrl(unwrappedUri, unwrappedContext, null);
            }

            result = ObjectWrapperUtil.wrap(resultUri);
        } catch (SignalUriException e) {
        }

        return result;
    }

    public final ObjectWrapper getClickUrl(ObjectWrapper uri, ObjectWrapper context) {
        return this.constructWrapper(uri, context, true);
    }

    public final ObjectWrapper getSignalUrl(ObjectWrapper uri, ObjectWrapper context) {
        return this.constructWrapper(uri, context, false);
    }

    public final boolean isClickUri(ObjectWrapper uri) {
        Uri unwrapped = (Uri)ObjectWrapperUtil.unwrap(uri);
        return signalStore.isClickUri(unwrapped);
    }

    public final boolean isSignalUri(ObjectWrapper uri) {
        Uri unwrapped = (Uri)ObjectWrapperUtil.unwrap(uri);
        return signalStore.isSignalUri(unwrapped);
    }

    public final String getSignalFromContext(ObjectWrapper context) {
        // Same as getSignalFromBytes with null bytes, so a pending cookie flag is used up here
        // too.
        return this.getSignalFromBytes(context, null);
    }

    public final String getSignalFromString(ObjectWrapper context, String input) {
        Context unwrapped = (Context)ObjectWrapperUtil.unwrap(context);
        return this.clientEngine.getSignalFromString(unwrapped, input);
    }

    public final String getSignalFromBytes(ObjectWrapper context, byte[] input) {
        Context unwrapped = (Context)ObjectWrapperUtil.unwrap(context);
        String result = this.clientEngine.getSignalFromBytes(unwrapped, input);
        // Example: after initialize("x", true), the first call returns the engine signal combined
        // with the cookie, and a second call returns the engine signal alone.
        if (this.cookieStore != null && hasFlag) {
            String cookie = this.cookieStore.getCookie(unwrapped, input);
            result = CookieStore.combine(result, cookie);
            hasFlag = false;
        }

        return result;
    }

    public final void setSessionKey(String input) {
        this.signalStore.setSessionKey(input);
    }

    public final void setSessionData(String input, String value) {
        this.signalStore.setSessionData(input, value);
    }

    public final void recordTouchEvent(ObjectWrapper event) {
        MotionEvent unwrapped = (MotionEvent)ObjectWrapperUtil.unwrap(event);
        this.signalStore.recordTouchEvent(unwrapped);
    }

    /**
     * Returns false and changes nothing when the client was built disabled. Otherwise it stores
     * the flag value and arms the one-time cookie append.
     */
    public final boolean initialize(String input, boolean value) {
        if (this.cookieStore == null) {
            return false;
        } else {
            CookieFlags.Value flagValue = new CookieFlags.Value(input, value);
            this.cookieStore.setFlag(flagValue);
            this.hasFlag = true;
            return true;
        }
    }
}
