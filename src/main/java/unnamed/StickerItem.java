/*
 * Sticker item that decodes its full image and its thumbnail according to where each comes from:
 * network, cache file, bundled asset or resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class StickerItem extends AbstractItem {

    @Override
    public Bitmap loadBitmap() {
        Bitmap bitmap = null;
        if (getImageType() == Item.Source.ONLINE) {
            bitmap = super.loadBitmap();
        } else if (getImageType() == Item.Source.CACHE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 3;
            options.inPurgeable = true;//设置图片可以被回收
            options.inInputShareable = true;
            options.inJustDecodeBounds = false;//设置成false，表示下次解析不再是解码bound。
            bitmap = BitmapFactory.decodeFile(getPath(), options);
        } else {
            // Asset stickers are always sampled by 2, unlike MenuItem, which chooses its scale
            // from the memory class.
            bitmap = ImageUtil.getSampledAssetBitmap(getContext(), getImageFileName(), 2);
        }
        return bitmap;
    }

    @Override
    public Bitmap loadThumbnail() {
        Bitmap bitmap = null;
        // The thumbnail checks the icon type first, then falls back to the image type for cache
        // files; a null icon type gives a null thumbnail.
        if (iconType == null) {
            // no thumbnail image
        } else if (iconType == Item.Source.RES) {
            bitmap = ImageUtil.getResBitmap(getContext(), iconResId);
        } else if (iconType == Item.Source.ASSERT) {
            bitmap = ImageUtil.getAssetBitmap(getContext(), iconPath);
        } else if (imageType == Item.Source.CACHE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 3;
            options.inPurgeable = true;//设置图片可以被回收
            options.inInputShareable = true;
            options.inJustDecodeBounds = false;//设置成false，表示下次解析不再是解码bound。
            bitmap = BitmapFactory.decodeFile(getPath(), options);
        } else {
            bitmap = super.loadThumbnail();
        }
        return bitmap;
    }

}
