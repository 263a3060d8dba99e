/*
 * Common base for Binder proxies. newRequestParcel starts each request with the interface token.
 * The transact helpers send the request to the remote binder in one of three modes: reply
 * returned, reply checked and discarded, or one-way. Each helper recycles the request parcel on
 * every path. Checked exceptions such as RemoteException are rethrown unchecked, so callers need
 * not declare them.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel transactForReply(int functionId, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(functionId, data, result, 0);
                // readException consumes the header the stub writes and rethrows any remote
                // exception locally. The caller owns the returned parcel and must recycle it.
                result.readException();
                return result;
            } catch (RuntimeException e) {
                // The reply is recycled here on failure because the caller never receives it.
                result.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public IBinder asBinder() {
        return this.remote;
    }

    protected final void transactVoid(int functionId, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(functionId, data, result, 0);
                result.readException();
            } finally {
                data.recycle();
                result.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected final void transactOneway(int functionId, Parcel data) {
        try {
            try {
                // One-way: there is no reply parcel and the call does not wait.
                this.remote.transact(functionId, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel result = Parcel.obtain();
        result.writeInterfaceToken(this.descriptor);
        return result;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates unchanged and the
        // method never actually returns.
        throw (T) thrown;
    }
}
