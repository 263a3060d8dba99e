/*
 * Public entry point that builds a client through AdShieldCreator. It exposes URL building and
 * touch recording with plain Android types, wrapping each argument in an ObjectWrapper and
 * unwrapping the result.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

@AdShieldAnnotation
public final class AdShieldWrapper {
    private final AdShieldClient client;

    public AdShieldWrapper(String key, Context context, boolean demo) {
        client = AdShieldCreator.createClient(key, context, false);
    }

    public final Uri getClickUrl(Uri url, Context context) throws AdShieldException {
        ObjectWrapper wrapped = client.getClickUrl(ObjectWrapperUtil.wrap(url), ObjectWrapperUtil.wrap(context));
        // A null wrapper means URL building failed. For the local client, that happens when the
        // store raised SignalUriException. Callers get AdShieldException instead of null.
        if (wrapped == null) {
            throw new AdShieldException();
        } else {
            return (Uri)ObjectWrapperUtil.unwrap(wrapped);
        }
    }

    public final void addTouchEvent(MotionEvent motionEvent) {
        client.recordTouchEvent(ObjectWrapperUtil.wrap(motionEvent));
    }

    public final Uri getSignalUrl(Uri url, Context context) throws AdShieldException {
        ObjectWrapper wrapped = client.getSignalUrl(ObjectWrapperUtil.wrap(url), ObjectWrapperUtil.wrap(context));
        if (wrapped == null) {
            throw new AdShieldException();
        } else {
            return (Uri)ObjectWrapperUtil.unwrap(wrapped);
        }
    }
}
