/*
 * Shows a screen of recommended apps built from Recommanded.add1. onCreateView checks
 * connectivity, then DispalyData sorts the entries with uid 400–499 into a pinned list, one banner
 * entry and a display list. showJSON then splits the display list at random between a three-column
 * grid and a one-column list. Each side keeps three parallel lists (names, icon paths, links) that
 * the two RecyclerView adapters and their holders read by position. Icons load through Universal
 * Image Loader from Recommanded.url1 plus the entry's icon path, and tapping the banner, a grid
 * item or a list item opens that entry's link with an ACTION_VIEW intent.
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

public class Entertainmentfragment extends Fragment {

    private static final String TAG_PRODUCTS = "products";
    private static final String TAG_PID = "pid";
    private static final String TAG_NAME = "name";


    /**
     * Static, so it is shared by every instance of this fragment; DispalyData empties it and then
     * adds at most one entry, the banner.
     */
    public static ArrayList<HashMap<String, String>> bannerAd = new ArrayList<HashMap<String, String>>();
    /**
     * Static and replaced with a new empty list each time onCreateView runs.
     */
    public static ArrayList<HashMap<String, String>> productsList;
    private static final String DISPLAY_ID = "uid";
    private static final String TAG_SUCCESS = "success";
    JSONParser jParser = new JSONParser();
    int displayId = 0;
    JSONArray products = null;
    ImageView image;
    ListView ListView;
    int count = 0;
    /**
     * The three Grid lists are parallel: index i in each describes the same app. The three List
     * lists below follow the same rule, and showJSON fills each triple in lockstep so their sizes
     * stay equal.
     */
    ArrayList<String> AppIconUrlsGrid = new ArrayList<>();
    ArrayList<String> AppNameUrlsGrid = new ArrayList<>();
    ArrayList<String> AppPackageUrlsGrid = new ArrayList<>();
    ArrayList<String> AppIconUrlsList = new ArrayList<>();
    ArrayList<String> AppNameUrlsList = new ArrayList<>();
    ArrayList<String> AppPackageUrlsList = new ArrayList<>();
    RecyclerView recycleForGrid;
    RecyclerView recycleForList;
    CardView bannnerappcardview;
    ImageView bannnerimage;
    TextView bannername;
    private PendingIntent pendingIntent;
    private ProgressDialog pDialog;
    /**
     * Column count of the grid RecyclerView set up in showJSON.
     */
    private int NnOfColum = 3;
    GridView gridView;
    ImageLoader imageLoader;
    LinearLayout layout_listview;
    /**
     * Built once in onCreateView and used by the banner, grid and list image loads alike.
     */
    DisplayImageOptions imageOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.all_products1, container, false);
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; once it has a configuration, Universal Image
        // Loader keeps that first configuration on later init calls.
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        productsList = new ArrayList<HashMap<String, String>>();
        // Replaced here and cleared again in DispalyData, so each new view starts from an empty
        // display list.
        Utilsrecommand.DisplayItem = new ArrayList<HashMap<String, String>>();
        // The app icon stands in while loading, on failure and for an empty address. RGB_565
        // stores 2 bytes per pixel instead of 4, at the cost of transparency.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)

                .build();
        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        recycleForGrid = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList = (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);
        // Stops the two RecyclerViews from dispatching nested scroll events to a parent view.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);
        bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
        bannername = (TextView) rootView.findViewById(R.id.baneradappname);
        image = (ImageView) rootView.findViewById(R.id.image);

        if (isNetworkAvailable()) {

            // Must run before the shuffle and before showJSON, because it fills DisplayItem,
            // bannerAd and HomeScreen.New_add1_100, which those steps read.
            DispalyData();
            // Only the ordinary entries are shuffled; the pinned entries are inserted at the front
            // afterwards, so they escape the shuffle.
            Collections.shuffle(Utilsrecommand.DisplayItem);
            for (int i = 0; i < HomeScreen.New_add1_100.size(); i++) {
                // Each insert goes to index 0, so the pinned entries end up in reverse order. For
                // example, New_add1_100 = [A, B, C] gives DisplayItem = [C, B, A, then the
                // shuffled rest].
                Utilsrecommand.DisplayItem.add(0, HomeScreen.New_add1_100.get(i));

            }

            // Reads the DisplayItem order prepared above. The random split inside it can still
            // send a pinned entry to either the grid or the list, though relative order within
            // each side is kept.
            showJSON("");

        } else {

            // When offline, only this dialog is shown: no adapter is attached to either
            // RecyclerView, and the banner card keeps its layout defaults.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

            // set dialog message
            alertDialogBuilder
                    .setMessage("Check Internet Connection...")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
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

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Holder for one grid cell. It sizes its views from the screen width when created and opens
     * the cell's link on tap.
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

            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            // With a screen width of 1080, the card is 1080 / 3.5 = 308 px wide (the cast
            // truncates) and getWidthSize(250) = 375 px tall. The icon below is 1080 / 6 = 180 px
            // square.
            fp.width = (int) (Appdata.screenwidth / 3.5);
            fp.height = getWidthSize(250);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 6;
            fp1.height = Appdata.screenwidth / 6;


            // Sizes use raw pixels, so the text scales with the screen width, not with the user's
            // font setting. At a width of 1080 the name is 30 px, and the install label is 225 x
            // 82 px with 36 px text.
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getWidthSize(20)));
            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = getWidthSize(150);
            fp11.height = getWidthSize(55);
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getWidthSize(24)));
        }

        @Override
        public void onClick(View view) {
            // The adapter position indexes AppPackageUrlsGrid, which is parallel to
            // AppIconUrlsGrid, the list that sets the grid's item count.
            int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsGrid.get(position));


        }


    }

    /**
     * Fills three collections from Recommanded.add1 in one pass. Only uid values from 400 to 499
     * are used. Uids 400, 401 and 402 go to HomeScreen.New_add1_100; the first other entry in
     * range becomes the banner, and the rest go to DisplayItem. For example, uids [400, 405, 310,
     * 420, 401] give pinned [400, 401], banner [405] and display [420], and 310 is skipped.
     */
    public void DispalyData() {
        boolean banner = true;
        // All three targets are cleared first, so calling this again rebuilds them instead of
        // appending duplicates.
        Utilsrecommand.DisplayItem.clear();
        bannerAd.clear();
        // HomeScreen.New_add1_100 is a static list owned outside this class, so emptying and
        // refilling it here changes what other readers of it see.
        HomeScreen.New_add1_100.clear();

        for (int i = 0; i < Recommanded.add1.size(); i++) {

            if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) >= 400 && Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) < 500) {

                if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 400 || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 401 || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 402) {
                    HomeScreen.New_add1_100.add(Recommanded.add1.get(i));
                } else {
                    // the first remaining entry becomes the banner ad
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
     * Returns true only when there is an active network and it reports being connected; no active
     * network gives null and so false. It needs the fragment attached, since it reads the system
     * service through getActivity().
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Fragment has no back-press callback, so this dialog only appears when the host calls this
     * method directly.
     */
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder
                .setMessage("Do you want to exit app?")

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // "Yes" finishes the hosting activity itself, not just this fragment.
                        getActivity().finish();
                    }
                });

        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Splits DisplayItem between the grid and the list triples, sets up the banner, then attaches
     * both adapters. The lists must be filled before the adapters are created, because the
     * adapters take their item counts from AppIconUrlsGrid and AppIconUrlsList.
     */
    private void showJSON(String json) {
        try {
            Logger.print("JSON...i =   HomeScreen.add1_100  = " + Recommanded.add1);

            // Clearing all six lists first keeps the triples parallel and prevents repeat calls
            // from stacking duplicates.
            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();
            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();

            // roughly two in five items go to the grid, the rest to the list
            for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {
                // nextInt(5) returns 0 to 4, and 0 or 1 sends the item to the grid. Each item is
                // drawn independently, so 10 items give about 4 grid and 6 list on average, but
                // any split, even all on one side, can occur.
                Random r = new Random();
                int random = (r.nextInt(5));

                if (random == 0 || random == 1) {

                    // Key mapping used by every consumer: "appname" is the shown name, "name" is
                    // the icon path appended to Recommanded.url1, and "url" is the link passed to
                    // gotoPlayStore.
                    AppNameUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                } else {

                    AppNameUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("name"));
                    AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("url"));
                }

            }
            // Runs inside this try, but setUpBannerAd catches its own failures, so a missing
            // banner does not stop the adapters below from being attached.
            setUpBannerAd();


            GridLayoutManager lLayout = new GridLayoutManager(this.getActivity(), NnOfColum);
            recycleForGrid.setHasFixedSize(true);
            recycleForGrid.setLayoutManager(lLayout);
            GridViewAdapter rcAdapter = new GridViewAdapter(this.getActivity(), AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A one-column GridLayoutManager lays the second RecyclerView out as a plain vertical
            // list.
            GridLayoutManager lLayoutlist = new GridLayoutManager(this.getActivity(), 1);
            recycleForList.setHasFixedSize(true);
            recycleForList.setLayoutManager(lLayoutlist);
            ListViewAdapter rcAdapterlist = new ListViewAdapter(this.getActivity(), AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);
        } catch (Exception e) {
            // Any exception here is only logged, so views set up before the failing step stay as
            // they were.
            e.printStackTrace();
        }


    }

    private void setUpBannerAd() {

        try {
            Logger.print("banner ad=" + bannerAd);
            // If no banner was found, get(0) throws IndexOutOfBoundsException. It is caught below,
            // and the card is hidden.
            final String icon = bannerAd.get(0).get("name");
            final String name = bannerAd.get(0).get("appname");
            final String link = bannerAd.get(0).get("url");
            // The banner image goes through the same image options as the grid and list icons.
            loadFromUrl(bannnerimage, icon);
            bannername.setText(name);

            bannnerappcardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the link captured when the banner was set up, not the current contents
                    // of bannerAd.
                    gotoPlayStore(link);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Hides the whole banner card whenever the steps above fail, for example when bannerAd
            // is empty.
            bannnerappcardview.setVisibility(View.GONE);
        }

    }


    /**
     * Loads Recommanded.url1 + url into the view with the shared imageOptions. The listener only
     * calls through to SimpleImageLoadingListener, so unlike the grid and list rows, the banner
     * has no progress indicator to toggle.
     */
    private void loadFromUrl(ImageView view, String url) {
        ImageLoader.getInstance()
                .displayImage(Recommanded.url1 + url, view, imageOptions, new SimpleImageLoadingListener() {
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
                        }
                );
    }

    /**
     * Adapter for the grid. It counts items by the list it is given, which showJSON passes as
     * AppIconUrlsGrid, and reads names and icons from the fragment's Grid lists by position.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {
        private Context context;
        ArrayList<String> urlsa = new ArrayList<>();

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
            // The name and icon come from the fragment's lists rather than urlsa; this lines up
            // only because urlsa is the same AppIconUrlsGrid object and the Grid lists are
            // parallel.
            holder.appnames.setText(AppNameUrlsGrid.get(position));
            // The spinner is shown when loading starts and hidden when it completes, fails or is
            // cancelled, so it never stays visible after a load ends.
            ImageLoader.getInstance()
                    .displayImage(Recommanded.url1 + AppIconUrlsGrid.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {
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
                            }
                    );


        }


        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }

    /**
     * Holder for one list row, sized from the screen width in the same way as the grid holder.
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

            // Only the card height is set; the width keeps its layout value. At a screen width of
            // 1080 this is 210 px.
            fp.height = getWidthSize(140);

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            // At a width of 1080: the icon is 216 x 195 px, the install label 270 x 108 px, the
            // name 432 px wide, and the text sizes are 45 px and 42 px.
            fp1.width = Appdata.screenwidth / 5;
            fp1.height = getWidthSize(130);

            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = Appdata.screenwidth / 4;
            fp11.height = Appdata.screenwidth / 10;

            LinearLayout.LayoutParams fp12 = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            fp12.width = (int) (Appdata.screenwidth / 2.5);


            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getWidthSize(30)));

            install.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getWidthSize(28)));
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position indexes AppPackageUrlsList, which is parallel to AppIconUrlsList, the
            // list that sets the list's item count.
            gotoPlayStore(AppPackageUrlsList.get(position));
        }
    }

    /**
     * Adapter for the single-column list. It mirrors GridViewAdapter but reads the List triple and
     * inflates the list row layout.
     */
    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {
        private Context context;
        ArrayList<String> urlsa = new ArrayList<>();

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

            ImageLoader.getInstance()
                    .displayImage(Recommanded.url1 + AppIconUrlsList.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {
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
                            }
                    );

        }


        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }

    // scales a size given for a 720px wide screen to the actual width
    private int getWidthSize(int nw) {
        // Multiplying before dividing keeps precision until the final integer truncation. At a
        // width of 1080, 250 gives 1080 * 250 / 720 = 375, and at 720 the input comes back
        // unchanged. It reads Appdata.screenwidth, not the Utilsrecommand.screen_width set in
        // onCreateView.
        return Appdata.screenwidth * nw / 720;

    }

    public static class ViewHolder {
        ImageView image;


    }

    /**
     * Opens any link with ACTION_VIEW, so whichever installed app handles the URI is chosen.
     * NO_HISTORY drops the opened activity from the back stack once the user leaves it, and
     * NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each time.
     */
    private void gotoPlayStore(String link) {

        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {

            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Retries without the task flags. If no activity can handle the URI either, a toast
            // says so.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }


    }


}
