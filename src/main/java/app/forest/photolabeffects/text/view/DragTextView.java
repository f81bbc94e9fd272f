/*
 * A movable text item inside a FrameLayout that reports changes to its owner rather than moving
 * itself: a drag builds new layout params with shifted margins and passes them to
 * onLayoutParamsTvModified. initializeView must run before ShowBorderView or HideBorderView touch
 * its icons. Only one item shows a border at a time, tracked in the static bordered field, and
 * ftvView follows the item made or bordered last. Raw screen coordinates are kept between events,
 * so drags and zooms follow the finger, not the moving view.
 */
package app.forest.photolabeffects.text.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A text on the picture: a drag moves it, its zoom icon resizes it, its delete icon removes it,
 * and taps are reported. The Context it is made with is its TextManagerListener.
 */
public class DragTextView extends FrameLayout {
    /** The text view of the text made or shown with a border last. */
    public static TextView ftvView;
    /**
     * Shared by all instances; null while no border shows.
     */
    private static DragTextView bordered;
    /**
     * Text size bounds in pixels, compared with getTextSize, which also returns pixels.
     */
    static final float MIN_SIZE = 10, MAX_SIZE = 300;
    private final TextManagerListener listener;
    private final TextView textView;
    private ImageView zoomView, deleteView;
    private final GestureDetector gestures;
    private float lastX, lastY;

    public DragTextView(Context context, String text) {
        super(context);
        // Throws ClassCastException if the Context does not implement TextManagerListener.
        listener = (TextManagerListener) context;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setText(text);
        // 30 sp at first; the zoom icon later sets sizes in pixels.
        textView.setTextSize(30);
        ftvView = textView;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onTapListener(DragTextView.this);
                listener.onSingleTapOnTextView();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleTapOnTextView();
                return true;
            }
        });
        textView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every event first, so taps and double taps are still found
                // while drags move the text.
                gestures.onTouchEvent(event);
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Each touch down reports this item again.
                    listener.onAddViewListener(DragTextView.this);
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // Copies the current params so the listener gets a new object, with margins
                    // moved by the raw finger delta since the last event.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) getLayoutParams());
                    params.leftMargin += (int) (event.getRawX() - lastX);
                    params.topMargin += (int) (event.getRawY() - lastY);
                    listener.onLayoutParamsTvModified(params);
                }
                // Raw coordinates are used because the view moves under the finger, and
                // coordinates relative to it would shift with each move.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });
        // Also reported once at creation.
        listener.onAddViewListener(this);
    }

    /** Adds the text between a delete icon (top left) and a zoom icon (bottom right), iconPx each. */
    public void initializeView(int zoomIcon, int deleteIcon, int border, int iconPx) {
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half-icon margins leave room for the icons to sit over the text's corners.
        textParams.setMargins(iconPx / 2, iconPx / 2, iconPx / 2, iconPx / 2);
        addView(textView, textParams);
        deleteView = icon(deleteIcon, iconPx, Gravity.TOP | Gravity.LEFT);
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTextDeleteTapListener();
            }
        });
        zoomView = icon(zoomIcon, iconPx, Gravity.BOTTOM | Gravity.RIGHT);
        zoomView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // Grows by half the sum of the x and y finger deltas; e.g. 60 px with a move
                    // of +20 and +10 gives 75.
                    float size = textView.getTextSize() + (event.getRawX() - lastX + event.getRawY() - lastY) / 2;
                    boolean exceed = size > MAX_SIZE;
                    // A size inside the bounds is applied. Outside them the listener decides, told
                    // whether the size was too big (true) or too small (false).
                    if ((size >= MIN_SIZE && !exceed) || listener.onSizeLessExceed(exceed)) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    }
                }
                // lastX and lastY are shared with the text's drag listener, and both reset them on
                // every event.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });
    }

    private ImageView icon(int drawable, int iconPx, int gravity) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawable);
        // Icons stay hidden until ShowBorderView.
        icon.setVisibility(INVISIBLE);
        addView(icon, new FrameLayout.LayoutParams(iconPx, iconPx, gravity));
        return icon;
    }

    /** Hides the border and icons of the text that shows them. */
    public static void HideBorderView() {
        if (bordered != null) {
            // Resource 0 clears the border background.
            bordered.textView.setBackgroundResource(0);
            bordered.zoomView.setVisibility(INVISIBLE);
            bordered.deleteView.setVisibility(INVISIBLE);
            bordered = null;
        }
    }

    public void ShowBorderView(int border) {
        // Clears the previous item's border first, keeping one bordered item.
        HideBorderView();
        textView.setBackgroundResource(border);
        zoomView.setVisibility(VISIBLE);
        deleteView.setVisibility(VISIBLE);
        bordered = this;
        ftvView = textView;
    }

    /** Shows text, or fallback when text is null or empty. */
    public void SetTextString(String text, String fallback) {
        textView.setText(text == null || text.isEmpty() ? fallback : text);
    }

    public String getTextString() {
        return textView.getText().toString();
    }

    public void SetTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public void setLayoutParamsExistView(FrameLayout.LayoutParams layoutParams) {
        setLayoutParams(layoutParams);
    }
}
