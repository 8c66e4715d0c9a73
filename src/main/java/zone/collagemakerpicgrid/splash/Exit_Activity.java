/*
 * Shows an exit screen that asks the user to confirm leaving and lists promoted apps in a grid.
 * The list comes from Splash's static moreApps when it has entries. Otherwise it comes from the
 * copy Splash saved in preferences under appGridBackKey. When a network is up, tapping a grid cell
 * or the more button opens a link with ACTION_VIEW. The yes button closes the task's activities
 * and the no button starts Splash again. The nested adapter holds the same list object that the
 * click handler reads, so both agree on positions.
 */
package zone.collagemakerpicgrid.splash;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.AppItem;

import zone.collagemakerpicgrid.R;

public class Exit_Activity extends Activity {

	private GridView exitGridView;
	/**
	 * Stays null when no list is found or when setup throws. Every handler that reads it does so
	 * inside a try.
	 */
	AppListAdapter adapter;
	Button yesButton;
	Button noButton;

	/**
	 * Returns true only when an active network exists and is connected or connecting. Any
	 * exception from the lookup is printed and reported as offline.
	 */
	public boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
					Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager
					.getActiveNetworkInfo();
			return activeNetworkInfo != null
					&& activeNetworkInfo.isConnectedOrConnecting();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_layout);
		AdManager.initAds(Exit_Activity.this);

		yesButton = (Button) findViewById(R.id.btnyes);
		noButton = (Button) findViewById(R.id.btnno);

		exitGridView = (GridView) findViewById(R.id.list_exit);

		try {
			// Shuffling after setAdapter still reorders the grid, because the adapter keeps a
			// reference to this same list rather than a copy.
			if (Splash.moreApps.size() >= 1) {
				adapter = new AppListAdapter(this, Splash.moreApps);
				exitGridView.setAdapter(adapter);
				Collections.shuffle(Splash.moreApps);
			} else if (Splash.loadAppList(getApplicationContext(),
					Splash.appGridBackKey) != null) {

				// Each loadAppList call parses the saved JSON anew, so this fallback reads
				// preferences up to three times. The adapter gets its own list, separate from
				// moreApps.
				if (Splash.loadAppList(getApplicationContext(),
						Splash.appGridBackKey).size() > 0) {
					adapter = new AppListAdapter(this, Splash.loadAppList(
							getApplicationContext(), Splash.appGridBackKey));
					exitGridView.setAdapter(adapter);
				}
			}

		} catch (Exception e) {
		}

		exitGridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (isNetworkAvailable()) {

					try {
						// The position is looked up in the list the grid shows. A failed lookup or
						// launch is swallowed without any feedback.
						Uri link = Uri.parse(adapter.items.get(position)
								.getLink().toString());
						Intent i = new Intent(Intent.ACTION_VIEW, link);
						startActivity(i);
					} catch (Exception e) {

					}
				} else {

					Toast.makeText(Exit_Activity.this,
							"Start Internet Connection", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

		yesButton.setOnClickListener(new OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {

				// finishAffinity ends this activity and those below it in the task that share its
				// affinity. The ACTION_CLOSE broadcast then goes to any receiver registered for
				// that action, and finish covers this screen.
				try {

					finishAffinity();
					sendBroadcast(new Intent("ACTION_CLOSE"));
					finish();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		noButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Splash finished itself when it opened this screen, so this creates a fresh
					// Splash. With topApps already filled, its onCreate shows them without
					// fetching again.
					Intent intent = new Intent(Exit_Activity.this,
							Splash.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		findViewById(R.id.btnMore).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (isNetworkAvailable()) {
					try {
						// Uses the account link of the first app in the grid. With no list shown
						// the lookup throws, and the tap does nothing.
						Uri link = Uri.parse(adapter.items.get(0)
								.getAccountLink().toString());
						Intent i = new Intent(Intent.ACTION_VIEW, link);
						startActivity(i);
					} catch (Exception e) {

					}

				} else {
					Toast.makeText(getApplicationContext(),
							"No Internet Connection Available",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back is ignored here; the user leaves through the yes/no buttons.
	}

	/**
	 * Binds each AppItem to a row inflated from start_exit_list, showing its name and an icon that
	 * Picasso loads from the item's icon value.
	 */
	public class AppListAdapter extends BaseAdapter {
		Context context;
		ArrayList<AppItem> items;
		LayoutInflater inflater;

		public AppListAdapter(Context context, ArrayList<AppItem> appItems) {
			this.context = context;
			this.items = appItems;
			inflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the AppItem. The click handler reads
			// items by position instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions too, so they change whenever the list is reshuffled.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A recycled row reuses the holder stored in its tag; a new row is inflated without a
			// parent and tagged.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.start_exit_list, null);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The child views are looked up again on every bind, recycled rows included.
			holder.icon = (ImageView) convertView.findViewById(R.id.appicon);
			holder.name = (TextView) convertView.findViewById(R.id.appname);

			holder.name.setText(items.get(position).getName());
			// Selecting the name lets a marquee-ellipsized label scroll.
			holder.name.setSelected(true);
			Picasso.with(context).load(items.get(position).getIcon())
					.into(holder.icon);

			Animation animation = AnimationUtils.loadAnimation(context,
					R.anim.zoom_anim);
			holder.icon.setAnimation(animation);
			return convertView;
		}

		class ViewHolder {
			TextView name;
			ImageView icon;

			private ViewHolder() {
			}
		}
	}
}
