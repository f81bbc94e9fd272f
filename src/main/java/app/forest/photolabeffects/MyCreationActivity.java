/*
 * Shows thumbnails of every file in the "Photo Lab Editor" folder on external storage and opens
 * PagerActivity on the tapped one. getFromSdcard fills both the static listFile array and
 * imagePaths from one directory listing in the same order, so grid position i and listFile[i] name
 * the same file. PagerActivity depends on this, since it indexes listFile by page.
 */
package app.forest.photolabeffects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends Activity {
    Context context;
    private imageAdapter imageAdapter;
    GridView gridView;
    /**
     * Static so PagerActivity can read the same listing this screen scanned.
     */
    static File listFile[];
    ImageView backImage;
    ArrayList<String> imagePaths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before the adapter is built, since the adapter keeps the imagePaths list it is
        // given.
        getFromSdcard();
        TextView txt = findViewById(R.id.top_img_gallery);
        Typeface face = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Medium.otf");
        txt.setTypeface(face);
        backImage = findViewById(R.id.gridbackimageView1);
        gridView = findViewById(R.id.gallryGridView);
        // The three-argument constructor also publishes imagePaths as imageAdapter.allImagePaths,
        // which is where PagerActivity's one-argument adapter takes its page count.
        imageAdapter = new imageAdapter(this, imagePaths 
        ,0 );
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Utilitibit.position = position;
                startActivity(new Intent(getApplicationContext(), PagerActivity.class));
                (MyCreationActivity.this).finish();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
    }

    public void getFromSdcard() {
        File file = new File(Environment.getExternalStorageDirectory(), "Photo Lab Editor"
        );
        // When the folder doesn't exist, imagePaths stays empty and the grid shows nothing.
        if (file.isDirectory()) {
            listFile = file.listFiles();
            // listFiles answers null when the folder can't be read; that lists no file.
            if (listFile == null) {
                listFile = new File[0];
            }
            for (File f : listFile) {
                imagePaths.add(f.getAbsolutePath());
            }
        }
    }
    @Override
    public void onBackPressed() {
        // super closes this screen; MainActivity is then started with CLEAR_TOP, which clears any
        // activities above an existing MainActivity instance.
        super.onBackPressed();
        Intent intent = new Intent(MyCreationActivity.this,
                MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
