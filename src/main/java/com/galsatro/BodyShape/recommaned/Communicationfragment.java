/*
 * Shows apps drawn from the shared Recommanded.add1 entries. When a network is connected,
 * onCreateView has DispalyData sort entries by numeric "uid" into one top banner, a front group
 * and a pool, shuffles the pool and puts the front group ahead of it. showJSON then deals each
 * item at random to a three-column grid or a one-column list, filling parallel icon, name and link
 * lists that the RecyclerView adapters and holders index by position. Icons load through the
 * Universal Image Loader singleton with shared imageOptions built in onCreateView. Taps open links
 * via gotoPlayStore.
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

public class Communicationfragment extends Fragment {

	// JSON parser class
	JSONParser jParser = new JSONParser();
	private ProgressDialog pDialog;
	int displayId = 0;

	// products JSONArray
	JSONArray products = null;

	// tag values
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_PRODUCTS = "products";
	private static final String TAG_PID = "pid";
	private static final String TAG_NAME = "name";
	private static final String DISPLAY_ID = "uid";
	private PendingIntent pendingIntent;
	/**
	 * Static, so it outlives fragment instances; DispalyData refills it and setUpBannerAd reads
	 * only index 0.
	 */
	public static ArrayList<HashMap<String, String>> bannerAd = new ArrayList<HashMap<String, String>>();
	// hashmap for storing all the data from jsonlist

	public static ArrayList<HashMap<String, String>> productsList;

	RecyclerView recycleForList, recycleForGrid;
	ListView ListView;
	GridView gridView;
	// for loading images previously added
	ImageLoader imageLoader;
	int count = 0;
	// layout
	ImageView image, bannnerimage;
	LinearLayout layout_listview;
	CardView bannnerappcardview;
	DisplayImageOptions imageOptions;
	/**
	 * The Grid trio and the List trio are parallel lists: index i in AppIconUrls, AppNameUrls and
	 * AppPackageUrls belongs to one item, and showJSON appends to all three of a trio together, so
	 * their lengths match.
	 */
	ArrayList<String> AppIconUrlsGrid = new ArrayList<String>();
	ArrayList<String> AppNameUrlsGrid = new ArrayList<String>();
	ArrayList<String> AppPackageUrlsGrid = new ArrayList<String>();
	ArrayList<String> AppIconUrlsList = new ArrayList<String>();
	ArrayList<String> AppNameUrlsList = new ArrayList<String>();
	ArrayList<String> AppPackageUrlsList = new ArrayList<String>();
	TextView bannername;
	/**
	 * Column count handed to the grid RecyclerView's GridLayoutManager.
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
		imageLoader = ImageLoader.getInstance();
		// Universal Image Loader keeps its first configuration; calling init again on a re-created
		// view logs a warning and leaves it unchanged.
		imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		// Hashmap for ListView
		productsList = new ArrayList<HashMap<String, String>>();

		Utilsrecommand.DisplayItem = new ArrayList<HashMap<String, String>>();
		// Shared by the banner and both adapters: the app icon stands in while loading, on failure
		// and for an empty URI, and RGB_565 stores 2 bytes per pixel instead of 4, halving bitmap
		// memory at the cost of alpha.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.appicon)
				.showImageOnFail(R.drawable.appicon)
				.showImageOnLoading(R.drawable.appicon).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		Utilsrecommand.screen_width = getResources().getDisplayMetrics().widthPixels;
		Utilsrecommand.screen_height = getResources().getDisplayMetrics().heightPixels;

		gridView = (GridView) rootView.findViewById(R.id.gridview);
		recycleForGrid = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
		recycleForList = (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);
		recycleForGrid.setNestedScrollingEnabled(false);
		recycleForList.setNestedScrollingEnabled(false);
		bannnerappcardview = (CardView) rootView.findViewById(R.id.bannerappcardview);
		bannnerimage = (ImageView) rootView.findViewById(R.id.bannerappimage);
		bannername = (TextView) rootView.findViewById(R.id.baneradappname);
		image = (ImageView) rootView.findViewById(R.id.image);

		// Without a connected network nothing is populated; the dialog only informs.
		if (isNetworkAvailable()) {

			// Order matters: DispalyData refills DisplayItem, the shuffle mixes only those items,
			// and the front group is inserted afterwards so it is never shuffled.
			DispalyData();
			Collections.shuffle(Utilsrecommand.DisplayItem);//to randomize
			// Each insert goes to index 0, so the group ends up reversed: entries with uid 700,
			// 701, 702 in that order in add1 land as 702, 701, 700 at the head.
			for (int i = 0; i < HomeScreen.New_add1_100.size(); i++)
				Utilsrecommand.DisplayItem.add(0, HomeScreen.New_add1_100.get(i));// to add new tag at first position
			
			// Deals DisplayItem into the grid and list, binds the banner and attaches both
			// adapters.
			showJSON("");

		} else {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					getActivity());
			// set alert dialog message
			alertDialogBuilder.setMessage("Check Internet Connection...");
			alertDialogBuilder.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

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
	 * Partitions Recommanded.add1 by "uid": below 700 or from 800 up is dropped, 700 to 702 go to
	 * HomeScreen.New_add1_100, the first other uid in 703 to 799 becomes bannerAd, and later ones
	 * go to DisplayItem. Example: uids 650, 701, 740, 705, 800 give front [701], banner [740],
	 * pool [705]. Every "uid" must parse as an int, since parseInt throws NumberFormatException
	 * otherwise and nothing here catches it.
	 */
	public void DispalyData() {
		boolean banner = true;// for top banner one pukka add
		// All three outputs are cleared first, so repeated calls rebuild rather than append.
		Utilsrecommand.DisplayItem.clear();
		bannerAd.clear();
		HomeScreen.New_add1_100.clear();
		for (int i = 0; i < Recommanded.add1.size(); i++) {

			if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) >= 700
					&& (Integer.parseInt(Recommanded.add1.get(i).get("uid")) < 800)) {

				if (Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 700
						|| Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 701
						|| Integer.parseInt(Recommanded.add1.get(i).get("uid")) == 702) {

					HomeScreen.New_add1_100.add(Recommanded.add1.get(i));

				} else {

					if (banner ) {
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
	 * True when the active network is connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, which counts as
		// offline.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * The support Fragment has no onBackPressed callback, so this runs only when called
	 * explicitly; Yes finishes the host activity and NO just closes the dialog.
	 */
	public void onBackPressed() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				getActivity());
		// set alert dialog message
		alertDialogBuilder.setMessage("Do you want to exit app?");
		alertDialogBuilder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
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

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();

	}

	/**
	 * Each call rebuilds both trios from the current DisplayItem, so it must follow DispalyData
	 * and the front-group insert; the banner is set up before the adapters.
	 */
	private void showJSON(String json) {
		try {

			Logger.print("JSON...i =   HomeScreen.add1_100  = "
					+ Recommanded.add1);
			AppNameUrlsGrid.clear();
			AppIconUrlsGrid.clear();
			AppPackageUrlsGrid.clear();
			AppNameUrlsList.clear();
			AppIconUrlsList.clear();
			AppPackageUrlsList.clear();


			for (int j = 0; j < Utilsrecommand.DisplayItem.size(); j++) {

				// nextInt(5) yields 0 to 4, and 0 or 1 sends the item to the grid, a 2 in 5
				// chance: over 10 items the grid gets 4 on average and the list 6. Items keep
				// their DisplayItem order within each side, so the front group still leads
				// whichever side it lands on.
				int random = new Random().nextInt(5);

				if (random == 0 || random == 1) {

					AppNameUrlsGrid
							.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
					// Key mapping: "appname" is the label, "name" the icon path later appended to
					// Recommanded.url1, and "url" the link opened on tap.
					AppIconUrlsGrid.add(Utilsrecommand.DisplayItem.get(j).get("name"));

					AppPackageUrlsGrid.add(Utilsrecommand.DisplayItem.get(j)
							.get("url"));

				} else {
					AppNameUrlsList
							.add(Utilsrecommand.DisplayItem.get(j).get("appname"));
					AppIconUrlsList
							.add(Utilsrecommand.DisplayItem.get(j).get("name"));

					AppPackageUrlsList.add(Utilsrecommand.DisplayItem.get(j)
							.get("url"));

				}
			}
			// A failure inside setUpBannerAd is caught there and hides only the banner card, so
			// the adapters below still get attached.
			setUpBannerAd();

			GridLayoutManager lLayout = new GridLayoutManager(getActivity(),
					NnOfColum);
			recycleForGrid.setHasFixedSize(true);

			recycleForGrid.setLayoutManager(lLayout);
			// The adapter keeps a reference to AppIconUrlsGrid, whose size becomes the item count.
			GridViewAdapter rcAdapter = new GridViewAdapter(getActivity(),
					AppIconUrlsGrid);
			recycleForGrid.setAdapter(rcAdapter);

			// Customised Recycler List
			GridLayoutManager lLayoutlist = new GridLayoutManager(getActivity(),
					1);
			recycleForList.setHasFixedSize(true);
			recycleForList.setLayoutManager(lLayoutlist);
			ListViewAdapter rcAdapterlist = new ListViewAdapter(getActivity(),
					AppIconUrlsList);
			recycleForList.setAdapter(rcAdapterlist);
				

		} catch (Exception e) {
			// Any exception stops setup where it occurs, so a recycler not yet given an adapter
			// stays empty.
			e.printStackTrace();
		}

	}
	
	//pukka add that appear on the top only one add
	private void setUpBannerAd() {
		// With an empty bannerAd, get(0) throws, and the catch hides the banner card.
		try {

			Logger.print("banner ad=" +  bannerAd);
			
			final String icon, name, link;
			// Same key mapping as showJSON: "name" is the icon path, "appname" the label and "url"
			// the link.
			icon = bannerAd.get(0).get("name");
			name = bannerAd.get(0).get("appname");
			link = bannerAd.get(0).get("url");
			
			loadFromUrl(bannnerimage, icon);
			bannername.setText(name);
			bannnerappcardview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					gotoPlayStore(link);

				}
			});
			

		} catch (Exception e) {
			e.printStackTrace();
			bannnerappcardview.setVisibility(View.GONE);
		}

	}

	/**
	 * Prefixes Url with Recommanded.url1 and displays it with the shared imageOptions; the
	 * listener overrides only forward to the superclass, so nothing extra happens on any loading
	 * event.
	 */
	private void loadFromUrl(final ImageView imageView, String Url) {
		ImageLoader.getInstance().displayImage(Recommanded.url1 + Url,
				imageView, imageOptions, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						super.onLoadingComplete(imageUri, view, loadedImage);

					}

					public void onLoadingCancelled(String imageUri, View view) {
						super.onLoadingCancelled(imageUri, view);
					};

					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						super.onLoadingFailed(imageUri, view, failReason);
					};

					public void onLoadingStarted(String imageUri, View view) {
						super.onLoadingStarted(imageUri, view);
					}

				});

	}

	/**
	 * Scales a size drawn for a 720-pixel-wide screen to Appdata.screenwidth, multiplying before
	 * dividing to keep integer precision: with a 1080-pixel screen, 250 becomes 1080*250/720 =
	 * 375. The result truncates, and a screenwidth of 0 gives 0.
	 */
	private int getWidthSize(int nw) {
		return (Appdata.screenwidth * nw) / 720;
	}

	/**
	 * The "url" value is parsed as-is and opened with ACTION_VIEW. NO_HISTORY keeps the opened
	 * screen off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK starts it as a separate task.
	 * If the plain retry also finds no handler, a toast says so.
	 */
	private void gotoPlayStore(String link) {
		Uri uri = Uri.parse(link);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			// go to playstore
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			// retry without the extra flags
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(link)));
			} catch (ActivityNotFoundException e1) {
				Toast.makeText(getActivity(), R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
			}
		}

	}

	public static class ViewHolder {
		ImageView image;
	}

	/**
	 * Grid adapter: the item count comes from the list passed in, but binding reads the fragment's
	 * AppNameUrlsGrid and AppIconUrlsGrid directly by position, which works because showJSON
	 * passes AppIconUrlsGrid and keeps the trio the same length.
	 */
	public class GridViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

		private Context context;
		ArrayList<String> urlsa = new ArrayList<String>();

		public GridViewAdapter(Context context, ArrayList<String> urls) {
			this.context = context;
			this.urlsa = urls;
		}

		@Override
		public RecyclerViewHolders onCreateViewHolder(ViewGroup parent,
				int viewType) {

			// Inflating with a null parent drops the layout root's layout_* attributes;
			// RecyclerViewHolders sets the needed sizes in code.
			View layoutView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.gridview_item_ads, null);
			return new RecyclerViewHolders(layoutView);

		}

		@Override
		public void onBindViewHolder(final RecyclerViewHolders holder,
				final int position) {

			holder.appnames.setText(AppNameUrlsGrid.get(position));

			ImageLoader.getInstance().displayImage(
					Recommanded.url1 + AppIconUrlsGrid.get(position),
					holder.imageViewAndroid, imageOptions,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							super.onLoadingComplete(imageUri, view, loadedImage);
							// Completion, cancel and failure all hide the spinner that
							// onLoadingStarted shows.
							holder.progress.setVisibility(View.GONE);
						}

						public void onLoadingCancelled(String imageUri,
								View view) {
							super.onLoadingCancelled(imageUri, view);
							holder.progress.setVisibility(View.GONE);

						};

						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							super.onLoadingFailed(imageUri, view, failReason);
							holder.progress.setVisibility(View.GONE);

						};

						public void onLoadingStarted(String imageUri,
								View view) {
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

	public class RecyclerViewHolders extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		ImageView imageViewAndroid;
		TextView appnames, install;
		CardView cardgriditemads;
		final ProgressBar progress;

		public RecyclerViewHolders(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			imageViewAndroid = (ImageView) itemView
					.findViewById(R.id.android_gridview_image_ads);

			appnames = (TextView) itemView
					.findViewById(R.id.appname_gridview_ads);
			cardgriditemads = (CardView) itemView
					.findViewById(R.id.card_view_ads_item);

			install = (TextView) itemView.findViewById(R.id.install);
			// A TextView marquee only scrolls while selected, so this starts it without focus, if
			// the layout sets marquee ellipsizing.
			appnames.setSelected(true);

			progress = (ProgressBar) itemView
					.findViewById(R.id.progress_view_ads);

			// The cast requires the card's parent in gridview_item_ads to be a FrameLayout, and
			// the icon's and install label's parents to be LinearLayouts, or a ClassCastException
			// follows.
			FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads
					.getLayoutParams();
			// Card width is a fixed fraction of the screen: 720 / 3.5 = 205.7, cast to 205 pixels;
			// height scales 250 by getWidthSize, 250 at 720 and 375 at 1080.
			fp.width = (int) (Appdata.screenwidth / 3.5);
			fp.height = getWidthSize(250);
			LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid
					.getLayoutParams();
			// Square icon, one sixth of the screen width: 120 pixels at 720.
			fp1.width = Appdata.screenwidth / 6;
			fp1.height = Appdata.screenwidth / 6;

			// Pixel units, so the size already scaled here is not scaled again by density.
			appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getWidthSize(20));
			LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install
					.getLayoutParams();
			fp11.width = (int) getWidthSize(150);
			fp11.height = (int) getWidthSize(55);
			install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(24));

		}

		@Override
		public void onClick(View view) {
			int position = getAdapterPosition();

			// The adapter position indexes AppPackageUrlsGrid, whose order matches the icon list
			// used for binding, so a tap opens the link of the cell shown.
			gotoPlayStore(AppPackageUrlsGrid.get(position));

		}
	}
	
	/**
	 * Same as GridViewAdapter but bound to the List trio and the one-column layout.
	 */
	public class ListViewAdapter extends
			RecyclerView.Adapter<ListVIewHolders> {

		private Context context;
		ArrayList<String> urlsa = new ArrayList<String>();

		public ListViewAdapter(Context context, ArrayList<String> urls) {
			this.context = context;
			this.urlsa = urls;
		}

		@Override
		public ListVIewHolders onCreateViewHolder(ViewGroup parent,
				int viewType) {

			View layoutView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.listview_item_ads, null);
			return new ListVIewHolders(layoutView);

		}

		@Override
		public void onBindViewHolder(final ListVIewHolders holder,
				final int position) {

			holder.appnames.setText(AppNameUrlsList.get(position));

			ImageLoader.getInstance().displayImage(
					Recommanded.url1 + AppIconUrlsList.get(position),
					holder.imageViewAndroid, imageOptions,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							super.onLoadingComplete(imageUri, view, loadedImage);
							holder.progress.setVisibility(View.GONE);
						}

						public void onLoadingCancelled(String imageUri,
								View view) {
							super.onLoadingCancelled(imageUri, view);

							holder.progress.setVisibility(View.GONE);
						};

						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							super.onLoadingFailed(imageUri, view, failReason);
							holder.progress.setVisibility(View.GONE);

						};

						public void onLoadingStarted(String imageUri,
								View view) {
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
	 * List row holder: same wiring as RecyclerViewHolders with wider, row-shaped sizes.
	 */
	public class ListVIewHolders extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		ImageView imageViewAndroid;
		TextView appnames, install;
		CardView cardgriditemads;
		final ProgressBar progress;

		public ListVIewHolders(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			imageViewAndroid = (ImageView) itemView
					.findViewById(R.id.android_listsview_image_ads);

			appnames = (TextView) itemView
					.findViewById(R.id.appname_listview_ads);
			appnames.setSelected(true);
			install = (TextView) itemView.findViewById(R.id.install);
			cardgriditemads = (CardView) itemView
					.findViewById(R.id.card_view_ads_item_listview);
			progress = (ProgressBar) itemView
					.findViewById(R.id.progress_view_adsList);
			// The same cast rules apply: the card's parent in listview_item_ads must be a
			// FrameLayout and the other three views' parents LinearLayouts.
			FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) cardgriditemads
					.getLayoutParams();

			// Only the card height is set; at 720 pixels the row is 140 tall, at 1080 it is 210.
			fp.height = getWidthSize(140);
			LinearLayout.LayoutParams fp1 = (LinearLayout.LayoutParams) imageViewAndroid
					.getLayoutParams();
			// At 720 pixels: icon 144 wide by 130 tall, install label 180 by 72, name 288 wide.
			fp1.width = Appdata.screenwidth / 5;
			fp1.height = getWidthSize(130);

			LinearLayout.LayoutParams fp11 = (LinearLayout.LayoutParams) install
					.getLayoutParams();
			fp11.width = (int) (Appdata.screenwidth / 4);
			fp11.height = (int) (Appdata.screenwidth / 10);

			LinearLayout.LayoutParams fp12 = (LinearLayout.LayoutParams) appnames
					.getLayoutParams();
			fp12.width = (int) (Appdata.screenwidth / 2.5);
			appnames.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getWidthSize(30));
			install.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(28));

		}

		@Override
		public void onClick(View view) {
			int position = getAdapterPosition();

			// Indexes AppPackageUrlsList, filled in step with AppIconUrlsList, so the tap opens
			// the row's own link.
			gotoPlayStore(AppPackageUrlsList.get(position));

		}
	}

}
