/*
 * Resolves a public method by decoding its class and method names with the environment's decoder
 * and loading them through the environment's class loader. The constructor submits loadMethod to
 * the executor at once. getMethod lets other threads wait for the result through a one-shot latch,
 * so the method field is read only once it is set or the latch has opened.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MethodLoader {
    private static String TAG = MethodLoader.class.getSimpleName();
    private final AdShieldEnvironment environment;
    private final String className;
    private final String methodName;
    private final Class<?>[] paramTypes;
    private final int timeoutSeconds = 2;
    private volatile Method method = null;
    /**
     * Opens once loadMethod finishes, whether or not it found the method.
     */
    private CountDownLatch loadedLatch = new CountDownLatch(1);

    /**
     * The fields are assigned before the submit, so the background load sees them set.
     */
    public MethodLoader(AdShieldEnvironment environment, String className, String methodName,  Class<?>... paramTypes) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.environment.getExecutor().submit(new LoadMethodRunnable(this));
    }

    private final String decodeString(byte[] data, String key) throws UnsupportedEncodingException, SignalException {
        // Both names are decoded from the same encoded bytes, with the stored name passed as the
        // key.
        return new String(environment.getDecoder().decode(data, key), "UTF-8");
    }

    // Decodes the class and method names and resolves the method; the latch is released on every path
    final void loadMethod() {
        try {
            Class<?> clazz = this.environment.getClassLoader().loadClass(decodeString(environment.getEncodedBytes(), className));
            if (clazz == null) {
                loadedLatch.countDown();
                return;
            }

            // getMethod finds only public methods, including inherited ones, and the parameter
            // types must match exactly.
            method = clazz.getMethod(decodeString(environment.getEncodedBytes(), methodName), paramTypes);
            if (method == null) {
                loadedLatch.countDown();
            }
            else {
                loadedLatch.countDown();
            }
        }
        catch (SignalException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException exception) {
            loadedLatch.countDown();
        }
        catch (Throwable throwable) {
            loadedLatch.countDown();
            // The latch is opened before rethrowing, so waiting callers are not blocked for the
            // full timeout.
            throw throwable;
        }
    }

    public final Method getMethod() {
        Method result = null;
        // 非锁状态地判断下，避免死等
        if (method != null) {
            result = method;
        } else {
            // 2秒，代码锁，阻塞返回后直接返回结果
            try {
                // A caller waits at most 2 seconds, and a timeout or interrupt returns null. The latch is never reset, so after a failed load this
                // returns null at once.
                if (loadedLatch.await(timeoutSeconds, TimeUnit.SECONDS)) {
                    result = method;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return result;
    }
}
