/*
 * Checks that the about screen shows its version text and that Back leaves it by starting
 * MainActivity and finishing itself.
 */
package com.garmeza.chibiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutPageActivityTest {
    @Test
    public void showsVersionAndBackReturnsToStartScreen() {
        AboutPageActivity about = Robolectric.buildActivity(AboutPageActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        // Only the key-down event is sent, and the assertions expect it alone to start the start
        // screen and finish this one.
        about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
