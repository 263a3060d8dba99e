// Stand-in for the ads SDK's app-wide settings (not available here): it keeps the value applied last.
package unnamed;

public final class AppSettings {
    static volatile boolean enabled;

    private AppSettings() {
    }

    public static void apply(boolean isEnabled) {
        enabled = isEnabled;
    }
}
