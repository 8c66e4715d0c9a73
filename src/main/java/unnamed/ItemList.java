/*
 * A positional list of Items that callers read by count and index.
 */
package unnamed;

public interface ItemList {
    int getCount();

    Item getItem(int pos);
}
