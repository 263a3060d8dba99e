/*
 * Reflective task that calls a method with the environment context and copies a two-element list
 * into config.longFirst and config.longSecond, under timing event code 31.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class LongPairTask extends AbstractTask {

    private List<Long> longPair;

    public LongPairTask(AdShieldEnvironment environment, String tag, String signature, AdConfig config, int offset, int index) {
        super(environment, tag, signature, config, offset, 31);
        longPair = null;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // 把配置标记为无效
        config.longFirst = -1;
        config.longSecond = -1;

        // 缓存没有的话，就执行反射调用
        if (longPair == null) {
            longPair = (List)method.invoke(null, environment.getContext());
        }
        // 2个子都有值了，才塞进去
        if (longPair != null && longPair.size() == 2) {
            synchronized (config) {
                config.longFirst = longPair.get(0);
                config.longSecond = longPair.get(1);
            }
        }
    }
}
