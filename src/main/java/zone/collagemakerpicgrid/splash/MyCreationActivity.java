/*
 * Lists the images saved in the app's folder on external storage, newest first, in a horizontal
 * Gallery, and opens the tapped one in Fullview_Activity. onCreate first shows either a native
 * video ad or an offline banner, depending on connectivity. It then creates the folder if needed,
 * lists its files and adds each non-directory path through the adapter. A tap decodes the chosen
 * file and hands the bitmap and path to the next screen through static fields on Constants. The
 * empty-state image shows when no path was collected.
 */
package zone.collagemakerpicgrid.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.Constants;
import unnamed.GalleryAdapter;

import zone.collagemakerpicgrid.R;

public class MyCreationActivity extends Activity {

	Gallery gallery;
	GalleryAdapter gridAdapter;
	ImageView emptyImage;
	private Bitmap selectedBitmap;
	ArrayList<String> imagePaths;
	private ImageView offlineBanner;

	/**
	 * True only for an active network that is connected or connecting. Unlike Exit_Activity's
	 * version, it does not catch exceptions.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);
		offlineBanner = (ImageView) findViewById(R.id.offline_banner);
		LinearLayout llposter = (LinearLayout) findViewById(R.id.adviewer);

		if (isNetworkAvailable()) {
			llposter.setVisibility(View.VISIBLE);
			offlineBanner.setVisibility(View.GONE);
			// Admob
			final VideoController videoController;
			NativeExpressAdView adView = (NativeExpressAdView) 
					this.findViewById(R.id.adView);
			// Video content in this ad starts muted.
			VideoOptions videoOptions = new VideoOptions.Builder()
					.setStartMuted(true)
					.build();
			adView.setVideoOptions(videoOptions);
			videoController = adView.getVideoController();
			videoController.setCallback(new VideoController.Callback() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
				}
			});
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if (videoController.hasVideoContent()) {
					}
				}
			});
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		} else {
			llposter.setVisibility(View.GONE);
			offlineBanner.setVisibility(View.VISIBLE);
		}

		emptyImage = (ImageView) findViewById(R.id.img_mycreation);
		imagePaths = new ArrayList<String>();

		gallery = (Gallery) findViewById(R.id.grv_mycreation);
		gridAdapter = new GalleryAdapter(this,
				R.layout.grid_mycreation_gridadpater, imagePaths);
		gridAdapter.notifyDataSetChanged();
		gallery.setAdapter(gridAdapter);

		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent fullviewIntent = new Intent(getApplicationContext(),
						Fullview_Activity.class);

				// decodeFile returns null for a file that is not a readable image, and
				// Fullview_Activity then shows a toast instead of the picture. The full-size
				// bitmap is decoded on the main thread at tap time.
				selectedBitmap = BitmapFactory
						.decodeFile(imagePaths.get(position));
				Constants.sharedBitmap = selectedBitmap;

				Constants.sharedImagePath = imagePaths.get(position);

				fullviewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(fullviewIntent);

			}
		});

		try {
			String root = Environment.getExternalStorageDirectory().toString();
			File myDir = new File(root + "/" + Constants.folderName);
			// mkdirs creates the folder on first run and does nothing when it already exists; the
			// path below names the same folder.
			myDir.mkdirs();
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/" + Constants.folderName;
			File f = new File(path);
			// If the folder can't be read, listFiles returns null and the sort throws. The catch
			// then leaves the list empty, so the empty image shows.
			File file[] = f.listFiles();

			// Newest files first
			Arrays.sort(file, new Comparator() {
				@Override
				public int compare(Object o1, Object o2) {

					// Example: files modified at 2000 and 1000 compare as -1, so the one at 2000
					// is placed first.
					if (((File) o1).lastModified() > ((File) o2)
							.lastModified()) {
						return -1;
					} else if (((File) o1).lastModified() < ((File) o2)
							.lastModified()) {
						return +1;
					} else {
						return 0;
					}
				}

			});
			for (File filePointer : file) {
				// Only files are added; subfolders are skipped.
				if (!filePointer.isDirectory()) {
					gridAdapter.add(filePointer.getAbsolutePath());
				}
			}

		} catch (Exception e) {
		}

		if (!imagePaths.isEmpty()) {
			emptyImage.setVisibility(View.GONE);

		} else {
			emptyImage.setVisibility(View.VISIBLE);
		}
	}
}
