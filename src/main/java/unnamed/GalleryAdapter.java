package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows the image at each path, decoded at a quarter of its size, in an ImageView of the given
 * layout. It holds the caller's list itself, so add lands in it.
 */
public class GalleryAdapter extends ArrayAdapter<String> {
    private int layoutId;

    public GalleryAdapter(Context context, int layoutId, ArrayList<String> paths) {
        super(context, layoutId, paths);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutId, parent, false));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
        return imageView;
    }
}
