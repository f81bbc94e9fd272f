/*
 * Tests the text popup's bottom panel: its font list, its colour map and its emoji grid with the
 * recent tab. openPanel opens the popup, then feeds the window a visible IME inset 600 px tall, as
 * a device does when the keyboard appears, before pressing a panel button. After that, the static
 * views in Util and MainLabEditor (gridview, color_img, popupEditText, emojiconEditText) refer to
 * the panel on screen, and the tests act on them directly.
 */
package app.forest.photolabeffects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.InsetsController;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.View;
import android.view.WindowInsets;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.forest.photolabeffects.other.EmojiconGridView;
import app.forest.photolabeffects.other.Util;
import app.forest.photolabeffects.text.view.DragTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The panel's fonts, colour map and emoji, with the keyboard opened as a device would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanelTest {
    MainLabEditor editor;

    @Before
    public void open() throws Exception {
        Driver.reset();
        editor = Driver.editor();
    }

    /** Opens the text popup, the keyboard opens, and button (emoji_btn or color_btn) is pressed. */
    void openPanel(int button) {
        // Opens the text popup; idling lets it show before the keyboard insets are set.
        editor.findViewById(R.id.add_font).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The window manager reports the keyboard in the bottom 600 px of the window.
        View decor = editor.getWindow().getDecorView();
        // Copies the window's current insets and adds a visible IME source over the bottom 600 px.
        // Handing that to the controller makes the app see a keyboard.
        InsetsController window = decor.getViewRootImpl().getInsetsController();
        InsetsState state = new InsetsState(window.getState(), true);
        state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime())
                .setFrame(0, decor.getHeight() - 600, decor.getWidth(), decor.getHeight()).setVisible(true);
        window.onStateChanged(state);
        shadowOf(Looper.getMainLooper()).idle();
        MainLabEditor.popupEditText.getContentView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour map being shown confirms that the panel is on screen.
        assertTrue(Util.color_img.isShown());
    }

    View panel(int id) {
        // The panel's views live in the popup's window, not the activity's, so they are found from
        // the root of a panel view.
        return Util.gridview.getRootView().findViewById(id);
    }

    String emojiAt(int position) {
        GridView grid = (GridView) panel(R.id.emoji_grid);
        // Builds a fresh item view from the adapter, so the text can be read without the grid
        // laying out its children.
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    void tapEmoji(int position) {
        GridView grid = (GridView) panel(R.id.emoji_grid);
        // Clicks a fresh item view rather than the grid item, so this works only because the
        // adapter's views carry their own click listener.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void fontTapSetsTheFontOnTheFieldAndTheSelectedText() {
        TextTest.addText(editor, "Hello");
        openPanel(R.id.emoji_btn);
        ListView fonts = Util.gridview;
        assertEquals(10, fonts.getAdapter().getCount());
        assertEquals("Gloop", ((TextView) fonts.getAdapter().getView(3, null, fonts)).getText().toString());
        // Of the 10 fonts, position 3 is labelled Gloop. Picking it puts tf1 on the edit field and
        // on the selected text, DragTextView.ftvView.
        fonts.performItemClick(null, 3, 3);
        assertSame(editor.tf1, MainLabEditor.emojiconEditText.getTypeface());
        assertSame(editor.tf1, DragTextView.ftvView.getTypeface());
        // Equal measured widths show that tf1 draws like fonts/19_Gloop.ttf from the assets.
        assertEquals(TextTest.width(editor.tf1), TextTest.width(android.graphics.Typeface.createFromAsset(editor.getAssets(), "fonts/19_Gloop.ttf")), 0.01);

        // After the text is deleted and a new one is added, the new text still gets tf1, so the
        // chosen font outlives the text it was set on.
        editor.onTextDeleteTapListener();
        TextTest.addText(editor, "Later");
        assertSame(editor.tf1, DragTextView.ftvView.getTypeface());
    }

    @Test
    public void colourMapTouchColoursTheFieldAndTheNextText() {
        openPanel(R.id.color_btn);
        View map = Util.color_img;
        // The map has twelve bands; the third is 0xE53935, the last 0x6D4C41.
        Driver.touch(map, MotionEvent.ACTION_DOWN, map.getWidth() * 2.5f / 12, map.getHeight() / 2f);
        assertEquals(0xFFE53935, MainLabEditor.emojiconEditText.getCurrentTextColor());
        assertEquals(0xE5, EmojiconGridView.red);
        MainLabEditor.popupEditText.getContentView().findViewById(R.id.submit_btn).performClick();
        assertEquals(0xFFE53935, DragTextView.ftvView.getCurrentTextColor());

        // A move past the right edge and above the top still yields the last band, so a point off
        // the map takes the colour at its edge.
        Driver.touch(map, MotionEvent.ACTION_MOVE, map.getWidth() + 50, -20);
        assertEquals(0xFF6D4C41, MainLabEditor.emojiconEditText.getCurrentTextColor());
    }

    @Test
    public void emojiGoInAtTheCursorBackspaceRemovesOneAndRecentsKeepThemNewestFirst() {
        openPanel(R.id.emoji_btn);
        MainLabEditor.emojiconEditText.setText("ab");
        // Puts the cursor between a and b. Each emoji goes in at the cursor, and the cursor moves
        // past it, so the two taps give a, first, second, b.
        MainLabEditor.emojiconEditText.setSelection(1);
        String first = emojiAt(0), second = emojiAt(1);
        tapEmoji(0);
        tapEmoji(1);
        assertEquals("a" + first + second + "b", MainLabEditor.emojiconEditText.getText().toString());
        // Backspace removes the whole emoji before the cursor, here the second, even if it spans
        // several chars.
        panel(R.id.emojis_backspace).performClick();
        assertEquals("a" + first + "b", MainLabEditor.emojiconEditText.getText().toString());

        panel(R.id.emojis_nature).performClick();
        String tree = emojiAt(0);
        tapEmoji(0);
        panel(R.id.emojis_recent).performClick();
        // At this point, recents hold tree, second, first, newest first, so index 2 is first.
        // Tapping it again moves it to the front rather than adding a copy, which gives three
        // entries: first, tree, second.
        tapEmoji(2);
        panel(R.id.emojis_recent).performClick();
        GridView recents = (GridView) panel(R.id.emoji_grid);
        assertEquals(3, recents.getAdapter().getCount());
        assertArrayEquals(new String[]{first, tree, second}, new String[]{emojiAt(0), emojiAt(1), emojiAt(2)});
    }
}
