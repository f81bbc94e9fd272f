package app.forest.photolabeffects.text.view;

import android.view.View;
import android.widget.FrameLayout;

/**
 * What a DragTextView reports to the screen that holds it.
 */
public interface TextManagerListener {
    /** Called when the text view is made and each time it is touched. */
    void onAddViewListener(DragTextView v);

    void onTapListener(View v);

    void onSingleTapOnTextView();

    void onDoubleTapOnTextView();

    /** Its delete icon was tapped. */
    void onTextDeleteTapListener();

    /** The params that put the text view where it is being dragged to. */
    void onLayoutParamsTvModified(FrameLayout.LayoutParams layoutParams);

    /** A resize reached its bound (flag true: the largest size, false: the smallest); true lets it go on. */
    boolean onSizeLessExceed(boolean flag);
}
