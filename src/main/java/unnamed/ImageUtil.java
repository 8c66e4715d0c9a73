/*
 * Static helpers that decode bitmaps from assets or resources and release the bitmap an ImageView
 * holds; AbstractItem's loader calls the asset and resource decoders according to the source type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    /** The asset at path decoded at 1/sampleSize of its size, or null when it can't be read. */
    public static Bitmap getSampledAssetBitmap(Context context, String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 turns a 400x400 asset into 100x100; 1 keeps the full size, and the
        // decoder rounds other values down to a power of two.
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap getAssetBitmap(Context context, String path) {
        return getSampledAssetBitmap(context, path, 1);
    }

    public static Bitmap getResBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Takes the bitmap off the view and frees it. */
    public static void recycleImageView(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Detaching first stops the view from drawing the bitmap once it is recycled.
        view.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The isRecycled check makes a repeat call on the same bitmap harmless.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
