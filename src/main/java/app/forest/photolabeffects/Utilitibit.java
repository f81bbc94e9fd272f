package app.forest.photolabeffects;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Static state shared by the screens: the picked photo, frame and sticker, the composed picture,
 * the editor's frame size and the text popup's flags. colorPosition and fontPosition are 100
 * while nothing is picked.
 */
public class Utilitibit {
    public static MainLabEditor main;
    public static Uri selectedImageUri;
    public static Bitmap composedPicture;
    public static String SelectedStickerName, text, font;
    public static boolean b1, b2, textMode, fontPicked;
    public static int pos, position, width, height, w, h, colorPosition = 100, fontPosition = 100;
    public static float x, y, density;
}
