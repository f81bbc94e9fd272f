/*
 * Drives the sticker flow of the editor from end to end under Robolectric: each test rebuilds the
 * editor, opens the sticker list through the add button, picks a sticker or backs out, and hands
 * the result back to the editor by hand. Touches go to the editor frame in frame coordinates.
 * Sticker state is read through its private inEdit field and corners method, so renaming either
 * breaks these tests. Corner arrays are four (x, y) pairs in the order the corners method gives
 * them.
 */
package app.forest.photolabeffects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import app.forest.photolabeffects.sticker.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Stickers picked from the list, selected, moved, resized and turned, deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    MainLabEditor editor;
    ViewGroup frame;

    @Before
    public void open() throws Exception {
        Driver.reset();
        editor = Driver.editor();
        frame = editor.findViewById(R.id.flEditor);
    }

    /** Picks the sticker at position in the list and returns the view the editor adds for it. */
    StickerView pick(int position) {
        editor.findViewById(R.id.add_sticker).performClick();
        // The add button must start the list for a result; the recorded intent is reused as the
        // request when the result is delivered back.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        LabStickerActivity list = Driver.follow(started.intent, LabStickerActivity.class);
        GridView grid = list.findViewById(R.id.tattooGrid);
        // The list must hold exactly three stickers, so a position above 2 fails here rather than
        // in the editor.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, position, position);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result carries null data, so the editor must learn the chosen sticker some other
        // way, such as Utilitibit.SelectedStickerName checked in the first test.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Runs work posted to the main looper so the new view is in the frame before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest sticker is taken to be the frame's last child.
        return (StickerView) frame.getChildAt(frame.getChildCount() - 1);
    }

    static boolean inEdit(StickerView sticker) {
        return ReflectionHelpers.getField(sticker, "inEdit");
    }

    static float[] corners(StickerView sticker) {
        return ReflectionHelpers.callInstanceMethod(sticker, "corners");
    }

    @Test
    public void pickedStickerIsAddedInEditAndTakesTheEditFromTheLastOne() {
        int before = frame.getChildCount();
        StickerView first = pick(1);
        assertEquals("sticker2.png", Utilitibit.SelectedStickerName);
        assertEquals(before + 1, frame.getChildCount());
        assertTrue(inEdit(first));
        // A 160-pixel square from 280 to 440 on both axes, centred on (360, 360).
        assertArrayEquals(new float[]{280, 280, 440, 280, 440, 440, 280, 440}, corners(first), 0.01f);

        StickerView second = pick(0);
        assertFalse(inEdit(first));
        assertTrue(inEdit(second));
        // Once the second is moved off it, a touch on the first passes the second and selects the first.
        Driver.touch(frame, MotionEvent.ACTION_DOWN, 360, 360);
        // Dragging by (200, 200) puts the second sticker at 480 to 640, clear of (300, 300), which
        // then lies only in the first.
        Driver.touch(frame, MotionEvent.ACTION_MOVE, 560, 560);
        Driver.touch(frame, MotionEvent.ACTION_UP, 560, 560);
        Driver.touch(frame, MotionEvent.ACTION_DOWN, 300, 300);
        assertTrue(inEdit(first));
        assertFalse(inEdit(second));
    }

    @Test
    public void dragMovesAndTheHandleScalesAndTurnsAndDeleteRemoves() {
        StickerView sticker = pick(1);
        Driver.touch(frame, MotionEvent.ACTION_DOWN, 360, 360);
        Driver.touch(frame, MotionEvent.ACTION_MOVE, 400, 380);
        Driver.touch(frame, MotionEvent.ACTION_UP, 400, 380);
        // The drag of (40, 20) shifts every corner by the same amount: 280+40=320 across,
        // 280+20=300 down.
        assertArrayEquals(new float[]{320, 300, 480, 300, 480, 460, 320, 460}, corners(sticker), 0.01f);
        // A touch outside the sticker is not taken.
        assertFalse(sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 380, 0)));

        // The handle, dragged from (480, 460) to (240, 540) around the centre (400, 380): twice the size, a quarter turn.
        Driver.touch(frame, MotionEvent.ACTION_DOWN, 480, 460);
        // From the centre, the handle goes from (80, 80), about 113 away at 45 degrees, to (-160,
        // 160), about 226 away at 135 degrees; the side grows from 160 to 320 and the first corner
        // moves to the top right.
        Driver.touch(frame, MotionEvent.ACTION_MOVE, 240, 540);
        Driver.touch(frame, MotionEvent.ACTION_UP, 240, 540);
        assertArrayEquals(new float[]{560, 220, 560, 540, 240, 540, 240, 220}, corners(sticker), 0.01f);
        // The same point, 250 across, is now inside because the sticker reaches left to 240.
        assertTrue(sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 380, 0)));

        int count = frame.getChildCount();
        // A tap on the first corner, now at (560, 220), is taken as delete.
        Driver.tap(frame, 560, 220);
        assertEquals(count - 1, frame.getChildCount());
        assertEquals(-1, frame.indexOfChild(sticker));
    }

    @Test
    public void backFromTheListAddsNothing() {
        int before = frame.getChildCount();
        editor.findViewById(R.id.add_sticker).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        LabStickerActivity list = Driver.follow(started.intent, LabStickerActivity.class);
        // Earlier started activities are dropped so the null check below sees only what the back
        // press starts.
        shadowOf(list).clearNextStartedActivities();
        list.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
        assertNull(shadowOf(list).getNextStartedActivity());
        // A cancelled result without data must leave the frame unchanged and the editor open.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(before, frame.getChildCount());
        assertFalse(editor.isFinishing());
    }
}
