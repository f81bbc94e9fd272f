/*
 * A single sticker over the picture, drawn through one Matrix that holds its translation, scale
 * and rotation; every hit test works from that matrix. corners() maps the bitmap's corners to view
 * points for the frame and handles, and isInBitmap maps a touch back into bitmap space. A down
 * touch picks delete, to-top, resize or drag in that order, and later moves change the matrix
 * according to that mode until up or cancel. The OperationListener must be set before the first
 * touch, since it is called without a null check.
 */
package app.forest.photolabeffects.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.forest.photolabeffects.R;

/**
 * A sticker drawn over the picture. Touching it selects it and a drag moves it; in edit it shows
 * a frame with delete (top left), to-top (top right) and a resize-and-rotate handle (bottom
 * right). Touches outside it are not taken, so the views under it get them.
 */
public class StickerView extends View {
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * Decoded once per view from resources and drawn centred on three of the frame's corners.
     */
    private final Bitmap deleteIcon, topIcon, resizeIcon;
    private final Paint framePaint = new Paint();
    /**
     * placed records that the current bitmap has had its first centring, so later size changes
     * keep the user's moves.
     */
    private boolean inEdit, placed;
    private OperationListener operationListener;
    private static final int NONE = 0, DRAG = 1, RESIZE = 2;
    /**
     * One of NONE, DRAG or RESIZE, set on down and read on move.
     */
    private int mode = NONE;
    private final PointF last = new PointF();

    public StickerView(Context context) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_delete);
        topIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_top);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_resize);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The sticker's corners on screen: left-top, right-top, right-bottom, left-bottom. */
    float[] corners() {
        // Needs a non-null bitmap. The array holds x,y pairs: left-top, right-top, right-bottom,
        // left-bottom.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /** Whether a point of this view lies on the sticker's own bitmap. */
    boolean isInBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // Mapping through the inverse undoes the move, scale and rotation, so the test works in
        // any pose; e.g. for a sticker moved by (50, 20), a touch at (60, 30) maps to (10, 10),
        // inside the bitmap.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] < bitmap.getWidth() && point[1] >= 0 && point[1] < bitmap.getHeight();
    }

    private boolean onIcon(Bitmap icon, float cx, float cy, float x, float y) {
        // A touch hits when it lies within half the icon's width and half its height of the
        // corner.
        return Math.abs(x - cx) <= icon.getWidth() / 2f && Math.abs(y - cy) <= icon.getHeight() / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && !placed) {
            // setTranslate resets any scale or rotation and centres the sticker; e.g. a 200x100
            // bitmap in a 1080x1920 view starts at (440, 910).
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            // Joins each corner to the next, with % 8 wrapping the last corner back to the first
            // to close the frame.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            canvas.drawBitmap(deleteIcon, c[0] - deleteIcon.getWidth() / 2f, c[1] - deleteIcon.getHeight() / 2f, null);
            canvas.drawBitmap(topIcon, c[2] - topIcon.getWidth() / 2f, c[3] - topIcon.getHeight() / 2f, null);
            canvas.drawBitmap(resizeIcon, c[4] - resizeIcon.getWidth() / 2f, c[5] - resizeIcon.getHeight() / 2f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Handles are tested before the body, so a handle over the sticker wins; handles
                // respond only in edit.
                if (inEdit && onIcon(deleteIcon, c[0], c[1], x, y)) {
                    operationListener.onDeleteClick();
                    return true;
                } else if (inEdit && onIcon(topIcon, c[2], c[3], x, y)) {
                    // bringToFront moves this view above its siblings so it draws over other
                    // stickers.
                    bringToFront();
                    operationListener.onTop(this);
                    return true;
                } else if (inEdit && onIcon(resizeIcon, c[4], c[5], x, y)) {
                    mode = RESIZE;
                } else if (isInBitmap(x, y)) {
                    mode = DRAG;
                    operationListener.onEdit(this);
                } else {
                    // Returning false on down passes the gesture to the views underneath.
                    return false;
                }
                last.set(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - last.x, y - last.y);
                } else if (mode == RESIZE) {
                    float[] k = corners();
                    // The centre is the midpoint of the left-top to right-bottom diagonal, which
                    // holds under any rotation.
                    float cx = (k[0] + k[4]) / 2, cy = (k[1] + k[5]) / 2;
                    // Scale is the ratio of the finger's distance from the centre now to its
                    // distance at the last event; e.g. 150 from 100 scales by 1.5. The angle is
                    // the change in direction.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(last.x - cx, last.y - cy));
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(last.y - cy, last.x - cx));
                    // Both transforms pivot on the same centre, so the sticker grows and turns in
                    // place.
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(degrees, cx, cy);
                }
                last.set(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
        }
        return true;
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }
}
