// Stand-in for Play services' object wrapper (not available here): a handle that carries an object
// over binder within this process.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    class Stub extends Binder implements ObjectWrapper {
        final Object wrapped;

        Stub(Object wrapped) {
            this.wrapped = wrapped;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : (ObjectWrapper) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
