/*
 * Drives HomeScreen's buttons, drawer items and toolbar options menu, and checks which screen or
 * URL each one opens. Camera and gallery are started for a result with HomeScreen's request codes,
 * so they are read with getNextStartedActivityForResult; every other action is read with
 * Host.next. Drawer and options items are passed straight to onNavigationItemSelected and
 * onOptionsItemSelected, which run the same handlers a tap would.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.Commonclasses.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Every "more apps" entry point on HomeScreen must open this exact developer page.
     */
    static final String MORE_APPS = "https://play.google.com/store/apps/developer?id=Galsatro";

    @Test
    public void buttonsStartCameraGalleryMyWorkMoreAppsAndSetting() throws Exception {
        HomeScreen home = Host.home();

        // Each click is checked right after it, so the intent one action starts is not taken for
        // the next action's intent.
        home.findViewById(R.id.ivCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(HomeScreen.RESULT_FROM_CAMERA, camera.requestCode);
        // The camera click must already have created mFileTemp, the file the capture is meant to
        // go into.
        assertTrue(HomeScreen.mFileTemp.exists());

        home.findViewById(R.id.ivGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        assertEquals(HomeScreen.RESULT_FROM_GALLERY, gallery.requestCode);

        home.findViewById(R.id.ivwork).performClick();
        assertEquals(MyImageViewer.class.getName(), Host.next(home).getComponent().getClassName());
        home.findViewById(R.id.ivShare).performClick();
        assertEquals(MORE_APPS, Host.next(home).getDataString());
        home.findViewById(R.id.frmsetting).performClick();
        assertEquals(Setting.class.getName(), Host.next(home).getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenMoreAppsMyWorkAndSettingAndCloseTheDrawer() throws Exception {
        HomeScreen home = Host.home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();

        drawer.openDrawer(GravityCompat.START);
        home.onNavigationItemSelected(menu.findItem(R.id.nav_moreapp));
        assertEquals(MORE_APPS, Host.next(home).getDataString());
        home.onNavigationItemSelected(menu.findItem(R.id.navmywork));
        assertEquals(MyImageViewer.class.getName(), Host.next(home).getComponent().getClassName());
        home.onNavigationItemSelected(menu.findItem(R.id.nav_setting));
        assertEquals(Setting.class.getName(), Host.next(home).getComponent().getClassName());
        // Idling lets the drawer finish closing; it must be shut after any of these items is
        // chosen.
        Host.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void optionsMenuOpensPrivacyMoreAppsRateShareAndSetting() throws Exception {
        HomeScreen home = Host.home();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();

        home.onOptionsItemSelected(menu.findItem(R.id.privacy));
        assertEquals(home.getString(R.string.Privacylink), Host.next(home).getDataString());
        home.onOptionsItemSelected(menu.findItem(R.id.moreapp));
        assertEquals(MORE_APPS, Host.next(home).getDataString());
        home.onOptionsItemSelected(menu.findItem(R.id.rate));
        // Rate opens the store through a market: URI for the app's own package.
        assertEquals("market://details?id=com.galsatro.BodyShape", Host.next(home).getDataString());
        home.onOptionsItemSelected(menu.findItem(R.id.share));
        // Share goes through a chooser: the started intent carries the ACTION_SEND intent as
        // EXTRA_INTENT, and that intent's text ends with the app's store details path.
        Intent share = Host.next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.galsatro.BodyShape"));
        home.onOptionsItemSelected(menu.findItem(R.id.settingmenu));
        assertEquals(Setting.class.getName(), Host.next(home).getComponent().getClassName());
    }
}
