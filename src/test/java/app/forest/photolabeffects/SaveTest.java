/*
 * Tests saving the edited picture into the "Photo Lab Editor" folder on external storage, My
 * Creation's grid of those files, and PagerActivity's share and delete. saveTwice saves from the
 * next button and again from back's dialog, and counts files after each save. Those counts assume
 * the folder is empty when each test starts. Activities are chained the way they start one
 * another, by following each started intent.
 */
package app.forest.photolabeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** Saving the picture, My Creation's grid, the pager's delete and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    File folder;

    @Before
    public void clean() {
        Driver.reset();
        folder = new File(Environment.getExternalStorageDirectory(), "Photo Lab Editor");
    }

    /** Saves once with next and once with Back, then Save; returns the saved files. */
    File[] saveTwice() throws Exception {
        // The saved file must have the size of the flEditor view, 720 px wide, and
        // SaveImageActivity must show a bitmap of the same width.
        MainLabEditor editor = Driver.editor();
        editor.findViewById(R.id.next).performClick();
        SaveImageActivity saved = Driver.follow(shadowOf(editor).getNextStartedActivity(), SaveImageActivity.class);
        assertEquals(1, folder.listFiles().length);
        Bitmap file = BitmapFactory.decodeFile(folder.listFiles()[0].getPath());
        assertEquals(editor.findViewById(R.id.flEditor).getWidth(), file.getWidth());
        assertEquals(editor.findViewById(R.id.flEditor).getHeight(), file.getHeight());
        assertEquals(720, file.getWidth());
        Bitmap shown = ((BitmapDrawable) ((ImageView) saved.findViewById(R.id.saved_image)).getDrawable()).getBitmap();
        assertEquals(file.getWidth(), shown.getWidth());

        editor.onBackPressed();
        // btn_save11 in back's dialog saves again and opens SaveImageActivity. The count of two
        // shows that the second save does not overwrite the first.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_save11).performClick();
        Driver.follow(shadowOf(editor).getNextStartedActivity(), SaveImageActivity.class);
        assertEquals(2, folder.listFiles().length);
        return folder.listFiles();
    }

    @Test
    public void savingWritesAPictureOfTheFrameEachTime() throws Exception {
        saveTwice();
        // After saving, colorPosition is 100, the same value Driver.reset sets.
        assertEquals(100, Utilitibit.colorPosition);
    }

    @Test
    public void myCreationShowsEachSavedPictureAndNoneWithoutTheFolder() throws Exception {
        ActivityController<MyCreationActivity> first = Robolectric.buildActivity(MyCreationActivity.class).setup();
        // The folder is absent before any save, and the grid then shows nothing instead of
        // failing.
        assertFalse(folder.exists());
        assertEquals(0, ((GridView) first.get().findViewById(R.id.gallryGridView)).getAdapter().getCount());
        // The first activity is destroyed before saving, so the later count comes from a fresh
        // activity.
        first.pause().stop().destroy();
        saveTwice();
        GridView grid = Driver.follow(new Intent(), MyCreationActivity.class).findViewById(R.id.gallryGridView);
        assertEquals(2, grid.getAdapter().getCount());
        // Building item 1's view must load a picture into its image_item.
        assertNotNull(((ImageView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.image_item)).getDrawable());
        // The first grid still counts its own, empty list.
        assertEquals(0, ((GridView) first.get().findViewById(R.id.gallryGridView)).getAdapter().getCount());
    }

    @Test
    public void pagerScalesALargePictureDownToTheScreen() throws Exception {
        // A 2400x1200 file is placed in the folder directly, without the editor, and is the only
        // item.
        Driver.photo(new File(folder, "large.jpg"), 2400, 1200, Color.RED);
        MyCreationActivity creation = Driver.follow(new Intent(), MyCreationActivity.class);
        ((GridView) creation.findViewById(R.id.gallryGridView)).performItemClick(null, 0, 0);
        PagerActivity pager = Driver.follow(shadowOf(creation).getNextStartedActivity(), PagerActivity.class);
        Bitmap shown = ((BitmapDrawable) pager.images.get(0).getDrawable()).getBitmap();
        // 2400x1200 is shown at 600x300, a quarter of each side, so the 2:1 shape is kept.
        assertEquals(600, shown.getWidth());
        assertEquals(300, shown.getHeight());
    }

    @Test
    public void pagerOpensOnThePictureAndDeletesOrSharesIt() throws Exception {
        saveTwice();
        MyCreationActivity creation = Driver.follow(new Intent(), MyCreationActivity.class);
        ((GridView) creation.findViewById(R.id.gallryGridView)).performItemClick(null, 1, 1);
        PagerActivity pager = Driver.follow(shadowOf(creation).getNextStartedActivity(), PagerActivity.class);
        // Idling lets the pager move to the page that was clicked, index 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pagerview)).getCurrentItem());
        // The file behind page 1, read from the static list that MyCreationActivity keeps.
        File second = MyCreationActivity.listFile[1];

        pager.findViewById(R.id.shareimg).performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share wraps an ACTION_SEND in a chooser, and its stream is the file URI of the current
        // page.
        assertEquals(Uri.fromFile(second), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete removes the file and starts MyCreationActivity again, which now lists only one
        // picture.
        pager.findViewById(R.id.deleteImageview).performClick();
        assertFalse(second.exists());
        GridView grid = Driver.follow(shadowOf(pager).getNextStartedActivity(), MyCreationActivity.class).findViewById(R.id.gallryGridView);
        assertEquals(1, grid.getAdapter().getCount());
    }
}
