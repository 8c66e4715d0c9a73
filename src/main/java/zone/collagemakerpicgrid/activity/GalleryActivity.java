package zone.collagemakerpicgrid.activity;

import android.app.Activity;

/**
 * Opened from the home screen. Its own screen is not part of these sources.
 */
public class GalleryActivity extends Activity {
}
