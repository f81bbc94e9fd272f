/*
 * Adapter over a list of sticker file names that shows each one as a 200-pixel-high image. Each
 * image is decoded from the assets' sticker folder through MainLabEditor.getBitmapFromAsset.
 */
package app.forest.photolabeffects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells showing each sticker/NAME image from the assets.
 */
public class LabStickerAdpt extends BaseAdapter {
    Context context;
    ArrayList<String> names;

    public LabStickerAdpt(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
    }

    public int getCount() {
        return names.size();
    }

    public Object getItem(int position) {
        return names.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused, but its bitmap is decoded again on every call.
        ImageView image = convertView == null ? new ImageView(context) : (ImageView) convertView;
        image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(MainLabEditor.getBitmapFromAsset(context, "sticker/" + names.get(position)));
        return image;
    }
}
