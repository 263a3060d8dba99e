package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Factory interface on the creator service. Both methods take a key and a wrapped context and
 * return a client binder, and the proxy sends them under codes 1 and 2.
 */
public interface AdShieldCreatorInterface extends IInterface {
    IBinder createClientBinder(String key, ObjectWrapper context) throws android.os.RemoteException;
    IBinder createRemoteClientBinder(String key, ObjectWrapper context) throws android.os.RemoteException;
}
