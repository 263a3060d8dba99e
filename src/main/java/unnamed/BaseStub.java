package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {
    public BaseStub() {
    }

    public IBinder asBinder() {
        return this;
    }

    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call code go to Binder's own handling. Interface
        // codes have the token checked and return false so the subclass switch runs.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            return false;
        }
    }
}
