/*
 * Builds the fixed list of category banners shown in the menu. Each banner is a MenuItem that
 * points at a bundled asset image and carries the StickerCategory it opens. The constructor fills
 * the list once, and getCount and getItem then read it by index. MenuAdapter relies on this order
 * when it picks its first selected row.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BannerSource implements ItemList {

    private List<AbstractItem> items = new ArrayList<AbstractItem>();

    public BannerSource(Context context, boolean hasDiy, boolean hasHistory) {
        List<StickerItem> history = StickerManager.getInstance(context).getHistory();
        // The history banner is added only when it is asked for and the history list is non-empty,
        // and always at index 0, so it comes before the DIY banner and the eight fixed ones.
        if (hasHistory && history != null && history.size() > 0) {
            items.add(0, createBanner(context, "banner_history", "banner/img_recent.jpg", StickerCategory.HISTORY));
        }

        if (hasDiy) {
            items.add(createBanner(context, "banner_diy", "banner/img_diy.jpg", StickerCategory.DIY));
        }

        items.add(createBanner(context, "banner_14", "banner/img_snap.jpg", StickerCategory.SNAP));
        items.add(createBanner(context, "banner_5", "banner/img_emoji.jpg", StickerCategory.EMOJI));
        items.add(createBanner(context, "banner_13", "banner/img_queen.jpg", StickerCategory.QUEEN));
        items.add(createBanner(context, "banner_21", "banner/img_text.jpg", StickerCategory.TEXT));
        items.add(createBanner(context, "banner_16", "banner/img_summer.jpg", StickerCategory.SUMMER));
        items.add(createBanner(context, "banner_4", "banner/img_decorate.jpg", StickerCategory.DECORATE));
        items.add(createBanner(context, "banner_2", "banner/img_cartoon.jpg", StickerCategory.CARTOON));
        items.add(createBanner(context, "banner_12", "banner/img_pixel.jpg", StickerCategory.PIXEL));
    }

    /**
     * Image and icon both come from the same asset path, so MenuItem.loadBitmap decodes it through
     * its asset branch.
     */
    private MenuItem createBanner(Context context, String name, String thumb, StickerCategory category) {
        MenuItem item = new MenuItem();
        item.setContext(context);
        item.setImageType(Item.Source.ASSERT);
        item.setIconType(Item.Source.ASSERT);
        item.setIconPath(thumb);
        item.setPath(thumb);
        item.setName(name);
        item.setCategory(category);
        return item;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int pos) {
        return items.get(pos);
    }

}
