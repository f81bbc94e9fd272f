/*
 * Static slots for the latest emoji panel's font grid and colour-map image.
 */
package app.forest.photolabeffects.other;

import android.widget.ImageView;
import android.widget.ListView;

public class Util {
    public static ListView gridview;
    public static ImageView color_img;
}
