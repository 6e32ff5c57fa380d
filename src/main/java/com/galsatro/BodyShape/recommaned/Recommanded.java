/*
 * Fetches the app catalog once per onCreate on a background task, then builds eight category tabs.
 * LoadAllProducts sends a GET with no params to HomeScreen.url_all_products1 and keeps uid, name,
 * appname and url for each product when success is 1. On the main thread onPostExecute stores the
 * list in the static add1 and only then calls showTabs, so add1 holds the new list before any tab
 * fragment is created. An unreachable server or non-JSON reply gives an empty object, getInt then
 * throws, the exception is caught, and the tabs still appear with add1 empty.
 */
package com.galsatro.BodyShape.recommaned;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.R;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the app catalog into add1 and shows it in eight category tabs; each fragment keeps the
 * uids of its own hundred.
 */
public class Recommanded extends AppCompatActivity {

    public static ArrayList<HashMap<String, String>> add1 = new ArrayList<>();
    public static String url1 = "http://apps-server.example/catalog/image/";

    /**
     * getPageTitle indexes this array by the adapter's position, so it must keep the same count
     * and order as the fragments built in showTabs.
     */
    private static final String[] TITLES = {"Home", "Top", "New", "Entertainment", "Tools",
            "Photography", "Communication", "Games"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommanded);
        new LoadAllProducts().execute();
    }

    private void showTabs() {
        final Fragment[] fragments = {new Homefragment(), new Topfragment(), new Newfragment(),
                new Entertainmentfragment(), new Toolsfragment(), new Photographyfragment(),
                new Communicationfragment(), new Gamesfragment()};
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    class LoadAllProducts extends AsyncTask<String, String, ArrayList<HashMap<String, String>>> {

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... args) {
            ArrayList<HashMap<String, String>> products = new ArrayList<>();
            JSONObject json = new JSONParser().makeHttpRequest(HomeScreen.url_all_products1, "GET",
                    new ArrayList<NameValuePair>());
            try {
                if (json.getInt("success") == 1) {
                    JSONArray array = json.getJSONArray("products");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject c = array.getJSONObject(i);
                        HashMap<String, String> map = new HashMap<>();
                        for (String key : new String[]{"uid", "name", "appname", "url"}) {
                            // getString throws when a key is missing, which ends the whole loop:
                            // products parsed before that one are kept and the rest are dropped.
                            map.put(key, c.getString(key));
                        }
                        products.add(map);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return products;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> products) {
            add1 = products;
            showTabs();
        }
    }
}
