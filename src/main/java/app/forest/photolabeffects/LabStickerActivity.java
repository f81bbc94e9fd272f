/*
 * Lists the file names inside the assets folder "sticker" and shows them in a grid through
 * LabStickerAdpt. A tap stores the chosen name in the shared Utilitibit.SelectedStickerName, sets
 * RESULT_OK and finishes, so a caller that started this screen for a result learns that a sticker
 * was picked and reads the name from the shared field.
 */
package app.forest.photolabeffects;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class LabStickerActivity extends Activity {

    String[] stickerNames;
    GridView stickerGrid;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lab_sticker);
        // get layout view description
        TextView t=findViewById(R.id.textView142);
        Typeface typeface=Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Medium.otf");
        t.setTypeface(typeface);
        // Must follow setContentView, since FindViews looks up views in the inflated layout and
        // attaches the back listener.
        FindViews();

        // get sticker image names
        try {
            // AssetManager.list gives entry names only, without the "sticker/" prefix.
            stickerNames = getImage("sticker");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // set image into adapter
        stickerGrid.setAdapter(new LabStickerAdpt(getApplicationContext(), new ArrayList<String >(Arrays.asList(stickerNames))));

        // perform click on asset image
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The adapter got these names in the same order, so grid index i names the tapped
                // sticker.
                Utilitibit.SelectedStickerName=stickerNames[i];
                // RESULT_OK is set before finish so that it reaches the caller.
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    /**
     * Find all layout view related in xml design
     **/
    private void FindViews() {
        stickerGrid = findViewById(R.id.tattooGrid);
        back = findViewById(R.id.btnBack);

        // back image
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set on this path, so the caller receives RESULT_CANCELED and the
                // editor shows again as it was.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {

        finish();

    }

    private String[] getImage(String foldername) throws IOException {
        return getAssets().list(foldername);
    }
}
