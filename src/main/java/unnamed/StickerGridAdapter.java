/*
 * Grid adapter that shows the stickers of one category from a StickerSource, with per-sticker
 * selection marks and an optional delete mode. Selection flags live in a fixed table indexed by
 * category index and grid position, and selectedIndex picks the row of that table the grid reads.
 * reload swaps the category and source, toggleSelection flips a flag, and setDeleteMode shows or
 * hides the delete buttons. Each of these then calls notifyDataSetChanged so getView rebuilds the
 * rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import zone.collagemakerpicgrid.R;

public class StickerGridAdapter extends ArrayAdapter {

    class ItemViewHolder {
        private ImageView iconView, selectedMark;
        private ImageView deleteButton;

        public ItemViewHolder(View convertView) {
            this.iconView = (ImageView) convertView.findViewById(R.id.item_icon);
            this.selectedMark = (ImageView) convertView.findViewById(R.id.item_selected);
            this.deleteButton = (ImageView) convertView.findViewById(R.id.item_delete);
        }
    }

    public interface OnDeleteListener {
        public void onDelete(StickerItem sticker);
    }

    private Context context;
    private StickerCategory category;
    private StickerSource stickers;
    /**
     * The row of selection that getView reads; it is set by the constructor, reload and
     * toggleSelection.
     */
    private int selectedIndex;
    private boolean[][] selection;
    private List<ItemViewHolder> holders = new ArrayList<ItemViewHolder>();
    private ItemViewHolder holder;
    private OnDeleteListener deleteListener;
    private boolean deleteMode;

    public StickerGridAdapter(Context context, StickerCategory category) {
        super(context, 0);
        this.context = context;
        this.category = category;
        // The start index is 1 when the sticker history has entries and 0 otherwise, and reload
        // builds the source for the given category with it.
        if (StickerManager.getInstance(context).getHistory().size() > 0) {
            this.selectedIndex = 1;
        } else {
            this.selectedIndex = 0;
        }
        this.reload(selectedIndex, this.category);
        this.initSelection();
    }

    private void initSelection() {
        // The table allows category indexes 0 to 24 and positions 0 to 149; larger values throw
        // ArrayIndexOutOfBoundsException in getView and toggleSelection.
        this.selection = new boolean[25][150];
        for (int i = 0; i < 25; i++) {
            for (int j = 0; j < 150; j++) {
                this.selection[i][j] = false;
            }
        }
    }

    public int getCount() {
        return this.stickers.getCount();
    }

    public Object getItem(int position) {
        return this.getSticker(position);
    }

    public StickerSource getStickers() {
        if (stickers != null) {
            return stickers;
        }
        return null;
    }

    public StickerItem getSticker(int position) {
        return (StickerItem) stickers.getItem(position);
    }

    public void recycleHolders() {
        for (ItemViewHolder holder : holders) {
            ImageUtil.recycleImageView(holder.iconView);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // NEWYEAR stickers use the large item layout; every other category uses the grid item
            // layout.
            convertView = inflater.inflate(category != StickerCategory.NEWYEAR ? R.layout.layout_grid_item : R.layout.layout_item_big, null, true);
        }
        // A new holder is built on every call, whether or not the view is reused, and kept in
        // holders so recycleHolders can free its icon later.
        holder = new ItemViewHolder(convertView);
        this.holders.add(holder);
        // The old icon is freed first because a reused view still shows another sticker's bitmap.
        ImageUtil.recycleImageView(holder.iconView);

        final StickerItem sticker = (StickerItem) stickers.getItem(position);
        holder.iconView.setImageBitmap(sticker.loadBitmap());
        if (deleteMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        // The flag is cleared only when a listener handled the delete. It uses the
                        // position captured at bind time and the selectedIndex current at click
                        // time.
                        deleteListener.onDelete(sticker);
                        if (selection[selectedIndex][position]) {
                            selection[selectedIndex][position] = false;
                        }
                    }
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        // The mark reflects the flag for this position in the current row, so changing
        // selectedIndex shows a different set of marks on the same grid.
        if (selection[selectedIndex][position]) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Ignored for a negative category index and while in delete mode. Otherwise it flips the flag
     * and makes that category the displayed row.
     */
    public void toggleSelection(int categoryIndex, int position) {
        if (categoryIndex < 0) {
            return;
        }
        if (deleteMode) {
            return;
        }
        // For example, calling toggleSelection(1, 4) twice leaves selection[1][4] false again and
        // selectedIndex at 1.
        this.selection[categoryIndex][position] = !this.selection[categoryIndex][position];
        this.selectedIndex = categoryIndex;
        notifyDataSetChanged();
    }

    /**
     * A negative category index only refreshes. Otherwise the sticker list is rebuilt from
     * StickerSource for the given category.
     */
    public void reload(int categoryIndex, StickerCategory category) {
        if (categoryIndex >= 0) {
            this.category = category;
            // A call with the same index but a new category still rebuilds the source, because
            // only the index assignment is skipped.
            if (this.selectedIndex != categoryIndex) {
                this.selectedIndex = categoryIndex;
            }
            this.stickers = new StickerSource(context, this.category);
        }
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    public void setDeleteMode(boolean enabled) {
        deleteMode = enabled;
        notifyDataSetChanged();
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

}
