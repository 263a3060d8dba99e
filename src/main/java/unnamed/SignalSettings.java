package unnamed;

import android.os.IInterface;

/**
 * Binder interface with an enable switch, a boolean flag setter by key, a value getter by key and
 * a getter for a whole config string.
 */
public interface SignalSettings extends IInterface {
    boolean setEnabled(boolean enabled);
    void setConfigFlag(String key, boolean value);
    String getConfigValue(String key);
    String getConfigString();

}
