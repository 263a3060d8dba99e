package com.garmeza.chibiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.OneDecodeThreadGlide;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppRater;

/** What the tests share: a fresh process state and the start screen as a user reaches it. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Robolectric keeps static fields between tests; a new process has no singletons. */
    static void newProcess() throws Exception {
        Field instance = AppRater.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Glide.tearDown();
        OneDecodeThreadGlide.init(app());
    }

    /** Launches the start screen after the overlay-permission page was shown once. */
    static ActivityController<MainActivity> launchMain() {
        app().getSharedPreferences("SZ", Context.MODE_PRIVATE).edit()
                .putBoolean("FLAG_GOT_OVERLAY_PERMISSION", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide decodes on its own threads and delivers on the main looper. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 200 && !condition.getAsBoolean(); tries++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
