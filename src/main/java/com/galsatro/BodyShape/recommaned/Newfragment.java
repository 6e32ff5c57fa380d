/*
 * Builds a screen of recommended apps from the shared Recommanded.add1 entries, using only those
 * whose "uid" is 300–399. When a network is connected, onCreateView has DispalyData sort them into
 * pinned entries (uid 300, 301, 302), one banner entry and the rest. The rest are shuffled, the
 * pinned ones are put in front, and showJSON splits them at random between a three-column grid
 * RecyclerView and a one-column list RecyclerView. Both adapters read this fragment's parallel
 * name, icon and link lists by position and load icons from Recommanded.url1 plus the entry's
 * "name" value through Universal Image Loader. Tapping the banner, a grid cell or a list row opens
 * the entry's "url" with an ACTION_VIEW intent.
 */
package com.galsatro.BodyShape.recommaned;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galsatro.BodyShape.Commonclasses.Appdata;
import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.Commonclasses.Logger;
import com.galsatro.BodyShape.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;

public class Newfragment extends Fragment {
    /**
     * This list is replaced with a new empty list each time the view is created. Being static, it
     * is shared by every instance of the fragment.
     */
    public static ArrayList<HashMap<String, String>> productsList;
    /**
     * After DispalyData runs, this holds at most one entry: the first uid from 303 to 399 found in
     * Recommanded.add1. Being static, a later view creation clears it for every instance.
     */
    public static ArrayList<HashMap<String, String>> bannerAd  = new ArrayList<>();
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_NAME = "name";
    private static final String TAG_PID = "pid";
    private static final String DISPLAY_ID = "uid";
    private static final String TAG_PRODUCTS = "products";
    private PendingIntent pendingIntent;
    JSONParser jParser = new JSONParser();
    // widgets
    GridView gridView;
    ListView ListView;
    LinearLayout layout_listview;
    CardView bannnerappcardview;
    ImageLoader imageLoader;
    ImageView bannnerimage,image;
    TextView bannername;
    private ProgressDialog pDialog;
    DisplayImageOptions imageOptions;
    RecyclerView recycleForGrid;
    RecyclerView recycleForList;
    int displayId = 0;
    JSONArray products = null;
    int count = 0;
    /**
     * These six lists are parallel. Index k in the grid lists, or in the list lists, describes one
     * app: its "appname", its "name" (icon path) and its "url". Both adapters and both holders
     * index them by the same position, so showJSON always adds to all three of a group together.
     */
    ArrayList<String> AppIconUrlsGrid = new ArrayList<>();
    ArrayList<String> AppNameUrlsGrid = new ArrayList<>();
    ArrayList<String> AppPackageUrlsGrid = new ArrayList<>();
    ArrayList<String> AppIconUrlsList = new ArrayList<>();
    ArrayList<String> AppNameUrlsList = new ArrayList<>();
    ArrayList<String> AppPackageUrlsList = new ArrayList<>();
    public Newfragment(){}
    /**
     * This is the column count for the grid's GridLayoutManager, and it matches the card width of
     * about a third of the screen set in RecyclerViewHolders.
     */
    private int NnOfColum = 3;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.all_products1, container, false);
        // The singleton is configured with default settings for this activity. The adapters and
        // loadFromUrl call ImageLoader.getInstance() directly and depend on this step having
        // happened first.
        imageLoader=ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

        // DisplayItem is reset to a new list here, so DispalyData below fills a fresh list rather
        // than the one a previous view used.
        productsList = new ArrayList<HashMap<String, String>>();
        Utilsrecommand.DisplayItem = new ArrayList<HashMap<String, String>>();
        // The app icon drawable is shown while loading, on failure and for an empty URI. Memory
        // and disk caching let icons that scroll back into view reappear without a new download.
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops transparency.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Only Utilsrecommand receives these sizes. Item sizing in the holders below reads
        // Appdata.screenwidth instead.
        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        recycleForGrid=(RecyclerView)rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList=(RecyclerView)rootView.findViewById(R.id.recyler_list_ads);
        // Nested scrolling is turned off so neither RecyclerView takes the scroll gesture for
        // itself, leaving the enclosing layout to scroll both lists as one.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);
        bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
        bannername = (TextView) rootView.findViewById(R.id.baneradappname);
        image=(ImageView)rootView.findViewById(R.id.image);
        if(isNetworkAvailable()) {


            // The order matters: DispalyData fills DisplayItem, the shuffle runs next, and only
            // then are the pinned entries inserted. This keeps them out of the shuffle.
            DispalyData();
            // Each pinned entry is inserted at index 0, so their order ends up reversed. If
            // New_add1_100 holds uids 300, 301, 302 in that order, DisplayItem starts 302, 301,
            // 300.
            Collections.shuffle(Utilsrecommand.DisplayItem);
            // apps with uid 300-302 are always put in front
            for (int i = 0; i < HomeScreen.New_add1_100.size(); i++) {
                Utilsrecommand.DisplayItem.add(0, HomeScreen.New_add1_100.get(i));
            }

            // The pinned entries do not keep a fixed place here, because showJSON sends each item
            // to the grid or the list at random.
            showJSON("");
        }else{
            // Without a connection, only this alert is shown. The lists are not filled, no
            // adapters are set and the banner card keeps its layout defaults.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage("Check Internet Connection...");
            alertDialogBuilder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }
    @Override
    public void onDetach(){
        super.onDetach();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * The method scans Recommanded.add1 once and routes each entry by its "uid". A missing or
     * non-numeric uid makes Integer.parseInt throw NumberFormatException, which nothing here
     * catches, so it propagates out of onCreateView.
     */
    public void DispalyData(){
        // Both lists are cleared first, so each new view is built from Recommanded.add1 alone.
        Utilsrecommand.DisplayItem.clear();
        bannerAd.clear();
        // The pinned list lives in HomeScreen as a static field, so clearing it here also empties
        // it for any other reader.
        HomeScreen.New_add1_100.clear();

        // The flag lets only the first non-pinned entry in range become the banner. For uids 300,
        // 305, 310, 250 and 400: 300 is pinned, 305 is the banner, 310 is displayed, and 250 and
        // 400 are dropped.
        boolean banner = true;

        for (int i = 0; i < Recommanded.add1.size(); i++) {
            if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) >= 300 && Integer.parseInt(Recommanded.add1.get(i).get("uid")) < 400) {
                if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 300 || Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 301 || Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 302) {
                    HomeScreen.New_add1_100.add(Recommanded.add1.get(i));
                } else if (banner) {
                    banner = false;

                    bannerAd.add(Recommanded.add1.get(i));
                } else {
                    Utilsrecommand.DisplayItem.add(Recommanded.add1.get(i));
                }
            }
        }

    }


    /**
     * The method reads the active network through the host activity's ConnectivityManager, so it
     * is only meaningful while the fragment is attached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a connected active network counts. When there is none, the lists are never built.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * This asks for confirmation before leaving. "Yes" finishes the hosting activity and "NO" only
     * closes the dialog. Fragment has no such callback of its own, so the method runs only when
     * something calls it directly.
     */
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage("Do you want to exit app?");
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        getActivity().finish();
                    }
                });
        alertDialogBuilder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /**
     * The method rebuilds the six parallel lists from DisplayItem, then wires up the banner, the
     * grid and the list. The lists are cleared first so a repeated call does not append a second
     * copy.
     */
    private void showJSON(String json) {
        try {

            Logger.print("JSON...i =   HomeScreen.add1_100  = "+Recommanded.add1);



            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();
            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();

            // about two in five apps go to the grid, the rest to the list
            for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {
                Random r = new Random();
                // nextInt(5) returns 0 to 4, and 0 or 1 sends the item to the grid. For ten items
                // the grid gets four on average, but the real split changes on every call and can
                // leave either group empty.
                int pick = r.nextInt(5);
                    if (pick == 0 || pick ==1 ){
                        AppNameUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                        AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                        AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                    }else {
                        AppNameUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                        AppIconUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                        AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                }




            }

            // setUpBannerAd has its own try/catch, so a missing banner hides the card without
            // stopping the grid and list setup below.
            setUpBannerAd();
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), NnOfColum);

            // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
            // change the view's own size, so it can skip a relayout on such changes.
            recycleForGrid.setHasFixedSize(true);

            recycleForGrid.setLayoutManager(lLayout);

            // The adapter keeps only the icon list, and only for its item count. Names and links
            // are read straight from this fragment's grid lists when binding and clicking.
            GridViewAdapter rcAdapter = new GridViewAdapter(getActivity(),AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A one-column GridLayoutManager lays the items out as a plain vertical list.
            GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(),1);

            recycleForList.setHasFixedSize(true);

            recycleForList.setLayoutManager(lLayoutlist);

            ListViewAdapter rcAdapterlist = new ListViewAdapter(getActivity(),AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);
        } catch (Exception e) {
            // Any exception stops the remaining steps. A failure partway through can leave the
            // list RecyclerView, or both, without an adapter.
            e.printStackTrace();
        }
    }

    /**
     * The banner card is filled from bannerAd's single entry. Its icon comes from "name", its
     * title from "appname", and tapping it opens "url".
     */
    private void setUpBannerAd() {
        try {
            Logger.print("banner ad="+bannerAd);

            // If bannerAd is empty, get(0) throws and the catch hides the banner card.
            String icon = bannerAd.get(0).get("name");
            final String name = bannerAd.get(0).get("appname");
            // The link is final because the anonymous click listener below captures it.
            final String link =bannerAd.get(0).get("url");

            loadFromUrl(bannnerimage,icon);
            bannername.setText(name);

            bannnerappcardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    gotoPlayStore(link);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            bannnerappcardview.setVisibility(View.GONE);
        }

    }


    /**
     * The image URL is plain concatenation: Recommanded.url1 followed by the icon path. No
     * separator is added, so the base must end where the path begins. The listener overrides only
     * call the superclass and add nothing.
     */
    private void loadFromUrl(ImageView imageView,String iconurl) {

        ImageLoader.getInstance().displayImage(Recommanded.url1 + iconurl, imageView, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);

            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);

            }


        });


    }

    // scales a size given for a 720 px wide screen to the current screen width
    private int getWidthSize(int nw){
        // The multiplication happens before the division so integer math keeps precision. On a
        // 1080 px screen, getWidthSize(250) = 250*1080/720 = 375, and getWidthSize(55) = 59400/720
        // = 82, because the .5 is truncated.
        return (nw*Appdata.screenwidth)/720;

    }



    /**
     * The link opens with ACTION_VIEW, so whatever app handles that URI scheme receives it.
     * NO_HISTORY keeps the opened activity out of the back stack once the user leaves it, and
     * MULTIPLE_TASK together with the task flags lets it start in a task of its own.
     */
    private void gotoPlayStore(String link) {

        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // This retries the same Uri without the extra flags. If no activity handles it, a
            // toast says so.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * The urlsa field holds the AppIconUrlsGrid list object that showJSON passes in, so the item
     * count always equals the grid icon count. Binding reads the grid name and icon lists, which
     * showJSON filled to the same length.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders>{
        ArrayList<String> urlsa = new ArrayList<>();
        private Context context;

        public GridViewAdapter(Context context,ArrayList<String> urls) {

            this.context=context;
            this.urlsa=urls;
        }


        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated with a null parent, so the root's XML layout parameters are
            // not resolved against the RecyclerView. The holder then sizes the inner views itself.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, int position) {
            // The progress bar shows when loading starts and hides on completion, failure or
            // cancellation. This way a recycled holder does not keep a spinner from its previous
            // item.
            holder.appnames.setText(AppNameUrlsGrid.get(position));
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsGrid.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                    holder.progress.setVisibility(View.VISIBLE);

                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    holder.progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                    holder.progress.setVisibility(View.GONE);
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);

                    holder.progress.setVisibility(View.GONE);
                }
            });

        }

        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }

    /**
     * Sizes are set once when the holder is created, from Appdata.screenwidth. On a 720 px screen
     * the card is 205 by 250 (720/3.5 = 205.7, truncated), the icon is 120 by 120, the name text
     * is 20 px, and the install label is 150 by 55 with 24 px text.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageViewAndroid;

        TextView appnames,install;
        CardView cardgriditemads;
        final ProgressBar progress;


        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid =  (ImageView)itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView)itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads= (CardView)itemView.findViewById(R.id.card_view_ads_item);
            install=(TextView)itemView.findViewById(R.id.install);
            // A TextView runs a marquee ellipsis only while it is selected or focused, so
            // selecting the name lets long names scroll in place.
            appnames.setSelected(true);
            progress = (ProgressBar)itemView.findViewById(R.id.progress_view_ads);


            // These casts require the card's parent in gridview_item_ads to be a FrameLayout, and
            // the icon's and install label's parents to be LinearLayouts. A different parent type
            // would throw ClassCastException here.
            android.widget.FrameLayout.LayoutParams fp = (android.widget.FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.width = (int)(Appdata.screenwidth / 3.5);
            fp.height = getWidthSize(250);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 6;
            fp1.height = Appdata.screenwidth / 6;

            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(20));

            android.widget.LinearLayout.LayoutParams fp11 = (android.widget.LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = getWidthSize(150);
            fp11.height = getWidthSize(55);

            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(24));








        }

        @Override
        public void onClick(View view) {
            // The adapter position indexes the same grid lists that onBindViewHolder read, so a
            // tapped cell opens the url of the app it shows.
            int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsGrid.get(position));
        }

    }
    /**
     * This holder mirrors the grid holder for listview_item_ads rows. On a 720 px screen the card
     * is 140 tall, the icon is 144 by 130, the install label is 180 by 72, and the name is 288
     * wide, with 30 px name text and 28 px install text.
     */
    public class ListVIewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageViewAndroid;

        TextView appnames,install;
        CardView cardgriditemads;
        final ProgressBar progress;


        public ListVIewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid =  (ImageView)itemView.findViewById(R.id.android_listsview_image_ads);
            appnames = (TextView)itemView.findViewById(R.id.appname_listview_ads);
            appnames.setSelected(true);
            install=(TextView)itemView.findViewById(R.id.install);
            cardgriditemads= (CardView)itemView.findViewById(R.id.card_view_ads_item_listview);
            progress = (ProgressBar)itemView.findViewById(R.id.progress_view_adsList);


            android.widget.FrameLayout.LayoutParams fp = (android.widget.FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();

            fp.height = getWidthSize(140);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 5;
            fp1.height = getWidthSize(130);

            LinearLayout.LayoutParams fp4 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp4.width = Appdata.screenwidth / 4;
            fp4.height = Appdata.screenwidth / 10;

            LinearLayout.LayoutParams fp3 = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            fp3.width = (int)(Appdata.screenwidth / 2.5);

            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(30));
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(28));






        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position indexes AppPackageUrlsList, which shares its order with the list names
            // and icons that ListViewAdapter bound.
            gotoPlayStore(AppPackageUrlsList.get(position));
        }}
    /**
     * This adapter works like GridViewAdapter but over the list group. Its count comes from
     * AppIconUrlsList, and binding reads AppNameUrlsList and AppIconUrlsList by the same position.
     */
    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders>{
        ArrayList<String> urlsa = new ArrayList<>();
        private Context context;

        public ListViewAdapter(Context context,ArrayList<String> urls) {

            this.context=context;
            this.urlsa=urls;
        }


        @Override
        public ListVIewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // As in the grid adapter, the null parent leaves sizing to the ListVIewHolders
            // constructor rather than to the row layout's root parameters.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_ads, null);

            return new ListVIewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final ListVIewHolders holder, int position) {
            // The spinner is shown while the icon loads and hidden once loading ends in any way,
            // including failure and cancellation.
            holder.appnames.setText(AppNameUrlsList.get(position));
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsList.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                    holder.progress.setVisibility(View.VISIBLE);

                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    holder.progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                    holder.progress.setVisibility(View.GONE);
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);

                    holder.progress.setVisibility(View.GONE);
                }
            });

        }

        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }

    public static class ViewHolder{
        ImageView image;
    }
}
