/*
 * Builds a screen of recommended apps from the shared Recommanded.add1 records. Records are sorted
 * by their integer "uid" into a pinned group, one banner record and a display list, and the
 * display list is then split at random between a multi-column grid and a one-column list.
 * onCreateView drives the whole path, but only when a connected network exists; otherwise it shows
 * an alert and leaves both recyclers without adapters. The records pass through static lists
 * shared with other classes (bannerAd, Utilsrecommand.DisplayItem, HomeScreen.New_add1_100), which
 * DispalyData clears and refills on each call. Tapping a row, a grid cell or the banner opens that
 * record's "url" through gotoPlayStore, and icons load through the ImageLoader singleton with
 * Recommanded.url1 as a prefix.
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
 * Host for the recommended-apps screen. Its inner adapters and holders read the fragment's
 * parallel name, icon and link lists directly, so those lists must be filled before the adapters
 * are attached.
 */
public class Homefragment extends Fragment {

    /**
     * Holds at most one record: the first record in add1 order whose uid is 103 through 199. It is
     * static, so all instances share it, and each DispalyData call rebuilds it.
     */
    public static ArrayList<HashMap<String, String>> bannerAd = new ArrayList<>();
    /**
     * Static, and replaced with a new empty list at each onCreateView; nothing in this class adds
     * to it.
     */
    public static ArrayList<HashMap<String, String>> productsList;
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_PRODUCTS = "products";
    private static final String TAG_PID = "pid";
    private static final String TAG_NAME = "name";
    private static final String DISPLAY_ID = "uid";
    ImageView bannnerimage;
    TextView bannername;
    ListView ListView;
    CardView bannnerappcardview;
    RecyclerView recycleForGrid;
    RecyclerView recycleForList;
    LinearLayout layout_listview;
    GridView gridView;
    ImageView image;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    private ProgressDialog pDialog;
    JSONParser jParser = new JSONParser();
    int displayId = 0;
    private PendingIntent pendingIntent;
    JSONArray products = null;
    int count = 0;

    /**
     * Parallel lists for grid cells. Entry i of each list describes the same record (display name,
     * icon path relative to Recommanded.url1, link), so the lists must grow and clear together.
     */
    ArrayList<String> AppIconUrlsGrid = new ArrayList<String>();
    ArrayList<String> AppNameUrlsGrid = new ArrayList<String>();
    ArrayList<String> AppPackageUrlsGrid = new ArrayList<String>();

    /**
     * Parallel lists for the one-column list, kept index-aligned in the same way as the grid
     * lists.
     */
    ArrayList<String> AppIconUrlsList = new ArrayList<String>();
    ArrayList<String> AppNameUrlsList = new ArrayList<String>();
    ArrayList<String> AppPackageUrlsList = new ArrayList<String>();

    /**
     * Column count handed to the grid recycler's GridLayoutManager.
     */
    private int NnOfColum = 3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.all_products1, container, false);

        //initialize image loader object...
        imageLoader = ImageLoader.getInstance();
        // The singleton must be configured before any displayImage call in loadFromUrl or in the
        // adapters.
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

        //Arraylist for json data parsing...
        productsList = new ArrayList<HashMap<String, String>>();
        // Reset here and then refilled by DispalyData; the shuffle and the prepend below act on
        // this list.
        Utilsrecommand.DisplayItem = new ArrayList<HashMap<String, String>>();

        //setup display option's...
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        //Screen width, height...
        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;

        //Intialize fragment view...
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        recycleForGrid = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList = (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);
        // Nested scrolling is turned off on both recyclers so they don't scroll separately from
        // the enclosing layout.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);
        bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
        bannername = (TextView) rootView.findViewById(R.id.baneradappname);
        image = (ImageView) rootView.findViewById(R.id.image);

        // Only a connected active network counts.
        if (isNetworkAvailable()) {
            // Must run first: it clears and refills DisplayItem, bannerAd and New_add1_100 from
            // Recommanded.add1, and the next steps read those lists.
            DispalyData();
            // Only the ordinary records are shuffled. The pinned ones are added afterwards, so
            // they always sit at the front.
            Collections.shuffle(Utilsrecommand.DisplayItem);

            // Inserting each record at index 0 reverses their order: pinned records [a, b, c] end
            // up as c, b, a ahead of the shuffled items. They still go through the random
            // grid/list split in showJSON like every other record.
            for (int i = 0; i < HomeScreen.New_add1_100.size(); i++) {
                Utilsrecommand.DisplayItem.add(0, HomeScreen.New_add1_100.get(i));
            }

            // The argument is not read; showJSON works from DisplayItem.
            showJSON("");


        } else {

            // With no network, no adapters are set and the banner keeps whatever the layout
            // defines.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage("Check Internet Connection...");
            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            final AlertDialog alertDialog = alertDialogBuilder.create();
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
     * Sorts Recommanded.add1 by integer "uid" in one pass. Example with uids 100, 150, 160, 250:
     * 100 goes to New_add1_100, 150 becomes the banner, 160 goes to DisplayItem, and 250 is
     * dropped.
     */
    public void DispalyData() {
        boolean banner = true;
        // All three targets are cleared first so repeated calls don't duplicate records.
        Utilsrecommand.DisplayItem.clear();
        bannerAd.clear();
        HomeScreen.New_add1_100.clear();

        for (int i = 0; i < Recommanded.add1.size(); i++) {

            // Only uids from 100 through 199 are kept. A missing or non-numeric uid makes
            // Integer.parseInt throw NumberFormatException, which this method does not catch.
            if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) >= 100 && Integer.parseInt(Recommanded.add1.get(i).get("uid")) < 200) {
                // uids 100, 101 and 102 are the pinned records that onCreateView places in front
                // of the shuffled list.
                if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 100 || Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 101 || Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 102) {
                    HomeScreen.New_add1_100.add(Recommanded.add1.get(i));
                } else {
                    // The flag lets only the first remaining record, in add1 order, become the
                    // banner; every later one goes to the display list.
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
     * Needs the fragment to be attached, because it reaches the system service through
     * getActivity().
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network (null) and when the active network is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * This is not an override of a Fragment callback, so it runs only when some caller invokes it.
     * "Yes" finishes the host activity and "NO" just closes the dialog.
     */
    public void onBackPressed() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage("Do you want to exit app?");
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                getActivity().finish();
            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Splits DisplayItem between the grid and list lists, then fills the banner and attaches a
     * fresh adapter to each recycler. Any exception is printed and stops the rest of the setup.
     */
    private void showJSON(String json) {
        try {


            Logger.print( "JSON...i =   HomeScreen.add1_100  = " + Recommanded.add1);

            // Cleared first so a repeat call rebuilds the lists instead of appending to them.
            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();
            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();


            // Roughly two in five items go to the grid, the rest to the list
            for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {
                // Each record is drawn independently, so the split varies from run to run. With 10
                // records the grid averages 4, but any count from 0 to 10 can occur, and the
                // pinned records are split the same way.
                Random rand = new Random();
                int random = rand.nextInt(5);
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

            // Banner errors are handled inside setUpBannerAd, so an empty bannerAd does not stop
            // the recyclers from being set up.
            setUpBannerAd();
            // The grid uses NnOfColum (3) columns, and RecyclerViewHolders fixes each cell's card
            // width at screen width / 3.5.
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), NnOfColum);
            recycleForGrid.setHasFixedSize(true);
            recycleForGrid.setLayoutManager(lLayout);
            GridViewAdapter rcAdapter = new GridViewAdapter(getActivity(), AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A one-column GridLayoutManager lays the items out as a vertical list.
            GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(), 1);
            recycleForList.setHasFixedSize(true);
            recycleForList.setLayoutManager(lLayoutlist);
            // The adapter counts items from AppIconUrlsList but binds names from AppNameUrlsList.
            // Both are filled together, so their sizes match.
            ListViewAdapter rcAdapterlist = new ListViewAdapter(getActivity(), AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows only the first bannerAd record: its "name" as the icon through loadFromUrl, its
     * "appname" as text, and its "url" as the card's tap target.
     */
    private void setUpBannerAd() {
        try {

            //Load the first banner app
            Logger.print("banner ad=" + bannerAd);
            // An empty bannerAd throws IndexOutOfBoundsException. It is caught below, and the
            // banner card is hidden.
            String icon = bannerAd.get(0).get("name");
            String name = bannerAd.get(0).get("appname");
            String link = bannerAd.get(0).get("url");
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
            // Hiding the card covers an empty bannerAd as well as any other failure while filling
            // the banner.
            bannnerappcardview.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder {
        ImageView image;
    }

    /**
     * Builds the full image URL by prefixing Recommanded.url1 to the stored icon path. The
     * placeholder drawable in imageOptions covers the loading, empty and failed states. The
     * listener methods only call super, so they add no behavior.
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
     * Scales a size given for a 720-pixel-wide design to Appdata.screenwidth using integer math.
     * On a 1080-pixel screen, 250 becomes 1080*250/720 = 375. Multiplying before dividing keeps
     * small inputs from truncating to zero.
     */
    private int getWidthSize(int nw) {
        return Appdata.screenwidth * nw / 720;
    }


    /**
     * Holder for grid cells. All of its sizes derive from Appdata.screenwidth, so cells scale with
     * the screen.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageViewAndroid;
        TextView appnames;
        TextView install;
        CardView cardgriditemads;
        final ProgressBar progress;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item);
            install = (TextView) itemView.findViewById(R.id.install);
            appnames.setSelected(true);
            progress = (ProgressBar) itemView.findViewById(R.id.progress_view_ads);
            // The casts require the card's parent to be a FrameLayout and the icon's and label's
            // parent to be a LinearLayout; any other parent type throws ClassCastException. On a
            // 1080-pixel screen the card is 308 by 375, the icon 180 by 180, and the install label
            // 225 by 82, with text sizes of 30 and 36 px.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.width = (int) (Appdata.screenwidth / 3.5);
            fp.height = getWidthSize(250);
            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 6;
            fp1.height = Appdata.screenwidth / 6;
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(20));
            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = getWidthSize(150);
            fp11.height = getWidthSize(55);
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(24));

        }

        /**
         * The position indexes AppPackageUrlsGrid, which is aligned with the lists the grid
         * adapter binds from.
         */
        @Override
        public void onClick(View view) {
            final int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsGrid.get(position));
        }
    }

    /**
     * Adapter for the grid recycler. It binds names and icons from the fragment's grid lists by
     * position, and counts items from the list it was given, which is AppIconUrlsGrid.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

        ArrayList<String> urlsa = new ArrayList<String>();
        private Context context;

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
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            holder.appnames.setText(AppNameUrlsGrid.get(position));

            // The progress bar is shown when a load starts and hidden on completion, failure or
            // cancel, so every outcome clears it.
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsGrid.get(position), holder.imageViewAndroid,
                    imageOptions, new SimpleImageLoadingListener() {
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
     * Opens the link with ACTION_VIEW. NO_HISTORY keeps the opened activity out of the history
     * stack once the user leaves it; the other flags affect how it is placed among tasks.
     */
    private void gotoPlayStore(String link) {
        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no activity accepts the flagged intent, a plain ACTION_VIEW intent for the same
            // link is tried. If that also finds no handler, a short toast reports it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Holder for list rows, sized in the same way as the grid cells. On a 1080-pixel screen a row
     * card is 210 high, the icon 216 by 195, the install label 270 by 108 and the name 432 wide,
     * with text sizes of 45 and 42 px.
     */
    public class ListVIewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        /**
         * The position maps into AppPackageUrlsList; this is the list counterpart of the grid
         * click handler.
         */
        @Override
        public void onClick(View view) {
            final int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsList.get(position));
        }
    }

    /**
     * Adapter for the one-column list. It follows the same binding and count rules as
     * GridViewAdapter, over the list-side lists.
     */
    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {

        ArrayList<String> urlsa = new ArrayList<String>();
        private Context context;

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
            ImageLoader.getInstance().displayImage(Recommanded.url1 + AppIconUrlsList.get(position), holder.imageViewAndroid,
                    imageOptions, new SimpleImageLoadingListener() {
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

                        // Same progress handling as the grid: visible when the load starts, hidden
                        // whenever it ends.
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
}
