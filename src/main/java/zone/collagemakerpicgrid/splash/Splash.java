/*
 * Runs the home screen. It sets up the SDKs and ads, wires four home buttons behind a camera and
 * storage permission check, and shows a grid of promoted apps. AppListLoader fetches the promoted
 * list from Constants.serverUrl and splits it into the static topApps, shown here, and moreApps,
 * shown by Exit_Activity. Both lists are also saved as JSON in default preferences, and when
 * offline the saved top list is shown instead. NetworkReceiver reacts to connectivity broadcasts
 * by scheduling loadAfterDelay, which after 4000 ms fetches if topApps is empty and no fetch is
 * running. Back opens Exit_Activity.
 */
package zone.collagemakerpicgrid.splash;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppGridAdapter;
import unnamed.AppItem;
import unnamed.Constants;
import unnamed.ServerApi;
import unnamed.StickerCategory;
import unnamed.StickerLauncher;

import zone.collagemakerpicgrid.R;
import zone.collagemakerpicgrid.activity.GalleryActivity;
import zone.collagemakerpicgrid.activity.SelectMagzineActivity;
import zone.collagemakerpicgrid.collage.newsticker.activity.StickerActivity;

public class Splash extends Activity {

	/**
	 * Shared statically with Exit_Activity and kept across Splash instances. AppListLoader clears
	 * both lists before each fetch and fills them from the response.
	 */
	public static ArrayList<AppItem> topApps = new ArrayList<>();
	public static ArrayList<AppItem> moreApps = new ArrayList<>();
	/**
	 * appListKey holds the saved top apps and appGridBackKey the saved remaining apps. The other
	 * keys are field names read from each JSON entry.
	 */
	String appListKey = "applistmain";
	static String dataKey = "data";
	static String appNameKey = "app_name";
	static String appLinkKey = "app_link";
	static String appIconKey = "app_icon";
	static String accountLinkKey = "account_link";
	BroadcastReceiver networkReceiver;
	public static String appGridBackKey = "appgridback";
	
	private GridView appGrid;
	private LinearLayout nativeAdContainer;
	private AppGridAdapter appAdapter;
	private Map<String, String> analyticsParams;
    private File tempPhotoFile;

	boolean refreshPending = false;
	/**
	 * serverLoaded turns true when a fetch returns a JSON object, and NetworkReceiver resets it.
	 * appListLoading is true from onPreExecute until onPostExecute. loadAfterDelay checks both
	 * before fetching.
	 */
	boolean serverLoaded = false;
	boolean appListLoading = false;

	/**
	 * Returns null when nothing is stored under the key, since getString falls back to null and
	 * Gson maps null input to null. Callers check for this.
	 */
	public static ArrayList<AppItem> loadAppList(Context context, String key) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		Gson converter = new Gson();
		String jsonVal = prefs.getString(key, null);
		return converter.fromJson(jsonVal,
				new TypeToken<ArrayList<AppItem>>() {
				}.getType());
	}

	private void setupAppGrid() {
		appGrid = (GridView) findViewById(R.id.serviceGv);
		appGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions are looked up in the static topApps; if that lookup or the launch
				// throws, the tap does nothing.
				if (Constants.isOnline(Splash.this)) {
					try {
						Uri link = Uri.parse(topApps.get(position).getLink()
								.toString());

						Intent i = new Intent(Intent.ACTION_VIEW, link);
						startActivity(i);
					} catch (Exception e) {

					}
				} else {

					Toast.makeText(Splash.this, "Start Internet Connection",
							Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	private void openSticker(String path) {
		StickerLauncher.launch(Splash.this, StickerActivity.stickerKey, path,
				true);

	}

	/**
	 * Each button opens its screen only when hasPermissions passes. Otherwise it asks for the
	 * three permissions, and the user must tap again after granting them.
	 */
	private void setupHomeButtons() {
		findViewById(R.id.llcollage).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						if (hasPermissions()) {
							Intent imageIntent = new Intent(
									Splash.this, GalleryActivity.class);
							// Collage starts GalleryActivity with start key 1. Scrapbook below
							// uses 4 and passes 15 under max_select_pic_key.
							imageIntent.putExtra("start_activity_key", 1);

							startActivity(imageIntent);
							// The interstitial is shown over the new screen only if it has already
							// loaded; there is no wait for a load.
							if (Constants.interstitialAd.isLoaded()) {
								Constants.interstitialAd.show();
							}
						} else {
							requestStoragePermissions();
						}
						// analyticsParams keeps only the last button chosen, since every click
						// writes the same key.
						analyticsParams.put("home_btn", " Collage ");
					}
				});

		findViewById(R.id.llmag).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						if (hasPermissions()) {
							Intent selectIntent = new Intent(
									Splash.this, SelectMagzineActivity.class);
							startActivity(selectIntent);
							if (Constants.interstitialAd.isLoaded()) {
								Constants.interstitialAd.show();
							}
						} else {
							requestStoragePermissions();
						}
						analyticsParams.put("home_btn", " Template ");
					}
				});

		findViewById(R.id.albumbtn).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View view) {
						if (hasPermissions()) {
							Intent creationIntent = new Intent(Splash.this,
									MyCreationActivity.class);
							startActivity(creationIntent);
							Constants.progressDialog.show();
						} else {
							requestStoragePermissions();
						}
					}
				});

		findViewById(R.id.llscreep).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View view) {
						if (hasPermissions()) {
							Intent imageIntent = new Intent(
									Splash.this, GalleryActivity.class);
							imageIntent.putExtra("start_activity_key", 4);
							imageIntent.putExtra("max_select_pic_key", 15);
							startActivity(imageIntent);
						} else {
							requestStoragePermissions();
						}
						analyticsParams.put("home_btn", " Scrapbook ");
					}
				});
	}

	@Override
	public void onBackPressed() {
		// Splash finishes itself here, so returning from the exit screen creates a new instance.
		Intent intent = new Intent(Splash.this,
				Exit_Activity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	private void requestStoragePermissions() {
        // onRequestPermissionsResult relies on request code 1 and this order: index 0 is camera, 1
        // is read and 2 is write.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest
                .permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		FacebookSdk.sdkInitialize(getApplicationContext());
		AppEventsLogger.activateApp(this);
		Constants.initAds(this, Constants.adUnitId);
		Constants.initInterstitial(this, Constants.interstitialAdId);
		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		Constants.loadNativeAd(Splash.this, nativeAdContainer);

		// During startup, every sticker category except HALLOWEEN and WEDDING has its path passed
		// to StickerLauncher.
		for (StickerCategory category : StickerCategory.values()) {
			if (category != StickerCategory.HALLOWEEN
					&& category != StickerCategory.WEDDING) {
				openSticker(category.getPath());
			}
		}
		refreshPending = true;
		setupAppGrid();
		// A filled topApps means an earlier instance already fetched in this process, so the grid
		// is rebuilt from memory. Otherwise the list is fetched when online, or read from
		// preferences when offline.
		if (topApps.size() == 0) {
			if (isNetworkConnected(Splash.this)) {
				new AppListLoader(Constants.serverUrl, Splash.this)
						.execute(new String[0]);
			} else {
				serverLoaded = false;
				// The saved list is parsed here for the null check, again for the log line, and a
				// third time in showSavedApps.
				if (loadAppList(Splash.this, appListKey) != null) {
					System.out.println("DD-"
							+ loadAppList(Splash.this, appListKey));
					showSavedApps(this);
				}
			}
		} else {
			showTopApps(this);
		}
		
		analyticsParams = new HashMap<>();
	
		// Listens for wifi state and connectivity changes until onDestroy unregisters it.
		networkReceiver = new NetworkReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(networkReceiver, filter);

		setupHomeButtons();
        // The temporary photo file goes to external storage when it is mounted, otherwise to the
        // app's internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(android.os.Environment
                .getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(),
                    "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(networkReceiver);
		if (Constants.progressDialog != null) {
			Constants.progressDialog.destroy();
		}

		if (Constants.adView != null) {
			Constants.adView.destroy();
		}

		super.onDestroy();
	}

	void showTopApps(Context con) {
		appAdapter = new AppGridAdapter(con, topApps, null);
		appGrid.setAdapter(appAdapter);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	     // Only request code 1 is handled. The toast reports granted only if all three results
	     // were granted, and an empty result array shows no toast.
	     switch (requestCode) {
	         case 1: {
	             if (grantResults.length > 0) {
					 boolean permissionCamera = grantResults[0]
							 == PackageManager.PERMISSION_GRANTED;
					 boolean permissionRead = grantResults[1]
							 == PackageManager.PERMISSION_GRANTED;
					 boolean permissionWrite = grantResults[2]
							 == PackageManager.PERMISSION_GRANTED;
	                 if (permissionCamera && permissionRead && permissionWrite) {
	                     Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
	                 } else {
	                     Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
	                 }
	             }
	             break;
	         }
	     }
	 }
	
	/**
	 * Fetches the app list off the main thread with ServerApi. Then, on the main thread, it splits
	 * the list into topApps and moreApps, saves both and shows the grid. onPreExecute clears both
	 * static lists first, so Exit_Activity sees them empty until the result arrives.
	 */
	class AppListLoader extends AsyncTask {
		JSONArray appsJson = new JSONArray();
		String url;
		Context context;

		AppListLoader(String url, Context ctx) {
			this.url = url;
			context = ctx;
		}

		protected JSONObject fetchJson(String... params) {
			ServerApi api = new ServerApi();
			return api.fetch(url);
		}

		protected void parseResponse(JSONObject json) {
			// A null response leaves both lists empty and serverLoaded unchanged, but the grid is
			// still rebuilt from the empty topApps.
			if (json != null) {
				serverLoaded = true;
				try {
					appsJson = json.getJSONArray(dataKey);
					for (int i = 0; i < appsJson.length(); i++) {
						AppItem app = new AppItem();
						JSONObject appJson = appsJson.getJSONObject(i);
						String appName = appJson.getString(appNameKey);
						String appLink = appJson.getString(appLinkKey);
						String appAccountLink = appJson
								.getString(accountLinkKey);
						String appIcon = appJson.getString(appIconKey);
						app.setName(appName);
						app.setLink(appLink);
						app.setAccountLink(appAccountLink);
						app.setIcon(appIcon);
						// The first eight apps fill the home grid, the rest the exit screen
						if (i<8) {
							topApps.add(app);
							Collections.shuffle(topApps);
							saveAppList(context, topApps, appListKey);
						}else if (i > 7) {
							moreApps.add(app);
							Collections.shuffle(moreApps);
							saveAppList(context, moreApps, appGridBackKey);
						}
					}
				} catch (JSONException e) {
					// A malformed entry stops the loop, keeping the apps parsed before it.
					e.printStackTrace();
				}
			}
			showTopApps(context);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return fetchJson((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			// Runs on the main thread, so parsing, saving with commit and grid setup all happen
			// there.
			appListLoading = false;
			parseResponse((JSONObject) result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			appListLoading = true;
			topApps.clear();
			moreApps.clear();
		}
	}

	public boolean hasPermissions() {
        int cameraResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int readResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return cameraResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED && writeResult == PackageManager.PERMISSION_GRANTED;
    }

	public boolean isNetworkConnected(Context activityContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activityContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
	}

	public class NetworkReceiver extends BroadcastReceiver {

		/**
		 * The first broadcast after registration also marks a refresh as pending. Every broadcast
		 * then goes through the network checks below.
		 */
		boolean firstEvent = true;

		public NetworkReceiver() {

		}

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d("Network Available ", "Flag No 11");
			if (firstEvent) {
				firstEvent = false;
				refreshPending = true;
				Log.d("Network Available ", "Flag No 22");
			}
			ConnectivityManager conManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifiInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobileInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// A reload is scheduled only when a network is available and also connected or
			// connecting.
			// A wifi-only device has no mobile network info.
			if (wifiInfo.isAvailable()
					|| (mobileInfo != null && mobileInfo.isAvailable())) {
				Log.d("Network Available ", "Flag No 1");
				if (isNetworkConnected(context)) {
					Log.d("Network Available ", "Flag No 2");
					loadAfterDelay(context);
					// serverLoaded is reset so the delayed run 4000 ms later fetches again, unless
					// topApps is already filled or a fetch is still running.
					refreshPending = false;
					serverLoaded = false;
				}
			}
		}

	}

	/**
	 * Shows the top apps saved in preferences, parsed anew; the AppGridAdapter gets that copy, not
	 * topApps.
	 */
	void showSavedApps(Context con) {
		appAdapter = new AppGridAdapter(con, loadAppList(Splash.this,
				appListKey), null);
		appGrid.setAdapter(appAdapter);
	}

	void saveAppList(Context context, ArrayList<AppItem> loadedAppList,
			String key) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		Gson converter = new Gson();
		String jsonString = converter.toJson(loadedAppList);
		editor.putString(key, jsonString);
		// commit writes synchronously and returns only after the value is stored.
		editor.commit();
	}

	/**
	 * Waits 4000 ms, then fetches only if nothing was loaded, no fetch is running and the device is
	 * still connected. If topApps is already filled, it just rebuilds the grid.
	 */
	public void loadAfterDelay(final Context con) {
		
			System.out.println("DD-okok");
			// new Handler() binds to the calling thread's looper, here the main thread, since the
			// receiver's onReceive runs there.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					if (!serverLoaded && !appListLoading && isNetworkConnected(con)) {

						try {
							if (topApps.size() == 0) {
								new AppListLoader(Constants.serverUrl, con)
										.execute(new String[0]);
							} else {
								showTopApps(con);
							}

						} catch (Exception e) {
						}
					}
				}
			}, 4000);
		
	}

}
