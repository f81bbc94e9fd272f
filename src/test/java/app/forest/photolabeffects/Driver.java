package app.forest.photolabeffects;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Drives the app as a user would: photos, the editor's start, touches. */
class Driver {

    static void reset() {
        Utilitibit.selectedImageUri = null;
        Utilitibit.SelectedStickerName = null;
        Utilitibit.text = null;
        Utilitibit.pos = 0;
        Utilitibit.textMode = Utilitibit.fontPicked = false;
        Utilitibit.colorPosition = Utilitibit.fontPosition = 100;
    }

    /** Writes a one-colour w x h picture, as a camera or gallery would hold it. */
    static File photo(File file, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Starts the activity an earlier one started, as the system would. */
    static <T extends Activity> T follow(Intent started, Class<T> type) {
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Lets the editor's loading task finish; the "Loading..." dialog is then gone. */
    static MainLabEditor loaded(MainLabEditor editor) throws Exception {
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return editor;
    }

    /** The editor opened on a fresh gallery photo. */
    static MainLabEditor editor() throws Exception {
        Utilitibit.selectedImageUri = Uri.fromFile(photo(new File(System.getProperty("java.io.tmpdir"), "pick.jpg"), 400, 300, Color.YELLOW));
        return loaded(Robolectric.buildActivity(MainLabEditor.class).setup().get());
    }

    static int pixel(ImageView view) {
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getPixel(10, 10);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** A two-finger event: finger 0 at (x0, y0), finger 1 at (x1, y1). */
    static void touch2(View view, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The device's media scanner as a camera intent meets it: it hands back a URI of the file. */
    public static class MediaScanner extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String path, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        public boolean onCreate() { return true; }
        public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
