// Stand-in for the ads SDK's signal engine (not available here): a signal is the URL-safe Base64
// of the SHA-256 digest of the key followed by the input.
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignalEngine {
    private final String key;

    private SignalEngine(String key) {
        this.key = key;
    }

    public static SignalEngine create(String key, Context context, boolean disabled) {
        return new SignalEngine(key);
    }

    public String getSignalFromString(Context context, String input) {
        return getSignalFromBytes(context, input == null ? null : input.getBytes(StandardCharsets.UTF_8));
    }

    public String getSignalFromBytes(Context context, byte[] input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            if (input != null) {
                digest.update(input);
            }
            return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
