/*
 * Supplies one view per color: getCount and getItem read straight from the array given to the
 * constructor, and getView builds a centered round swatch filled with that color, with an arrow
 * image layered on top of it. The selection comes from the shared Utilitibit.colorPosition, read
 * at the moment each view is built.
 */
package app.forest.photolabeffects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Grid of round color swatches; only the swatch at Utilitibit.colorPosition gets the arrow overlay.
 */
public class ColorAdapter extends BaseAdapter {

    Context mContext;
    int[] dialogColors;
    RelativeLayout container;
    ImageView icon, arrowIcon;
    GradientDrawable circleDrawable;
    int colorSize;
    static ArrayList<ImageView> image = new ArrayList<ImageView>();
    static int colorIndex;

    public ColorAdapter(Context context, int[] dialogColors) {
        mContext = context;
        this.dialogColors = dialogColors;
    }

    @Override
    public int getCount() {
        return dialogColors.length;
    }

    @Override
    public Object getItem(int index) {
        // Boxes the color int as an Integer; getView casts it back with (int) to fill the swatch.
        return dialogColors[index];
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call makes new views, and the container, icon,
        // arrowIcon and circleDrawable fields are left holding those of the latest call.
        container = new RelativeLayout(mContext);
        container.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setPadding(4, 4, 4, 4);

        icon = new ImageView(mContext);
        arrowIcon = new ImageView(mContext);
        // mutate gives each swatch its own state, so setColor below colours this swatch alone.
        circleDrawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.circle_shape).mutate();

        // A change to Utilitibit.colorPosition shows only once views are built again, for example
        // after notifyDataSetChanged.
        if(Utilitibit.colorPosition == position)
        {
            arrowIcon.setBackgroundResource(R.drawable.select_arrow);
        }
        else
        {
            arrowIcon.setVisibility(View.GONE);
        }

        circleDrawable.setColor((int) getItem(position));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            icon.setBackgroundDrawable(circleDrawable);
        else
            icon.setBackgroundDrawable(circleDrawable);

        // Sizes are raw pixels, 70 by 70, and both views share these params, so the arrow sits
        // centered exactly over the swatch.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(70, 70);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        arrowIcon.setLayoutParams(params);
        icon.setLayoutParams(params); // params contains layout parameters for the imageview
        container.addView(icon);
        // Added after the swatch so it draws above it.
        container.addView(arrowIcon);

        return container;
    }
}
