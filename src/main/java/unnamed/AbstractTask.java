/*
 * Base for tasks that find a method through the environment by tag and signature, make a
 * subclass's reflective call and record how long it took. Each task runs as a Callable. call hands
 * off to runTask, which stores the resolved method in the protected field before execute reads it.
 * runTask then reports the elapsed microseconds to the environment's timing recorder. Subclasses
 * write their results into the shared config.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class AbstractTask implements Callable {
    private String taskName;
    protected Method method;
    protected final AdShieldEnvironment environment;
    private String tag;
    private String signature;
    protected final AdConfig config;
    private int eventType;
    private int eventCode;

    public AbstractTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int eventType, int eventCode) {
        this.taskName = this.getClass().getSimpleName();
        this.environment = environment;
        this.tag = tag;
        this.signature = signature;
        this.config = config;
        this.eventType = eventType;
        this.eventCode = eventCode;
    }

    protected abstract void execute() throws IllegalAccessException, InvocationTargetException;

    public Void runTask() {
        // If the reflective call fails, the task ends without recording timing and still returns
        // null.
        try {
            long startNs = System.nanoTime();
            // execute depends on this field being set first. When the lookup returns null, execute
            // is skipped and no timing is recorded.
            method = this.environment.findMethod(this.tag, this.signature);
            if (method != null) {
                this.execute();
                TimingRecorder timingRecorder = this.environment.getTimingRecorder();
                // Integer.MIN_VALUE as the event type marks a task whose timing is not recorded.
                // Example: 2,500,000 ns elapsed is divided by 1000 and recorded as 2500 us.
                if (timingRecorder != null && this.eventType != Integer.MIN_VALUE) {
                    long elapsedUs = (System.nanoTime() - startNs) / 1000L;
                    timingRecorder.record(this.eventCode, this.eventType, elapsedUs);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }

        return null;
    }

    public Object call() {
        return this.runTask();
    }
}
