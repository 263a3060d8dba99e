package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    /**
     * A plain toast; with centered true it shows in the middle of the screen.
     */
    public static Toast makeText(Context context, String text, int duration, boolean centered) {
        Toast toast = Toast.makeText(context, text, duration);
        if (centered) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        return toast;
    }
}
