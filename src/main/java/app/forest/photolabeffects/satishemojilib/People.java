package app.forest.photolabeffects.satishemojilib;

/**
 * The people category: the faces and gestures of the emoticons block, U+1F600 to U+1F64F.
 */
public class People {

    public static final Emojicon[] DATA = new Emojicon[0x50];

    static {
        for (int i = 0; i < DATA.length; i++) {
            DATA[i] = Emojicon.fromCodePoint(0x1F600 + i);
        }
    }
}
