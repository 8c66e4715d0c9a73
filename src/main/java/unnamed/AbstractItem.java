package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An item's image lies at path and its icon at iconPath (or iconResId for a RES icon). An ASSERT
 * path is read from assets, any other from a file.
 */
public abstract class AbstractItem implements Item {
    protected Context context;
    protected String name;
    protected String path;
    protected String iconPath;
    protected int iconResId;
    protected Source iconType;
    protected Source imageType;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconType(Source iconType) {
        this.iconType = iconType;
    }

    public Source getImageType() {
        return imageType;
    }

    public void setImageType(Source imageType) {
        this.imageType = imageType;
    }

    /** The image's asset path, for an asset sticker. */
    public String getImageFileName() {
        return path;
    }

    public Bitmap loadBitmap() {
        return load(imageType, path);
    }

    public Bitmap loadThumbnail() {
        return load(iconType, iconPath);
    }

    private Bitmap load(Source source, String file) {
        if (source == null) {
            return null;
        } else if (source == Source.ASSERT) {
            return ImageUtil.getAssetBitmap(context, file);
        } else if (source == Source.RES) {
            return ImageUtil.getResBitmap(context, iconResId);
        }
        return BitmapFactory.decodeFile(file);
    }
}
