package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One per app: holds the recently used stickers.
 */
public class StickerManager {
    private static StickerManager instance;
    private Context app;
    private List<StickerItem> history = new ArrayList<StickerItem>();

    public static synchronized StickerManager getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new StickerManager();
            instance.app = context.getApplicationContext();
        }
        return instance;
    }

    /** The live list: what callers add to it is the history. */
    public List<StickerItem> getHistory() {
        return history;
    }

    public boolean isHistoryEmpty() {
        return history.isEmpty();
    }
}
