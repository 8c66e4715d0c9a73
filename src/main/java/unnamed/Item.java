package unnamed;

/**
 * A sticker or banner. Source tells where its image and its icon are read from.
 */
public interface Item {
    enum Source {
        ASSERT, CACHE, ONLINE, RES
    }
}
