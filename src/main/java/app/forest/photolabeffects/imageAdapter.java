package app.forest.photolabeffects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnail grid of saved images. getCount reads this instance's list; a one-argument instance
 * takes the list of the latest three-argument construction.
 */
public class imageAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList<String> imagePaths = new ArrayList<String>();
    static ArrayList<String> allImagePaths = new ArrayList<String>();
    int width, j;
    int height;
    File[] listFile;

    final int THUMBSIZE = 128;
    String applicationname;

    // constructor
    @SuppressWarnings("deprecation")
    public imageAdapter(Context context, ArrayList<String> imagePaths, int j) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.imagePaths = imagePaths;
        // Overwritten by each three-argument construction; one-argument instances made after it
        // take this shared list.
        allImagePaths = imagePaths;
        this.j = j;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Three-column sizing: a 1080 px wide screen gives 360 px per cell.
        width = dm.widthPixels / 3;
        height = width;

    }

    /**
     * Sets the context and the shared list only. The inflater stays unset, so only getCount gives
     * a usable answer.
     */
    public imageAdapter(Context context) {
        this.context = context;
        this.imagePaths = allImagePaths;
    }

    public int getCount() {

        return imagePaths.size();
    }

    public String getItem(int position) {

        return imagePaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    public View getView(final int position, View arg1, ViewGroup arg2) {

        ViewHolder vh = null;

        if (arg1 == null) {

            vh = new ViewHolder();
            arg1 = inflater.inflate(R.layout.activity_imageitem, null);

            vh.imageview = arg1.findViewById(R.id.image_item);

            arg1.setTag(vh);

        } else {
            vh = (ViewHolder) arg1.getTag();
        }

        // Each bind decodes the full file, then center-crops and scales it to a 128x128 thumbnail.
        vh.imageview.setImageBitmap(ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(imagePaths.get(position)), THUMBSIZE,
                THUMBSIZE));

        return arg1;
    }

    class ViewHolder {
        ImageView imageview;
    }

}
