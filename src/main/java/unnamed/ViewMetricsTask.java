/*
 * Reflective task that passes a view, the display metrics and a boolean setting to a method, then
 * parses the returned string with ParsedSignal. It stores the three parts as a new SignalInfo in
 * config, under timing event code 57.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends AbstractTask {

    private final View view;

    public ViewMetricsTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int offset, int index, View view) {
        super(environment, tag, signature, config, offset, 57);
        this.view = view;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null view skips the call and leaves config.signalInfo unchanged.
        if (view != null) {
            DisplayMetrics metrics = environment.getContext().getResources().getDisplayMetrics();
            boolean value = SettingsManager.getInstance().get(SettingKeys.signalSetting);
            String result = (String)method.invoke(null, view, metrics, value);
            ParsedSignal parsed = new ParsedSignal(result);

            // A new SignalInfo is filled on each run instead of changing the one already held in
            // config.
            SignalInfo info = new SignalInfo();
            info.first = parsed.first;
            info.second = parsed.second;
            info.third = parsed.third;
            config.signalInfo = info;
        }
    }
}
