/*
 * Drives the app's home screen: it sets up the navigation drawer, a daily reminder alarm, an
 * interstitial ad and a temp photo file, then lets the user take a camera photo or pick a gallery
 * image. A picked photo goes through getRightAngleImage and rotateImage, which write a
 * downsampled, orientation-corrected copy into mFileTemp. onActivityResult then decodes that copy
 * into Utilsmain.realBitmap and opens CropActivity. When online, LoadAllProducts1 fetches a
 * product list in the background, and showJSON copies it into the static AllApp* lists that feed
 * the grid, the promoted app slot, the drawer sub-menu and the store links. Screen size is stored
 * in Appdata and Utilsmain during onCreate and read later for image sampling and grid icon sizing.
 */
package com.galsatro.BodyShape.Commonclasses;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galsatro.BodyShape.CropActivity;
import com.galsatro.BodyShape.MyImageViewer;
import com.galsatro.BodyShape.R;
import com.galsatro.BodyShape.Utilsmain;
import com.galsatro.BodyShape.recommaned.JSONParser;
import com.galsatro.BodyShape.recommaned.Recommanded;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the NavigationView listener, so drawer clicks arrive in
 * onNavigationItemSelected.
 */
public class HomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

	/**
	 * Values stored in photoSource to tell ContinueIntent which intent to launch: 1 means camera
	 * and 2 means gallery.
	 */
	protected static final int SELECT_CAMERA = 1;
	protected static final int SELECT_GALLERY = 2;
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 */
	public static final int RESULT_FROM_CAMERA = 99;
	public static final int RESULT_FROM_GALLERY = 98;
	private boolean galleryopen = false;
	ImageView camera;
	SubMenu subMenu;
	ImageView gallery;
	Bitmap decodedPhoto, photo;


	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	/**
	 * Static, so the same temp JPEG path is shared. makeTempFile sets it, the camera writes
	 * straight into it, and rotateImage overwrites it with the corrected image.
	 */
	public static File mFileTemp;
	/**
	 * When true, onResume clears it and rebuilds the ad views through showJSON.
	 */
	public static boolean IsInterOff = false;
	boolean hasNetwork;
	int sloatId = 33;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * Static handler created in initHandler; a message whose what is 111 finishes this activity.
	 */
	public static Handler handler;
	NavigationView navigationView;
	ArrayList<String> packageList;

	/**
	 * JSON keys: "url" holds a store link and "name" holds the icon file name that is appended to
	 * url1.
	 */
	private static final String DISPLAY_ID = "url";
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_PRODUCTS = "products";
	private static final String TAG_PID = "uid";
	private static final String TAG_NAME = "name";

	private static final int PICK_FROM_CAMERA = 1;
	private static final int PICK_FROM_GALLERY = 2;
	String selectedImagePath;
	Uri selectedImageUri;
	ProgressDialog progress;
	/**
	 * Column count for the ad grid.
	 */
	private int NnOfColum = 3;

	/**
	 * Parallel static lists that share one index: position i in each gives the name, icon file and
	 * store link of the same app, as filled by showJSON.
	 */
	public static ArrayList<String> AllAppIconUrlsList = new ArrayList<>();
	public static ArrayList<String> AllAppNameUrlsList = new ArrayList<>();
	public static ArrayList<String> AllAppPackageUrlsList = new ArrayList<>();

	public static ArrayList<HashMap<String, String>> New_add1_100 = new ArrayList<>();

	boolean isRated = false;
	Appdata mydata= Appdata.getInstance();



	JSONParser jParser = new JSONParser();
	JSONArray products = null;

	/**
	 * Server products split by icon type: "1" goes to add1_100 and anything else to add1_Baner.
	 * Only add1_100 feeds the screen.
	 */
	public static ArrayList<HashMap<String, String>> add1_100, add1_Baner;

	/**
	 * Base URL; each icon file name from the server is appended to it before loading.
	 */
	public static String url1 = "http://apps-server.example/catalog/image/";
	RecyclerView rView;

	public static String url_all_products1 = "http://apps-server.example/catalog/get_all_products.php";

	AdRequest adRequestInt;
	/**
	 * Holds SELECT_CAMERA or SELECT_GALLERY. While it is 0, ContinueIntent starts nothing.
	 */
	int photoSource = 0;
	DisplayImageOptions imageOptions;
	ImageLoader imageLoader;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_homewith_navigtion);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		//set Fonts
		Utilsmain.tf = Typeface.createFromAsset(getAssets(), "font/font.ttf");
		// setUpNavigationDrawer assigns navigationView, which defineSubMenu reads on the next
		// line, so this order must stay.
		setUpNavigationDrawer();
		defineSubMenu();
		camera = (ImageView) findViewById(R.id.ivCamera);
		gallery = (ImageView) findViewById(R.id.ivGallery);

		// Reset so that onResume does not show the rate dialog on this start.
		Appdata.RateDialogVariable=0;
		// The interstitial unit id is handed to Appdata before loadAndShowAd reads
		// Appdata.interstitial.
		Appdata.initAdMob(getResources().getString(R.string.inter_ad),HomeScreen.this);
		setAlarm();
		loadAndShowAd();
		makeTempFile();
		// setScreenSize fills Appdata.screenwidth, which RecyclerViewHolders reads to size icons,
		// so it runs before any adapter is created.
		setScreenSize();
		initHandler();
		setButtonListeners();
		// Fresh lists on each create, so the background task does not append to products left by
		// an earlier instance.
		add1_100 = new ArrayList<>();
		add1_Baner = new ArrayList<>();
		// The image loader and imageOptions are set up before definePlaceholderAdapter, because
		// onBindViewHolder uses both.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.appicon)
				.showImageOnFail(R.drawable.appicon)
				.showImageOnLoading(R.drawable.appicon).cacheInMemory(true)
				.cacheOnDisk(true).build();
		// Offline there is no grid and no fetch; the ad containers are hidden but still take their
		// space, since they are INVISIBLE rather than GONE.
		if (isNetworkAvailable())
		{
			definePlaceholderAdapter();
			new LoadAllProducts1().execute();
		} else {
			LinearLayout lmain = (LinearLayout) findViewById(R.id.mainadlayout);
			LinearLayout l = (LinearLayout) findViewById(R.id.adlayout1);
			lmain.setVisibility(View.INVISIBLE);
			l.setVisibility(View.INVISIBLE);

		}
	}

	/**
	 * Stores today's day of the month in preferences when it differs from the saved one, then
	 * schedules a daily RTC_WAKEUP broadcast to AlarmReceiver at 21:00.
	 */
	private void setAlarm() {

		Calendar calendar1 = Calendar.getInstance();
		int currentdate = calendar1.get(Calendar.DATE);
		Logger.print(">>>>>....today ="+currentdate);
		// Calendar.DATE is the day of the month, so the 5th of two different months compares
		// equal.
		if(Preferencemanager.getDate()!=currentdate){
			Preferencemanager.setdate(currentdate);
			Logger.print(">>>>>....get date of saved in shared preferences ="+Preferencemanager.getDate());
		}
		Logger.print(">>>>>....alarm set");
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 21);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// If 21:00 has already passed today, the first alarm moves to tomorrow. For example, at
		// 22:15 the first fire is tomorrow at 21:00; at 08:00 it is today at 21:00.
		if (calendar.before(Calendar.getInstance())) {
			calendar.add(Calendar.DATE, 1);
		}
		Intent intent1 = new Intent(HomeScreen.this, AlarmReceiver.class);
		// Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every create,
		// and setRepeating with a matching PendingIntent replaces the earlier alarm instead of
		// adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeScreen.this, 0, intent1,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);


	}

	/**
	 * Increments the stored launch count and shows the rate dialog on selected counts. Trace:
	 * counts 2 to 7 show it every time; counts 9 to 19 show it only when count % 3 == 1, that is
	 * 10, 13, 16 and 19; counts 1, 8 and 20 or above show nothing.
	 */
	private void SetAppLaunchCountNShowRateUSPopUp()
	{
		int AppLaunchCount = Preferencemanager.getAppALaunchCount();
		AppLaunchCount++;
		Preferencemanager.setAppALaunchCount(AppLaunchCount);

		// Read back from preferences so that the checks below use the stored value.
		AppLaunchCount = Preferencemanager.getAppALaunchCount();

		try
		{
			if (AppLaunchCount > 1 && AppLaunchCount < 8)
			{
				showRateDialog().show();
			} else if (AppLaunchCount > 8 && AppLaunchCount < 20)
			{
				if (AppLaunchCount % 3 == 1)
				{
					showRateDialog().show();
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}


	/**
	 * Shows the shared interstitial at once if it is already loaded. Otherwise it loads a new
	 * interstitial and shows it as soon as it arrives. Load failures and closes do nothing.
	 */
	private void loadAndShowAd()
	{

		if (Appdata.interstitial.isLoaded() && Appdata.interstitial != null) {
			Appdata.interstitial.show();
		} else {

			// Local ad object, captured by the listener so that onAdLoaded can show it.
			final InterstitialAd interstitial = new InterstitialAd(HomeScreen.this);
			interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
			// Begin loading your interstitial.
			interstitial.loadAd(new AdRequest.Builder().build());
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					interstitial.show();
				}

				@Override
				public void onAdFailedToLoad(int interrorCode) {
					super.onAdFailedToLoad(interrorCode);

				}

				@Override
				public void onAdClosed() {
					super.onAdClosed();


				}
			});
		}
	}

	/**
	 * The Handler is created on the main thread here, so it uses the main looper. Returning false
	 * lets the message go on to the Handler's own handleMessage.
	 */
	private void initHandler()
	{
		handler = new Handler(new Handler.Callback()
		{
			@Override
			public boolean handleMessage(Message msg)
			{
				if (msg.what == 111)
				{
					Logger.print("CLOSE....get inihaldler");
					finish();
				}
				return false;
			}
		});
	}

	private void makeTempFile()
	{

		String state = android.os.Environment.getExternalStorageState();
		if (android.os.Environment.MEDIA_MOUNTED.equals(state))
		{
			// Uses external storage under Android/data/<package>/ when it is mounted, otherwise
			// the app's internal files dir. Either way the file is temp_photo.jpg.
			mFileTemp = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName(), TEMP_PHOTO_FILE_NAME);
			Logger.print("bbbpachakkgenmaae  = = " + getPackageName());
		} else
		{
			Logger.print("bbbpachakkgenmaae  = = " + getPackageName() + "........222222222222");
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
		// Creates the directory so that the camera app and FileOutputStream can write the file.
		if (!mFileTemp.getParentFile().exists())
		{
			mFileTemp.getParentFile().mkdirs();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Utilsmain.w and h feed calculateInSampleSize, which is always called with 100 pixels
		// taken off the height.
		Utilsmain.h = metrics.heightPixels;
		Utilsmain.w = metrics.widthPixels;
	}

	/**
	 * Adds an empty drawer sub-menu; addSubmenuYoumayLike fills it after the product list loads.
	 */
	private void defineSubMenu()
	{
		Menu menu = navigationView.getMenu();
		subMenu = menu.addSubMenu("Ad *  You may like");

	}

	private void setUpNavigationDrawer()
	{
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);


		drawer.setDrawerListener(toggle);
		toggle.syncState();

		navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		// A null tint list keeps the drawer icons in their own colors instead of tinting them.
		navigationView.setItemIconTintList(null);
	}

	/**
	 * Adds up to six store-app entries to the drawer sub-menu, each with group i and item id i+1.
	 * The loop bound is the icon list size minus 5, and the loop returns after i == 5. Trace: with
	 * 8 apps, i runs 0 to 2 and three items are added; with 20 apps, items 0 to 5 are added before
	 * the return; with 5 or fewer apps, nothing is added.
	 */
	private void addSubmenuYoumayLike()
	{
		try
		{
			Logger.print("subitemn....started method =");
			ArrayList<String> appnames = HomeScreen.AllAppNameUrlsList;
			// Kept so that onNavigationItemSelected can map a sub-menu position to a store link.
			packageList = HomeScreen.AllAppPackageUrlsList;

			for (int i = 0; i < HomeScreen.AllAppIconUrlsList.size() - 5; i++)
			{
				subMenu.add(i, i + 1, 1, "" + appnames.get(i)).setIcon(R.drawable.install_green);
				Logger.print("subitemn....i=" + i);
				if (i==5)
				{
					return;
				}
			}


		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Fixed items open more-apps, the saved-work viewer or settings. Otherwise the id is compared
	 * with sub-menu items 0 to 5 in turn, and the store link at the same position is opened. If
	 * the sub-menu has fewer items, getItem throws, the catch prints it, and the drawer still
	 * closes.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item)
	{
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		try {
			if (id == R.id.nav_moreapp) {
				moreApps();
			} else if (id == R.id.navmywork) {
				Intent intent = new Intent(HomeScreen.this, MyImageViewer.class);
				startActivity(intent);
			} else if (id == R.id.nav_setting) {
				openSetting();
			} else if (id == subMenu.getItem(0).getItemId()) {
				gotoPlayStore(packageList.get(0));
			} else if (id == subMenu.getItem(1).getItemId()) {
				gotoPlayStore(packageList.get(1));
			} else if (id == subMenu.getItem(2).getItemId()) {
				gotoPlayStore(packageList.get(2));
			} else if (id == subMenu.getItem(3).getItemId()) {
				gotoPlayStore(packageList.get(3));
			} else if (id == subMenu.getItem(4).getItemId()) {
				gotoPlayStore(packageList.get(4));
			} else if (id == subMenu.getItem(5).getItemId()) {
				gotoPlayStore(packageList.get(5));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	/**
	 * Downloads an image on a new thread and blocks the caller with join until that thread ends,
	 * then wraps the image in a BitmapDrawable. If the download or decode fails, the exception is
	 * only printed and the drawable is built from a null bitmap.
	 */
	public static Drawable drawableFromUrl(final String url) throws IOException {
		final Bitmap[] bitmap = new Bitmap[1];
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.connect();
					InputStream input = connection.getInputStream();

					bitmap[0] = BitmapFactory.decodeStream(input);
					input.close();
					connection.disconnect();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
		// wait for the download so the drawable gets the bitmap
		try {
			t.join();
		} catch (InterruptedException e) {
			// Restores the interrupt flag so that callers can still see the interruption.
			Thread.currentThread().interrupt();
		}


		return new BitmapDrawable(bitmap[0]);
	}

	/**
	 * Fills the single promoted slot with the app at index 4 of the shared lists: its icon,
	 * scrolling name, a spin animation and a tap that opens its store link. With fewer than five
	 * apps, get(4) throws and the catch leaves the slot unchanged.
	 */
	private void setOurAd()
	{
		try
		{
			ArrayList<String> urls = HomeScreen.AllAppIconUrlsList;
			ArrayList<String> appnames = HomeScreen.AllAppNameUrlsList;
			final ArrayList<String> packageList = HomeScreen.AllAppPackageUrlsList;

			ImageView appiconad = (ImageView) findViewById(R.id.appiconad1);
			TextView appname = (TextView) findViewById(R.id.appname1);
			loadFromUrl(appiconad, urls.get(4));
			appname.setText(appnames.get(4));
			// setSelected(true) lets a marquee TextView scroll its text.
			appname.setSelected(true);
			scaleAppIcon(appiconad);

			appiconad.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					gotoPlayStore(packageList.get(4));
				}
			});

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Starts the rotate_refresh animation and repeats it forever.
	 */
	private void scaleAppIcon(ImageView appicon)
	{
		try
		{
			Animation scaleAnimationNext = AnimationUtils.loadAnimation(HomeScreen.this, R.anim.rotate_refresh);
			scaleAnimationNext.setRepeatCount(Animation.INFINITE);
			appicon.startAnimation(scaleAnimationNext);

		} catch (Resources.NotFoundException e)
		{
			e.printStackTrace();
		}


	}

	/**
	 * Loads url1 plus the icon file name into the ImageView with imageOptions, so the app icon
	 * shows while loading and on failure. The listener callbacks only call super.
	 */
	private void loadFromUrl(ImageView appimage, String drawables)
	{
		ImageLoader.getInstance().displayImage(url1 + drawables, appimage, imageOptions, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingCancelled(java.lang.String imageUri, android.view.View view) {
				super.onLoadingCancelled(imageUri, view);

			}

			@Override
			public void onLoadingComplete(java.lang.String imageUri, android.view.View view, android.graphics.Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);

			}

			@Override
			public void onLoadingFailed(java.lang.String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
				super.onLoadingFailed(imageUri, view, failReason);

			}

			@Override
			public void onLoadingStarted(java.lang.String imageUri, android.view.View view) {
				super.onLoadingStarted(imageUri, view);

			}
		});
	}

	/**
	 * Inflates the main menu and replaces the "recommnded" item with a spinning refresh icon.
	 * Because the item uses a custom action view, taps on it go to the click listener set here,
	 * which opens the recommended screen when online and shows a toast otherwise.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ImageView iv = (ImageView) inflater.inflate(R.layout.iv_refresh, null);
		try
		{
			Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
			rotation.setRepeatCount(Animation.INFINITE);
			iv.startAnimation(rotation);

		} catch (Resources.NotFoundException e)
		{
			e.printStackTrace();
		}
		MenuItem menuItem = menu.findItem(R.id.recommnded);
		menuItem.setActionView(iv);
		iv.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Logger.print("......pressed...0");
				Appdata.pressedRecomanded = true;
				if (isNetworkAvailable())
				{
					StartAdsScreen();
				} else
				{
					Toast.makeText(getApplicationContext(), "No internet Connection", Toast.LENGTH_LONG).show();
				}
			}
		});



		return true;
	}

	/**
	 * Returns true for each id handled here and passes the rest to the superclass. The recommnded
	 * case sets Appdata.pressedRecomanded and then goes through onBackPressed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		boolean handled=true;
		switch (item.getItemId())
		{


			case R.id.privacy:
				openPrivacyPolicy();
				break;
			case R.id.moreapp:
				moreApps();
				break;
			case R.id.rate:
				Logger.print("......pressed");
				rateUs();
				break;
			case R.id.share:
				shareWithFriends();
				break;
			case R.id.recommnded:
				Logger.print("......pressed...1");
				Appdata.pressedRecomanded = true;
				onBackPressed();
				break;
			case R.id.settingmenu:
				Intent i = new Intent(HomeScreen.this, Setting.class);
				startActivity(i);
				break;

			default:
				handled = super.onOptionsItemSelected(item);

		}
		return handled;
	}

	/**
	 * Opens a chooser to share a text with the app name and a store page link built from the
	 * package name.
	 */
	protected void shareWithFriends()
	{
		String shareText= "Hey,I'm using this "+getResources().getString(R.string.app_name)+" app and it is awesome.Just Install this app from PlayStore : https://play.google.com/store/apps/details?id="+getPackageName();

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		startActivity(Intent.createChooser(sharingIntent, "Share via..."));
	}

	private void openPrivacyPolicy()
	{
		Uri uriUrl = Uri.parse(getResources().getString(R.string.Privacylink));
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}

	/**
	 * Sets up the three-column grid and seeds the static icon list with seven empty entries, so
	 * seven placeholder cells appear while the product list loads. getItemCount is that list's
	 * size. showJSON later clears the list and sets a new adapter.
	 */
	private void definePlaceholderAdapter()
	{
		GridLayoutManager lLayout = new GridLayoutManager(HomeScreen.this, NnOfColum);

		rView = (RecyclerView) findViewById(R.id.recyler_grid_ads);

		rView.setHasFixedSize(true);
		rView.setLayoutManager(lLayout);
		rView.setNestedScrollingEnabled(false);
		AllAppIconUrlsList.add("");
		AllAppIconUrlsList.add("");
		AllAppIconUrlsList.add("");
		AllAppIconUrlsList.add("");
		AllAppIconUrlsList.add("");
		AllAppIconUrlsList.add("");
		AllAppIconUrlsList.add("");
		RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(HomeScreen.this, AllAppIconUrlsList);
		rView.setAdapter(rcAdapter);

	}

	/**
	 * View holder for one grid cell. The icon is a sixth of Appdata.screenwidth on each side, for
	 * example 120 by 120 px on a 720 px wide screen.
	 */
	public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener
	{


		TextView appnames;
		ImageView imageViewAndroid;
		final ProgressBar progress;

		public RecyclerViewHolders(View itemView)
		{
			super(itemView);
			itemView.setOnClickListener(this);

			imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
			appnames = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
			appnames.setSelected(true);
			progress = (ProgressBar) itemView
					.findViewById(R.id.progress_view_ads);



			LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();

			fp1.width = Appdata.screenwidth / 6;
			fp1.height = Appdata.screenwidth / 6;

		}

		@Override
		public void onClick(View view)
		{
			// Cells past the end of the package list, such as the placeholders shown before
			// loading, do nothing on tap.
			int position = getAdapterPosition();
			if (position < AllAppPackageUrlsList.size()) {
				gotoPlayStore(AllAppPackageUrlsList.get(position));
			}
		}
	}

	/**
	 * The item count comes from the list passed in, but binding reads names and icons straight
	 * from the static lists by position.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders>
	{

		private Context context;

		ArrayList<String> urlsa = new ArrayList<>();

		public RecyclerViewAdapter(Context context, ArrayList<String> urls)
		{
			this.context = context;
			urlsa = urls;
		}

		@Override
		public RecyclerViewHolders onCreateViewHolder(ViewGroup
															  parent, int viewType)
		{
			View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads_forhomr, null);
			return new RecyclerViewHolders(layoutView);
		}

		@Override
		public void onBindViewHolder(final RecyclerViewHolders holder, int position)
		{
			// If the name list has no entry at this position, get throws and the catch leaves the
			// cell as inflated, with its progress bar showing.
			try
			{
				holder.progress.setVisibility(View.VISIBLE);
				holder.appnames.setText(AllAppNameUrlsList.get(position));


				// The progress bar stays visible until the load completes, fails or is cancelled.
				ImageLoader.getInstance().displayImage(url1 + AllAppIconUrlsList.get(position), holder.imageViewAndroid, imageOptions, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingCancelled(java.lang.String imageUri, android.view.View view) {
						super.onLoadingCancelled(imageUri, view);
						holder.progress.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(java.lang.String imageUri, android.view.View view, android.graphics.Bitmap loadedImage) {
						super.onLoadingComplete(imageUri, view, loadedImage);
						holder.progress.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingFailed(java.lang.String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
						super.onLoadingFailed(imageUri, view, failReason);
						holder.progress.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingStarted(java.lang.String imageUri, android.view.View view) {
						super.onLoadingStarted(imageUri, view);
						holder.progress.setVisibility(View.VISIBLE);
					}
				});
			} catch (Exception e)
			{
				e.printStackTrace();

			}
		}

		@Override
		public int getItemCount()
		{
			return this.urlsa.size();
		}
	}

	private void openCamera()
	{
		photoSource = SELECT_CAMERA;
		ContinueIntent();
	}

	private void openGallery()
	{
		photoSource = SELECT_GALLERY;
		ContinueIntent();

	}
	/**
	 * Launches the capture or pick intent for photoSource. Both results come back to
	 * onActivityResult with RESULT_FROM_CAMERA or RESULT_FROM_GALLERY.
	 */
	protected void ContinueIntent()
	{
		Appdata.RateDialogVariable=0;
		if(photoSource==SELECT_CAMERA) {
			Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

			// The camera writes the full picture into mFileTemp, so the camera result needs no
			// data from the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(mFileTemp));

			startActivityForResult(intent,
					RESULT_FROM_CAMERA);

		} else if(photoSource==SELECT_GALLERY){

			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent,
					RESULT_FROM_GALLERY);

		}
	}


	private void setButtonListeners()
	{
		camera.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openCamera();

			}

		});
		gallery.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openGallery();
			}

		});

		findViewById(R.id.ivwork).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(HomeScreen.this, MyImageViewer.class);
				startActivity(intent);

			}

		});
		// The ivShare view opens the developer's store page through moreApps, not a share sheet.
		findViewById(R.id.ivShare).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				moreApps();

			}

		});
		findViewById(R.id.frmsetting).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openSetting();
			}

		});
	}

	/**
	 * Opens the developer page on the store, built from the developerName string resource.
	 */
	private void moreApps()
	{
		Intent i = new Intent(Intent.ACTION_VIEW);
		String developerName=getResources().getString(R.string.developerName);
		i.setData(Uri.parse("https://play.google.com/store/apps/developer?id="+developerName));
		startActivity(i);
	}

	/**
	 * Only successful results are handled. Both branches first let getRightAngleImage write a
	 * downsampled, upright copy into mFileTemp. A null result means that step failed and already
	 * showed a toast, so no crop starts. The copy is then decoded into Utilsmain.realBitmap for
	 * CropActivity, which is launched with request code 7; this switch has no case for 7.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK) {
			switch (requestCode) {

				// For selecting image from gallery
				case RESULT_FROM_GALLERY:

					Uri selectedImageUri = data.getData();
					// Gallery URIs are resolved to a file path through the media DATA column so
					// that ExifInterface and BitmapFactory can read the file.
					String realPath = getPath(selectedImageUri);
					if (getRightAngleImage(realPath) != null) {

						BitmapFactory.Options opts = new BitmapFactory.Options();

						opts.inJustDecodeBounds = false;
						decodedPhoto = BitmapFactory.decodeFile(mFileTemp.getAbsolutePath(),
								opts);

						// The sample size comes from the options after the first decode and from
						// the screen size minus 100 pixels of height; the second decode uses it.
						opts.inSampleSize = Utilsmain.calculateInSampleSize(
								opts, Utilsmain.w, Utilsmain.h - 100);
						opts.inJustDecodeBounds = false;
						decodedPhoto = BitmapFactory.decodeFile(mFileTemp.getAbsolutePath(),
								opts);

						Utilsmain.realBitmap = decodedPhoto;


						Intent newIntent1 = new Intent(HomeScreen.this, CropActivity.class);
						startActivityForResult(newIntent1, 7);
					}
					break;

				// For the camera picture
				case RESULT_FROM_CAMERA:

					// The camera image already sits in mFileTemp, so that path is passed directly.
					if (getRightAngleImage(mFileTemp.getAbsolutePath()) != null)
					{

						BitmapFactory.Options opts = new BitmapFactory.Options();

						opts.inJustDecodeBounds = false;
						decodedPhoto = BitmapFactory
								.decodeFile(mFileTemp.getAbsolutePath(),
										opts);

						opts.inSampleSize = Utilsmain.calculateInSampleSize(
								opts, Utilsmain.w, Utilsmain.h - 100);
						opts.inJustDecodeBounds = false;
						decodedPhoto = BitmapFactory
								.decodeFile(mFileTemp.getAbsolutePath(),
										opts);

						Utilsmain.realBitmap = decodedPhoto;


						Intent newIntent = new Intent(HomeScreen.this, CropActivity.class);
						startActivityForResult(newIntent, 7);
					}
					break;

			}
		}
	}

	/**
	 * Reads the EXIF orientation and maps it to degrees. Normal and undefined give 0; the three
	 * rotate tags give 90, 180 or 270; any other tag, such as a mirrored one, gives 90. Any
	 * exception shows a toast and returns null.
	 */
	private String getRightAngleImage(String photoPath) {

		try
		{
			ExifInterface ei = new ExifInterface(photoPath);
			int degree = 0;
			switch (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL))
			{
				case ExifInterface.ORIENTATION_NORMAL:
					degree = 0;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				case ExifInterface.ORIENTATION_UNDEFINED:
					degree = 0;
					break;
				default:
					degree = 90;
			}

			return rotateImage(degree, photoPath);
		} catch (Exception e)
		{
			Toast.makeText(this, "Error getting image, try again",
					Toast.LENGTH_LONG).show();
			return null;

		}
	}

	/**
	 * Decodes the image downsampled for the screen and writes it into mFileTemp. Returns the
	 * source path on success, or null after a toast on failure.
	 */
	private String rotateImage(int degree, String imagePath)
	{

		// No rotation case: a single JPEG at quality 100 is written into mFileTemp.
		if (degree <= 0)
		{
			try
			{
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, opts);
				opts.inSampleSize = Utilsmain.calculateInSampleSize(opts,
						Utilsmain.w, Utilsmain.h - 100);
				opts.inJustDecodeBounds = false;
				Bitmap selectedImage = BitmapFactory.decodeFile(imagePath, opts);

				FileOutputStream fos = new FileOutputStream(mFileTemp);
				selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			} catch (Exception e)
			{
				Toast.makeText(this, "Error getting image, try again",
						Toast.LENGTH_LONG).show();
				return null;
			}
			return imagePath;
		} else
		{
			try
			{
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, opts);
				opts.inSampleSize = Utilsmain.calculateInSampleSize(opts,
						Utilsmain.w, Utilsmain.h - 100);
				opts.inJustDecodeBounds = false;
				Bitmap selectedImage = BitmapFactory.decodeFile(imagePath, opts);
				FileOutputStream fos = new FileOutputStream(mFileTemp);
				selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.close();

				// Rotation is applied only when the decoded bitmap is wider than it is tall. For
				// example, a 4000x3000 photo tagged ROTATE_90 is turned to portrait, while a
				// 3000x4000 one is written unrotated.
				Matrix matrix = new Matrix();

				if (selectedImage.getWidth() > selectedImage.getHeight())
				{
					matrix.setRotate(degree);
					selectedImage = Bitmap.createBitmap(selectedImage, 0, 0,
							selectedImage.getWidth(), selectedImage.getHeight(),
							matrix, true);
				}
				// This second write overwrites the same temp file with the possibly rotated
				// bitmap.
				FileOutputStream fOut = new FileOutputStream(
						mFileTemp.getAbsolutePath());

				// The output format follows the source extension, compared case-insensitively:
				// "png" gives PNG, and "jpg" or "jpeg" gives JPEG.
				String imageName = imagePath.substring(imagePath
						.lastIndexOf("/") + 1);
				String imageType = imageName.substring(imageName
						.lastIndexOf(".") + 1);


				if (imageType.equalsIgnoreCase("png"))
				{
					selectedImage.compress(Bitmap.CompressFormat.PNG, 100, fOut);
				} else if (imageType.equalsIgnoreCase("jpeg")
						|| imageType.equalsIgnoreCase("jpg"))
				{
					selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				}
				fOut.flush();
				fOut.close();
			} catch (Exception e)
			{
				Toast.makeText(this, "Error getting image, try again",
						Toast.LENGTH_LONG).show();
				return null;
			}
			return imagePath;
		}
	}

	/**
	 * Fetches the product list with a GET request off the main thread, filters it and sorts it
	 * into add1_100 and add1_Baner, then hands off to showJSON when done.
	 */
	class LoadAllProducts1 extends AsyncTask<String, String, String>
	{


		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		protected String doInBackground(String... args)
		{

			List<NameValuePair> params = new ArrayList<>();
			JSONObject json = jParser.makeHttpRequest(url_all_products1,
					"GET", params);
			System.out.println("All Products: " + json.toString());
			try
			{
				int success = json.getInt(TAG_SUCCESS);
				// Entries are read only when the server's "success" value is 1; any other value
				// leaves both lists empty.
				if (success == 1)
				{

					products = json.getJSONArray(TAG_PRODUCTS);
					for (int i = 0; i < products.length(); i++)
					{
						JSONObject c = products.getJSONObject(i);
						// Skips any entry whose link contains this app's own package name.
						if (c.getString(DISPLAY_ID).contains(getPackageName()))
						{
							continue;
						} else {

							// take the package id out of the store link and skip installed apps
							String storeLink = c.getString(DISPLAY_ID);
							// Trace: a link ending "details?id=com.a.b&hl=en" splits on "=" into
							// "…details?id", "com.a.b&hl" and "en". The second piece cut at "&"
							// gives "com.a.b", which is checked against installed packages.
							String[] values = storeLink.split("=");
							String urlPackagename = values[1];
							urlPackagename = urlPackagename.split("&")[0];


							if (appInstalledOrNot(urlPackagename))
							{
								continue;
							}
						}

						String id = c.getString(TAG_PID);
						String name = c.getString(TAG_NAME);
						String url = c.getString(DISPLAY_ID);
						String appname = c.getString("appname");
						String icontype = c.getString("icon");
						HashMap<String, String> map = new HashMap<String, String>();
						map.put(TAG_PID, id);
						map.put(TAG_NAME, name);
						map.put(DISPLAY_ID, url);
						map.put("appname", appname);
						map.put("icontype", icontype);


						// Icon type 1 goes to the list that is shown; anything else goes to the
						// banner list.
						if (Integer.parseInt(icontype) == 1)
						{
							add1_100.add(map);
						} else {

							add1_Baner.add(map);
						}

					}
					// Shuffled so that the order of promoted apps differs between launches.
					Collections.shuffle(add1_100);
					Collections.shuffle(add1_Baner);

				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(String file_url)
		{
			// onPostExecute already runs on the main thread, so runOnUiThread runs showJSON at
			// once.
			HomeScreen.this.runOnUiThread(new Runnable()
			{
				public void run()
				{
					showJSON();
				}
			});

		}

	}

	/**
	 * Rebuilds the three static lists from add1_100 in its shuffled order, then updates the
	 * promoted slot, the drawer sub-menu, the "more apps" label and the grid. Clearing first
	 * removes the placeholder entries.
	 */
	private void showJSON()
	{
		try
		{
			AllAppIconUrlsList.clear();
			AllAppNameUrlsList.clear();
			AllAppPackageUrlsList.clear();
			for (int j = 0; j < add1_100.size(); j++)
			{
				AllAppNameUrlsList.add(add1_100.get(j).get("appname"));
				// The "name" field holds the icon file name, which is later loaded as url1 + name.
				AllAppIconUrlsList.add(add1_100.get(j).get(TAG_NAME));
				// The stored value is the full store link, which gotoPlayStore parses as a URI.
				AllAppPackageUrlsList.add(add1_100.get(j).get(DISPLAY_ID));

			}

			setOurAd();
			addSubmenuYoumayLike();
			TextView moreapptext=(TextView)findViewById(R.id.moreapptext);
			moreapptext.setVisibility(View.VISIBLE);
			RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(HomeScreen.this, AllAppIconUrlsList);
			rView.setAdapter(rcAdapter);


		} catch (Exception e)
		{
			e.printStackTrace();

		}
	}



	/**
	 * Shows a non-cancelable "Please wait" dialog, decodes the image at selectedImageUri in the
	 * background, then dismisses the dialog. The decoded bitmap is not kept.
	 */
	class DownloadFileFromURL extends AsyncTask<Void, Void, Void>
	{


		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			HomeScreen.this.progress = ProgressDialog.show(HomeScreen.this, "",
					"Please wait...");
			HomeScreen.this.progress.setCancelable(false);
		}

		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			try
			{
				progress.dismiss();
			} catch (Exception e)
			{

			}
		}

		@Override
		protected Void doInBackground(Void... arg0)
		{

			Log.i("asynk call ", "from");
			// Below API 19 the image is read by file path; from API 19 on, through a read-only
			// file descriptor from the content resolver.
			if (Build.VERSION.SDK_INT < 19)
			{
				selectedImagePath = getPath(selectedImageUri);
				BitmapFactory.decodeFile(selectedImagePath);
			} else
			{
				try
				{
					ParcelFileDescriptor parcelFileDescriptor =
							getContentResolver().openFileDescriptor(selectedImageUri, "r");
					FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
					BitmapFactory.decodeFileDescriptor(fileDescriptor);
					parcelFileDescriptor.close();
				} catch (FileNotFoundException e)
				{
					e.printStackTrace();
				} catch (IOException e)
				{
					e.printStackTrace();
				}


			}
			return null;


		}
	}

	/**
	 * Scales a size designed for a 720 px wide screen. For example, 100 on a 1080 px screen gives
	 * 1080*100/720 = 150; integer division rounds down.
	 */
	private int getWidthSize(int nw)
	{
		return (Appdata.screenwidth * nw) / 720;
	}

	/**
	 * Opens a store link as a browsable view intent in a new task without history. If no activity
	 * accepts it, it retries without those flags, and after that shows a toast.
	 */
	private void gotoPlayStore(String link)
	{
		Logger.print("package... = " + link);
		Uri uri = Uri.parse(link);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.addCategory(Intent.CATEGORY_BROWSABLE);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

		try
		{
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e)
		{
			try
			{
				Intent viewIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(link));
				viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
				startActivity(viewIntent);
			} catch (ActivityNotFoundException e1)
			{
				Toast.makeText(this, R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Stores the display's pixel width and height in Appdata for later layout sizing.
	 */
	private void setScreenSize()
	{
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager windowManager = getWindowManager();
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		Appdata.screenwidth = displayMetrics.widthPixels;
		Appdata.screenHeight = displayMetrics.heightPixels;
	}

	private void openSetting()
	{
		Intent myIntent = new Intent(HomeScreen.this, Setting.class);
		startActivity(myIntent);
	}

	/**
	 * Builds the same share text and chooser as shareWithFriends.
	 */
	private void shareApp()
	{
		String shareText= "Hey,I'm using this "+getResources().getString(R.string.app_name)+" app and it is awesome.Just Install this app from PlayStore : https://play.google.com/store/apps/details?id="+getPackageName();
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		startActivity(Intent.createChooser(sharingIntent, "Share via..."));

	}

	/**
	 * True only when there is an active network that reports itself connected.
	 */
	private boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Builds a centered, full-width, cancelable dialog from popup_rate with a transparent window
	 * background. The rate button becomes visible once the rating changes, and tapping it opens
	 * the store page and cancels the dialog. Resetting Appdata.RateDialogVariable keeps onResume
	 * from showing the dialog again.
	 */
	public Dialog showRateDialog()
	{
		Appdata.RateDialogVariable=0;
		Dialog dialog = null;
		try
		{
			dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
			layoutParams.gravity = Gravity.CENTER;

			dialog.getWindow().setAttributes(layoutParams);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			dialog.getWindow().setGravity(Gravity.CENTER);
			dialog.setCanceledOnTouchOutside(true);
			try {
				dialog.setContentView(R.layout.popup_rate);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.setCancelable(true);
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		} catch (Exception e1)
		{
			e1.printStackTrace();
		}

		RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
		final Button rateButton = (Button) dialog.findViewById(R.id.button);
		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(final RatingBar ratingBar, final float rateone, boolean fromUser) {
				rateButton.setVisibility(View.VISIBLE);
			}
		});
		// Copy held in a final variable so that the click listener can refer to the dialog.
		final Dialog finalDialog = dialog;
		rateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rateUs();
				finalDialog.cancel();

			}
		});

		return dialog;

	}

	/**
	 * Tries a market: URI first and falls back to the web store page when no app handles it.
	 */
	protected void rateUs()
	{

		String appPackageName = getPackageName();
		try
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe)
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}


	@Override
	protected void onResume()
	{
		super.onResume();
		if (IsInterOff)
		{
			IsInterOff = false;
			showJSON();
		}
		// On resume, the rate dialog is offered only while the launch count is 20 or less and
		// Appdata.RateDialogVariable equals 1.
		if(Preferencemanager.getAppALaunchCount()<=20)
		{
			if(Appdata.RateDialogVariable==1) {

				showRateDialog().show();
			}
		}
		// One-shot flag: it is cleared before the loaded interstitial is shown, so the ad appears
		// once per setting.
		if(Appdata.showadonabout==1)
		{
			Appdata.showadonabout=0;
			ShowLoadedAd();
		}

	}

	private void ShowLoadedAd()
	{
		if (Appdata.interstitial.isLoaded() && Appdata.interstitial != null) {
			Appdata.interstitial.show();
		}
	}


	/**
	 * Resolves a content URI to a file path through the MediaStore DATA column. With no cursor it
	 * falls back to the URI's own path, and a null URI returns null.
	 */
	public String getPath(final Uri uri) {
		String path = null;
		if (uri != null) {
			final String[] projection = {MediaStore.Images.Media.DATA};
			final Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null) {
				final int column_index = cursor.
						getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				path = cursor.getString(column_index);
				cursor.close();
			} else {
				path = uri.getPath();

			}
		}

		return path;
	}



	private void StartAdsScreen()
	{
		Intent i = new Intent(HomeScreen.this, Recommanded.class);
		startActivity(i);
	}

	/**
	 * The back key first closes an open drawer, and only otherwise leaves the activity.
	 */
	@Override
	public void onBackPressed()
	{

		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START))
		{
			drawer.closeDrawer(GravityCompat.START);
		} else
		{

			super.onBackPressed();
		}

	}

	/**
	 * When online, opens the recommended screen. When offline, asks before exiting: yes finishes
	 * and kills the process, no closes the dialog, and "Rate us" closes it and opens the store
	 * page.
	 */
	private void mybackpressed()
	{
		Appdata.pressedRecomanded = false;
		if (isNetworkAvailable())
		{
			StartAdsScreen();
		} else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(HomeScreen.this);
			builder.setCancelable(true);
			builder.setTitle("Exit..?");
			builder.setMessage(R.string.sure_exit);
			builder.setPositiveButton(R.string.alert_yes_button, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					finish();
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});
			builder.setNegativeButton(R.string.alert_no_button, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.cancel();
				}
			});
			builder.setNeutralButton("Rate us", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialogInterface, int i)
				{
					dialogInterface.cancel();
					rateUs();
				}
			});
			AlertDialog alert = builder.create();

			alert.show();
		}
	}
	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
	 * result depends only on whether that exception occurs.
	 */
	private boolean appInstalledOrNot(String uri)
	{
		PackageManager packageManager = getPackageManager();
		boolean app_installed = false;
		try
		{
			packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e)
		{
			app_installed = false;
		}
		return app_installed;
	}
}
