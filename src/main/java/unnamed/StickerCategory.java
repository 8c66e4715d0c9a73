/*
 * Lists the sticker categories, each with the asset folder that StickerSource lists to build its
 * stickers.
 */
package unnamed;

import java.io.Serializable;

public enum StickerCategory implements Serializable {
    AMOJI("stickers/amoji"),
    CARTOON("stickers/cartoon"),
    CUTE("stickers/cute"),
    DECORATE("stickers/decorate"),
    EMOJI("stickers/emoji"),
    FRESH("stickers/fresh"),
    GIDDY("stickers/giddy"),
    GIRL("stickers/girl"),
    QUEEN("stickers/queen"),
    GOLDEN("stickers/golden"),
    MAKEUP("stickers/makeup"),
    PIXEL("stickers/pixel"),
    SNAP("stickers/snap"),
    STICKY("stickers/sticky"),
    SUMMER("stickers/summer"),
    WEDDING("stickers/wedding"),
    WRITTING("stickers/writing"),
    HALLOWEEN("stickers/halloween"),
    CHRISTMAS("stickers/christmas"),
    NEWYEAR("stickers/newyear"),
    DEER("stickers/deer"),
    TEXT("stickers/text"),
    /**
     * DIY and HISTORY have no asset folder. StickerSource loads them from external storage and
     * from the sticker history instead, and never lists their empty path.
     */
    DIY(""),
    HISTORY("");

    private String path;

    private StickerCategory(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
}
