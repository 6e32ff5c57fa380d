/*
 * An activity for the settings screen: it goes fullscreen, enables the up arrow, and sends taps on
 * four text links through one click handler to email, share, more-apps and privacy-policy intents.
 * It shows an already loaded interstitial if one is ready. When a network is connected it fills a
 * one-column RecyclerView with promoted apps, reading names, icon paths and store links from
 * parallel static lists on HomeScreen by adapter position. Icons load through Universal Image
 * Loader with the app icon as placeholder, and row sizes are scaled from Appdata.screenwidth by
 * getWidthSize.
 */
package com.galsatro.BodyShape.Commonclasses;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galsatro.BodyShape.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class Setting extends AppCompatActivity implements View.OnClickListener {

    TextView shareapp, more, privacy, email;
    DisplayImageOptions imageOptions;
    RecyclerView recycleForList;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the first layout pass already fills
        // the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A single options object is shared by every row: the app icon stands in while loading,
        // for an empty URI and on failure, and results are cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        email=(TextView)  findViewById(R.id.email);
        shareapp = (TextView) findViewById( R.id.share );
        more = (TextView) findViewById( R.id.more );
        privacy = (TextView) findViewById( R.id.privacy );
        email.setOnClickListener( this );
        shareapp.setOnClickListener( this );
        more.setOnClickListener( this );
        privacy.setOnClickListener( this );
         setInfoText ();
        loadNativeAd();
        this.setTitle( "Setting" );
        ShowLoadedAd();
        // Without a connection no adapter is attached, so the list area stays empty.
        if (isNetworkAvailable()) {
            showJSON ("" );
        }
    }
    /**
     * The up arrow closes this screen; any other item goes to the superclass.
     */
    @Override public boolean onOptionsItemSelected (MenuItem item) {
        boolean handled;
        int id = item.getItemId();
        switch(id) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default :
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    private void showJSON(String it) {
        recycleForList = (RecyclerView) findViewById( R.id.recyler_list_ads );
        // Keeps the list from taking focus away from the views above it.
        recycleForList.setFocusable( false );
        try {
            // A GridLayoutManager with span count 1 lays the rows out as a single vertical column.
            GridLayoutManager lLayoutlist = new GridLayoutManager( Setting.this, 1 );

            recycleForList.setHasFixedSize( true );
            recycleForList.setLayoutManager( lLayoutlist );

            // The adapter gets the icon URL list, so that list's size sets the row count.
            ListViewAdapter rcAdapterlist = new ListViewAdapter( Setting.this, HomeScreen.AllAppIconUrlsList );

            recycleForList.setAdapter( rcAdapterlist );

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Row count comes from the list passed in, while binding also reads the name list at the same
     * index, so the name and icon lists must hold at least as many entries as the passed list.
     */
    public class ListViewAdapter extends RecyclerView.Adapter<ListVIewHolders> {
        private Context context;
        ArrayList<String> urlsa;

        public ListViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            // Holds the caller's list by reference.
            urlsa = urls;
        }
        @Override
        public ListVIewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent; the RecyclerView attaches it itself.
            View layoutView = LayoutInflater.from( parent.getContext() ).inflate( R.layout.listview_item_ads, null );
            return new ListVIewHolders( layoutView );
        }
        @Override
        public void onBindViewHolder(final ListVIewHolders holder, int position) {
            holder.appnames.setText( HomeScreen.AllAppNameUrlsList.get( position ) );
            Logger.print( "JSON..URL....seting ....position = " + position +"::...url..setting. = " + HomeScreen.AllAppIconUrlsList.get( position ) );
            // The full icon URL is the HomeScreen.url1 prefix joined to the stored icon path. The
            // listener shows the spinner when loading starts and hides it on completion or cancel,
            // but leaves it visible on failure.
            ImageLoader.getInstance().displayImage( (HomeScreen.url1+HomeScreen.AllAppIconUrlsList.get( position )), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled( imageUri, view );
                    holder.progress.setVisibility( View.GONE );
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete( imageUri, view, loadedImage );
                    holder.progress.setVisibility( View.GONE );
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed( imageUri, view, failReason );
                    holder.progress.setVisibility( View.VISIBLE );
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted( imageUri, view );
                    holder.progress.setVisibility( View.VISIBLE );
                }
            } );

        }

        @Override
        public int getItemCount() {
            return urlsa.size();
        }
    }

    /**
     * Each row is clickable as a whole, and its sizes are set in pixels from the screen width.
     * Example with screenwidth 1080: card height 1080*140/720 = 210, image 216 wide and 195 high,
     * install label 270 by 108, name width 432, and text sizes 45 and 42 px.
     */
    public class ListVIewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ProgressBar progress;
        TextView appnames, install;
        ImageView imageViewAndroid;
        CardView cardgriditemads;

        public ListVIewHolders(View itemView) {
            super( itemView );
            itemView.setOnClickListener( this );
            imageViewAndroid = (ImageView) itemView.findViewById( R.id.android_listsview_image_ads );
            appnames = (TextView) itemView.findViewById( R.id.appname_listview_ads );
            // A TextView runs a marquee only while it is selected, so this starts the scroll if
            // the layout uses marquee ellipsizing.
            appnames.setSelected( true );
            install = (TextView) itemView.findViewById( R.id.install );
            cardgriditemads = (CardView) itemView.findViewById( R.id.card_view_ads_item_listview );
            progress = (ProgressBar) itemView.findViewById( R.id.progress_view_adsList );

            // The casts assume the parent types declared in the row layout; a different parent
            // would throw ClassCastException. Changing the params here takes effect at the row's
            // first layout.
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            fp.height = getWidthSize( 140 );

            LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            fp1.width = Appdata.screenwidth / 5;
            fp1.height = getWidthSize( 130 );

            LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install.getLayoutParams();
            fp11.width = Appdata.screenwidth / 4;
            fp11.height = Appdata.screenwidth / 10;

            LinearLayout.LayoutParams fp12 = (LinearLayout.LayoutParams) appnames.getLayoutParams();
            fp12.width = (int) (Appdata.screenwidth / 2.5);

            // COMPLEX_UNIT_PX makes the scaled values raw pixels rather than sp.
            appnames.setTextSize( TypedValue.COMPLEX_UNIT_PX, getWidthSize( 30 ) );
            install.setTextSize( TypedValue.COMPLEX_UNIT_PX, getWidthSize( 28 ) );
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();

            // The package list is indexed in parallel with the name and icon lists, so a row opens
            // the store link at its own position.
            gotoPlayStore( HomeScreen.AllAppPackageUrlsList.get( position ) );
        }
    }

    /**
     * First tries the link with NO_HISTORY, so the target is not kept in the back stack, and with
     * NEW_DOCUMENT and MULTIPLE_TASK, so it opens in a separate task. If no activity handles it,
     * it retries a plain VIEW intent, and if that also fails it shows a toast.
     */
    private void gotoPlayStore(String link) {
        Uri uri = Uri.parse( link );
        Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );
        goToMarket.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
        try {
            startActivity( goToMarket );
        } catch (ActivityNotFoundException e) {
            try {
                startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( link ) ) );
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(this, R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }
    }
    // Scales a size designed for a 720px-wide screen to the current screen width.
    private int getWidthSize(int nw) {
        // Multiplying before dividing keeps precision in integer math: with width 480 and nw 30,
        // 480*30/720 = 20, whereas 480/720*30 would be 0.
        return Appdata.screenwidth * nw / 720;
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

   private void setInfoText() {
       String folder_name = getResources().getString(R.string.app_name);
       TextView info = (TextView) findViewById(R.id.info);
       // Shows a fixed storage path built from the app name.
       info.setText("/storage/emulated/0/" + folder_name + "/");
   }
    private void ShowLoadedAd() {
        // The interstitial is shown only when it exists and has finished loading; otherwise
        // nothing happens.
        if (Appdata.interstitial != null && Appdata.interstitial.isLoaded()) {
            Appdata.interstitial.show();
        }
    }
    private void loadNativeAd() {

    }
    @Override protected void onResume() {
        super.onResume ();
    }
    @Override protected void onDestroy() {
        super.onDestroy();
    }
    private void shareApp() {
        // The message includes the app name and a store listing link built from this app's package
        // name; createChooser lets the user pick the target app each time.
        String shareText = "Hey,I'm using this " + getResources().getString( R.string.app_name ) + " app and it is awesome.Just Install this app from PlayStore : https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent( android.content.Intent.ACTION_SEND );
        sharingIntent.setType( "text/plain" );
        sharingIntent.putExtra( android.content.Intent.EXTRA_TEXT, shareText );
        startActivity( Intent.createChooser( sharingIntent, "Share via..." ) );
    }

    @Override public void onClick(View view) {

        // Views are matched by identity against the four stored link fields; clicks from any other
        // view are ignored.
        if (view == email) {
            emailAutor ();
        }
        else if (view == shareapp) {
            shareApp ();
        }
        else if (view == more) {
            moreApps ();
        }
        else if (view == privacy) {
            openPrivacyPolicy ();
        }
    }
    private void openPrivacyPolicy() {
        // The policy address comes from a string resource and opens in whatever app handles VIEW
        // for it.
        Uri uriUrl = Uri.parse( getResources().getString( R.string.Privacylink ) );
        Intent launchBrowser = new Intent( Intent.ACTION_VIEW, uriUrl );
        startActivity( launchBrowser );
    }

    private void openAbout() {
}

    private void moreApps() {

        Intent i = new Intent( Intent.ACTION_VIEW );
        String developerName = getResources().getString( R.string.developerName );
        // The developer page address is built from the developer name string resource.
        i.setData( Uri.parse( "https://play.google.com/store/apps/developer?id=" + developerName ) );
        startActivity( i );
}

    private void emailAutor() {
        Intent intent = new Intent( Intent.ACTION_VIEW );
        Uri data = Uri.parse( "mailto:" + getResources().getString( R.string.EmailofAuthor ) );
        // The subject extra pre-fills the mail as feedback for this app; the recipient comes from
        // the mailto URI set below.
        intent.putExtra( android.content.Intent.EXTRA_SUBJECT, getResources().getString( R.string.app_name ) + " Feedback" );
        intent.setData( data );
        startActivity( intent );
    }

    private void rateUs() {


            Uri uri = Uri.parse( "market://details?id=" + getPackageName() );
            Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );
            goToMarket.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
            try {
                startActivity( goToMarket );
            } catch (ActivityNotFoundException e) {
                startActivity( new Intent( Intent.ACTION_VIEW,
                        Uri.parse( "http://play.google.com/store/apps/details?id=" + getPackageName() ) ) );
            }
}

}
