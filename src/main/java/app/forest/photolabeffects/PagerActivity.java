/*
 * Shows the saved images one per page in a ViewPager, starting at the page tapped in
 * MyCreationActivity's grid. onCreate decodes every file of MyCreationActivity.listFile into its
 * own ImageView before the pager is built. It takes the page count from the shared list that
 * MyCreationActivity's adapter published, so that screen must have run first. The delete and share
 * icons are rebound on each scroll callback to the page position it reports, and deleting or going
 * back reopens the grid, which scans the folder again.
 */
package app.forest.photolabeffects;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PagerActivity extends Activity {

    List<ImageView> images;
    ViewPager viewPager;

    String filePath;
    private LinearLayout adView2, nativeAdContainer;
    Context c;
    Bitmap icon;
    TextView id1;
    int i, idq;

    ImageView imageView;
    float d = 0f;
    float[] lastEvent = null;
    PointF mid = new PointF();
    int dilip, position1, dili;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageractivity);
        ImageView back = findViewById(R.id.backpress);
        // Built only for getCount, which returns the size of imageAdapter.allImagePaths; that list
        // and listFile come from the same scan, so their sizes match.
        final imageAdapter imageAdapter1 = new imageAdapter(PagerActivity.this);
        images = new ArrayList<ImageView>();
        // Every file is decoded up front, scaled down to fit the screen, one ImageView per page.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        for (i = 0; i < imageAdapter1.getCount(); i++) {
            imageView = new ImageView(PagerActivity.this);
            // CENTER shows the bitmap at its own size without stretching it.
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            images.add(imageView);
            filePath = MyCreationActivity.listFile[i].toString();
            Bitmap myBitmap = AdjustBitmap.decodeFile(new File(filePath), screen.heightPixels, screen.widthPixels);
            imageView.setImageBitmap(myBitmap);
        }
        ImagePagerAdapter pageradapter = new ImagePagerAdapter(images);
        viewPager = findViewById(R.id.pagerview);
        viewPager.setAdapter(pageradapter);
        // Utilitibit.position was set from the grid tap, so the pager opens on that file.
        viewPager.setCurrentItem(Utilitibit.position);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(final int position, float positionOffset,
                                       int positionOffsetPixels) {

                // ViewPager reports in position the index of the leftmost visible page, so once a
                // swipe settles it is the current page; the buttons act on the latest position
                // reported.
                ImageView delimg = findViewById(R.id.deleteImageview);
                delimg.setOnClickListener(new View.OnClickListener() {
                    // The file is fixed when the listener is made, capturing this callback's
                    // position.
                    File fdelete = new File(MyCreationActivity.listFile[position].toString());

                    @SuppressLint("ShowToast")
                    @Override
                    public void onClick(View arg0) {
                        // If the file is already gone, the tap does nothing.
                        if (fdelete.exists()) {
                            fdelete.delete();
                            // The scan broadcast tells the media store that the file at this Uri
                            // changed, so galleries stop listing it.
                            Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            i.setData(Uri.fromFile(fdelete));
                            sendBroadcast(i);

                            // Reopening the grid rescans the folder, so listFile and the page list
                            // no longer hold the deleted file.
                            startActivity(new Intent(PagerActivity.this, MyCreationActivity.class));
                            finish();
                        }
                    }

                });

                ImageView share = findViewById(R.id.shareimg);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        String appnameString = getResources().getString(
                                R.string.app_name);
                        Intent sharingIntent = new Intent(
                                android.content.Intent.ACTION_SEND);
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                appnameString);
                        Uri screenshotUri = Uri.fromFile(new File(MyCreationActivity.listFile[position].toString()));
                        sharingIntent.setType("image/jpg");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
                    }
                });

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {

            }

        });
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
    }

    final static int NONE = 5;
    final static int DRAG = 6, ZOOM = 7;
    int mode = DRAG;
    Matrix savedMatrix = new Matrix();
    PointF start = new PointF();

    @Override
    public void onBackPressed() {
        // super closes the pager; the grid is then started anew and rescans the folder.
        super.onBackPressed();
        Intent intent = new Intent(PagerActivity.this, MyCreationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

}
