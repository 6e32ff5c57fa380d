/*
 * Robolectric tests of the Recommanded screen. It has eight tabs, and each tab's fragment shows a
 * banner card, a grid RecyclerView and a list RecyclerView filled from the catalog entries in
 * Recommanded.add1. The first two tests walk every tab. They check its title, banner name and item
 * count, that the banner opens its store link, and that a tap with no activity to handle the link
 * shows a toast. The last test calls each fragment's DispalyData on made-up entries. It checks how
 * the apps are split between HomeScreen.New_add1_100, the fragment's bannerAd and
 * Utilsrecommand.DisplayItem.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.recommaned.Communicationfragment;
import com.galsatro.BodyShape.recommaned.Entertainmentfragment;
import com.galsatro.BodyShape.recommaned.Gamesfragment;
import com.galsatro.BodyShape.recommaned.Homefragment;
import com.galsatro.BodyShape.recommaned.Newfragment;
import com.galsatro.BodyShape.recommaned.Photographyfragment;
import com.galsatro.BodyShape.recommaned.Recommanded;
import com.galsatro.BodyShape.recommaned.Toolsfragment;
import com.galsatro.BodyShape.recommaned.Topfragment;
import com.galsatro.BodyShape.recommaned.Utilsrecommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecommandedTest {

    /**
     * Indexed by tab position, as are BANNERS and LISTED.
     */
    static final String[] TITLES = {"Home", "Top", "New", "Entertainment", "Tools", "Photography",
            "Communication", "Games"};
    /** Each tab's banner app in the catalog stand-in, and how many apps its grid and list hold. */
    static final String[] BANNERS = {"Photo Filters", "Quick Notes", "", "Puzzle Time", "Torch Light", "Selfie Camera", "", "Street Racing"};
    /**
     * Counts the grid and list items together. An empty BANNERS entry means the tab has no banner
     * name.
     */
    static final int[] LISTED = {3, 1, 1, 0, 0, 0, 1, 0};

    @Test
    public void eachTabShowsItsCategorysBannerGridAndList() throws Exception {
        Recommanded screen = Host.start(Recommanded.class, null).get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        ViewPager pager = screen.findViewById(R.id.viewpager);

        // 12 catalog entries are expected in add1 once the screen has loaded.
        assertEquals(12, Recommanded.add1.size());
        assertEquals(TITLES.length, tabs.getTabCount());
        for (int tab = 0; tab < TITLES.length; tab++) {
            assertEquals(TITLES[tab], tabs.getTabAt(tab).getText().toString());
            // Switching pages without smooth scrolling, then idling, lets the tab's fragment
            // create its view before the view is read.
            pager.setCurrentItem(tab, false);
            Host.idle();
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
            // The tab title is passed as the assertion message, so a failure names the tab.
            assertEquals(TITLES[tab], BANNERS[tab], ((TextView) page.findViewById(R.id.baneradappname)).getText().toString());
            int shown = ((RecyclerView) page.findViewById(R.id.recyler_grid_ads)).getAdapter().getItemCount()
                    + ((RecyclerView) page.findViewById(R.id.recyler_list_ads)).getAdapter().getItemCount();
            assertEquals(TITLES[tab], LISTED[tab], shown);
        }

        pager.setCurrentItem(0, false);
        Host.idle();
        ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.bannerappcardview).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.filters", Host.next(screen).getDataString());
    }

    @Test
    public void withNoAppForItsLinkATappedAppSaysSoOnEveryTab() throws Exception {
        Recommanded screen = Host.start(Recommanded.class, null).get();
        // With checkActivities(true), Robolectric makes startActivity throw
        // ActivityNotFoundException when no activity matches. The app is expected to answer with
        // the no_app_for_link toast.
        shadowOf(screen.getApplication()).checkActivities(true);
        ViewPager pager = screen.findViewById(R.id.viewpager);

        for (int tab = 0; tab < TITLES.length; tab++) {
            pager.setCurrentItem(tab, false);
            Host.idle();
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
            RecyclerView grid = page.findViewById(R.id.recyler_grid_ads);
            RecyclerView list = page.findViewById(R.id.recyler_list_ads);
            // A tab with a banner name is tested through its banner card. Otherwise the first item
            // of the grid is used, or of the list when the grid is empty. LISTED gives 1 for both
            // tabs without a banner, so one of the two always has an item.
            View app = !BANNERS[tab].isEmpty() ? page.findViewById(R.id.bannerappcardview)
                    : (grid.getAdapter().getItemCount() > 0 ? grid : list).findViewHolderForAdapterPosition(0).itemView;
            // Resetting first stops an earlier tab's toast from satisfying this tab's check.
            ShadowToast.reset();
            app.performClick();
            assertEquals(TITLES[tab], screen.getString(R.string.no_app_for_link), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachFragmentKeepsItsHundredPinsX00ToX02AndTakesTheFirstOtherAsBanner() throws Exception {
        Fragment[] fragments = {new Homefragment(), new Topfragment(), new Newfragment(), new Entertainmentfragment(),
                new Toolsfragment(), new Photographyfragment(), new Communicationfragment(), new Gamesfragment()};
        for (int i = 0; i < fragments.length; i++) {
            // Fragment i works on the hundred 100·(i+1). For Topfragment, base is 200: uids 199
            // and 300 belong to other hundreds and must be dropped. 202, 200 and 201 go, in input
            // order, to New_add1_100. 210, the first other uid in the hundred, becomes the banner.
            // 220 and 299 go to DisplayItem.
            int base = (i + 1) * 100;
            Recommanded.add1 = apps(base - 1, base + 2, base + 10, base, base + 1, base + 20, base + 99, base + 100);
            // A new list is set for each fragment so that the DisplayItem check sees only that
            // fragment's output.
            Utilsrecommand.DisplayItem = new ArrayList<>();
            // getMethod finds only public methods, so each fragment must declare a public
            // DispalyData with no arguments.
            fragments[i].getClass().getMethod("DispalyData").invoke(fragments[i]);

            String name = fragments[i].getClass().getSimpleName();
            assertEquals(name, uids(base + 2, base, base + 1), uidsOf(HomeScreen.New_add1_100));
            assertEquals(name, uids(base + 10), uidsOf(banner(fragments[i])));
            assertEquals(name, uids(base + 20, base + 99), uidsOf(Utilsrecommand.DisplayItem));
        }
    }

    private static ArrayList<HashMap<String, String>> apps(int... uids) {
        // Each entry carries the keys uid, name, appname and url.
        ArrayList<HashMap<String, String>> apps = new ArrayList<>();
        for (int uid : uids) {
            HashMap<String, String> app = new HashMap<>();
            app.put("uid", String.valueOf(uid));
            app.put("name", uid + ".png");
            app.put("appname", "App " + uid);
            app.put("url", "https://play.google.com/store/apps/details?id=com.example.app" + uid);
            apps.add(app);
        }
        return apps;
    }

    private static List<String> uids(int... uids) {
        List<String> list = new ArrayList<>();
        for (int uid : uids) {
            list.add(String.valueOf(uid));
        }
        return list;
    }

    private static List<String> uidsOf(List<HashMap<String, String>> apps) {
        List<String> list = new ArrayList<>();
        for (HashMap<String, String> app : apps) {
            list.add(app.get("uid"));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<HashMap<String, String>> banner(Fragment fragment) throws Exception {
        // get(null) works only on a static field, so bannerAd must be a public static field of
        // each fragment.
        return (List<HashMap<String, String>>) fragment.getClass().getField("bannerAd").get(null);
    }
}
