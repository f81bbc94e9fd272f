/*
 * Fills a grid from an array of drawable resource ids, each shown stretched to fill a square cell
 * half the screen width wide. getView inflates lab_item only when no recycled view arrives, and
 * otherwise reuses the ViewHolder stored in the view's tag.
 */
package app.forest.photolabeffects;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class LabAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    int width;
    int height;

    File[] listFile;
    int[] list;
    final int THUMBSIZE = 128;
    String applicationname;
    public LabAdapter(Context context,int []listofimage) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list=listofimage;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Half the screen width, with the height set equal to it, makes square cells; a
        // 1080-pixel-wide screen gives 540 by 540.
        width = dm.widthPixels / 2;
        height = width;
    }

    public int getCount() {
        return list.length;
    }

    public Object getItem(int position) {
        return list[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View arg1, ViewGroup arg2) {

        ViewHolder vh = null;

        if (arg1 == null) {
            vh = new ViewHolder();
            arg1 = inflater.inflate(R.layout.lab_item, null);

            arg1.setLayoutParams(new AbsListView.LayoutParams(width, height));
            vh.imageview = arg1.findViewById(R.id.cake_item);
            vh.imageview.setAdjustViewBounds(true);
            vh.imageview.setScaleType(ImageView.ScaleType.FIT_XY);

            arg1.setTag(vh);

        } else {
            vh = (ViewHolder) arg1.getTag();
        }
        // Set on every call, because a recycled view may still show the image of another position.
        vh.imageview.setImageResource(list[position]);

        return arg1;
    }

    class ViewHolder {
        ImageView imageview;
        TextView t;
    }
}
