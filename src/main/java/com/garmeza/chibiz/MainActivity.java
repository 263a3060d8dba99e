/*
 * Serves as the app's start screen. onCreate reads settings from the private "SZ" preferences,
 * sends the user once to the overlay-permission settings page, and creates the image folders on
 * external storage. It then restores the saved sex choice and makes sure the bundled ChibiZ.db is
 * in place before it wires the menu buttons, the banner ads and the rating prompt. The sexual
 * value chosen in the radio group is saved to preferences and passed to CreateChibiActivity. If
 * the database copy fails, onCreate stops early, so onResume and onDestroy must cope with views
 * that were never bound.
 */
package com.garmeza.chibiz;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.ChibiDatabaseHelper;
import unnamed.AppRater;
import unnamed.RateCallback;

public class MainActivity extends AppCompatActivity {

    private ChibiDatabaseHelper databaseHelper;
    /**
     * Last database version stored under VERSION_UPDATE_DATABASE. It is compared with 7 to decide
     * whether the bundled database is copied again.
     */
    private int databaseVersion;
    private SharedPreferences prefs;
    /**
     * A single editor is reused for every preference write in this class, and each write is
     * followed by apply().
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * These are bound in onCreate only after the database step succeeds, so any of them can still
     * be null if onCreate returned early.
     */
    private LinearLayout loadingLayout, createChibiLayoutA, createChibiLayoutB, myChibiLayoutA, myChibiLayoutB, aboutLayout, extraLayout;
    /**
     * Read from FLAG_GOT_OVERLAY_PERMISSION; true once the overlay settings page has been offered.
     */
    private Boolean gotOverlayPermission;

    private RadioRealButton sexButtonOne, sexButtonTwo;
    private ImageView sexImageView;
    /**
     * 1 when the button at position 0 is chosen and 0 otherwise. It is stored as SEXUAL and passed
     * to CreateChibiActivity as the "sexual" extra.
     */
    private int sexual;

    /**
     * Read from COM_GARMEZA_CHIBIZ_REMOVE_ADS. fbAdView is created only after the AdMob banner
     * reports a failed load.
     */
    private Boolean removeAds;
    private AdView fbAdView;
    private com.google.android.gms.ads.AdView adMobView;

    /**
     * Paints both create-chibi layouts white while a finger is down and back to button_bg on
     * release or cancel, so the two layouts light up as one button whichever is touched. Other
     * actions, such as ACTION_MOVE, leave the color unchanged.
     */
    private void highlightCreateButtons(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                createChibiLayoutA.setBackgroundResource(R.color.white);
                createChibiLayoutB.setBackgroundResource(R.color.white);
                break;
            case MotionEvent.ACTION_UP:
                createChibiLayoutA.setBackgroundResource(R.color.button_bg);
                createChibiLayoutB.setBackgroundResource(R.color.button_bg);
                break;
            case MotionEvent.ACTION_CANCEL:
                createChibiLayoutA.setBackgroundResource(R.color.button_bg);
                createChibiLayoutB.setBackgroundResource(R.color.button_bg);
                break;
        }
    }

    /**
     * The same press feedback for a single view: white on ACTION_DOWN, and button_bg on ACTION_UP
     * or ACTION_CANCEL.
     */
    private void highlightView(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setBackgroundResource(R.color.white);
                break;
            case MotionEvent.ACTION_UP:
                view.setBackgroundResource(R.color.button_bg);
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setBackgroundResource(R.color.button_bg);
                break;
        }
    }

    /**
     * Copies the asset dbName over the file of the same name in this package's databases
     * directory, 1024 bytes at a time. It returns true only after the output was flushed and
     * closed. Any exception is printed and gives false; both streams are closed either way. The
     * directory must already exist, which is why callers open the database first.
     */
    private boolean copyDatabaseFromAssets(Context context, String dbName) {

        try (InputStream mInput = getApplicationContext().getAssets().open(dbName);
             OutputStream mOutput = new FileOutputStream(context.getDatabasePath(dbName).getPath())) {

            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at the end of the stream, which ends the loop. Only the bytes
            // actually read are written, so a last partial chunk is not padded.
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }


            mOutput.flush();
            mOutput.close();
            Log.w("MainActivity", "DB copied");

            return true;

        } catch (Exception e) {
            e.printStackTrace();

        }

        return false;
    }

    /**
     * Press feedback shared by both my-chibi layouts, working the same way as
     * highlightCreateButtons.
     */
    private void highlightMyChibiButtons(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                myChibiLayoutA.setBackgroundResource(R.color.white);
                myChibiLayoutB.setBackgroundResource(R.color.white);
                break;
            case MotionEvent.ACTION_UP:
                myChibiLayoutA.setBackgroundResource(R.color.button_bg);
                myChibiLayoutB.setBackgroundResource(R.color.button_bg);
                break;
            case MotionEvent.ACTION_CANCEL:
                myChibiLayoutA.setBackgroundResource(R.color.button_bg);
                myChibiLayoutB.setBackgroundResource(R.color.button_bg);
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * On API 23 and later, when this app may not draw over other apps, opens the system overlay
     * settings page for this package with request code 5469 and then finishes this activity. Below
     * API 23, or when the permission is already held, nothing happens.
     */
    public void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(permissionIntent, 5469);
            finish();
        }
    }

    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and INTERNET report PERMISSION_GRANTED;
     * if either check fails, it returns false.
     */
    protected boolean hasStoragePermissions() {
        int externalStorageResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int internetResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.INTERNET);
        return externalStorageResult == PackageManager.PERMISSION_GRANTED
                && internetResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale should be shown for WRITE_EXTERNAL_STORAGE, only a toast is
     * shown and no request is made. Otherwise, on API 23 and later, both permissions are requested
     * with code 100, which onRequestPermissionsResult handles.
     */
    protected void requestStoragePermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            }, 100);
        }
    }

    /**
     * Asks for confirmation before leaving. Yes moves the task to the background and ends this
     * app's process; No only closes the dialog.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.exit_message));
        builder.setPositiveButton(getString(R.string.yes), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5469 is the request code used by requestOverlayPermission. While the permission is still
        // missing, the settings page is opened again.
        if (requestCode == 5469) {
            if (!Settings.canDrawOverlays(this)) {
                requestOverlayPermission();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        gotOverlayPermission = false;
        // Every setting read or written here lives in the private "SZ" file, including SEXUAL,
        // VERSION_UPDATE_DATABASE and COM_GARMEZA_CHIBIZ_REMOVE_ADS. MyChibiActivity reads the
        // same file.
        prefs = getSharedPreferences("SZ", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        if (prefs != null) {
            gotOverlayPermission = prefs.getBoolean("FLAG_GOT_OVERLAY_PERMISSION", false);
        }
        // The flag is set to true without checking canDrawOverlays, so the settings page is opened
        // on the first launch only. finish() does not return, so the rest of onCreate still runs
        // in this instance.
        if (!gotOverlayPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(intent);
                finish();
            }
            prefsEditor.putBoolean("FLAG_GOT_OVERLAY_PERMISSION", true);
            prefsEditor.apply();
        }
        sexImageView = findViewById(R.id.chibi_image);
        sexButtonOne = findViewById(R.id.button_hetero);
        sexButtonTwo = findViewById(R.id.button_homo);
        RadioRealButtonGroup radioRealButtonGroup = findViewById(R.id.sex_button_group);
        // Position 0 sets sexual to 1 and any other position sets it to 0. The choice is saved at
        // once, the two buttons swap their dark and white icons and text colors, and the preview
        // switches between button_male and button_female.
        radioRealButtonGroup.setOnClickedButtonListener(new RadioRealButtonGroup.OnClickedButtonListener() {

            @Override
            public void onClickedButton(RadioRealButton button, int currentPosition) {
                if (currentPosition == 0) {
                    sexual = 1;
                    prefsEditor.putInt("SEXUAL", sexual);
                    prefsEditor.apply();
                    sexButtonOne.setDrawable(R.drawable.sb_hetero_small);
                    sexButtonOne.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    sexButtonTwo.setDrawable(R.drawable.sb_homo_small_white);
                    sexButtonTwo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    sexImageView.setImageResource(R.drawable.button_male);
                } else {
                    sexual = 0;
                    prefsEditor.putInt("SEXUAL", sexual);
                    prefsEditor.apply();
                    sexButtonOne.setDrawable(R.drawable.sb_hetero_small_white);
                    sexButtonOne.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    sexButtonTwo.setDrawable(R.drawable.sb_homo_small);
                    sexButtonTwo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    sexImageView.setImageResource(R.drawable.button_female);
                }
            }
        });
        // Restores the stored choice, which defaults to 0 on first run, by clicking the matching
        // button: 1 selects the first button and anything else selects the second.
        sexual = prefs.getInt("SEXUAL", 0);
        if (sexual == 1) {
            sexButtonOne.performClick();
        } else {
            sexButtonTwo.performClick();
        }
        databaseHelper = new ChibiDatabaseHelper(this);
        // Both folders sit under the external storage root. On API 23 and later they are created,
        // with parents, only when the storage permissions are already granted; otherwise the
        // permissions are requested and the folders are not created in this run.
        File dir = new File(Environment.getExternalStorageDirectory() + "/Pictures/ChibiZ");
        File thumbdir = new File(Environment.getExternalStorageDirectory() + "/ChibiZ/Thumbs");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasStoragePermissions()) {
                if (!dir.exists()) {
                    if (dir.mkdirs()) {

                    }
                }

                if (!thumbdir.exists()) {
                    if (thumbdir.mkdirs()) {

                    }
                }
            } else {
                requestStoragePermissions();
            }
        } else {
            // Below API 23, permissions are granted at install time, so the folders are created
            // straight away.
            if (!dir.exists()) {
                if (dir.mkdirs()) {

                }
            }

            if (!thumbdir.exists()) {
                if (thumbdir.mkdirs()) {

                }
            }
        }

        // On first run there is no database file yet. getReadableDatabase creates the file and its
        // directory, and is closed before the asset copy overwrites that file. If the copy fails,
        // onCreate returns here, and none of the buttons, ads or rating setup below are applied.
        File file = getApplicationContext().getDatabasePath("ChibiZ.db");

        if (!file.exists()) {
            databaseHelper.getReadableDatabase();
            databaseHelper.close();
            if (!copyDatabaseFromAssets(this, "ChibiZ.db")) {
                return;
            }
        } else {
            // Copy the bundled database again when the stored version differs
            databaseVersion = prefs.getInt("VERSION_UPDATE_DATABASE", 0);
            // Example: the first launch copies the database but does not store 7, so the next
            // launch reads 0, copies again and then stores 7. Later launches read 7 and skip the
            // copy.
            if (databaseVersion != 7) {
                databaseHelper.getReadableDatabase();
                databaseHelper.close();
                if (copyDatabaseFromAssets(this, "ChibiZ.db")) {
                    prefsEditor.putInt("VERSION_UPDATE_DATABASE", 7);
                    prefsEditor.apply();
                } else {
                    return;
                }
            }
        }

        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.GONE);
        createChibiLayoutA = findViewById(R.id.create_chibi_a);
        // Shows the loading overlay, opens CreateChibiActivity with the current sexual value, and
        // finishes this activity.
        createChibiLayoutA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getApplicationContext(), CreateChibiActivity.class);
                intent.putExtra("sexual", sexual);
                startActivity(intent);
                finish();
            }
        });
        // Returning false lets the touch continue to the click listener, so both the highlight and
        // the click take place.
        createChibiLayoutA.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                highlightCreateButtons(motionEvent);
                return false;
            }
        });
        // Performs the same action as create_chibi_a, so the two layouts behave as one button.
        createChibiLayoutB = findViewById(R.id.create_chibi_b);
        createChibiLayoutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getApplicationContext(), CreateChibiActivity.class);
                intent.putExtra("sexual", sexual);
                startActivity(intent);
                finish();
            }
        });
        createChibiLayoutB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                highlightCreateButtons(motionEvent);
                return false;
            }
        });
        // Opens MyChibiActivity behind the loading overlay and finishes this activity. Unlike the
        // create buttons, it passes no extra.
        myChibiLayoutA = findViewById(R.id.my_chibi_a);
        myChibiLayoutA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getApplicationContext(), MyChibiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        myChibiLayoutA.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                highlightMyChibiButtons(motionEvent);
                return false;
            }
        });
        // Performs the same action as my_chibi_a.
        myChibiLayoutB = findViewById(R.id.my_chibi_b);
        myChibiLayoutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getApplicationContext(), MyChibiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        myChibiLayoutB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                highlightMyChibiButtons(motionEvent);
                return false;
            }
        });
        // Opens AboutPageActivity and finishes this activity. Unlike the other buttons, it does
        // not show the loading overlay.
        aboutLayout = findViewById(R.id.about);
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AboutPageActivity.class);
                startActivity(intent);
                finish();
            }
        });
        aboutLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                highlightView(view, motionEvent);
                return false;
            }
        });
        extraLayout = findViewById(R.id.extra);
        extraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Ads are skipped when COM_GARMEZA_CHIBIZ_REMOVE_ADS is true. In that case adMobView stays
        // null, which onDestroy checks.
        removeAds = prefs.getBoolean("COM_GARMEZA_CHIBIZ_REMOVE_ADS", false);
        // The banner is requested before its listener is set. The fallback handling is in
        // onAdFailedToLoad below.
        if (!removeAds) {
            adMobView = findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobView.loadAd(adRequest);
            adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdOpened() {
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // When AdMob fails, a Facebook banner is built and added to fb_ad_container.
                    // Later failures keep that one banner.
                    Log.i("Ads", "onAdFailedToLoad");
                    if (fbAdView != null) {
                        return;
                    }
                    // The Facebook banner uses the 50 dp height size and is added to the container
                    // before it loads. Its listener methods are all empty, so its own load results
                    // are not acted on.
                    fbAdView = new AdView(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainerLayout = findViewById(R.id.fb_ad_container);
                    adContainerLayout.addView(fbAdView);
                    fbAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });

                    fbAdView.loadAd();
                }

                @Override
                public void onAdLoaded() {
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }
            });
        }

        // AppRater is set up through its chained setters and records this launch. showIfNeeded
        // then decides whether to show the prompt, and the callback only logs the rate it
        // receives.
        AppRater.getInstance(this)
                .setDaysUntilPrompt(0)
                .setLaunchesUntilPrompt(6)
                .setRemindIntervalDays(2)
                .setCancelable(true)
                .setAlwaysShow(false)
                .setListener(new RateCallback() {
                    @Override
                    public void onRate(int rate) {
                        Log.d(MainActivity.class.getName(), Integer.toString(rate));
                    }
                })
                .recordLaunch()
        ;
        AppRater.showIfNeeded(this);
    }

    @Override
    protected void onDestroy() {
        // fbAdView exists only after an AdMob failure, and adMobView only when ads are not
        // removed, so each is destroyed only if it was created.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        if (adMobView != null) {
            adMobView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) starts tracking and shows the exit dialog. The
        // event is consumed, so the activity is not finished.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { // listening to back button
            event.startTracking();
            try {
                showExitDialog();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the release of a tracked, uncanceled back press, so the default back handling
        // never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 100:
                // Only the first result, for WRITE_EXTERNAL_STORAGE, is checked. A denial or an
                // empty result is only logged, and the folders are not created here.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Denied, You cannot use local drive .");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when a failed database copy ended onCreate before the views were bound.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
