/*
 * Builds the sticker list for one category and exposes it through getCount and getItem. The
 * constructor picks one of three sources: the history kept by StickerManager, image files under
 * the DIY folder on external storage, or the files in the category's asset folder. This class
 * fills the list once at construction and never changes it afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerSource implements ItemList {

    private Context context;
    private List<StickerItem> stickers;

    public StickerSource(Context context, StickerCategory category) {
        this.context = context;
        // A null category leaves stickers null.
        if (category == null) {
            return;
        }
        stickers = new ArrayList<StickerItem>();
        if (category == StickerCategory.HISTORY) {
            // When the history is empty the list is null rather than empty; otherwise the list
            // that getHistory returns is used as the source.
            if (StickerManager.getInstance(context).isHistoryEmpty()) {
                stickers = null;
            } else {
                stickers = StickerManager.getInstance(context).getHistory();
            }
        } else if (category == StickerCategory.DIY) {
            File f = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Constants.DIY_DIR);
            collectDiyFiles(f, stickers);
        } else {
            try {
                // 获取category里所有资源路径
                AssetManager am = context.getAssets();
                // Each asset file becomes one item. For CARTOON and a file a.png, the name is
                // stickers/cartoon_a.png, and both the image path and the icon path are
                // stickers/cartoon/a.png.
                String[] files = am.list(category.getPath());
                for (String file : files) {
                    StickerItem sticker = createSticker(context, category.getPath() + "_" + file, category.getPath() + "/" + file,
                            category.getPath() + "/" + file, Item.Source.ASSERT);
                    stickers.add(sticker);
                }
            } catch (IOException e) {
                // On a listing failure the error is printed and the list stays empty, since the
                // listing happens before any item is added.
                e.printStackTrace();
            }
        }
    }

    /**
     * Icon and image share one source type, so loading either one goes through the same branch in
     * StickerItem.
     */
    private StickerItem createSticker(Context context, String name, String data, String thumb, Item.Source source) {
        StickerItem item = new StickerItem();
        item.setContext(context);
        item.setName(name);
        item.setIconType(source);
        item.setPath(data);
        item.setIconPath(thumb);
        item.setImageType(source);
        return item;
    }

    /**
     * Walks subfolders depth first, and a folder whose listFiles is null adds nothing. An empty file
     * is deleted and skipped. Each other file becomes a CACHE item named diy_ plus its file name,
     * so /x/y/p.png gives diy_p.png.
     */
    private void collectDiyFiles(File f, List<StickerItem> stickers) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null) {
                return;
            }
            for (File fi : files) {
                collectDiyFiles(fi, stickers);
            }
        } else {
            if (f == null || f.length() == 0) {
                f.delete();
                return;
            }
            String path = f.getAbsolutePath();
            String name = "diy_" + path.substring(path.lastIndexOf("/") + 1);
            StickerItem item = new StickerItem();
            item.setContext(context);
            item.setName(name);
            item.setPath(path);
            item.setIconPath(path);
            item.setIconType(Item.Source.CACHE);
            item.setImageType(Item.Source.CACHE);
            stickers.add(item);
        }
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public Item getItem(int pos) {
        return stickers.get(pos);
    }

}
