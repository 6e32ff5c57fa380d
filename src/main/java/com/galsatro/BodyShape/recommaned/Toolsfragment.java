/*
 * Builds a screen of recommended apps from the entries of Recommanded.add1 whose "uid" is from 500
 * to 599. When a network is connected, onCreateView calls DispalyData to sort those entries into
 * shared static lists. It shuffles the regular items and puts the 500–502 entries at the front.
 * showJSON then deals each item at random into a grid or a list, fills the banner card and
 * attaches one RecyclerView adapter to each. The adapters read the fragment's parallel name, icon
 * and link lists by position, and every click goes through gotoPlayStore.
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

/**
 * The adapters and holders below are inner, non-static classes, so they read this fragment's
 * lists, imageOptions and helper methods directly.
 */
public class Toolsfragment extends Fragment {
    DisplayImageOptions imageOptions;
    ImageLoader imageLoader;
    ListView ListView;
    GridView gridView;
    ImageView image;
    RecyclerView recycleForGrid,recycleForList;
    CardView bannnerappcardview;
    ImageView bannnerimage;
    TextView bannername;
    LinearLayout layout_listview;

    /**
     * This list is static, so it outlives this fragment. DispalyData refills it on each pass, and
     * setUpBannerAd reads index 0.
     */
    public static ArrayList<HashMap<String, String>> bannerAd = new ArrayList<HashMap<String, String>>();

    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_PRODUCTS = "products";
    private static final String TAG_PID = "pid";
    private static final String TAG_NAME = "name";
    private static final String DISPLAY_ID = "uid";
    private PendingIntent pendingIntent;


    JSONParser jParser = new JSONParser();
    private ProgressDialog pDialog;
    int displayId = 0;
    // products JSONArray
    JSONArray products = null;

    /**
     * Static, and replaced with a new empty list each time onCreateView runs.
     */
    public static ArrayList<HashMap<String, String>> productsList;
    int count = 0;

    /**
     * Index i of the three grid lists describes one app: its label, its icon path (appended to
     * Recommanded.url1) and its link. Only showJSON fills them, and it clears and adds to all
     * three together, so they keep equal length.
     */
    ArrayList<String> AppIconUrlsGrid = new ArrayList<>();
    ArrayList<String> AppNameUrlsGrid = new ArrayList<>();
    ArrayList<String> AppPackageUrlsGrid = new ArrayList<>();

    /**
     * The same three-way layout as the grid lists, for the items dealt to the single-column list.
     */
    ArrayList<String> AppIconUrlsList = new ArrayList<>();
    ArrayList<String> AppNameUrlsList = new ArrayList<>();
    ArrayList<String> AppPackageUrlsList = new ArrayList<>();
    /**
     * Span count for the grid's GridLayoutManager.
     */
    private int NnOfColum = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.all_products1, container, false);

        // The loader is initialised here, before loadFromUrl and the adapters call
        // ImageLoader.getInstance().displayImage.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

        // Both lists are reset on each view creation. DisplayItem is a static list on
        // Utilsrecommand, shared beyond this fragment.
        productsList = new ArrayList<HashMap<String, String>>();
        Utilsrecommand.DisplayItem = new ArrayList<>();
        // The app icon stands in while loading, on an empty URI and on failure. RGB_565 stores 2
        // bytes per pixel instead of 4, which halves cached bitmap memory.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon).showImageOnLoading(R.drawable.appicon).cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;

        gridView = (GridView) rootView.findViewById(R.id.gridview);
        recycleForGrid = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList = (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);
        // With nested scrolling off, neither RecyclerView takes part in nested scrolling with a
        // scrolling parent.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);

        bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
        bannername = (TextView) rootView.findViewById(R.id.baneradappname);
        image = (ImageView) rootView.findViewById(R.id.image);

        // The order matters: DispalyData refills the lists, the shuffle only touches the regular
        // items, and then each 500–502 entry goes to index 0. Example: New_add1_100 = [A, B] and
        // shuffled [X, Y] gives [A, X, Y], then [B, A, X, Y].
        if (isNetworkAvailable()) {
            DispalyData();
            Collections.shuffle(Utilsrecommand.DisplayItem);

            for (int i = 0; i < HomeScreen.New_add1_100.size(); i++) {
                Utilsrecommand.DisplayItem.add(0, HomeScreen.New_add1_100.get(i));
            }
            showJSON("");
        } else {
            // Offline, only this alert appears. DispalyData and showJSON are skipped, so both
            // RecyclerViews stay without an adapter and the banner card keeps its layout defaults.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage("Check Internet Connection...");
            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface arg0, int arg1) {
                    arg0.dismiss();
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

    // Sorts the uid 500-599 entries: 500-502 go first, the next one becomes the banner, the rest are displayed

    public void DispalyData() {

        // Only the first qualifying non-500–502 entry, in add1's order, becomes the banner,
        // because this flag turns false right after it.
        boolean banner = true;

        // The three shared lists are cleared first, so a repeat call rebuilds them instead of
        // appending duplicates. HomeScreen.New_add1_100 is also read by onCreateView right after
        // this returns.
        Utilsrecommand.DisplayItem.clear();
        bannerAd.clear();
        HomeScreen.New_add1_100.clear();
        for (int i = 0; i < Recommanded.add1.size(); i++) {
            // The range is 500 inclusive to 600 exclusive. Example: uids [500, 510, 503, 650] put
            // 500 in New_add1_100, make 510 the banner, send 503 to DisplayItem and skip 650. A
            // null or non-numeric uid makes Integer.parseInt throw NumberFormatException, which
            // this method does not catch.
            if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) >= 500 && Integer.parseInt(Recommanded.add1.get(i).get("uid")) < 600) {
                if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 500 || Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 501 || Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 502) {
                    HomeScreen.New_add1_100.add(Recommanded.add1.get(i));
                } else {
                    if (banner) {
                        banner = false;
                        bannerAd.add(Recommanded.add1.get(i));
                    } else {
                        Utilsrecommand.DisplayItem.add(Recommanded.add1.get(i));
                    }
                }
            }


        }

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, hence the null check
     * before isConnected. This needs the fragment to be attached, because getActivity() supplies
     * the system service.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Fragment has no onBackPressed of its own, so this runs only when some caller invokes it.
     * Choosing "Yes" finishes the host activity.
     */
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());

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

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


    private void showJSON(String json) {

        try {
            Logger.print("JSON...i =   HomeScreen.add1_100  = " + Recommanded.add1);
            // All six lists are cleared together so a second call rebuilds both sections rather
            // than appending to them.
            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();
            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();


            for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {

                // roughly two in five items go to the grid, the rest to the list
                int random = new Random().nextInt(5);

                // Each item gets an independent draw, so the split changes every time the view is
                // built. With 10 items the grid gets 4 on average, but any count from 0 to 10 can
                // occur.
                if (random == 0 || random == 1) {

                    // In each entry map, "appname" is the label, "name" is the icon path and "url"
                    // is the link opened on click.
                    AppNameUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("url"));

                } else {

                    AppNameUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                }

            }
            // The banner is set up before the adapters, and it catches its own exceptions, so a
            // missing banner does not stop the lists from being attached.
            setUpBannerAd();
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), NnOfColum);
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // so it can skip relayout of itself on item changes.
            recycleForGrid.setHasFixedSize(true);
            recycleForGrid.setLayoutManager(lLayout);

            // The adapter's item count comes from AppIconUrlsGrid, while binding reads the
            // parallel name and icon lists at the same position.
            GridViewAdapter rcAdapter = new GridViewAdapter(getActivity(), AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A GridLayoutManager with one span lays items out as a single vertical column.
            GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(), 1);
            recycleForList.setHasFixedSize(true);
            recycleForList.setLayoutManager(lLayoutlist);

            ListViewAdapter rcAdapterlist = new ListViewAdapter(getActivity(), AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);

        } catch (Exception e) {
            // Any exception here is only printed, so the screen can be left with the banner set up
            // but one or both adapters not attached.
            e.printStackTrace();
        }


    }

    private void setUpBannerAd() {
        try {
            Logger.print("banner ad=" + bannerAd);
            // get(0) throws IndexOutOfBoundsException when no banner entry was found. The catch
            // below then hides the banner card.
            String icon = bannerAd.get(0).get("name");
            String name = bannerAd.get(0).get("appname");
            // link is final so the anonymous click listener below can capture it.
            final String link = bannerAd.get(0).get("url");

            loadFromUrl(bannnerimage, icon);
            bannername.setText(name);

            bannnerappcardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoPlayStore(link);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Hiding the card keeps an empty banner from showing when index 0 is missing or a view
            // call fails.
            bannnerappcardview.setVisibility(View.GONE);
        }
    }

    private void loadFromUrl(final ImageView view, String url) {
        // The stored icon value is a path joined to the Recommanded.url1 prefix. The listener
        // overrides only call super, so loading behaves as with no listener: placeholder first,
        // then the image or the fail drawable.
        ImageLoader.getInstance().displayImage(Recommanded.url1 + url, view,
                imageOptions, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                    }

                });

    }

    public static class ViewHolder {
        ImageView image;
    }

    // scales a size given for a 720 px wide screen to the current screen width
    private int getWidthSize(int nw) {
        // Multiplying before dividing keeps integer precision. Example: screenwidth 1080 and nw
        // 250 give 270000 / 720 = 375. Screenwidth 1000 and nw 20 give 20000 / 720 = 27, because
        // the division truncates.
        return (Appdata.screenwidth * nw) / 720;
    }

    private void gotoPlayStore(String link) {

        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened activity out of the history stack. NEW_DOCUMENT together
        // with MULTIPLE_TASK starts it in a new task each time.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The retry uses the same URI without the flags. If no app handles that URI, a toast
            // says so.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*------------------Grid view-------------------*/

    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

        /**
         * After construction this holds the same list object as AppIconUrlsGrid, because the
         * constructor stores the passed reference.
         */
        ArrayList<String> urlsa = new ArrayList<>();
        private Context context;

        public GridViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            this.urlsa = urls;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, the item's root-level layout attributes are not turned into
            // LayoutParams, and RecyclerView gives the view default params when it adds it.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, int position) {

            // position is valid for all three grid lists because they share urlsa's length.
            holder.appnames.setText(AppNameUrlsGrid.get(position));
            // The progress bar is shown when loading starts and hidden in each of the cancel,
            // complete and fail callbacks, so it does not stay visible after a load ends.
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsGrid.get(position), holder.imageViewAndroid,
                    imageOptions, new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                            holder.progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            holder.progress.setVisibility(View.GONE);

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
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
            return this.urlsa.size();
        }
    }

    /**
     * Sizes every grid cell from Appdata.screenwidth in the constructor. This means cell size is
     * fixed once per holder and is not recalculated when it is rebound.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView appnames, install;
        ImageView imageViewAndroid;
        CardView cardgriditemads;
        final ProgressBar progress;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item);
            install = (TextView) itemView.findViewById(R.id.install);
            // setSelected(true) is what lets a TextView set to marquee ellipsizing scroll its
            // text.
            appnames.setSelected(true);
            progress = (ProgressBar) itemView.findViewById(R.id.progress_view_ads);

            // The params are edited in place before the view is laid out, so the new sizes take
            // effect on first layout. The cast needs the card's parent in the item layout to be a
            // FrameLayout. Example with screenwidth 1080: the card is 308 wide (1080 / 3.5
            // truncated) and 375 high, and the icon is 180 by 180.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.width = (int) (Appdata.screenwidth / 3.5);
            fp.height = getWidthSize(250);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 6;
            fp1.height = Appdata.screenwidth / 6;

            // Sizes are in raw pixels, scaled by getWidthSize. With screenwidth 1080 the name is
            // 30 px, the install label is 225 by 82 (82.5 truncated) and its text is 36 px.
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(20));
            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = getWidthSize(150);
            fp11.height = getWidthSize(55);
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(24));
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's current position in the adapter, which indexes
            // the grid link list.
            int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsGrid.get(position));
        }

    }

    /*-------------------------------List view------------------------*/

    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {

        /**
         * Holds the same list object as AppIconUrlsList once the constructor has run.
         */
        ArrayList<String> urlsa = new ArrayList<>();
        private Context context;

        public ListViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            this.urlsa = urls;
        }

        @Override
        public ListVIewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_ads, null);
            return new ListVIewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final ListVIewHolders holder, int position) {

            // Binds the same way as the grid adapter, but reads the list-side name and icon lists.
            holder.appnames.setText(AppNameUrlsList.get(position));
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsList.get(position), holder.imageViewAndroid,
                    imageOptions, new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                            holder.progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            holder.progress.setVisibility(View.GONE);

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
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
            return this.urlsa.size();
        }
    }

    public class ListVIewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView appnames, install;
        ImageView imageViewAndroid;
        CardView cardgriditemads;
        final ProgressBar progress;

        /**
         * Sizes each list row from Appdata.screenwidth. With 1080 the card is 210 high, the icon
         * is 216 by 195, and the install label is 270 by 108. The name is 432 wide, the name text
         * is 45 px and the install text is 42 px.
         */
        public ListVIewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_listsview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_listview_ads);
            appnames.setSelected(true);
            install = (TextView) itemView.findViewById(R.id.install);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item_listview);
            progress = (ProgressBar) itemView.findViewById(R.id.progress_view_adsList);


            // The cast needs this card's parent in listview_item_ads to be a FrameLayout. Only the
            // height is changed, so the width stays as the layout defines it.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.height = getWidthSize(140);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 5;
            fp1.height = getWidthSize(130);


            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = Appdata.screenwidth / 4;
            fp11.height = Appdata.screenwidth / 10;


            LinearLayout.LayoutParams fp12 = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            fp12.width = (int) (Appdata.screenwidth / 2.5);
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(30));
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(28));
        }

        @Override
        public void onClick(View view) {
            // The current adapter position indexes AppPackageUrlsList, the list-side link list,
            // which lines up with the bound name and icon.
            int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsList.get(position));
        }

    }
}
