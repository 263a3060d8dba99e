// Stand-in for Play services' remote module creator (Play services are not here): no remote module
// can be loaded, so getRemoteCreatorInstance always throws RemoteCreatorException.
package unnamed;

import android.content.Context;
import android.os.IBinder;

public abstract class RemoteCreator {
    private final String creatorClassName;

    protected RemoteCreator(String creatorClassName) {
        this.creatorClassName = creatorClassName;
    }

    protected final Object getRemoteCreatorInstance(Context context) throws RemoteCreatorException {
        throw new RemoteCreatorException("No remote module holds " + creatorClassName);
    }

    protected abstract Object createFromBinder(IBinder binder);
}
