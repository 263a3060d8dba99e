/*
 * Reflective task that calls a no-argument method and parses the returned string with ParsedPair.
 * It stores the two parts in config.pairFirst and config.pairSecond, under timing event code 51.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ParsedPairTask extends AbstractTask {

    public ParsedPairTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int offset, int index) {
        super(environment, tag, signature, config, offset, 51);
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // The call runs inside the config lock, so other writers that take the lock wait for it to
        // finish.
        synchronized (config) {
            String other = (String)method.invoke(null);
            ParsedPair parsed = new ParsedPair(other);
            config.pairFirst = parsed.first;
            config.pairSecond = parsed.second;
        }
    }
}
