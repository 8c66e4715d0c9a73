package zone.collagemakerpicgrid.collage.newsticker.activity;

import android.app.Activity;

public class StickerActivity extends Activity {
    /** Names the preferences in which StickerLauncher records each sticker category. */
    public static final String stickerKey = "sticker_category";
}
