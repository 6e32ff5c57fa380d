/*
 * Builds a screen of recommended app entries from the shared list Recommanded.add1, shown as a
 * banner card, a three-column grid and a single-column list. When a network is connected,
 * onCreateView calls DispalyData to sort entries by their numeric uid into pinned, banner and
 * ordinary groups. It then shuffles the ordinary ones, puts the pinned ones in front and calls
 * showJSON. showJSON splits the items at random into two sets of parallel name, icon and link
 * lists, which the two RecyclerView adapters read by position, and fills the banner through
 * setUpBannerAd. Icons are fetched with the Universal Image Loader by prefixing Recommanded.url1,
 * view sizes are scaled from Appdata.screenwidth, and a tap opens the entry's link with an
 * ACTION_VIEW intent.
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

public class Gamesfragment extends Fragment {

    private ProgressDialog pDialog;
    private PendingIntent pendingIntent;

    //JSON Node names
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_PRODUCTS = "products";

    /**
     * Key whose value is used as the icon path and appended to Recommanded.url1; the label shown
     * to the user comes from the separate "appname" key and the tap target from "url".
     */
    private static final String TAG_NAME = "name";
    /**
     * Key holding each entry's numeric id as a string; DispalyData parses it with Integer.parseInt
     * to choose the entry's group.
     */
    private static final String DISPLAY_ID = "uid";
    private static final String TAG_PID = "pid";

    /**
     * Static, so it outlives the fragment view; it holds at most one entry after DispalyData,
     * because the banner flag lets only the first qualifying entry in.
     */
    public static ArrayList<HashMap<String, String>> bannerAd=new ArrayList<>();
    public static ArrayList<HashMap<String,String>> productsList ;
    // products JSONArray
    JSONArray products = null;

    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    RecyclerView recycleForGrid;
    RecyclerView recycleForList;

    LinearLayout layout_listview;
    ImageView image;
    TextView bannername;
    ImageView bannnerimage;
    CardView bannnerappcardview;

    public Gamesfragment() {
    }
    public static class ViewHolder{
        ImageView image;
    }
    GridView gridView;
    ListView ListView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    int count=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.all_products1, container, false);
        // loadFromUrl and both adapters call ImageLoader.getInstance() directly, so they use the
        // same singleton that is initialised here.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        // productsList and DisplayItem get fresh list objects each time the view is created.
        productsList = new ArrayList<HashMap<String, String>>();
        Utilsrecommand.DisplayItem=new ArrayList<>();
        // Shared display options: the app icon stands in while loading, on failure and for an
        // empty URI. Bitmaps are cached in memory and on disk and decoded as RGB_565, which takes
        // two bytes per pixel instead of four.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Pixel size of the display, stored in static fields of Utilsrecommand.
        Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
        Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;


        gridView=(GridView)rootView.findViewById(R.id.gridview);
        recycleForGrid= (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
        recycleForList= (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);
        // With nested scrolling off, neither RecyclerView takes part in nested scrolling with its
        // scrolling parent.
        recycleForGrid.setNestedScrollingEnabled(false);
        recycleForList.setNestedScrollingEnabled(false);
        bannnerappcardview=(CardView)rootView.findViewById(R.id.bannerappcardview);
        bannnerimage = (ImageView)rootView.findViewById(R.id.bannerappimage);
        bannername=(TextView)rootView.findViewById(R.id.baneradappname);
        image=(ImageView)rootView.findViewById(R.id.image);
        // Offline, only the dialog is shown. DispalyData and showJSON are skipped, so neither
        // RecyclerView gets an adapter and the banner card keeps its layout defaults.
        if(isNetworkAvailable()){
            DispalyData();
            // Only the ordinary items are shuffled; the pinned entries are inserted afterwards, so
            // they lead DisplayItem.
            Collections.shuffle(Utilsrecommand.DisplayItem);
            // Each pinned entry is inserted at index 0, which reverses their order: pinned [A, B,
            // C] over shuffled [X, Y] gives [C, B, A, X, Y].
            for(int i=0;i<HomeScreen.New_add1_100.size();i++){
                Utilsrecommand.DisplayItem.add(0,HomeScreen.New_add1_100.get(i));
            }
            // showJSON never reads its argument; everything it needs is already in
            // Utilsrecommand.DisplayItem and bannerAd.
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
    JSONParser jParser = new JSONParser();
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    int displayId=0;
    /**
     * Keeps only uids from 800 up to 899 and splits them into three groups. 800, 801 and 802 go to
     * HomeScreen.New_add1_100, the first other id in range goes to bannerAd, and every later one
     * goes to Utilsrecommand.DisplayItem. For uids 850, 801, 860, 905 in that order, 850 becomes
     * the banner, 801 is pinned, 860 is ordinary and 905 is dropped. Input order decides which
     * entry is the banner.
     */
    public void DispalyData() {
            boolean banner =true;
            // DisplayItem, bannerAd and New_add1_100 are cleared on every pass, so setUpBannerAd
            // reads this pass's banner at index 0.
            Utilsrecommand.DisplayItem.clear();
            bannerAd.clear();
            HomeScreen.New_add1_100.clear();
            for (int i = 0; i < Recommanded.add1.size(); i++) {

                // Integer.parseInt throws NumberFormatException when the uid is absent or not a
                // whole number.
                if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) >= 800 && Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) < 900) {

                    if (Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 800 || Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 801 ||Integer.parseInt(Recommanded.add1.get(i).get(DISPLAY_ID)) == 802){

                        // Pinned entries collected here are put at the front of DisplayItem by
                        // onCreateView.
                        HomeScreen.New_add1_100.add(Recommanded.add1.get(i));
                    }else if(banner){
                        // the first remaining entry becomes the banner
                        banner=false;
                        bannerAd.add(Recommanded.add1.get(i));
                    }else{

                        Utilsrecommand.DisplayItem.add(Recommanded.add1.get(i));
                    }
                }
            }
    }

//checking network is available or not

    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null check comes before isConnected.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Asks for confirmation before leaving: "Yes" finishes the hosting activity through
     * getActivity(), and "NO" only dismisses the dialog. Fragment declares no such method, so this
     * runs only when it is called explicitly.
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
 * Parallel lists for the grid. Each showJSON iteration adds to all three lists of one side at
 * once, so index i of the name, icon and link lists describes the same entry.
 */
ArrayList<String> AppIconUrlsGrid =new ArrayList<>();
ArrayList<String> AppNameUrlsGrid =new ArrayList<>();
ArrayList<String> AppPackageUrlsGrid =new ArrayList<>();

/**
 * The same layout for the list side: the adapter reads names and icons by position, and the holder
 * reads the link on a tap.
 */
ArrayList<String> AppIconUrlsList =new ArrayList<>();
ArrayList<String> AppNameUrlsList =new ArrayList<>();
ArrayList<String> AppPackageUrlsList =new ArrayList<>();
    /**
     * Number of spans per row in the grid's GridLayoutManager.
     */
    private int NnOfColum=3;
    //show list view here
    private void showJSON(String json) {

        try {
            Logger.print("JSON...i =   HomeScreen.add1_100  = "+Recommanded.add1);
            // All six lists are cleared first so that a repeated call does not append to the
            // previous split.
            AppNameUrlsGrid.clear();
            AppIconUrlsGrid.clear();
            AppPackageUrlsGrid.clear();
            AppNameUrlsList.clear();
            AppIconUrlsList.clear();
            AppPackageUrlsList.clear();

            // roughly two in five items go to the grid, the rest to the list
            for(int j=0;j<Utilsrecommand.DisplayItem.size();j++){
                // A new Random is made for each item, so the split changes on every call. With 10
                // items the grid gets 4 on average, but any count from 0 to 10 can occur.
                int random =new Random().nextInt(5);
                if (random==0 || random==1){
                    AppNameUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get(TAG_NAME));
                    AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("url"));

                }else{
                    AppNameUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
                    AppIconUrlsList.add(Utilsrecommand.DisplayItem.get(j).get(TAG_NAME));
                    AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j).get("url"));

                }
            }
            // If bannerAd is empty, get(0) throws inside setUpBannerAd. That exception is caught
            // there, and the banner card is hidden.
            setUpBannerAd();
            // Three spans per row: 7 grid items give rows of 3, 3 and 1.
            GridLayoutManager  lLayout = new GridLayoutManager(getActivity(), NnOfColum);

            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so it can skip some layout passes.
            recycleForGrid.setHasFixedSize(true);
            recycleForGrid.setLayoutManager(lLayout);

            // The adapter's item count comes from the icon list passed here, while binding also
            // reads AppNameUrlsGrid. The two stay the same length because showJSON fills them
            // together.
            GridViewAdapter rcAdapter = new GridViewAdapter(getActivity(), AppIconUrlsGrid);
            recycleForGrid.setAdapter(rcAdapter);

            // A GridLayoutManager with one span lays the second RecyclerView out as a single
            // column.
            GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(), 1);

            recycleForList.setHasFixedSize(true);
            recycleForList.setLayoutManager(lLayoutlist);

            ListViewAdapter rcAdapterlist = new ListViewAdapter(getActivity(), AppIconUrlsList);
            recycleForList.setAdapter(rcAdapterlist);

        } catch (Exception e) {
            // An exception from the split or the adapter setup is printed, and the screen keeps
            // whatever state it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Reads icon, label and link from the first banner entry, loads the icon, sets the label and
     * makes a tap on the card open the link. The values are final so the click listener can
     * capture them.
     */
    private void setUpBannerAd() {
        try {
            Logger.print("banner ad="+bannerAd);
            final String icon=bannerAd.get(0).get(TAG_NAME);
            final String name=bannerAd.get(0).get("appname");
            final String link=bannerAd.get(0).get("url");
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
            // GONE also removes the space the card takes in the layout, not just its contents.
            bannnerappcardview.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an icon path relative to Recommanded.url1 into the given view with the shared
     * imageOptions. Each listener override only calls its super method, so the options alone
     * decide what shows while loading or after a failure.
     */
    private void loadFromUrl(final ImageView view, String url) {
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

    // scales a size given for a 720px wide screen
    private int getWidthSize(int nw){
        // Multiplies before dividing to keep integer precision. On a 1080 px screen, 250 becomes
        // 1080*250/720 = 375; on a 480 px screen, 250*480/720 = 166 after truncation.
        return (Appdata.screenwidth*nw)/720;
    }

    /**
     * ACTION_VIEW lets any app registered for the link's scheme handle it, not only a store app.
     * FLAG_ACTIVITY_NO_HISTORY keeps the opened activity out of the history stack once the user
     * leaves it.
     */
    private void gotoPlayStore(String link) {
        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The retry sends the same URI without flags. If no activity can handle it, a toast
            // says so.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }
    }

//=========== ADAPTER FOR GRID VIEW===============================

    public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {
   ArrayList<String> urlsa=new ArrayList<>();
        private Context context;

        public GridViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            // The adapter keeps a reference to the list passed in, so it sees the same object that
            // showJSON fills and clears.
            urlsa=urls;

        }
        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the item root's XML layout_width and layout_height are not
            // applied; the holder then sets the card's size itself from the screen width.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            // position indexes AppNameUrlsGrid and AppIconUrlsGrid, which match the adapter's list
            // in length and order.
            holder.appnames.setText(AppNameUrlsGrid.get(position));


                // The progress bar appears when loading starts and is hidden on completion,
                // failure or cancel, so it goes away whatever the outcome.
                ImageLoader.getInstance().displayImage(
                        Recommanded.url1+AppIconUrlsGrid.get(position),
                        holder.imageViewAndroid,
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
            // Counts the list given to the constructor, which showJSON passes as AppIconUrlsGrid.
            return urlsa.size();
        }

    }
    /**
     * Holds one grid cell and sizes it from Appdata.screenwidth. On a 1080 px screen the card is
     * 1080/3.5 = 308 px wide after truncation and 375 px tall, and the icon is 180 px square. The
     * label text is 30 px, and the install button is 225 x 82 px with 36 px text.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView appnames;
        ImageView imageViewAndroid;
        CardView cardgriditemads;
        TextView install;
        final ProgressBar progress;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // The whole cell is the tap target and is handled by onClick below.
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView)itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView)itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads=(CardView)itemView.findViewById(R.id.card_view_ads_item);
            install=(TextView)itemView.findViewById(R.id.install);
            // setSelected(true) is what lets a TextView whose layout sets marquee ellipsizing
            // scroll text that does not fit.
            appnames.setSelected(true);
            progress = (ProgressBar)itemView.findViewById(R.id.progress_view_ads);

            // These casts require the card's parent to be a FrameLayout and the icon's and
            // button's parents to be LinearLayouts; otherwise they throw ClassCastException.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.width= (int) (Appdata.screenwidth/3.5);
            fp.height=getWidthSize(250);
            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width=Appdata.screenwidth/6;
            fp1.height=Appdata.screenwidth/6;
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX,getWidthSize(20));
            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width=getWidthSize(150);
            fp11.height=getWidthSize(55);
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX,getWidthSize(24));
        }

        @Override
        public void onClick(View view) {
            // The adapter position indexes AppPackageUrlsGrid, the link list filled alongside the
            // grid's names and icons.
            int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsGrid.get(position));
        }
    }

    //============================= Setting Adapter for List Grid layout

    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {
        ArrayList<String> urlsa=new ArrayList<>();
        private Context context;

        public ListViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            urlsa=urls;

        }
        @Override
        public ListVIewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent like the grid items; the holder sets the card height and
            // the inner sizes.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_ads, null);
            return new ListVIewHolders(layoutView);
        }

       @Override
        public void onBindViewHolder(final ListVIewHolders holder, final int position) {
            // Binds the label and icon from the list side's parallel lists, with the same
            // progress-bar handling as the grid adapter.
            holder.appnames.setText(AppNameUrlsList.get(position));


            ImageLoader.getInstance().displayImage(
                    Recommanded.url1+AppIconUrlsList.get(position),
                    holder.imageViewAndroid,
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
            // Counts the list given to the constructor, which showJSON passes as AppIconUrlsList.
            return urlsa.size();
        }

    }
    /**
     * On a 1080 px screen this row's card is 210 px tall and the icon 216 x 195 px. The install
     * button is 270 x 108 px with 42 px text, and the label is 432 px wide with 45 px text.
     */
    public class ListVIewHolders extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView appnames,install;
        ImageView imageViewAndroid;
        CardView cardgriditemads;
        final ProgressBar progress;
        public ListVIewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView)itemView.findViewById(R.id.android_listsview_image_ads);
            appnames = (TextView)itemView.findViewById(R.id.appname_listview_ads);
            appnames.setSelected(true);
            install=(TextView)itemView.findViewById(R.id.install);
            cardgriditemads=(CardView)itemView.findViewById(R.id.card_view_ads_item_listview);
            progress = (ProgressBar)itemView.findViewById(R.id.progress_view_adsList);
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.height=getWidthSize(140);
            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width=Appdata.screenwidth/5;
            fp1.height=getWidthSize(130);
            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width=Appdata.screenwidth/4;
            fp11.height=Appdata.screenwidth/10;
            LinearLayout.LayoutParams fp12 = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            fp12.width= (int) (Appdata.screenwidth/2.5);
            appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX,getWidthSize(30));
            install.setTextSize(TypedValue.COMPLEX_UNIT_PX,getWidthSize(28));
        }

        @Override
        public void onClick(View view) {
            // Looks up the link in AppPackageUrlsList, the list side's counterpart of the grid's
            // link list.
            int position = getAdapterPosition();
            gotoPlayStore(AppPackageUrlsList.get(position));
        }
    }
}
