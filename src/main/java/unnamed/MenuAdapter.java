/*
 * Drives a RecyclerView of category banners from a BannerSource and marks one row as selected. The
 * adapter owns selectedPosition; clicks and setSelectedPosition move it and notify the old and new
 * rows, so bindHolder redraws the mark. Every holder the adapter creates is also kept in holders,
 * so recycleHolders can free all of their icon bitmaps.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import zone.collagemakerpicgrid.R;

public class MenuAdapter extends RecyclerView.Adapter {
    
    class MenuViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView selectedView;

        public MenuViewHolder(View convertView) {
            super(convertView);
            this.iconView = (ImageView) convertView.findViewById(R.id.menu_item);
            this.selectedView = (ImageView) convertView.findViewById(R.id.menu_item_selected);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int pos);
    }

    private Context context;
    private BannerSource source;
    private List<MenuViewHolder> holders = new ArrayList<>();
    private OnItemClickListener clickListener;

    private int selectedPosition = 1;

    public MenuAdapter(Context context, boolean hasDiy) {
        this.context = context;
        this.source = new BannerSource(context, hasDiy, true);
        // The start selection is the index of the SNAP banner, which moves with the optional
        // banners before it. With history and DIY it is 2, with only one of them it is 1, and with
        // neither it is 0.
        if (StickerManager.getInstance(context).getHistory().size() > 0) {
            if (hasDiy) {
                this.selectedPosition = 2;
            } else {
                this.selectedPosition = 1;
            }
        } else {
            if (hasDiy) {
                this.selectedPosition = 1;
            } else {
                this.selectedPosition = 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.source.getCount();
    }

    public MenuViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.layout_menu_ite, null, true);
        MenuViewHolder holder = new MenuViewHolder(itemView);
        // Holders are only ever added to this list, so it holds every holder created for this
        // adapter.
        this.holders.add(holder);
        return holder;
    }

    public void recycleHolders() {
        for (MenuViewHolder holder : this.holders) {
            ImageUtil.recycleImageView(holder.iconView);
        }
    }

    /**
     * Both the previous and the new index are notified, so the old row hides its mark and the new
     * row shows it.
     */
    public void setSelectedPosition(int pos) {
        int old = selectedPosition;
        selectedPosition = pos;
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }

    public void setClickListener(OnItemClickListener l) {
        this.clickListener = l;
    }

    public void bindHolder(final MenuViewHolder holder, final int position) {
        // The holder may be reused from another row, so its old bitmap is freed before the new
        // banner bitmap is set.
        ImageUtil.recycleImageView(holder.iconView);

        MenuItem item = (MenuItem) source.getItem(position);
        holder.iconView.setImageBitmap(item.loadBitmap());
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    // The listener sees the click before the selection moves, and position is the
                    // one captured when this row was bound.
                    clickListener.onItemClick(holder.itemView, position);
                }
                setSelectedPosition(position);
            }
        });
        if (selectedPosition == position) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.INVISIBLE);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MenuViewHolder) holder, position);
    }
}
