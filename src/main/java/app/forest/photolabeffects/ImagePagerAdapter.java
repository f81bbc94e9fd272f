/*
 * Pager adapter whose pages are the given ImageViews themselves. instantiateItem adds the view at
 * a position to the container and returns that same view as the page key, so isViewFromObject is
 * an identity check and destroyItem removes that view.
 */
package app.forest.photolabeffects;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One page for each ImageView, in list order.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final List<ImageView> images;

    public ImagePagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
