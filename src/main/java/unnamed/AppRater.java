/*
 * Decides when to show a rating dialog and shows it. recordLaunch counts launches and stamps the
 * install date on the first one. shouldShow then needs four things, all read from RatePreferences:
 * the stored agree flag, a launch count of at least launchesUntilPrompt, and both the install and
 * remind intervals elapsed. getInstance must run before the static showIfNeeded, which reads the
 * shared instance, and the fluent setters change thresholds and dialog options on that one
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

public final class AppRater {

	/**
	 * Created once under the class lock; later calls to getInstance return it and ignore their
	 * context argument.
	 */
	private static AppRater instance;	
	private final Context appContext;
	private final RateOptions options = new RateOptions();
	private int daysUntilPrompt = 10;
	private int launchesUntilPrompt = 10;
	private int remindIntervalDays = 1;
	private boolean alwaysShow = false;

	// singleton
	public static AppRater getInstance(final Context context) {
		if (instance == null) {
			synchronized (AppRater.class) {
				if (instance == null) {
					instance = new AppRater(context);
				}
			}
		}
		return instance;
	}

	private AppRater(final Context context) {
		// Keeps the application context, so the singleton does not hold the caller's activity.
		appContext = context.getApplicationContext();
	}
	
	public static boolean showIfNeeded(final Activity activity) {
		// When alwaysShow is true, the || skips every stored check.
		final boolean show = instance.alwaysShow || instance.shouldShow();
		if (show) {
			instance.showDialog(activity);
		}
		return show;
	}
	
	private static boolean isIntervalElapsed(final long prevTime, final int interval) {
		final long now = new Date().getTime();
		// The 24L makes the product long: 25 days is 2,160,000,000 ms, which is past the int
		// limit.
		return now - prevTime >= interval * 24L * 60 * 60 * 1000;
	}
	
	private boolean hasEnoughLaunches() {
		return RatePreferences.getLaunchTimes(appContext) >= launchesUntilPrompt;
	}
	
	private boolean isInstallIntervalElapsed() {
		final long prevInstall = RatePreferences.getInstallDate(appContext);
		return isIntervalElapsed(prevInstall, daysUntilPrompt);
	}
	
	private boolean isRemindIntervalElapsed() {
		final long prevRemind = RatePreferences.getRemindInterval(appContext);
		return isIntervalElapsed(prevRemind, remindIntervalDays);
	}
	
	public AppRater setLaunchesUntilPrompt(final int launches) {
		launchesUntilPrompt = launches;
		return this;
	}
	
	public AppRater setListener(final RateCallback listener) {
		options.setListener(listener);
		return this;
	}
	
	public AppRater setCancelable(final boolean cancelable) {
		options.setCancelable(cancelable);
		return this;
	}
	
	public void recordLaunch() {
		if (RatePreferences.isFirstLaunch(appContext)) {
			RatePreferences.setInstallDate(appContext);
		}
		RatePreferences.setLaunchTimes(appContext, RatePreferences.getLaunchTimes(appContext) + 1);
	}
	
	public AppRater setDaysUntilPrompt(final int daysUntilPrompt) {
		this.daysUntilPrompt = daysUntilPrompt;
		return this;
	}
	
	public AppRater setAlwaysShow(final boolean alwaysShow) {
		this.alwaysShow = alwaysShow;
		return this;
	}
	
	public void showDialog(final Activity activity) {
		if (!activity.isFinishing()) {
			RateDialogFactory.create(activity, options).show();
		}
	}
	
	public boolean shouldShow() {
		return RatePreferences.isAgreeShowDialog(appContext) && hasEnoughLaunches() && isInstallIntervalElapsed()
				&& isRemindIntervalElapsed();
	}
	
	public AppRater setRemindIntervalDays(final int interval) {
		remindIntervalDays = interval;
		return this;
	}

}
