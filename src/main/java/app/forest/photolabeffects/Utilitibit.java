package app.forest.photolabeffects;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Static state shared by the screens: the picked photo, frame and sticker, the composed picture,
 * the editor's frame size and the text popup's flags. colopo and fono are 100 while nothing is
 * picked.
 */
public class Utilitibit {
    public static MainLabEditor main;
    public static Uri selectedImageUri;
    public static Bitmap b;
    public static String SelectedStickerName, text, font;
    public static boolean b1, b2, b3, b4;
    public static int pos, position, width, height, w, h, colopo = 100, fono = 100;
    public static float x, y, z;
}
