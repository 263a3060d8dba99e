// Stand-in for the ads SDK's parcelable that carries one Bundle (not available here).
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
