/*
 * Adapter over an Emojicon array that shows each emoji as 28sp text in a TextView. A tap on a cell
 * goes to the listener set through setEmojiClickListener, if one is set.
 */
package app.forest.photolabeffects.other;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.forest.photolabeffects.satishemojilib.Emojicon;

/**
 * Grid cells that show one emoji each; a tap hands it to the click listener.
 */
public class EmojiAdapter extends ArrayAdapter<Emojicon> {
    /**
     * May stay null, in which case taps are ignored.
     */
    EmojiconGridView.OnEmojiconClickedListener emojiClickListener;

    public EmojiAdapter(Context context, Emojicon[] data) {
        // Resource id 0 is passed because getView builds its own TextViews and never inflates a
        // layout.
        super(context, 0, data);
    }

    public void setEmojiClickListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        this.emojiClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView cell = convertView == null ? new TextView(getContext()) : (TextView) convertView;
        cell.setTextSize(28);
        cell.setText(getItem(position).getEmoji());
        // A new listener is set each time a cell is bound, so a recycled cell reports its current
        // position.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiClickListener != null) {
                    emojiClickListener.onEmojiconClicked(getItem(position));
                }
            }
        });
        return cell;
    }
}
