/*
 * Robolectric tests that open the editor on a fresh 400x300 yellow gallery photo before each test,
 * then drive it with synthetic touches, clicks and activity results. Gesture tests read the
 * photo's image matrix, and frame tests read the frame image's pixel, colour filter and alpha.
 * Driver.reset clears the shared Utilitibit statics first, so a pick or choice from an earlier
 * test cannot leak in.
 */
package app.forest.photolabeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Photo gestures, the frame chooser, the frame's tint and opacity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Set by open() before every test; photo is the view whose image matrix the gestures change.
     */
    MainLabEditor editor;
    ImageView photo;

    @Before
    public void open() throws Exception {
        Driver.reset();
        editor = Driver.editor();
        photo = editor.findViewById(R.id.photo);
    }

    /**
     * Copies the photo's 3x3 image matrix into a row-major array, so tests can pick entries with
     * the Matrix.M* index constants.
     */
    float[] values() {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * A one-finger drag from (100,100) to (150,120) must shift the matrix by the finger's delta,
     * 50 and 20; this holds only if the freshly loaded photo's matrix has no translation.
     */
    @Test
    public void dragMovesThePhoto() {
        Driver.touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        Driver.touch(photo, MotionEvent.ACTION_MOVE, 150, 120);
        assertEquals(50, values()[Matrix.MTRANS_X], 0.01);
        assertEquals(20, values()[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void pinchScalesByTheFingerRatioAndTurnRotates() {
        Driver.touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // ORing 1 << ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the finger going down, so
        // the pinch starts with the fingers 100 px apart along x.
        Driver.touch2(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // The fingers are now 200 px apart on the same line, so the scale is 200 / 100 = 2.
        Driver.touch2(photo, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        assertEquals(2, values()[Matrix.MSCALE_X], 0.001);
        // The fingers are 100 px apart again (scale back to 1), but the line between them now
        // points down, +y, instead of +x. For a pure rotation, MSKEW_Y is sin and MSCALE_X is cos,
        // so atan2 of the two gives 90 degrees.
        Driver.touch2(photo, MotionEvent.ACTION_MOVE, 150, 50, 150, 150);
        float[] turned = values();
        assertEquals(90, Math.toDegrees(Math.atan2(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X])), 0.01);

        // Lifting one finger and moving the other leaves the pinch in place.
        Driver.touch2(photo, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 50, 150, 150);
        // Only one finger remains, so this move must leave every entry equal to the turned matrix
        // instead of starting a new drag from the old spot.
        Driver.touch(photo, MotionEvent.ACTION_MOVE, 300, 300);
        assertTrue(java.util.Arrays.equals(turned, values()));
    }

    @Test
    public void pickedFrameReopensTheEditorWithItsLabAndModel() throws Exception {
        // The chooser must be started for a result with RESULT_FROM_GRID, and the list it opens
        // offers 100 frames.
        editor.findViewById(R.id.select_lab).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MainLabEditor.RESULT_FROM_GRID, chooser.requestCode);
        LabListActivity list = Driver.follow(chooser.intent, LabListActivity.class);
        GridView grid = list.findViewById(R.id.Cakegrid);
        assertEquals(100, grid.getAdapter().getCount());
        // Position 2 is the third frame, so the reopened editor must show drawable lab3 and hold
        // TextDimensions.models.get(2), while keeping the same photo.
        grid.performItemClick(null, 2, 2);

        Intent next = shadowOf(list).getNextStartedActivity();
        // The new editor takes the place of this one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainLabEditor reopened = Driver.loaded(Driver.follow(next, MainLabEditor.class));
        int lab3 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.lab3).getPixel(10, 10);
        assertEquals(lab3, Driver.pixel(reopened.findViewById(R.id.effectimage)));
        // The first editor's frame stays as it was, so the pick reaches only the new editor.
        assertNotEquals(lab3, Driver.pixel(editor.findViewById(R.id.effectimage)));
        assertSame(TextDimensions.models.get(2), reopened.my_model);
        assertEquals(Driver.pixel(photo), Driver.pixel(reopened.findViewById(R.id.photo)));
    }

    @Test
    public void backFromTheFrameListKeepsThisEditor() {
        editor.findViewById(R.id.select_lab).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        LabListActivity list = Driver.follow(chooser.intent, LabListActivity.class);
        // Drops anything the list started while it was set up, so the null check below sees only
        // what back started.
        shadowOf(list).clearNextStartedActivities();
        list.onBackPressed();
        assertNull(shadowOf(list).getNextStartedActivity());
        // Hands the editor whatever result code the list set on back; the editor must not close
        // because of it.
        shadowOf(editor).receiveResult(chooser.intent, shadowOf(list).getResultCode(), null);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void swatchTapTintsTheFrameAndMovesTheArrow() {
        editor.findViewById(R.id.add_color).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.color_view).getVisibility());
        // The swatch list lays out its children only when the main looper runs. Each child holds
        // the swatch at index 0, painted with colorcodes[i], and the arrow at index 1.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        HorizontalListView swatches = editor.findViewById(R.id.color_list);
        View fifth = swatches.getChildAt(5);
        for (int i : new int[]{0, 5}) {
            View swatch = ((ViewGroup) swatches.getChildAt(i)).getChildAt(0);
            assertEquals(editor.colorcodes[i], ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
        }
        // Taps at the horizontal centre of the child at index 5, 10 px from the top, going through
        // the list's own touch handling rather than a click.
        Driver.tap(swatches, (fifth.getLeft() + fifth.getRight()) / 2f, 10);

        assertEquals(new PorterDuffColorFilter(editor.colorcodes[5], PorterDuff.Mode.MULTIPLY),
                ((ImageView) editor.findViewById(R.id.effectimage)).getColorFilter());
        // The arrows are redrawn on a later looper pass, after which only the tapped item shows
        // its arrow.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((ViewGroup) swatches.getChildAt(5)).getChildAt(1).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) swatches.getChildAt(0)).getChildAt(1).getVisibility());
    }

    @Test
    public void seekBarSetsTheFrameOpacity() {
        editor.findViewById(R.id.select_opacity).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.sliderview_scroll).getVisibility());
        ((SeekBar) editor.findViewById(R.id.slider_bar1)).setProgress(128);
        // The 0.01 tolerance accepts both 128/255 ≈ 0.502 and 128/256 = 0.5 as the frame's alpha.
        assertEquals(0.5, editor.findViewById(R.id.effectimage).getAlpha(), 0.01);
    }
}
