/*
 * Keeps the rate prompt's install date, launch count, last "later" time and ask flag in a private
 * SharedPreferences file, through static methods that each open that file from the given Context.
 * Times are epoch milliseconds taken from new Date() when the call runs. Every write uses apply(),
 * which updates the in-memory value at once and saves to disk in the background. An install date
 * of 0 means it has not been stamped, and a missing ask flag reads as true, so a fresh install is
 * allowed to ask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The rate prompt's record in SharedPreferences: install date, launch count, the time "later" was
 * last chosen and whether to ask at all.
 */
public final class RatePreferences {
    private static final String PREF_NAME = "rate_prompt";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_REMIND_INTERVAL = "remind_interval";
    private static final String KEY_AGREE_SHOW_DIALOG = "agree_show_dialog";

    /**
     * Private so the class is used only through its static methods.
     */
    private RatePreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** True until the install date is stamped. */
    public static boolean isFirstLaunch(Context context) {
        // setInstallDate stores the current time, so this turns false once the date has been
        // stamped.
        return prefs(context).getLong(KEY_INSTALL_DATE, 0) == 0;
    }

    public static long getInstallDate(Context context) {
        return prefs(context).getLong(KEY_INSTALL_DATE, 0);
    }

    public static void setInstallDate(Context context) {
        prefs(context).edit().putLong(KEY_INSTALL_DATE, new Date().getTime()).apply();
    }

    public static int getLaunchTimes(Context context) {
        return prefs(context).getInt(KEY_LAUNCH_TIMES, 0);
    }

    public static void setLaunchTimes(Context context, int launchTimes) {
        prefs(context).edit().putInt(KEY_LAUNCH_TIMES, launchTimes).apply();
    }

    /** The time "later" was last chosen, 0 before that. */
    public static long getRemindInterval(Context context) {
        return prefs(context).getLong(KEY_REMIND_INTERVAL, 0);
    }

    public static void setRemindInterval(Context context) {
        // Despite the key's name, the value stored is the moment of the call, not a length of
        // time.
        prefs(context).edit().putLong(KEY_REMIND_INTERVAL, new Date().getTime()).apply();
    }

    public static boolean isAgreeShowDialog(Context context) {
        // Defaults to true, so asking stays allowed until something stores false.
        return prefs(context).getBoolean(KEY_AGREE_SHOW_DIALOG, true);
    }

    public static void setAgreeShowDialog(Context context, boolean agree) {
        prefs(context).edit().putBoolean(KEY_AGREE_SHOW_DIALOG, agree).apply();
    }
}
