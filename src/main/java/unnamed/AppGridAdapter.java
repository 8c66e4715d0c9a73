/*
 * Adapts a list of AppItem to grid cells. getView inflates start_exit_list only when no cell is
 * passed for reuse, sets appname to the app's name and has Picasso load the icon string into
 * appicon in the background.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import zone.collagemakerpicgrid.R;

/**
 * The home grid of promoted apps: each cell the app's icon and name.
 */
public class AppGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AppItem> apps;
    private LayoutInflater inflater;

    /** A null inflater means the context's own. */
    public AppGridAdapter(Context context, ArrayList<AppItem> apps, LayoutInflater inflater) {
        this.context = context;
        this.apps = apps;
        this.inflater = inflater != null ? inflater : LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id no longer points at the same app once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.start_exit_list, parent, false);
        }
        AppItem app = apps.get(position);
        ((TextView) convertView.findViewById(R.id.appname)).setText(app.getName());
        // Picasso cancels any earlier request bound to the same ImageView, so a reused cell
        // doesn't end up with the previous app's icon.
        Picasso.with(context).load(app.getIcon())
                .into((ImageView) convertView.findViewById(R.id.appicon));
        return convertView;
    }
}
