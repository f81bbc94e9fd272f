/*
 * Stores recently used emoji as one string in SharedPreferences, joined by a tilde. Adding loads
 * the list, drops any earlier copy of the emoji, puts it first and writes the list back with
 * apply, which saves asynchronously.
 */
package app.forest.photolabeffects.other;

import android.content.Context;
import android.content.SharedPreferences;

import app.forest.photolabeffects.satishemojilib.Emojicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the picked emoji in SharedPreferences, newest first and each once.
 */
public class EmojiconRecentsManager implements EmojiconRecents {
    private static final String PREFS = "emojicon", KEY = "recent_emojis", SEPARATOR = "~";

    @Override
    public void addRecentEmoji(Context context, Emojicon emojicon) {
        List<String> recent = load(context);
        // Removing before inserting keeps each emoji once: adding B to [A, B, C] gives [B, A, C].
        recent.remove(emojicon.getEmoji());
        recent.add(0, emojicon.getEmoji());
        prefs(context).edit().putString(KEY, String.join(SEPARATOR, recent)).apply();
    }

    public static Emojicon[] getRecents(Context context) {
        List<Emojicon> emojicons = new ArrayList<Emojicon>();
        for (String emoji : load(context)) {
            emojicons.add(new Emojicon(emoji));
        }
        return emojicons.toArray(new Emojicon[0]);
    }

    private static List<String> load(Context context) {
        String saved = prefs(context).getString(KEY, "");
        // An empty string would split into one empty entry, so it maps to an empty list. The outer
        // copy makes the list growable, since Arrays.asList is fixed size and add would fail on
        // it.
        return new ArrayList<String>(saved.isEmpty() ? new ArrayList<String>() : Arrays.asList(saved.split(SEPARATOR)));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
