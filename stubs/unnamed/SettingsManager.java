// Stand-in for the ads SDK's served settings (not available here): nothing is served, so every
// flag is off.
package unnamed;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean get(String key) {
        return false;
    }
}
