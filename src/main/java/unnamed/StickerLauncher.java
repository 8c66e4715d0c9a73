package unnamed;

import android.content.Context;

public class StickerLauncher {

    /**
     * Records flag for the sticker folder at path in the preferences that key names.
     */
    public static void launch(Context context, String key, String path, boolean flag) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
                .putBoolean(path, flag).apply();
    }
}
