/*
 * Caller-side Binder proxy for the client interface. Each method writes the interface token and
 * its arguments into a request parcel, sends it under a fixed transaction code and reads the
 * reply. The codes and argument order must match the switch in AdShieldClientStub.onTransact. For
 * example, getClickUrl uses 6 and getSignalUrl uses 10, and both send the uri wrapper before the
 * context wrapper. Reply parcels are recycled here after reading, and request parcels are recycled
 * inside BaseProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdShieldClientProxy extends BaseProxy implements AdShieldClient {
    AdShieldClientProxy(IBinder iBinder) {
        // This descriptor is written as the interface token and checked by the receiving stub, so
        // it must match AdShieldClientStub's string exactly.
        super(iBinder, "com.google.android.gms.ads.adshield.internal.IAdShieldClient");
    }

    public final String getSdkName() {
        Parcel send = this.newRequestParcel();
        // transactForReply has already consumed the exception header, so only the name string is
        // left to read.
        Parcel result = this.transactForReply(1, send);
        String name = result.readString();
        result.recycle();
        return name;
    }

    public final ObjectWrapper getClickUrl(ObjectWrapper uri, ObjectWrapper context) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, uri);
        ParcelHelper.write(send, context);
        Parcel result = this.transactForReply(6, send);
        // The reply carries a binder, which is turned back into an ObjectWrapper.
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }

    public final ObjectWrapper getSignalUrl(ObjectWrapper uri, ObjectWrapper context) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, uri);
        ParcelHelper.write(send, context);
        Parcel result = this.transactForReply(10, send);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }

    public final boolean isClickUri(ObjectWrapper uri) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, uri);
        Parcel result = this.transactForReply(3, send);
        // Booleans are written and read through ParcelHelper on both sides, so the encoding
        // matches case 3 in the stub.
        boolean isClick = ParcelHelper.readBoolean(result);
        result.recycle();
        return isClick;
    }

    public final boolean isSignalUri(ObjectWrapper uri) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, uri);
        Parcel result = this.transactForReply(4, send);
        boolean isSignal = ParcelHelper.readBoolean(result);
        result.recycle();
        return isSignal;
    }

    public final String getSignalFromContext(ObjectWrapper context) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, context);
        Parcel result = this.transactForReply(7, send);
        String signal = result.readString();
        result.recycle();
        return signal;
    }

    public final String getSignalFromString(ObjectWrapper context, String input) {
        Parcel send = this.newRequestParcel();
        // The wrapper goes first and the string second, as case 8 reads them.
        ParcelHelper.write(send, context);
        send.writeString(input);
        Parcel result = this.transactForReply(8, send);
        String signal = result.readString();
        result.recycle();
        return signal;
    }

    public final String getSignalFromBytes(ObjectWrapper context, byte[] data) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, context);
        // writeByteArray accepts null, and case 12 reads the array back with createByteArray, so a
        // null array stays null.
        send.writeByteArray(data);
        Parcel result = this.transactForReply(12, send);
        String signal = result.readString();
        result.recycle();
        return signal;
    }

    public final void setSessionKey(String input) {
        Parcel send = this.newRequestParcel();
        send.writeString(input);
        // transactVoid waits for the reply only to raise any remote exception. No value comes
        // back.
        this.transactVoid(5, send);
    }

    public final void setSessionData(String input, String value) {
        Parcel send = this.newRequestParcel();
        send.writeString(input);
        send.writeString(value);
        this.transactVoid(2, send);
    }

    public final void recordTouchEvent(ObjectWrapper event) {
        Parcel send = this.newRequestParcel();
        ParcelHelper.write(send, event);
        this.transactVoid(9, send);
    }

    public final boolean initialize(String input, boolean value) {
        Parcel send = this.newRequestParcel();
        send.writeString(input);
        // The flag is written after the string, in the order case 11 reads them.
        ParcelHelper.write(send, value);
        Parcel result = this.transactForReply(11, send);
        boolean initialized = ParcelHelper.readBoolean(result);
        result.recycle();
        return initialized;
    }
}
