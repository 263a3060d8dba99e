// Stand-in for the ads SDK's signal environment (not available here). The SDK hides the names of the
// methods its signal tasks call behind a decoder; no working decoder is written here, so decode
// always refuses and findMethod finds nothing.
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdShieldEnvironment {
    private final Context context;
    private final byte[] encodedBytes;
    private final Object flagInput;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final TimingRecorder timingRecorder = new TimingRecorder();

    public AdShieldEnvironment(Context context, byte[] encodedBytes, Object flagInput) {
        this.context = context;
        this.encodedBytes = encodedBytes;
        this.flagInput = flagInput;
    }

    public Method findMethod(String tag, String signature) {
        return new MethodLoader(this, tag, signature).getMethod();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ClassLoader getClassLoader() {
        return context.getClassLoader();
    }

    public Context getContext() {
        return context;
    }

    public TimingRecorder getTimingRecorder() {
        return timingRecorder;
    }

    public Object getFlagInput() {
        return flagInput;
    }

    public byte[] getEncodedBytes() {
        return encodedBytes;
    }

    public AdShieldEnvironment getDecoder() {
        return this;
    }

    public byte[] decode(byte[] data, String key) throws SignalException {
        throw new SignalException();
    }
}
