/*
 * Stores and reads a first-launch flag in a private preferences file. The flag reads as true until
 * setFirstTimeLaunch writes a value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class OnboardingPrefs {
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    int mode = Context.MODE_PRIVATE;

    public OnboardingPrefs(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("androidhive-welcome", mode);
        editor = prefs.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        // commit writes synchronously, so a read right afterwards sees the new value.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }
}
