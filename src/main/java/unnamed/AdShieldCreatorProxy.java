/*
 * Caller-side proxy for the creator interface. It sends the key and then the wrapped context under
 * code 1 or 2 and reads back a client binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdShieldCreatorProxy extends BaseProxy implements AdShieldCreatorInterface {
    AdShieldCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
    }

    public final IBinder createClientBinder(String key, ObjectWrapper context) throws RemoteException {
        Parcel send = this.newRequestParcel();
        send.writeString(key);
        ParcelHelper.write(send, context);
        // Code 1 serves createClientBinder and code 2 serves createRemoteClientBinder. The two
        // methods differ only in this code.
        Parcel result = this.transactForReply(1, send);
        IBinder binder = result.readStrongBinder();
        result.recycle();
        return binder;
    }

    public final IBinder createRemoteClientBinder(String key, ObjectWrapper context) throws RemoteException {
        Parcel send = this.newRequestParcel();
        send.writeString(key);
        ParcelHelper.write(send, context);
        Parcel result = this.transactForReply(2, send);
        IBinder binder = result.readStrongBinder();
        result.recycle();
        return binder;
    }
}
