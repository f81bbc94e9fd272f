/*
 * Drives the text flow of the editor under Robolectric: text typed into the editor's popup appears
 * in a DragTextView placed inside the flEditor frame. The popup, its edit field and the shown text
 * view are reached through static fields on MainLabEditor and DragTextView, so each test sees
 * whichever text was added last. Touches go to the text view itself, and time is advanced by
 * idling the main looper so single and double taps can be told apart.
 */
package app.forest.photolabeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.forest.photolabeffects.text.view.DragTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Text added from the popup, moved, deleted, edited again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    MainLabEditor editor;

    @Before
    public void open() throws Exception {
        Driver.reset();
        editor = Driver.editor();
    }

    /** Opens the text popup, types text (null: nothing) and submits it; returns the new text. */
    static DragTextView addText(MainLabEditor editor, String text) {
        editor.findViewById(R.id.add_font).performClick();
        assertTrue(MainLabEditor.popupEditText.isShowing());
        if (text != null) {
            MainLabEditor.emojiconEditText.setText(text);
        }
        MainLabEditor.popupEditText.getContentView().findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The added view is found as the parent of the shared text view.
        return (DragTextView) DragTextView.ftvView.getParent();
    }

    static float width(Typeface typeface) {
        // Typefaces are compared by the width of "Hello" at size 40, since a different font gives
        // a different width.
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Hello");
    }

    static void later() {
        // Idles 10 ms past the double-tap timeout so the tap just made can no longer pair with
        // another and counts as a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
    }

    @Test
    public void submittedTextIsAddedInTheModelFont() {
        DragTextView text = addText(editor, "Hello");
        assertEquals("Hello", DragTextView.ftvView.getText().toString());
        // The text view's holder must sit directly in the editor frame.
        assertTrue(text.getParent().getParent() == editor.findViewById(R.id.flEditor));
        float modelFont = width(Typeface.createFromAsset(editor.getAssets(), TextDimensions.models.get(0).font1));
        assertEquals(modelFont, width(DragTextView.ftvView.getTypeface()), 0.01);
        // The default font must measure differently, otherwise matching widths would prove
        // nothing.
        assertNotEquals(modelFont, width(Typeface.DEFAULT), 0.01);
    }

    @Test
    public void emptyTextGivesAddText() {
        addText(editor, null);
        assertEquals("Add Text", DragTextView.ftvView.getText().toString());
        // The first text is removed before the second is added with an empty string; null and
        // empty both end as the same placeholder.
        editor.onTextDeleteTapListener();
        addText(editor, "");
        assertEquals("Add Text", DragTextView.ftvView.getText().toString());
    }

    @Test
    public void dragMovesTheText() {
        DragTextView text = addText(editor, "Hello");
        Driver.touch(DragTextView.ftvView, MotionEvent.ACTION_DOWN, 10, 10);
        Driver.touch(DragTextView.ftvView, MotionEvent.ACTION_MOVE, 40, 30);
        Driver.touch(DragTextView.ftvView, MotionEvent.ACTION_MOVE, 50, 60);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        // Margins follow the total offset from the down point, (50-10, 60-10) = (40, 50), not just
        // the last step.
        assertEquals(40, params.leftMargin);
        assertEquals(50, params.topMargin);
    }

    @Test
    public void tapShowsTheBorderAndDeleteRemovesTheText() {
        DragTextView text = addText(editor, "Hello");
        // deleteView is private, so it is read by reflection.
        View delete = ReflectionHelpers.getField(text, "deleteView");
        assertEquals(View.INVISIBLE, delete.getVisibility());
        Driver.tap(DragTextView.ftvView, 5, 5);
        later();
        assertNotNull(DragTextView.ftvView.getBackground());
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        assertNull(text.getParent());
        assertNull(editor.selectview);
    }

    @Test
    public void doubleTapReopensThePopupAndTypingEditsTheTextLive() {
        addText(editor, "Hello");
        Driver.tap(DragTextView.ftvView, 5, 5);
        // 100 ms is inside the double-tap timeout, so the next tap pairs with this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Driver.tap(DragTextView.ftvView, 5, 5);
        assertTrue(MainLabEditor.popupEditText.isShowing());
        // The popup reopens holding the current text rather than an empty field.
        assertEquals("Hello", MainLabEditor.emojiconEditText.getText().toString());

        // Appending to the popup field changes the shown text at once, with no submit.
        MainLabEditor.emojiconEditText.append(" you");
        assertEquals("Hello you", DragTextView.ftvView.getText().toString());
    }
}
