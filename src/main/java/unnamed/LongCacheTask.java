/*
 * Reflective task that calls a no-argument method once per process and copies the cached Long into
 * config.longCache, under timing event code 33.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongCacheTask extends AbstractTask {

    // Shared by all instances; filled once by the first successful invocation
    private static volatile Long longCache = null;

    private static final Object longCacheLock = new Object();

    public LongCacheTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int offset, int index) {
        super(environment, tag, signature, config, offset, 33);
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking. The volatile field lets later tasks skip the lock, and the
        // second check stops two threads from both making the call. If the method returns null,
        // the next task makes the call again.
        if (longCache == null) {
            synchronized (longCacheLock) {
                if (longCache == null) {
                    longCache = (Long)method.invoke(null);
                }
            }
        }
        synchronized (config) {
            config.longCache = longCache;
        }
    }
}
