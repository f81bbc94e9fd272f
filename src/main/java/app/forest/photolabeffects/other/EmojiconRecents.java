/*
 * Callback that records an emoji as recently used, called after each emoji tap.
 */
package app.forest.photolabeffects.other;

import android.content.Context;

import app.forest.photolabeffects.satishemojilib.Emojicon;

public interface EmojiconRecents {

    void addRecentEmoji(Context context, Emojicon emojicon);
}
