/*
 * Shows one saved image full screen and lets the user share it. Before starting this screen,
 * MyCreationActivity puts the decoded bitmap in Constants.sharedBitmap and the file path in
 * Constants.sharedImagePath. The image view shows the bitmap, and the share button builds a file
 * Uri from the path. A native ad row is shown and loaded only when online.
 */
package zone.collagemakerpicgrid.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

import unnamed.Constants;

import zone.collagemakerpicgrid.R;

public class Fullview_Activity extends Activity {
	ImageView fullImage;
	ImageView shareButton;

	@Override
	public void onBackPressed() {

		finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fullview);

		LinearLayout llfull = (LinearLayout) findViewById(R.id.adviewer);

		// When offline, the ad row is removed from layout with GONE and no ad request is made.
		if (Constants.isOnline(this)) {

			llfull.setVisibility(View.VISIBLE);

			NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView1);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		} else {
			llfull.setVisibility(View.GONE);
		}

		fullImage = (ImageView) findViewById(R.id.ivfull);
		shareButton = (ImageView) findViewById(R.id.bshare);

		// A null bitmap, as when the file could not be decoded, leaves the view empty and shows a
		// toast instead.
		if (Constants.sharedBitmap != null) {
			fullImage.setImageBitmap(Constants.sharedBitmap);
		} else {
			Toast.makeText(getApplicationContext(), "Image Not Loaded...",
					Toast.LENGTH_SHORT).show();
		}
		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent share = new Intent();
				// The Uri points straight at the file from sharedImagePath; the chooser lets the
				// user pick the receiving app.
				Uri screenshotUri = Uri.fromFile(new File(
						Constants.sharedImagePath));

				share.setAction(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
				Intent chooser = Intent.createChooser(share, "Share image using");
				Toast.makeText(getApplicationContext(), "Share Image",
						Toast.LENGTH_SHORT).show();
				startActivity(chooser);

			}

		});
	}
}
