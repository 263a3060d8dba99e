/*
 * Forwards each boolean change directly to AppSettings.apply.
 */
package unnamed;

final class SettingsBooleanListener implements BooleanListener {
    @Override public final void onBooleanChanged (boolean isEnabled) {
        AppSettings.apply (isEnabled);
    }
}
