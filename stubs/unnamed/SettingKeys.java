// Stand-in for the ads SDK's setting names (not available here).
package unnamed;

public final class SettingKeys {
    public static final String signalSetting = "gads:signal:enabled";

    private SettingKeys() {
    }
}
