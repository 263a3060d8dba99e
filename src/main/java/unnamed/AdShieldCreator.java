/*
 * Chooses between a remote client obtained through a creator service and the local
 * AdShieldClientImpl. createClient checks service availability and asks the singleton creator for
 * a client binder. It falls back to a local client when the service is unavailable, the binder is
 * null or the call throws. createFromBinder is the hook RemoteCreator uses to turn the creator's
 * binder into an interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

@AdShieldAnnotation
public final class AdShieldCreator extends RemoteCreator {
    private static final AdShieldCreator INSTANCE = new AdShieldCreator();

    private AdShieldCreator() {
        super("com.google.android.gms.ads.adshield.AdShieldCreatorImpl");
    }

    public static AdShieldClient createClient(String key, Context context, boolean remote) {
        // Any availability result other than 0 goes straight to the local client, without
        // contacting the service.
        if (PlayServicesUtil.getInstance().getAvailability(context) != 0) {
            return new AdShieldClientImpl(key, context, false);
        } else {
            // false selects the createRemoteClientBinder path in createRemoteClient.
            AdShieldClient client = INSTANCE.createRemoteClient(key, context, false);
            return client == null ? new AdShieldClientImpl(key, context, false) : client;
        }
    }

    private final AdShieldClient createRemoteClient(String key, Context context, boolean useClientBinder) {
        ObjectWrapper wrappedContext = ObjectWrapperUtil.wrap(context);

        try {
            IBinder binder = useClientBinder ? ((AdShieldCreatorInterface)this.getRemoteCreatorInstance(context)).createClientBinder(key, wrappedContext) : ((AdShieldCreatorInterface)this.getRemoteCreatorInstance(context)).createRemoteClientBinder(key, wrappedContext);
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
            // A binder from this process yields the object itself, and a binder from another
            // process is wrapped in a proxy.
            return localInterface instanceof AdShieldClient ? (AdShieldClient)localInterface : new AdShieldClientProxy(binder);
        } catch (RemoteException | RemoteCreatorException e) {
            // Both failure types map to null, so createClient can fall back to the local client.
            return null;
        }
    }

    @Override
    protected final Object createFromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
        return localInterface instanceof AdShieldCreatorInterface ? (AdShieldCreatorInterface)localInterface : new AdShieldCreatorProxy(binder);
    }
}
