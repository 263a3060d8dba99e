/*
 * Builds, but does not show, an AlertDialog whose three buttons each update RatePreferences
 * through the application context. Each button then hands its DialogInterface constant to the
 * optional listener in RateOptions. Showing the returned dialog is left to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garmeza.chibiz.R;

/**
 * Builds the rate dialog: rate opens the app's store page and stops asking, later stores the time
 * so the remind interval counts from it, never stops asking. Each tells the listener its button.
 */
public final class RateDialogFactory {
    /**
     * Private so the class is used only through its static method.
     */
    private RateDialogFactory() {
    }

    public static Dialog create(final Activity activity, final RateOptions options) {
        final Context context = activity.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.rate_dialog_message);
        // When cancelable and the user backs out, no button runs, so no preference changes and the
        // listener is not told.
        builder.setCancelable(options.isCancelable());
        builder.setPositiveButton(R.string.rate_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The store page is chosen by this app's package name.
                Uri storePage = Uri.parse("market://details?id=" + context.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
                RatePreferences.setAgreeShowDialog(context, false);
                tell(options, which);
            }
        });
        builder.setNeutralButton(R.string.rate_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RatePreferences.setRemindInterval(context);
                tell(options, which);
            }
        });
        builder.setNegativeButton(R.string.rate_dialog_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RatePreferences.setAgreeShowDialog(context, false);
                tell(options, which);
            }
        });
        return builder.create();
    }

    private static void tell(RateOptions options, int which) {
        // A null listener is allowed; the preference change has already happened by this point.
        if (options.getListener() != null) {
            options.getListener().onRate(which);
        }
    }
}
