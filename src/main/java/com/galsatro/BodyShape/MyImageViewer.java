/*
 * Shows a grid of image file paths gathered by Utilsrecommand, opening FullScreenViewActivity with
 * the tapped position, plus an optional bar promoting two apps. onCreate first configures the
 * shared ImageLoader and imageOptions, which loadFromUrl later uses for the promo icons. It then
 * shows the interstitial in Appdata if one is already loaded and the device is online.
 * InitilizeGridLayout sizes the grid before the adapter is built, since the adapter takes the
 * computed column width. The promo bar reads static lists in HomeScreen, and tapping an icon opens
 * its entry through gotoPlayStore.
 */
package com.galsatro.BodyShape;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.galsatro.BodyShape.Commonclasses.Appdata;
import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.Commonclasses.Logger;
import com.galsatro.BodyShape.recommaned.AppConstant;
import com.galsatro.BodyShape.recommaned.Utilsrecommand;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import mywork.FullScreenViewActivity;
import mywork.GridViewImageAdapter;

@SuppressWarnings("deprecation")
public class MyImageViewer extends AppCompatActivity {
	private Utilsrecommand utils;
	private ArrayList<String> imagePaths = new ArrayList<String>();
	private GridViewImageAdapter adapter;
	private InterstitialAd mInterstitialAd;
	private GridView gridView;
	/**
	 * Pixel width of one grid cell, computed in InitilizeGridLayout and passed to the adapter.
	 */
	private int columnWidth;

	@SuppressLint("InlinedApi")
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_my_imageview);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageLoader = ImageLoader.getInstance();
        // init configures the process-wide singleton returned by getInstance, which loadFromUrl
        // also uses.
        imageLoader.init(ImageLoaderConfiguration.createDefault(MyImageViewer.this));
        imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .showImageOnLoading(R.drawable.appicon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // This check accepts a network that is still connecting; the ad bar check below uses
        // isNetworkAvailable, which needs a connected one.
        if(isInternetAvailable())
            ShowLoadedAd();

		// Any exception while building the grid is printed and swallowed, so the promo bar setup
		// below still runs.
		try {

			gridView = (GridView) findViewById(R.id.grid_view);
			utils = new Utilsrecommand(MyImageViewer.this);
			InitilizeGridLayout();
			imagePaths = utils.getFilePaths();
			adapter = new GridViewImageAdapter(MyImageViewer.this, imagePaths, columnWidth);
			gridView.setAdapter(adapter);

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Intent i = new Intent(MyImageViewer.this, FullScreenViewActivity.class);
                    // Only the position in imagePaths is sent, not the path itself.
                    i.putExtra("position", position);
                    startActivity(i);
                }
            });
		} catch (Exception e) {
			e.printStackTrace();
		}

        LinearLayout l =(LinearLayout)findViewById(R.id.ad_layout);

        // setOurAd reads entries 0 and 1, so the ad bar needs two of them.
        if(isNetworkAvailable() && HomeScreen.AllAppIconUrlsList.size()>1){
            l.setVisibility(View.VISIBLE);
            setOurAd();}
        else {
            l.setVisibility(View.GONE);
        }
	}

    /**
     * True only when an active network exists and is connected.
     */
    private boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
}

    /**
     * Fills two promo slots from indexes 0 and 1 of the icon, name and package lists in
     * HomeScreen, read as parallel lists. An error while filling them is printed and leaves the
     * remaining slots unset.
     */
    private void setOurAd() {

//============================================set ad on screen========================


        try {
            ArrayList<String> icons = HomeScreen.AllAppIconUrlsList;
            ArrayList<String> name = HomeScreen.AllAppNameUrlsList;
            final ArrayList<String> packages = HomeScreen.AllAppPackageUrlsList;

            ImageView appiconad = (ImageView) findViewById(R.id.appiconad1);
            TextView appname = (TextView) findViewById(R.id.appname1);

            ImageView appiconad2 = (ImageView) findViewById(R.id.appiconad2);
            TextView appname2 = (TextView) findViewById(R.id.appname2);

            appname.setSelected(true);
            appname2.setSelected(true);
            loadFromUrl(appiconad, icons.get(0));
            loadFromUrl(appiconad2, icons.get(1));
            appname.setText(name.get(0));
            appname2.setText(name.get(1));
            appiconad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The packages list is read when the icon is tapped, not when the listener is
                    // set.
                    gotoPlayStore(packages.get(0));
                }
            });
            appiconad2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoPlayStore(packages.get(1));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

}

    /**
     * Loads HomeScreen.url1 followed by the given entry into the view with imageOptions. Those
     * options show the app icon while loading, on failure and for an empty URI, and they cache in
     * memory and on disk. Each listener callback only calls the base class, so nothing extra
     * happens on completion or failure.
     */
    private void loadFromUrl(ImageView view, String url) {
        ImageLoader.getInstance().displayImage(HomeScreen.url1+url, view, imageOptions, new SimpleImageLoadingListener() {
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
     * Both are set in onCreate before setOurAd runs. loadFromUrl fetches the singleton again
     * rather than reading imageLoader.
     */
    DisplayImageOptions imageOptions;
    ImageLoader imageLoader;
    /**
     * The entry is parsed as a full URI. The flags open it in a separate task with no history. On
     * ActivityNotFoundException, it retries the same URI without flags, and if that fails too a
     * toast says that no app can open it.
     */
    private void gotoPlayStore(String link) {
        Logger.print("package... = "+link);
        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(this, R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
            }
        }
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		switch (item.getItemId()) {
		// The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen.
		case android.R.id.home:
			finish();
			ret = true;
			break;

		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

    @Override
    public void onBackPressed() {
	    super.onBackPressed();
    }

    /**
     * Shows the shared interstitial only if it has already finished loading. Nothing here requests
     * a load, so otherwise no ad appears.
     */
    private void ShowLoadedAd(){
        if (Appdata.interstitial != null) {

            if(Appdata.interstitial.isLoaded())
                Appdata.interstitial.show();

        }
    }

    /**
     * Counts a network that is still connecting as available, unlike isNetworkAvailable.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null)
        {
            if(activeNetwork.isConnectedOrConnecting())
                return true;
            else
                return false;
        } else
            return false;
    }

	/*
	 * Creating Grid View layout with three columns and calculating the
	 * width of each column
	 */
	private void InitilizeGridLayout() {
		// padding is in pixels for the current display density.
		float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				AppConstant.GRID_PADDING, getResources().getDisplayMetrics());
		// The width left after NUM_OF_COLUMNS + 1 padding gaps (the two outer edges plus the
		// spaces between columns) is split evenly. With 3 columns, a 1080 px screen and 24 px
		// padding: (1080 - 4 * 24) / 3 = 328 px, and the cast drops any fraction.
		columnWidth = (int) ((utils.getScreenWidth() - ((AppConstant.NUM_OF_COLUMNS + 1) * padding)) / AppConstant.NUM_OF_COLUMNS);
        gridView.setNumColumns(AppConstant.NUM_OF_COLUMNS);
		gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps cells at exactly columnWidth, so the padding arithmetic above holds.
        gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
		gridView.setHorizontalSpacing((int) padding);
		gridView.setVerticalSpacing((int) padding);
	}
    /**
     * Converts dips to whole pixels using the display density, rounding to the nearest pixel: 3 dp
     * at density 1.5 is 4.5 and becomes 5.
     */
    public static int dipsToPixels(Context context, float dips)
    {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dips, context.getResources().getDisplayMetrics()));
    }
}
