/*
 * Receiving side of the client Binder interface. onTransact first lets dispatchTransact handle
 * system codes and check the interface token. It then maps codes 1 to 12 to the matching method
 * and reads the arguments in the order the proxy wrote them. It writes a no-exception header
 * before any result.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdShieldClientStub extends BaseStub implements AdShieldClient {
    public AdShieldClientStub() {
        // Registers this object under the descriptor, so a queryLocalInterface call in the same
        // process returns it directly instead of a proxy.
        this.attachInterface(this, "com.google.android.gms.ads.adshield.internal.IAdShieldClient");
    }

    public boolean onTransact(int functionId, Parcel data, Parcel result, int flags) throws RemoteException {
        String getResult;

        // True means Binder already handled a system code. False means the token was checked and
        // the code is an interface call.
        if (!this.dispatchTransact(functionId, data, result, flags)) {
            switch (functionId) {
                case 1:
                    getResult = this.getSdkName();
                    // The header must come before the value because the proxy's readException
                    // reads it first.
                    result.writeNoException();
                    result.writeString(getResult);
                    break;
                case 2:
                    this.setSessionData(data.readString(), data.readString());
                    result.writeNoException();
                    break;
                case 3:
                    boolean isClick = this.isClickUri(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    result.writeNoException();
                    ParcelHelper.write(result, isClick);
                    break;
                case 4:
                    boolean isSignal = this.isSignalUri(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    result.writeNoException();
                    ParcelHelper.write(result, isSignal);
                    break;
                case 5:
                    this.setSessionKey(data.readString());
                    result.writeNoException();
                    break;
                case 6:
                    // Java evaluates arguments left to right. The first binder read is therefore
                    // the uri and the second is the context, as the proxy wrote them.
                    ObjectWrapper wrapperClick = this.getClickUrl(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    result.writeNoException();
                    ParcelHelper.write(result, wrapperClick);
                    break;
                case 7:
                    getResult = this.getSignalFromContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    result.writeNoException();
                    result.writeString(getResult);
                    break;
                case 8:
                    getResult = this.getSignalFromString(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                    result.writeNoException();
                    result.writeString(getResult);
                    break;
                case 9:
                    this.recordTouchEvent(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    result.writeNoException();
                    break;
                case 10:
                    ObjectWrapper wrapperSignal = this.getSignalUrl(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    result.writeNoException();
                    ParcelHelper.write(result, wrapperSignal);
                    break;
                case 11:
                    boolean initialize = this.initialize(data.readString(), ParcelHelper.readBoolean(data));
                    result.writeNoException();
                    ParcelHelper.write(result, initialize);
                    break;
                case 12:
                    getResult = this.getSignalFromBytes(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.createByteArray());
                    result.writeNoException();
                    result.writeString(getResult);
                    break;
                default:
                    // Unknown codes return false, so the caller sees the transaction as unhandled.
                    return false;
            }

            return true;
        } else {
            return true;
        }
    }
}
