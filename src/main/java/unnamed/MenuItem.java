/*
 * Menu banner item that decodes its image according to its source type and carries the sticker
 * category the banner opens.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class MenuItem extends AbstractItem {

    private StickerCategory category;

    @Override
    public Bitmap loadBitmap() {
        Bitmap bitmap = null;
        int scale = 1;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is the per-app heap limit in megabytes. At 64 or less, the asset image is
        // sampled by 2 instead of 1, and only the asset branch uses this scale.
        int memoryClass = am.getMemoryClass();
        if (memoryClass <= 64) {
            scale = 2;
        }
        if (getImageType() == Item.Source.ONLINE) {
            bitmap = super.loadBitmap();
        } else if (getImageType() == Item.Source.CACHE) {
            // Cache images are decoded straight from the path with a sample size of 3, without the
            // memory-based scale.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 3;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(getPath(), options);
        } else {
            bitmap = ImageUtil.getSampledAssetBitmap(getContext(), getPath(), scale);
        }
        return bitmap;
    }

    public StickerCategory getCategory() {
        return category;
    }

    public void setCategory(StickerCategory category) {
        this.category = category;
    }

    @Override
    public Bitmap loadThumbnail() {
        Bitmap bitmap;
        // Asset icons load at full size from iconPath; every other icon type is left to
        // AbstractItem.
        if (iconType == Item.Source.ASSERT) {
            bitmap = ImageUtil.getAssetBitmap(getContext(), iconPath);
        } else {
            bitmap = super.loadThumbnail();
        }
        return bitmap;
    }

}
