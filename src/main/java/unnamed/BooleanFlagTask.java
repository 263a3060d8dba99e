/*
 * Reflective task that passes the environment's flag input to the resolved method. It records the
 * boolean result in config.flagState as 1 or 0, under timing event code 48.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class BooleanFlagTask extends AbstractTask {

    public BooleanFlagTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int offset, int index) {
        super(environment, tag, signature, config, offset, 48);
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {

        // 2 marks the call as in progress, and it stays 2 if invoke throws.
        config.flagState = 2;

        boolean result = (boolean)method.invoke(null, environment.getFlagInput());

        synchronized (config) {
            if (result) {
                config.flagState = 1;
            }
            else {
                config.flagState = 0;
            }
        }
    }
}
