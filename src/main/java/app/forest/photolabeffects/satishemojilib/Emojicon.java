/*
 * Immutable holder for the string that displays one emoji. fromCodePoint turns a code point into
 * the one or two chars Java needs for it.
 */
package app.forest.photolabeffects.satishemojilib;

/**
 * One emoji, kept as the text that shows it.
 */
public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public static Emojicon fromChar(char ch) {
        return new Emojicon(Character.toString(ch));
    }

    public String getEmoji() {
        return emoji;
    }
}
