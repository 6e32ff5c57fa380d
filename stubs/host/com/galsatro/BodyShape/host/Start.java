/*
 * Host stand-in for an Android device: starts the app's launcher activity, HomeScreen, under
 * Robolectric in touch mode, as a device starts, with the catalog stand-in served on this
 * machine, and prints what the screen shows. Run it with: mvn -q test -Dtest=Start
 */
package com.galsatro.BodyShape.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void homeScreen() throws Exception {
        CatalogServer.start();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // On a device, an AsyncTask's background work runs on a worker thread. Here the executor
        // runs it at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        System.out.println("== " + toolbar.getTitle());
        print(home.findViewById(R.id.drawer_layout), "");
        NavigationView drawer = (NavigationView) home.findViewById(R.id.nav_view);
        System.out.println("== drawer");
        printMenu(drawer.getMenu(), "  ");
        System.out.println("== options menu");
        printMenu(toolbar.getMenu(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id.nav_view) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void printMenu(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            System.out.println(indent + menu.getItem(i).getTitle());
            if (menu.getItem(i).hasSubMenu()) {
                printMenu(menu.getItem(i).getSubMenu(), indent + "  ");
            }
        }
    }
}
