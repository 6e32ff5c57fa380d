/*
 * Starts activities for the Robolectric tests after the same setup every time: the catalog server,
 * touch mode, the media content provider, and AsyncTasks that run inline. start then runs the main
 * looper for 500 ms so that posted work settles; idle does only that step, and next returns the
 * next intent an activity started.
 */
package com.galsatro.BodyShape;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.host.CatalogServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** Starts screens as the device would, in touch mode, with the catalog stand-in served on loopback. */
final class Host {

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) throws Exception {
        CatalogServer.start();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // With Runnable::run as the executor, each AsyncTask's background work runs on the thread
        // that calls execute, so a catalog load completes during setup and its results can be read
        // as soon as start returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    static HomeScreen home() throws Exception {
        return start(HomeScreen.class, null).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
