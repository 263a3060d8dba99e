/*
 * Fills the about layout's version line from the installed package's versionName, formatted
 * through the about_version string resource.
 */
package com.garmeza.chibiz;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

/**
 * About screen: the app's name, its version and what it does.
 */
public class AboutPageActivity extends BackToStartActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView versionView = findViewById(R.id.about_version);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionView.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The error is only logged, so the version view keeps whatever text the layout gave
            // it.
            Log.e("AboutPageActivity", "No package info", e);
        }
    }
}
