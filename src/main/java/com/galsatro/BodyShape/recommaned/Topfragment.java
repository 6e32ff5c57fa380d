/*
 * Shows a screen of recommended apps, split between a banner card, a three-column grid and a
 * one-column list. On creation, if a network is connected, DispalyData sorts the entries in
 * Recommanded.add1 by their numeric "uid" into three shared static collections:
 * HomeScreen.New_add1_100, bannerAd and Utilsrecommand.DisplayItem. The display items are then
 * shuffled, the New_add1_100 entries are put in front, and showJSON deals each item at random into
 * parallel grid or list arrays before attaching the adapters. The adapters read those arrays by
 * position, and a tap on any card or the banner opens the item's "url" with an ACTION_VIEW intent.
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

public class Topfragment extends Fragment {


    private static final String TAG_PRODUCTS = "products";
    /**
     * Only bannerAd is initialised here. productsList stays null until onCreateView assigns it.
     * Both are static, so every instance of this fragment shares them.
     */
    public static ArrayList<HashMap<String, String>> productsList, bannerAd = new ArrayList<HashMap<String, String>>();
    //pid,uid,name,appname,url
    private static final String TAG_NAME = "name";
    /**
     * Map key whose value DispalyData parses as an integer to decide where each recommended entry
     * goes.
     */
    private static final String DISPLAY_ID = "uid";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_PID = "pid";
    ListView ListView;
    LinearLayout layout_listview ;
    private ProgressDialog pDialog;
    JSONParser jParser = new JSONParser();
    ImageView image;
    int displayId = 0;

    // products JSONArray
    JSONArray products = null;
    GridView gridView;
    private PendingIntent pendingIntent;
    int count = 0;
    /**
     * The three Grid lists are parallel, and so are the three List lists: index i in each refers
     * to the same item. The adapters and click handlers depend on that, so entries must always be
     * added or removed in all three at once.
     */
    ArrayList<String> AppIconUrlsGrid = new ArrayList();
    ArrayList<String> AppNameUrlsGrid = new ArrayList();
    ArrayList<String> AppPackageUrlsGrid = new ArrayList();
    ArrayList<String> AppIconUrlsList = new ArrayList();
    ArrayList<String> AppNameUrlsList = new ArrayList();
    ArrayList<String> AppPackageUrlsList = new ArrayList();
    RecyclerView recycleForGrid,recycleForList;
    /**
     * Column count for the grid RecyclerView's GridLayoutManager.
     */
    private int NnOfColum = 3;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    CardView bannnerappcardview;
    ImageView bannnerimage;
    TextView bannername;
    public Topfragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.all_products1, container, false);
        // The loader is a process-wide singleton. It is given a default configuration each time a
        // view is created, before any displayImage call here.
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getActivity());
        imageLoader.init(config);
        productsList = new ArrayList<HashMap<String, String>>();
        Utilsrecommand.DisplayItem = new ArrayList<HashMap<String, String>>();
        // The app icon drawable stands in while an image loads, when its URI is empty and when
        // loading fails. RGB_565 stores 2 bytes per pixel instead of the 4 that ARGB_8888 uses, so
        // cached icons take half the memory.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Screen size in pixels is written into shared static fields on Utilsrecommand, not kept
        // on this fragment.
        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        recycleForGrid = (RecyclerView)rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList = (RecyclerView)rootView.findViewById(R.id.recyler_list_ads);
        // With nested scrolling turned off, neither list takes part in nested scroll handling with
        // a parent view.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);
        bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
        bannername = (TextView) rootView.findViewById(R.id.baneradappname);
        image = (ImageView) rootView.findViewById(R.id.image);
        // Without a connection nothing is partitioned or bound. Only the dialog is shown, and the
        // lists stay empty.
        if(isNetworkAvailable()){
            DispalyData();
            // The shuffle happens before the loop below, so only the ordinary display items are
            // reordered. The New_add1_100 entries are not shuffled.
            Collections.shuffle(Utilsrecommand.DisplayItem);
                /* for recommaned ad*/
            for (int i = 0; i < HomeScreen.New_add1_100.size(); i++) {
                // Each entry is inserted at index 0, so they end up in reverse order ahead of the
                // shuffled items. For example, New_add1_100 = [a, b, c] gives DisplayItem = [c, b,
                // a, shuffled rest].
                Utilsrecommand.DisplayItem.add(0, HomeScreen.New_add1_100.get(i));
            }
            // The string argument is not read by showJSON. It works entirely from
            // Utilsrecommand.DisplayItem.
            showJSON("");
        }else{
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All three targets are cleared first, so calling this again rebuilds them instead of
     * appending duplicates. Only uids from 200 to 299 are kept. Uids 200, 201 and 202 go to
     * New_add1_100. The first other uid in range becomes the banner, and the rest become display
     * items. For example, uids 150, 200, 230, 240, 201 give: 150 dropped, 200 and 201 to
     * New_add1_100, 230 to bannerAd, 240 to DisplayItem.
     */
    public void DispalyData() {
        boolean banner = true;
        Utilsrecommand.DisplayItem.clear();
        bannerAd.clear();
        HomeScreen.New_add1_100.clear();
        for (int i = 0; i < Recommanded.add1.size(); i++) {
            // A missing or non-numeric uid makes Integer.parseInt throw NumberFormatException, and
            // nothing in this method catches it.
            if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) >= 200 && Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) < 300) {
                if ((Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 200 || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 201 || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 202)) {
                    HomeScreen.New_add1_100.add(Recommanded.add1.get(i));
                }else if(banner){
                    banner = false;
                    bannerAd.add(Recommanded.add1.get(i));
                }else {
                    Utilsrecommand.DisplayItem.add(Recommanded.add1.get(i));
                }
            }
        }
    }
    /**
     * Counts the device as online only when a default network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Fragment has no back-key callback of its own, so this runs only when called directly. "Yes"
     * finishes the host activity; "NO" just closes the dialog.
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
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /* splits items randomly between the grid and the list views */

    private void showJSON(String json) {
        // Any exception while splitting or binding is printed, and the rest of the method is
        // skipped. The lists may then be left partly set up.
        try {
            Logger.print("JSON...i =   HomeScreen.add1_100  = " + Recommanded.add1);
            // All six parallel lists are emptied together, so a rerun starts from the same length
            // in each.
            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();
            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();
            for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {
                // nextInt(5) returns 0 to 4, so an item goes to the grid for 0 or 1 and to the
                // list otherwise. That is 2 in 5 odds for the grid: from 10 items, about 4 grid
                // and 6 list are expected. In each map, "appname" is the label, "name" is the icon
                // path and "url" is the link.
                int random = new Random().nextInt(5);
                if (random == 0 || random == 1) {
                    AppNameUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                } else {
                    AppNameUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                }
            }
            // The banner is set up before the adapters. A missing banner only hides its card and
            // does not stop the lists from binding.
            setUpBannerAd();
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), NnOfColum);
            recycleForGrid.setHasFixedSize(true);
            recycleForGrid.setLayoutManager(lLayout);
            // The adapter takes its item count from the icon list it is given. Binding reads the
            // label and icon lists by the same position.
            Topfragment.GridViewAdapter rcAdapter = new Topfragment.GridViewAdapter(getActivity(), AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A GridLayoutManager with one column lays the items out as a plain vertical list.
            GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(), 1);
            recycleForList.setHasFixedSize(true);
            recycleForList.setLayoutManager(lLayoutlist);
            Topfragment.ListViewAdapter rcAdapterlist = new Topfragment.ListViewAdapter(getActivity(), AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only the first entry in bannerAd is ever used.
     */
    private void setUpBannerAd() {
        try{
            Logger.print("banner ad="+bannerAd);
            // If bannerAd is empty, get(0) throws IndexOutOfBoundsException, which is caught
            // below. The banner card is then hidden.
            final String icon  = bannerAd.get(0).get("name");
            final String name  = bannerAd.get(0).get("appname");
            final String link  = bannerAd.get(0).get("url");
            // The icon path is relative; loadFromUrl puts Recommanded.url1 in front of it.
            loadFromUrl(bannnerimage,icon);
            bannername.setText(name);
            // The link is captured when the banner is set up, so a later change to bannerAd does
            // not change where a tap goes.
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
     * Loads Recommanded.url1 + url into the view with the shared placeholder and caching options.
     * Each listener callback only calls its super method, so loading behaves as displayImage does
     * by default.
     */
    private void loadFromUrl(ImageView view, String url) {
        ImageLoader.getInstance().displayImage(Recommanded.url1 + url, view, imageOptions, new SimpleImageLoadingListener() {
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

    /**
     * Scales a size measured on a 720-px-wide reference to this screen's width. Multiplying before
     * dividing keeps precision, and the integer division then truncates. For example, a width of
     * 1080 and nw = 250 give 270000 / 720 = 375.
     */
    private int getWidthSize(int nw) {
        return (Appdata.screenwidth * nw) / 720;
    }

    private void gotoPlayStore(String link){
        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened activity out of the back stack. NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate document task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Retries the same URI without flags. If no activity handles the URI at all, a toast
            // says so.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The item count comes from urlsa. Binding reads the fragment's grid lists directly, so urlsa
     * must be the same AppIconUrlsGrid instance or a list of the same length.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {
        ArrayList<String> urlsa = new ArrayList();
        private Context context;

        public GridViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            urlsa = urls;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's XML layout_ attributes are not
            // applied. Sizes are set on the inner views in the holder instead.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            Topfragment.RecyclerViewHolders rcv = new Topfragment.RecyclerViewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {

            holder.appnames.setText(AppNameUrlsGrid.get(position));
            // The progress bar is shown when loading starts and hidden on completion, failure or
            // cancellation, so it never stays visible once a load ends.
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
            return this.urlsa.size();
        }
    }

    /**
     * Sizes each grid cell from Appdata.screenwidth. For example, at 1080 px: card 308 px wide by
     * 375 high, icon 180 px square, label text 30 px, install button 225 by 82 px with 36 px text.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageViewAndroid;
        TextView appnames, install;
        CardView cardgriditemads;
        final ProgressBar progress;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item);
            install = (TextView) itemView.findViewById(R.id.install);
            // A selected TextView can run a marquee, if the layout gives it marquee ellipsizing.
            appnames.setSelected(true);
            progress = (ProgressBar) itemView.findViewById(R.id.progress_view_ads);

            // The cast requires the card's parent in gridview_item_ads to be a FrameLayout.
            // Otherwise it throws ClassCastException.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.width = (int) (Appdata.screenwidth/3.5);
            fp.height = getWidthSize(250);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth/6;
            fp1.height =  Appdata.screenwidth/6;
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(20));

            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = getWidthSize(150);
            fp11.height = getWidthSize(55);
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(24));
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position indexes AppPackageUrlsGrid, which runs parallel to the grid labels and
            // icons the adapter bound.
            gotoPlayStore(AppPackageUrlsGrid.get(position));
        }
    }

    public static class ViewHolder {
        ImageView image;
    }
    /* for listview adapter*/


    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {
        /**
         * The list row count comes from this list, which showJSON passes as AppIconUrlsList.
         */
        ArrayList<String> urlsa = new ArrayList();
        private Context context;

        public ListViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            urlsa = urls;
        }

        @Override
        public ListVIewHolders onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_ads, null);
            Topfragment.ListVIewHolders rcv = new Topfragment.ListVIewHolders(layoutView);
            return rcv;
        }

        @Override
        public void onBindViewHolder(final ListVIewHolders holder, final int position) {

            holder.appnames.setText(AppNameUrlsList.get(position));
            // Same image handling as the grid. The icon path is prefixed with Recommanded.url1,
            // and the row's progress bar is hidden once loading ends in any way.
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
            return this.urlsa.size();
        }
    }

    /**
     * Sizes each list row from Appdata.screenwidth. For example, at 1080 px: card 210 px high,
     * icon 216 by 195 px, install button 270 by 108 px, label 432 px wide with 45 px text, install
     * text 42 px.
     */
    public class ListVIewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageViewAndroid;
        TextView appnames,install;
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

            // Only the card height is set. Its width is left as the layout defines it.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.height = getWidthSize(140);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth/5;
            fp1.height =  getWidthSize(130);

            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = Appdata.screenwidth/4;
            fp11.height =  Appdata.screenwidth/10;

            LinearLayout.LayoutParams fp12 = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            fp12.width = (int) (Appdata.screenwidth/2.5);

            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(30));
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(28));

        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position indexes AppPackageUrlsList, the list counterpart of the names and icons
            // bound in ListViewAdapter.
            gotoPlayStore(AppPackageUrlsList.get(position));

        }
    }
}
