/*
 * Tests the home screen's buttons, the paths a gallery pick or a camera capture take into
 * MainLabEditor, the editor closing on an unreadable photo, and AdjustBitmap's decode-and-orient
 * helpers. Each test gets a fresh TemporaryFolder for its pictures and calls Driver.reset first.
 * Activity results are fed back through Robolectric's shadows, as the system would deliver them
 * after the picker or camera returns.
 */
package app.forest.photolabeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The home screen, a gallery or camera photo into the editor, and leaving it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    MainActivity home;

    @Before
    public void start() {
        Driver.reset();
        home = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * My Creation must start MyCreationActivity.
     */
    @Test
    public void homeShowsItsThreeChoices() {
        assertEquals("Gallery", ((Button) home.findViewById(R.id.gallery)).getText().toString());
        assertEquals("Camera", ((Button) home.findViewById(R.id.camera)).getText().toString());
        assertEquals("My Creation", ((Button) home.findViewById(R.id.my_creation)).getText().toString());
        home.findViewById(R.id.my_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A 600x400 red picture is returned from an ACTION_PICK started with RESULT_FROM_GALLERY. Home
     * must then start the editor with isFromMain set to true.
     */
    @Test
    public void galleryPhotoOpensTheEditorUnderLab1() throws Exception {
        File picked = Driver.photo(tmp.newFile("picked.jpg"), 600, 400, Color.RED);
        home.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MainLabEditor.RESULT_FROM_GALLERY, pick.requestCode);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent open = shadowOf(home).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isFromMain", false));
        MainLabEditor editor = Robolectric.buildActivity(MainLabEditor.class, open).setup().get();
        // Right after setup, the editor shows a "Loading..." progress dialog while it reads the
        // photo; Driver.loaded waits for that dialog to close.
        assertEquals("Loading...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        Driver.loaded(editor);
        Bitmap photo = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photo)).getDrawable()).getBitmap();
        // The 600x400 photo comes out 750x500, which is 1.25 times each side, so the 3:2 shape is
        // kept. A point inside the picture stays red, and the frame shown is lab1.
        assertEquals(750, photo.getWidth());
        assertEquals(500, photo.getHeight());
        assertRed(photo.getPixel(300, 200));
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.lab1).getPixel(10, 10),
                Driver.pixel((ImageView) editor.findViewById(R.id.effectimage)));
    }

    @Test
    public void cameraPhotoOpensTheEditor() throws Exception {
        // A stale gallery URI is planted so the test can check that a camera capture clears it.
        Utilitibit.selectedImageUri = Uri.parse("file:///an/older/pick.jpg");
        // Stands in for the media scanner under MediaStore.AUTHORITY; Driver's provider answers
        // with a file URI for the path it is given.
        Robolectric.setupContentProvider(Driver.MediaScanner.class, MediaStore.AUTHORITY);
        home.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 300x600 picture where EXTRA_OUTPUT points, as a camera app would. The result
        // then carries no data, so the editor must read the photo from that file.
        Driver.photo(new File(output.getPath()), 300, 600, Color.RED);
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);

        assertNull(Utilitibit.selectedImageUri);
        MainLabEditor editor = Driver.loaded(Driver.follow(shadowOf(home).getNextStartedActivity(), MainLabEditor.class));
        Bitmap photo = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photo)).getDrawable()).getBitmap();
        assertEquals(new File(output.getPath()), MainLabEditor.mFileTemp);
        // 600 px of height scaled by 1.25 gives 750, the same factor the gallery test shows.
        assertEquals(750, photo.getHeight());
        assertRed(photo.getPixel(100, 100));
    }

    @Test
    public void unreadablePhotoClosesTheEditorWithAMessage() throws Exception {
        Files.write(tmp.newFile("notes.jpg").toPath(), "no picture".getBytes());
        // Covers three inputs: a file that does not exist, a file holding text instead of a JPEG,
        // and a null URI. For each one, the editor must finish during setup and show the same
        // toast.
        for (Uri uri : new Uri[]{Uri.fromFile(new File(tmp.getRoot(), "gone.jpg")), Uri.fromFile(new File(tmp.getRoot(), "notes.jpg")), null}) {
            Utilitibit.selectedImageUri = uri;
            assertTrue(Robolectric.buildActivity(MainLabEditor.class).setup().get().isFinishing());
            assertEquals("Could not open the photo", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cancelledPickStaysHome() {
        home.findViewById(R.id.gallery).performClick();
        // The pick intent is read back and answered with RESULT_CANCELED. Home must start nothing
        // and stay open.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backThenLeaveReturnsHome() throws Exception {
        MainLabEditor editor = Driver.editor();
        // Back opens a dialog instead of closing. Its btn_can11 button goes to MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_can11).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void galleryDecodeScalesDownAndTurnsByExif() throws Exception {
        File file = exif(Driver.photo(tmp.newFile("wide.jpg"), 1000, 500, Color.RED), ExifInterface.ORIENTATION_ROTATE_90);
        // A 1000x500 picture marked ROTATE_90, asked for at 300, comes back 125x250. Each side is
        // a quarter (250x125), then a quarter turn swaps width and height.
        Bitmap bitmap = AdjustBitmap.getCorrectlyOrientedImage(home, Uri.fromFile(file), 300);
        assertEquals(125, bitmap.getWidth());
        assertEquals(250, bitmap.getHeight());
    }

    @Test
    public void cameraDecodeScalesDownAndTurnsByExif() throws Exception {
        File file = Driver.photo(tmp.newFile("wide.jpg"), 1000, 500, Color.RED);
        // Asking for 600x300 from 1000x500 gives 250x125, a quarter of each side.
        Bitmap bitmap = AdjustBitmap.decodeFile(file, 600, 300);
        assertEquals(250, bitmap.getWidth());
        assertEquals(125, bitmap.getHeight());
        // With no orientation tag, the bitmap is not turned, so its width stays 250.
        assertEquals(250, AdjustBitmap.adjustImageOrientation(file, bitmap).getWidth());
        // exif() rewrites the same file after the bitmap was decoded. Only the tag changes, and
        // ROTATE_270 swaps the sides to 125x250.
        Bitmap turned = AdjustBitmap.adjustImageOrientation(exif(file, ExifInterface.ORIENTATION_ROTATE_270), bitmap);
        assertEquals(125, turned.getWidth());
        assertEquals(250, turned.getHeight());
    }

    /**
     * Sets the orientation tag in place in the JPEG and returns the same file, so calls can be
     * chained.
     */
    static File exif(File jpeg, int orientation) throws Exception {
        ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return jpeg;
    }

    /**
     * JPEG compression shifts pure red slightly, so each channel is checked against a margin; on
     * failure the message shows the colour in hex.
     */
    static void assertRed(int color) {
        assertTrue(Integer.toHexString(color), Color.red(color) > 240 && Color.green(color) < 16 && Color.blue(color) < 16);
    }
}
