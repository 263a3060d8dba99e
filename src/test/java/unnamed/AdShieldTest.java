/*
 * Tests the ad click-signing classes. The wrapper adds an "ms" signal parameter to click and
 * signal URLs and rejects the wrong kind of URL. The binder proxy must answer as the local client
 * it wraps does. A flag task whose method lookup fails must change nothing. The parcel creator
 * must pick the bundle out of a hand-built object. Parcels are written field by field with
 * beginField and endField, which patch each field's size in after its content.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdShieldTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri click = Uri.parse("https://ads.example/aclk?adurl=https%3A%2F%2Fshop.example");

    @Test
    public void wrapperSignsClickAndSignalUrlsAndCountsTouches() throws Exception {
        AdShieldWrapper wrapper = new AdShieldWrapper("key", context, false);
        Uri signed = wrapper.getClickUrl(click, context);
        // Signing keeps the original adurl parameter and adds ms next to it.
        assertEquals("https://shop.example", signed.getQueryParameter("adurl"));
        String signal = signed.getQueryParameter("ms");
        // Two signings with unchanged state give the same signal, and a recorded touch changes it.
        assertEquals(signal, wrapper.getClickUrl(click, context).getQueryParameter("ms"));
        wrapper.addTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertNotEquals(signal, wrapper.getClickUrl(click, context).getQueryParameter("ms"));
        assertNotNull(wrapper.getSignalUrl(Uri.parse("https://ads.example/view?ai=1"), context).getQueryParameter("ms"));

        // getClickUrl throws on a URL that is not a click URL, and getSignalUrl throws on a click
        // URL.
        assertThrows(AdShieldException.class, () -> wrapper.getClickUrl(Uri.parse("https://shop.example/"), context));
        assertThrows(AdShieldException.class, () -> wrapper.getSignalUrl(click, context));
    }

    @Test
    public void proxyOverBinderReturnsWhatLocalClientReturns() {
        AdShieldClientImpl local = new AdShieldClientImpl("key", context, false);
        // The proxy reaches the local client only through its binder, so each call below crosses
        // the binder interface.
        AdShieldClientProxy proxy = new AdShieldClientProxy(local.asBinder());
        ObjectWrapper uri = ObjectWrapperUtil.wrap(click);
        ObjectWrapper wrappedContext = ObjectWrapperUtil.wrap(context);

        assertEquals("ms", proxy.getSdkName());
        assertTrue(proxy.isClickUri(uri));
        assertFalse(proxy.isSignalUri(uri));
        Object before = ObjectWrapperUtil.unwrap(proxy.getClickUrl(uri, wrappedContext));
        assertEquals(ObjectWrapperUtil.unwrap(local.getClickUrl(uri, wrappedContext)), before);
        // The session key set through the proxy reaches the local client too, since the local call
        // then returns the same new URL.
        proxy.setSessionKey("session");
        Object after = ObjectWrapperUtil.unwrap(proxy.getClickUrl(uri, wrappedContext));
        assertNotEquals(before, after);
        assertEquals(ObjectWrapperUtil.unwrap(local.getClickUrl(uri, wrappedContext)), after);
        // Over the binder, a URI that is not a signal URI gives null where the wrapper throws.
        assertNull(proxy.getSignalUrl(uri, wrappedContext));
    }

    @Test
    public void signalTaskWhoseMethodCannotBeFoundRecordsNothing() {
        AdShieldEnvironment environment = new AdShieldEnvironment(context, new byte[]{1, 2, 3}, "input");
        AdConfig config = new AdConfig();
        // flagState starts at 5 so that any write by the task would show.
        config.flagState = 5;
        new BooleanFlagTask(environment, "tag", "signature", config, 0, 0).call();
        assertEquals(5, config.flagState);
        assertTrue(environment.getTimingRecorder().records.isEmpty());
    }

    /** A field header whose size follows it; the size is filled in by endField. */
    private static int beginField(Parcel parcel, int id) {
        // The header int holds 0xffff in the high half and the id in the low half, for example
        // 0xffff0002 for id 2, followed by a size placeholder; the return value is where the
        // content starts.
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the size placeholder, overwritten with the content length in bytes.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void bundleParcelReadsFieldTwoAndSkipsOthers() {
        Parcel parcel = Parcel.obtain();
        // The outer field 0x4f45 wraps the whole object. The next int, (4 << 16) | 1, is a short
        // header with size 4 in the high half and field id 1 in the low half, so the int 42
        // follows without a separate size int.
        int object = beginField(parcel, 0x4f45);
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(42);
        int bundleField = beginField(parcel, 2);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        parcel.writeBundle(bundle);
        endField(parcel, bundleField);
        int unknown = beginField(parcel, 7);
        parcel.writeString("skipped");
        endField(parcel, unknown);
        endField(parcel, object);
        parcel.setDataPosition(0);

        BundleHolder holder = (BundleHolder) new BundleParcelCreator().createFromParcel(parcel);
        assertEquals("value", holder.bundle.getString("key"));
        // Reading must end exactly at the data's end, which shows that field 7 was skipped by its
        // size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void queuePutAndSettingsListenerHandTheirValueOn() {
        SignalQueue queue = new SignalQueue();
        SignalItem item = new SignalItem();
        // Running the task puts the item on the queue, and the listener stores the new boolean in
        // the static AppSettings.enabled.
        new QueuePutRunnable(queue, item).run();
        assertSame(item, queue.items.poll());
        new SettingsBooleanListener().onBooleanChanged(true);
        assertTrue(AppSettings.enabled);
    }
}
