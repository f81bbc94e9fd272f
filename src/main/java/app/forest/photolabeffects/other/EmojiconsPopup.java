/*
 * Popup panel shown at the bottom of rootView in the soft keyboard's place, with category buttons,
 * a backspace button and a page area. Each category press replaces the page's content with a new
 * EmojiconGridView; the recent category is read from preferences at press time.
 * setSizeForSoftKeyboard watches window insets to learn the keyboard's height and whether it is
 * open. showAtBottomPending depends on that watcher to show the panel once the keyboard opens, and
 * the panel then takes the keyboard's height. The backspace and keyboard listeners are checked for
 * null before use.
 */
package app.forest.photolabeffects.other;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.forest.photolabeffects.R;
import app.forest.photolabeffects.satishemojilib.Emojicon;
import app.forest.photolabeffects.satishemojilib.Nature;
import app.forest.photolabeffects.satishemojilib.Objects;
import app.forest.photolabeffects.satishemojilib.People;

/**
 * The font, colour and emoji panel shown in place of the soft keyboard. One category's
 * EmojiconGridView is shown at a time, built when its button is pressed.
 */
public class EmojiconsPopup extends PopupWindow {
    public EmojiconGridView.OnEmojiconClickedListener onEmojiconClickedListener;
    public EmojiconGridView.OnFontClickedListener onFontClickedListener;
    OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    private final View rootView;
    private final Context mContext;
    private final View view;
    private final FrameLayout page;
    /**
     * One recents store, passed to every grid this popup builds.
     */
    private final EmojiconRecentsManager recents = new EmojiconRecentsManager();
    /**
     * isOpened holds the last inset reading; pendingOpen asks the next keyboard opening to show
     * the panel.
     */
    private boolean isOpened, pendingOpen;

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.emojicons, null);
        page = view.findViewById(R.id.emojis_page);
        setContentView(view);
        // Starts 250 dp tall, scaled by the display density, until a keyboard height is known.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (250 * context.getResources().getDisplayMetrics().density));
        category(R.id.emojis_people, People.DATA);
        category(R.id.emojis_nature, Nature.DATA);
        category(R.id.emojis_objects, Objects.DATA);
        // Null marks the recent category; see category().
        category(R.id.emojis_recent, null);
        view.findViewById(R.id.emojis_backspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiconBackspaceClickedListener != null) {
                    onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
                }
            }
        });
        // The people category is shown first.
        showCategory(People.DATA);
    }

    /** A null category is the recent emoji, read when its button is pressed. */
    private void category(int buttonId, final Emojicon[] emojicons) {
        view.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recent list is reloaded on every press, so emoji added since the last press
                // appear.
                showCategory(emojicons != null ? emojicons : EmojiconRecentsManager.getRecents(mContext));
            }
        });
    }

    private void showCategory(Emojicon[] emojicons) {
        // Only one grid is kept; the previous one is removed before the new one is added.
        page.removeAllViews();
        page.addView(new EmojiconGridView(mContext, emojicons, recents, this).rootView);
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /** Watches the window's insets: the soft keyboard takes their bottom part while open. */
    public void setSizeForSoftKeyboard() {
        rootView.getRootView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Subtracting the stable bottom inset leaves the part the keyboard adds; e.g. 900
                // minus 126 gives 774, which counts as open and becomes the panel's height.
                int keyBoardHeight = insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom();
                // A difference of 100 px or less counts as closed.
                if (keyBoardHeight > 100) {
                    setSize(ViewGroup.LayoutParams.MATCH_PARENT, keyBoardHeight);
                    // onKeyboardOpen fires only on the change from closed to open, while
                    // onKeyboardClose fires on every closed reading.
                    if (!isOpened && onSoftKeyboardOpenCloseListener != null) {
                        onSoftKeyboardOpenCloseListener.onKeyboardOpen(keyBoardHeight);
                    }
                    isOpened = true;
                    // Runs after the size update, so a deferred panel opens at the keyboard's
                    // height.
                    if (pendingOpen) {
                        showAtBottom();
                        pendingOpen = false;
                    }
                } else {
                    isOpened = false;
                    if (onSoftKeyboardOpenCloseListener != null) {
                        onSoftKeyboardOpenCloseListener.onKeyboardClose();
                    }
                }
                // Hands the insets to the view's default handling so they are still applied.
                return v.onApplyWindowInsets(insets);
            }
        });
    }

    public boolean isKeyBoardOpen() {
        return isOpened;
    }

    public void showAtBottom() {
        // Shows at the bottom of rootView's window at whatever size was last set.
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the panel now if the keyboard is open, else as soon as it opens. */
    public void showAtBottomPending() {
        if (isKeyBoardOpen()) {
            showAtBottom();
        } else {
            // Stays pending until an inset reading over 100 arrives, which needs
            // setSizeForSoftKeyboard to have been called.
            pendingOpen = true;
        }
    }

    /**
     * Sets a click listener on the whole panel content.
     */
    public void setonclick(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        this.onEmojiconClickedListener = listener;
    }

    public void setOnFontClickedListener(EmojiconGridView.OnFontClickedListener listener) {
        this.onFontClickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        this.onEmojiconBackspaceClickedListener = listener;
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        this.onSoftKeyboardOpenCloseListener = listener;
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }
}
