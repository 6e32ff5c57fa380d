/*
 * Shows recommended apps drawn from the shared Recommanded.add1 entries, split into a pinned
 * group, one banner entry and the rest, each linking out through its "url". When a network is
 * connected, onCreateView has DispalyData sort entries by their "uid" into
 * HomeScreen.New_add1_100, bannerAd and Utilsrecommand.DisplayItem. It then shuffles the rest,
 * puts the pinned entries in front, and has showJSON deal every item at random to a three-column
 * grid or a one-column list. Each of those is backed by parallel name, icon and link lists read by
 * the adapters and their holders. Icons load through the global ImageLoader with Recommanded.url1
 * as prefix, and any tap goes through gotoPlayStore. Offline, only an alert is shown.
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
import android.widget.FrameLayout;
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

public class Photographyfragment extends Fragment {

    ListView ListView;
    JSONParser jParser = new JSONParser();
    public static ArrayList<java.util.HashMap<String, String>> productsList;
    private ProgressDialog pDialog;
    int displayId = 0;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    private PendingIntent pendingIntent;

    /**
     * Key of the numeric display id read from each entry; DispalyData routes entries by its value.
     */
    private static final String DISPLAY_ID = "uid";
    private static final String TAG_PID = "pid";
    private static final String TAG_NAME = "name";

    private static final String TAG_SUCCESS = "success";
    private static final String TAG_PRODUCTS = "products";
    JSONArray products = null;
    /**
     * Static and shared; after DispalyData it holds zero or one entry, and setUpBannerAd reads
     * only index 0.
     */
    public static ArrayList<HashMap<String, String>> bannerAd = new ArrayList<>();

    LinearLayout layout_listview;
    int count = 0;
    /**
     * Grid data as three parallel lists: index i of each describes the same app, filled together
     * in showJSON. The grid adapter counts rows by the icon list, so all three must keep the same
     * size.
     */
    ArrayList<String> AppIconUrlsGrid = new ArrayList<>();
    ArrayList<String> AppNameUrlsGrid = new ArrayList<>();
    ArrayList<String> AppPackageUrlsGrid = new ArrayList<>();

    /**
     * Same three-list layout for the one-column list; ListViewAdapter counts by AppIconUrlsList
     * and holders read links by the same index.
     */
    ArrayList<String> AppIconUrlsList = new ArrayList<>();
    ArrayList<String> AppNameUrlsList = new ArrayList<>();
    ArrayList<String> AppPackageUrlsList = new ArrayList<>();

    GridView gridView;
    ImageView image;
    /**
     * Span count of the grid's GridLayoutManager, so grid items fill three per row.
     */
    private int NnOfColum = 3;

    RecyclerView recycleForGrid;
    RecyclerView recycleForList;
    CardView bannnerappcardview;
    ImageView bannnerimage;
    TextView bannername;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.all_products1, container, false);
        imageLoader = ImageLoader.getInstance();
        // Sets up the process-wide ImageLoader singleton; loadFromUrl and both adapters call
        // ImageLoader.getInstance(), so this must run before any image is requested.
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        // Shared static lists are replaced on each view creation, so a recreated view does not
        // carry over items from a previous one.
        productsList = new ArrayList<>();

        Utilsrecommand.DisplayItem = new ArrayList<>();
        // The app icon stands in while loading, on an empty URI and on failure; RGB_565 stores two
        // bytes per pixel instead of four, and caching covers memory and disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon).showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Stored in Utilsrecommand statics; the holders below size themselves from
        // Appdata.screenwidth instead.
        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;


        gridView = (GridView) rootView.findViewById(R.id.gridview);

        recycleForGrid = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList = (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);

        // Both recyclers leave nested scrolling to their parent, so the page scrolls as one piece.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);
        bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
        bannername = (TextView) rootView.findViewById(R.id.baneradappname);
        image = (ImageView) rootView.findViewById(R.id.image);
        if (isNetworkAvailable()) {
            // Order matters: DispalyData fills DisplayItem first, the shuffle then mixes only
            // non-pinned items, and the pinned entries are inserted afterwards so they are not
            // shuffled.
            DispalyData();
            Collections.shuffle(Utilsrecommand.DisplayItem);
            // pinned apps (uid 600-602) always go first
            for (int i = 0; i< HomeScreen.New_add1_100.size(); i++){
                // Each insert at index 0 pushes earlier ones back, so pinned order is reversed:
                // New_add1_100 = [A, B, C] makes DisplayItem start C, B, A. They still pass
                // through the random grid/list split in showJSON.
                Utilsrecommand.DisplayItem.add(0,HomeScreen.New_add1_100.get(i));
            }
            // The string argument is not read; showJSON works only from the shared lists.
            showJSON("");

        } else {


            // Offline path: the recyclers get no layout manager or adapter and the banner card is
            // left as inflated.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            // set dialog message
            alertDialogBuilder
                    .setMessage("Check Internet Connection...");
            alertDialogBuilder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            dialog.dismiss();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

        return rootView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {

        super.onDetach();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * Routes every Recommanded.add1 entry by its uid into the three shared lists, clearing them
     * first so a repeat call does not duplicate entries. Example with uids 600, 650, 601, 610,
     * 700: 600 and 601 go to New_add1_100, 650 becomes the banner, 610 goes to DisplayItem and 700
     * is skipped. A missing or non-numeric uid makes Integer.parseInt throw NumberFormatException
     * out of this method, and onCreateView does not catch it.
     */
    public void DispalyData() {

        // Stays true until the first in-range, non-pinned entry is taken as the banner; every
        // later one goes to DisplayItem.
        boolean banner = true;
        Utilsrecommand.DisplayItem.clear();
        bannerAd.clear();
        HomeScreen.New_add1_100.clear();
        // only uids 600-699 belong here: 600-602 are pinned, the first other one is the banner
        for (int i = 0; i< Recommanded.add1.size();i++){

            if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) >= 600
                    && Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) < 700) {
                if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 600
                        || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 601
                        || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 602) {

                    HomeScreen.New_add1_100.add(Recommanded.add1.get(i));

                }else {

                    if (banner){
                        banner = false;
                        bannerAd.add(Recommanded.add1.get(i));
                    }else {
                        Utilsrecommand.DisplayItem.add(Recommanded.add1.get(i));
                    }

                }
            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Fragment has no back-key callback, so this runs only when something calls it directly. "Yes"
     * finishes the hosting activity, and "NO" just closes the dialog.
     */
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        // set dialog message
        alertDialogBuilder.setMessage("Do you want to exit app?");
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        getActivity().finish();

                    }
                });
        alertDialogBuilder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        // create alert dialog

        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

    }

    /**
     * Splits Utilsrecommand.DisplayItem between the grid and the list, then wires both recyclers;
     * it expects DispalyData to have run. Every call rebuilds the six lists from scratch.
     */
    private void showJSON(String json) {
        try {
            Logger.print("JSON...i =   HomeScreen.add1_100  = " + Recommanded.add1);

            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();

            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();

            // roughly 2 in 5 apps go to the grid, the rest to the list
            for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {
                // nextInt(5) gives 0 to 4, and 0 or 1 sends the item to the grid. Each item is
                // decided on its own, so with 10 items the grid gets 4 on average but can get
                // anywhere from 0 to 10.
                int random = new Random().nextInt(5);
                if (random == 0 || random == 1) {
                    // Entry keys: "appname" is the shown name, "name" is the icon path appended to
                    // Recommanded.url1, and "url" is the link opened on tap.
                    AppNameUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("url"));

                } else {
                    AppNameUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("url"));

                }

            }
            // Runs before the adapters are set; it catches its own failure, so a missing banner
            // does not stop the grid and list.
            setUpBannerAd();
            final GridLayoutManager lLayout = new GridLayoutManager(getActivity(), NnOfColum);
            recycleForGrid.setHasFixedSize(true);
            recycleForGrid.setLayoutManager(lLayout);

            // The adapter gets the icon list only for its row count; binding reads names and icons
            // from the fragment's grid lists by the same position.
            GridViewAdapter rcAdapter = new GridViewAdapter(getActivity(), AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A GridLayoutManager with one span lays items out as a plain vertical list.
            final GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(), 1);
            recycleForList.setHasFixedSize(true);
            recycleForList.setLayoutManager(lLayoutlist);

            ListViewAdapter rcAdapterlist = new ListViewAdapter(getActivity(), AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);

        } catch (Exception e) {
            // Any failure here is only logged, and setup stops at that point, so a recycler may be
            // left without its adapter.
            e.printStackTrace();
        }
    }

    private void setUpBannerAd(){
        try {
            Logger.print("banner ad="+bannerAd);
            // With no banner entry, get(0) throws IndexOutOfBoundsException. The catch below
            // hides the banner card.
            String icon = bannerAd.get(0).get("name");
            String name = bannerAd.get(0).get("appname");
            final String link = bannerAd.get(0).get("url");

            // Icon URL is Recommanded.url1 plus the entry's "name"; the placeholder from
            // imageOptions shows until it loads or if it fails.
            loadFromUrl(bannnerimage,icon);
            bannername.setText(name);
            // link is captured as final so the click listener opens the banner's own "url".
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
     * Shows one icon, prefixing Recommanded.url1 to the given path and using the shared
     * imageOptions placeholders and caching. The listener methods only defer to
     * SimpleImageLoadingListener.
     */
    private void loadFromUrl(final ImageView imageView, String imagesurl) {
        ImageLoader.getInstance().displayImage(Recommanded.url1 + imagesurl, imageView, imageOptions, new SimpleImageLoadingListener() {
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

    // scales a size designed for a 720px wide screen
    private int getWidthSize(int nw) {
        // Multiplying before dividing keeps integer precision: with screenwidth 1080,
        // getWidthSize(250) = 270000 / 720 = 375.
        return (Appdata.screenwidth) * nw / 720;
    }


    /**
     * Holder for one grid cell; every new holder sizes its views from Appdata.screenwidth, so
     * cells scale with screen width rather than with the XML sizes.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        ImageView imageViewAndroid;
        TextView appnames;
        CardView cardgriditemads;
        TextView install;
        final ProgressBar progress;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // The whole item view is the tap target, handled by onClick below.
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item);
            install = (TextView) itemView.findViewById(R.id.install);
            // A selected TextView is what lets marquee ellipsizing scroll a long name.
            appnames.setSelected(true);
            progress = (ProgressBar) itemView.findViewById(R.id.progress_view_ads);

            // The casts assume the card sits in a FrameLayout and the image and install label in
            // LinearLayouts inside the item layout; another parent type throws ClassCastException.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            // On a 1080 px screen the card is 1080 / 3.5 = 308 px wide (truncated) and 375 px
            // tall, and the icon below is 1080 / 6 = 180 px square.
            cardParams.width = (int) ((Appdata.screenwidth) / 3.5);
            cardParams.height = getWidthSize(250);


            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            imageParams.width = (Appdata.screenwidth) / 6;
            imageParams.height = (Appdata.screenwidth) / 6;

            // Sizes are in raw pixels so text scales with the same 720-based factor as the layout:
            // 20 becomes 30 px at width 1080.
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(20));


            LinearLayout.LayoutParams installParams = (LinearLayout.LayoutParams) install.getLayoutParams();
            installParams.width = getWidthSize(150);
            installParams.height = getWidthSize(55);
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(24));
        }

        @Override
        public void onClick(View view) {

            final int position = getAdapterPosition();

            // The adapter position indexes AppPackageUrlsGrid, which lines up with the grid rows
            // because both come from the same loop in showJSON.
            gotoPlayStore(AppPackageUrlsGrid.get(position));
        }
    }

    /**
     * Adapter for the grid recycler; its count comes from the list passed in, while
     * onBindViewHolder reads the fragment's AppNameUrlsGrid and AppIconUrlsGrid directly.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

        private Context context;
        ArrayList<String> urlsa = new ArrayList<String>();


        public GridViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            urlsa = urls;
        }


        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, int position) {

            holder.appnames.setText(AppNameUrlsGrid.get(position));

            // Starts the icon load for this row; the progress bar is shown when loading starts and
            // hidden on complete, failure or cancel, so a failed icon never leaves a spinner
            // behind.
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsGrid.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {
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

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    holder.progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                    holder.progress.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }


    /**
     * Holder for one list row, sized from Appdata.screenwidth like the grid holder. On a 1080 px
     * screen the card is 210 px tall, the icon 216 by 195 px, the install label 270 by 108 px and
     * the name 432 px wide.
     */
    public class ListVIewHolders extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        ImageView imageViewAndroid;
        TextView appnames;
        TextView install;
        CardView cardgriditemads;
        final ProgressBar progress;

        public ListVIewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_listsview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_listview_ads);
            appnames.setSelected(true);
            install = (TextView) itemView.findViewById(R.id.install);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item_listview);
            progress = (ProgressBar) itemView.findViewById(R.id.progress_view_adsList);

            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            cardParams.height = getWidthSize(140);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            imageParams.width = (Appdata.screenwidth) / 5;
            imageParams.height = getWidthSize(130);

            LinearLayout.LayoutParams installParams = (LinearLayout.LayoutParams) install.getLayoutParams();
            installParams.width = Appdata.screenwidth/4;
            installParams.height = Appdata.screenwidth/10;

            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            nameParams.width = (int)  (Appdata.screenwidth/2.5);

            // Raw pixel text sizes: 30 and 28 become 45 and 42 px at width 1080.
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(30));
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(28));

        }

        @Override
        public void onClick(View view) {

            final int position = getAdapterPosition();

            // Position maps into AppPackageUrlsList, filled in the same showJSON pass as the
            // list's names and icons.
            gotoPlayStore(AppPackageUrlsList.get(position));
        }
    }

    /**
     * Adapter for the one-column list, counting rows by the icon list passed in and binding names
     * and icons from the fragment's list-side arrays.
     */
    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {

        private Context context;
        ArrayList<String> urlsa = new ArrayList<String>();


        public ListViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            urlsa = urls;
        }


        @Override
        public ListVIewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_ads, null);
            return new ListVIewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final ListVIewHolders holder, int position) {

            holder.appnames.setText(AppNameUrlsList.get(position));

            // Same progress-bar handling as the grid: visible on start, hidden on complete,
            // failure or cancel.
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsList.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {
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

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    holder.progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                    holder.progress.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }


    /**
     * Opens the entry's "url" with ACTION_VIEW. NO_HISTORY keeps the opened screen off the back
     * stack once it is left, and MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task in
     * recents.
     */
    private void gotoPlayStore(String link) {
        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(
                Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Retried without the flags. If no activity handles this either, a toast says so.
            try {
                startActivity(new Intent(
                        Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public static class ViewHolder {
        ImageView image;
    }
}
