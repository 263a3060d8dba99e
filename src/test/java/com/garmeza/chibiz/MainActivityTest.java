/*
 * Tests the start screen: the copy of the bundled parts database, the buttons that open each
 * screen, the exit dialog, the sex toggle, the ad fallback and the rate prompt's timing. Most
 * tests go through launchMain, which marks the overlay-permission page as seen and brings
 * MainActivity up to resumed. Each further launchMain call in one test counts as another app
 * launch for the rate prompt. setUp first resets AppRater and Glide through newProcess.
 */
package com.garmeza.chibiz;

import static com.garmeza.chibiz.AppTestSupport.app;
import static com.garmeza.chibiz.AppTestSupport.idle;
import static com.garmeza.chibiz.AppTestSupport.launchMain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.ceryle.radiorealbutton.RadioRealButton;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.ChibiDatabaseHelper;
import unnamed.ItemInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
        // The "SZ" file holds the stored sex choice, the parts database version and the remove-ads
        // flag read below.
        prefs = app().getSharedPreferences("SZ", Context.MODE_PRIVATE);
    }

    @Test
    public void startScreenCopiesPartsDatabaseAndOpensEachScreen() {
        MainActivity activity = launchMain().get();

        // Reads the parts database the start screen copied: a known filename gives its row, an
        // unknown one gives null, and the type-and-sex query for type 3 and sex 1 leaves out the
        // female front hair.
        ChibiDatabaseHelper parts = new ChibiDatabaseHelper(app());
        ItemInfo hair = parts.findByFilename("hair_front_m.svg");
        assertEquals(3, hair.getType());
        assertEquals("hair_front_color1.svg", hair.getFilename2());
        assertEquals(130, hair.getWidth());
        assertNull(parts.findByFilename("no_such_part.svg"));
        List<ItemInfo> maleHair = parts.queryByTypeAndSexual(3, 1);
        assertEquals(2, maleHair.size());
        for (ItemInfo item : maleHair) {
            assertNotEquals("hair_front_f.svg", item.getFilename1());
        }

        assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
        // SEXUAL is set to 1 before the click, so the intent's sexual extra of 1 has to come from
        // the stored value.
        prefs.edit().putInt("SEXUAL", 1).commit();
        Intent create = startedBy(R.id.create_chibi_a, CreateChibiActivity.class);
        // A successful copy stores database version 7; the failed-copy test expects the value to
        // stay 0.
        assertEquals(7, prefs.getInt("VERSION_UPDATE_DATABASE", 0));
        assertEquals(1, create.getIntExtra("sexual", -1));
        assertEquals(1, startedBy(R.id.create_chibi_b, CreateChibiActivity.class).getIntExtra("sexual", -1));
        startedBy(R.id.my_chibi_a, MyChibiActivity.class);
        startedBy(R.id.my_chibi_b, MyChibiActivity.class);
        startedBy(R.id.about, AboutPageActivity.class);
    }

    /** An application whose assets lack the parts database, so the copy fails. */
    public static class NoBundledDatabase extends Application {
        /**
         * Returning the system's assets hides the app's own, so the bundled parts database cannot
         * be found.
         */
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }

    @Test
    @Config(application = NoBundledDatabase.class)
    public void failedDatabaseCopyLeavesButtonsUnboundAndResumes() {
        MainActivity activity = launchMain().get();
        // With the copy failed, the start screen binds no click listeners, so the create button
        // has none.
        assertFalse(activity.findViewById(R.id.create_chibi_a).hasOnClickListeners());
        assertEquals(0, prefs.getInt("VERSION_UPDATE_DATABASE", 0));
    }

    /** A click on the view starts the screen and finishes the start screen. */
    private static Intent startedBy(int viewId, Class<?> screen) {
        // Each call launches a fresh start screen, because every click below finishes the activity
        // it was made on.
        MainActivity activity = launchMain().get();
        activity.findViewById(viewId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        int loading = activity.findViewById(R.id.loading_layout).getVisibility();
        // Every target except the about page shows the loading layer before its screen starts.
        assertEquals(screen == AboutPageActivity.class ? View.GONE : View.VISIBLE, loading);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return started;
    }

    @Test
    public void backAsksBeforeExitAndNoKeepsTheScreen() {
        MainActivity activity = launchMain().get();
        // A full key press, down then up, is sent before the exit dialog is looked up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_message), shadowOf(dialog).getMessage().toString());
        // The negative button declines the exit: the dialog closes and the start screen stays up.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sexButtonsSwitchStoredChoiceImageAndDrawables() {
        MainActivity activity = launchMain().get();
        // Before any click the stored choice is 0, shown by the female image and the plain small
        // icon on the homo button.
        assertEquals(0, prefs.getInt("SEXUAL", -1));
        RadioRealButton boy = activity.findViewById(R.id.button_hetero);
        RadioRealButton girl = activity.findViewById(R.id.button_homo);
        ImageView image = activity.findViewById(R.id.chibi_image);
        assertEquals(R.drawable.button_female, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sb_homo_small, shadowOf(girl.getCompoundDrawables()[0]).getCreatedFromResId());

        // Clicking the hetero button stores 1, swaps in the male image, gives that button its
        // normal icon, and gives the other button its white icon and white text.
        boy.performClick();
        assertEquals(1, prefs.getInt("SEXUAL", -1));
        assertEquals(R.drawable.button_male, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sb_hetero_small, shadowOf(boy.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(R.drawable.sb_homo_small_white, shadowOf(girl.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.white), girl.getCurrentTextColor());
    }

    @Test
    public void failedAdMobLoadAddsFacebookBannerUnlessAdsAreRemoved() {
        // The AdMob load is expected to fail here, after which a Facebook AdView becomes the
        // container's single child.
        LinearLayout container = launchMain().get().findViewById(R.id.fb_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);

        // With the remove-ads flag set, a new launch adds no banner at all.
        prefs.edit().putBoolean("COM_GARMEZA_CHIBIZ_REMOVE_ADS", true).commit();
        LinearLayout noAds = launchMain().get().findViewById(R.id.fb_ad_container);
        assertEquals(0, noAds.getChildCount());
    }

    @Test
    public void ratePromptComesOnSixthLaunchAndNeverStopsIt() {
        // Launches one to five show no prompt; the sixth shows it.
        for (int launch = 1; launch < 6; launch++) {
            launchMain();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        launchMain();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app().getString(R.string.rate_dialog_message), shadowOf(prompt).getMessage().toString());
        // The negative button is the never choice; MainActivity logs the clicked button under its
        // class name, and BUTTON_NEGATIVE is -2.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("-2", ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);

        // reset clears the latest dialog, so the null after the next launch proves no new prompt
        // was shown.
        ShadowAlertDialog.reset();
        launchMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateOpensStorePageAndStopsAsking() {
        for (int launch = 1; launch < 6; launch++) {
            launchMain();
        }
        MainActivity sixth = launchMain().get();
        // The positive button opens the store page for the package in a market URI and also stops
        // later prompts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(sixth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.garmeza.chibiz", store.getDataString());

        ShadowAlertDialog.reset();
        launchMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterHoldsRatePromptForRemindInterval() {
        // Six launches in a row bring up the prompt; BUTTON_NEUTRAL (-3) is the later choice.
        for (int launch = 1; launch <= 6; launch++) {
            launchMain();
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("-3", ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);
        ShadowAlertDialog.reset();
        launchMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        SharedPreferences rate = app().getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
        // Moving the stored later time back 3 days (259,200,000 ms) makes the next launch prompt
        // again, while a later time just set holds it back.
        rate.edit().putLong("remind_interval", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).commit();
        launchMain();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
