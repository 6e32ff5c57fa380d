/*
 * Exercises the app catalog as HomeScreen, Setting and MyImageViewer show it, using the catalog
 * that Host serves on loopback, and tests JSONParser against a throwaway loopback HTTP server.
 * homeWithCatalog marks one catalog package as installed before HomeScreen starts. The tests then
 * check that the shown apps leave out that app and this app, that every cell, icon and menu entry
 * opens the store URL at the same list index, and how taps behave before the catalog arrives or
 * when no app can open a link. The static HomeScreen lists are read directly, so the placeholder
 * test clears them first.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.Commonclasses.Setting;
import com.galsatro.BodyShape.host.CatalogServer;
import com.galsatro.BodyShape.recommaned.JSONParser;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /** The catalog's list apps, less the app itself and Quick Notes, installed by the tests. */
    static final HashSet<String> LISTED = new HashSet<>(Arrays.asList("Photo Collage", "Photo Filters",
            "Sticker Maker", "Music Player", "Calculator", "Torch Light", "Chat Box", "Street Racing"));

    /**
     * Registers com.example.notes through the shadow PackageManager before HomeScreen starts, so
     * the catalog load can leave it out of the apps in LISTED.
     */
    static HomeScreen homeWithCatalog() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        return Host.home();
    }

    @Test
    public void homeShowsTheCatalogsAppsButItselfAndInstalledOnes() throws Exception {
        HomeScreen home = homeWithCatalog();

        assertEquals(LISTED, new HashSet<>(HomeScreen.AllAppNameUrlsList));
        // Each icon name without its last four characters must end the package URL at the same
        // index, which ties the icon and package lists together entry by entry.
        for (int i = 0; i < LISTED.size(); i++) {
            String icon = HomeScreen.AllAppIconUrlsList.get(i);
            assertTrue(HomeScreen.AllAppPackageUrlsList.get(i).endsWith(icon.substring(0, icon.length() - 4)));
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.moreapptext).getVisibility());
        // The home ScrollView must still be scrolled to the top after the catalog rows fill in.
        assertEquals(0, ((ScrollView) home.findViewById(R.id.mainadlayout).getParent().getParent()).getScrollY());
        assertEquals(LISTED.size(), ((RecyclerView) home.findViewById(R.id.recyler_grid_ads)).getAdapter().getItemCount());
        assertEquals(HomeScreen.AllAppNameUrlsList.get(4), ((TextView) home.findViewById(R.id.appname1)).getText().toString());
        Menu youMayLike = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().getItem(3).getSubMenu();
        // The drawer's fourth menu item holds a submenu of LISTED.size() - 5 entries (8 - 5 = 3),
        // titled with the first three names in order.
        assertEquals(LISTED.size() - 5, youMayLike.size());
        for (int i = 0; i < youMayLike.size(); i++) {
            assertEquals(HomeScreen.AllAppNameUrlsList.get(i), youMayLike.getItem(i).getTitle().toString());
        }
    }

    @Test
    public void tappingAnAppOnHomeOpensItsUrl() throws Exception {
        HomeScreen home = homeWithCatalog();
        List<String> urls = HomeScreen.AllAppPackageUrlsList;

        RecyclerView grid = home.findViewById(R.id.recyler_grid_ads);
        // Grid position 1, appiconad1 and submenu item 2 open the URLs at indices 1, 4 and 2, the
        // same offsets whose names the first test checks.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(urls.get(1), Host.next(home).getDataString());
        home.findViewById(R.id.appiconad1).performClick();
        assertEquals(urls.get(4), Host.next(home).getDataString());
        Menu youMayLike = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().getItem(3).getSubMenu();
        home.onNavigationItemSelected(youMayLike.getItem(2));
        assertEquals(urls.get(2), Host.next(home).getDataString());
        // Catalog links are store detail URLs for the catalog's example packages.
        assertTrue(urls.get(2).contains("details?id=com.example."));
    }

    @Test
    public void aPlaceholderTappedBeforeTheCatalogArrivesOpensNothing() throws Exception {
        // Clears the lists so that no earlier load's data remains, and swaps in an AsyncTask
        // executor that drops every task, so the catalog never loads.
        HomeScreen.AllAppIconUrlsList.clear();
        HomeScreen.AllAppPackageUrlsList.clear();
        CatalogServer.start();
        ShadowPausedAsyncTask.overrideExecutor(loadLater -> { });
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Host.idle();

        RecyclerView grid = home.findViewById(R.id.recyler_grid_ads);
        // With no catalog data the grid still has seven placeholder cells, and tapping one starts
        // no activity.
        assertEquals(7, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(Host.next(home));
    }

    @Test
    public void withNoAppForItsLinkATappedAppSaysSo() throws Exception {
        HomeScreen home = homeWithCatalog();
        MyImageViewer myWork = Host.start(MyImageViewer.class, null).get();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // a tapped app on HomeScreen or MyImageViewer must show no_app_for_link instead.
        shadowOf(home.getApplication()).checkActivities(true);

        ((RecyclerView) home.findViewById(R.id.recyler_grid_ads)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(home.getString(R.string.no_app_for_link), ShadowToast.getTextOfLatestToast());
        // Reset so that the next assertion sees only MyImageViewer's toast.
        ShadowToast.reset();
        myWork.findViewById(R.id.appiconad1).performClick();
        assertEquals(home.getString(R.string.no_app_for_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsListsTheSameApps() throws Exception {
        homeWithCatalog();
        Setting setting = Host.start(Setting.class, null).get();

        RecyclerView list = setting.findViewById(R.id.recyler_list_ads);
        // Setting's list holds every LISTED app, and its first row matches HomeScreen's first name
        // and URL.
        assertEquals(LISTED.size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(HomeScreen.AllAppNameUrlsList.get(0),
                ((TextView) first.itemView.findViewById(R.id.appname_listview_ads)).getText().toString());
        first.itemView.performClick();
        assertEquals(HomeScreen.AllAppPackageUrlsList.get(0), Host.next(setting).getDataString());
    }

    @Test
    public void myWorkShowsTheFirstTwoApps() throws Exception {
        homeWithCatalog();
        MyImageViewer myWork = Host.start(MyImageViewer.class, null).get();

        assertEquals(View.VISIBLE, myWork.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(HomeScreen.AllAppNameUrlsList.get(0), ((TextView) myWork.findViewById(R.id.appname1)).getText().toString());
        assertEquals(HomeScreen.AllAppNameUrlsList.get(1), ((TextView) myWork.findViewById(R.id.appname2)).getText().toString());
        myWork.findViewById(R.id.appiconad2).performClick();
        assertEquals(HomeScreen.AllAppPackageUrlsList.get(1), Host.next(myWork).getDataString());
    }

    @Test
    public void offlineTheHomeScreenHidesItsAdRows() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes HomeScreen see the device as offline, and both ad rows
        // must then be INVISIBLE.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeScreen home = Host.home();

        assertEquals(View.INVISIBLE, home.findViewById(R.id.mainadlayout).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.adlayout1).getVisibility());
    }

    @Test
    public void jsonParserSendsGetParamsInTheQueryAndPostParamsInTheBody() throws Exception {
        final StringBuilder seen = new StringBuilder();
        // Port 0 lets the OS choose a free loopback port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Records method, raw query and body for each request; a GET sends an empty body, and
            // a POST has no query, so getRawQuery gives null.
            seen.append(exchange.getRequestMethod()).append(' ').append(exchange.getRequestURI().getRawQuery())
                    .append(' ').append(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).append('\n');
            byte[] reply = "{\"success\":1}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/get_all_products.php";
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("name", "a b&c"));
            JSONObject got = new JSONParser().makeHttpRequest(url, "GET", params);
            JSONObject posted = new JSONParser().makeHttpRequest(url, "POST", params);

            assertEquals(1, got.getInt("success"));
            assertEquals(1, posted.getInt("success"));
            // "a b&c" encodes to a+b%26c: URLEncoder turns the space into + and & into %26, so the
            // value cannot split into two params.
            assertEquals("GET name=a+b%26c \nPOST null name=a+b%26c\n", seen.toString());
        } finally {
            server.stop(0);
        }
        // The connection to loopback port 1 is expected to be refused, and the resulting
        // IOException makes makeHttpRequest return an empty JSONObject.
        assertEquals(0, new JSONParser().makeHttpRequest("http://127.0.0.1:1/", "GET", new ArrayList<NameValuePair>()).length());
    }
}
