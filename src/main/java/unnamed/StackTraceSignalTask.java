/*
 * Reflective task that passes a captured stack trace to a method and parses the returned string
 * with ParsedStackTrace. It writes the value and the mode into config, under timing event code 45.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceSignalTask extends AbstractTask {

    private final StackTraceElement[] stackTrace;

    public StackTraceSignalTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int offset, int index, StackTraceElement[] stackTrace) {
        super(environment, tag, signature, config, offset, 45);
        this.stackTrace = stackTrace;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null stack trace skips the call and leaves config unchanged.
        if (stackTrace != null)
        {
            // The whole array is passed as a single argument
            String result = (String)method.invoke(null, new Object[]{stackTrace});
            ParsedStackTrace parsed = new ParsedStackTrace(result);

            // 配置开写
            synchronized (config) {
                config.stackTraceValue = parsed.value;
                // The mode is written only when the parse found one: a true flag gives 0 and a
                // false flag gives 1. Otherwise the previous mode stays.
                if (parsed.present) {
                    config.stackTraceMode = (parsed.flag ? 0 : 1);
                }
            }
        }
    }
}
