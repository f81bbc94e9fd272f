/*
 * Shows a grid of frame images and hands the choice to MainLabEditor. A tap stores the tapped
 * index in the shared Utilitibit.pos, starts the editor with FLAG_ACTIVITY_CLEAR_TOP and finishes
 * this screen, while the back icon and the back key just finish it. The stored value is a grid
 * position, so it points to the entry of labarray at that index.
 */
package app.forest.photolabeffects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class LabListActivity extends Activity {
    GridView labGrid;
    ImageView back;
    /**
     * Order matters: the grid shows these ids in array order, so position 0 is labb1 and position
     * 99 is labb100, and that position is what reaches Utilitibit.pos.
     */
    int labarray[] = {R.drawable.labb1,R.drawable.labb2,R.drawable.labb3,R.drawable.labb4,R.drawable.labb5,R.drawable.labb6,R.drawable.labb7,R.drawable.labb8,R.drawable.labb9,R.drawable.labb10,
            R.drawable.labb11,R.drawable.labb12,R.drawable.labb13,R.drawable.labb14,R.drawable.labb15,R.drawable.labb16,R.drawable.labb17,R.drawable.labb18,R.drawable.labb19,R.drawable.labb20,
            R.drawable.labb21,R.drawable.labb22,R.drawable.labb23,R.drawable.labb24,R.drawable.labb25,R.drawable.labb26,R.drawable.labb27,R.drawable.labb28,R.drawable.labb29,R.drawable.labb30,
            R.drawable.labb31,R.drawable.labb32,R.drawable.labb33,R.drawable.labb34,R.drawable.labb35,R.drawable.labb36,R.drawable.labb37,R.drawable.labb38,R.drawable.labb39,R.drawable.labb40,
            R.drawable.labb41,R.drawable.labb42,R.drawable.labb43,R.drawable.labb44,R.drawable.labb45,R.drawable.labb46,R.drawable.labb47,R.drawable.labb48,R.drawable.labb49,R.drawable.labb50,
            R.drawable.labb51,R.drawable.labb52,R.drawable.labb53,R.drawable.labb54,R.drawable.labb55,R.drawable.labb56,R.drawable.labb57,R.drawable.labb58,R.drawable.labb59,R.drawable.labb60,
            R.drawable.labb61,R.drawable.labb62,R.drawable.labb63,R.drawable.labb64,R.drawable.labb65,R.drawable.labb66,R.drawable.labb67,R.drawable.labb68,R.drawable.labb69,R.drawable.labb70,
            R.drawable.labb71,R.drawable.labb72,R.drawable.labb73,R.drawable.labb74,R.drawable.labb75,R.drawable.labb76,R.drawable.labb77,R.drawable.labb78,R.drawable.labb79,R.drawable.labb80,
            R.drawable.labb81,R.drawable.labb82,R.drawable.labb83,R.drawable.labb84,R.drawable.labb85,R.drawable.labb86,R.drawable.labb87,R.drawable.labb88,R.drawable.labb89,R.drawable.labb90,
            R.drawable.labb91,R.drawable.labb92,R.drawable.labb93,R.drawable.labb94,R.drawable.labb95,R.drawable.labb96,R.drawable.labb97,R.drawable.labb98,R.drawable.labb99,R.drawable.labb100};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_list);

        // Hides the status bar and keeps the screen from dimming while this list is open.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN ,  WindowManager.LayoutParams.FLAG_FULLSCREEN );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        labGrid=findViewById(R.id.Cakegrid);
        // Resets the shared Utilitibit.b2 flag to false each time this list is created.
        Utilitibit.b2 = false;
        TextView txt=findViewById(R.id.top_img_gallery);
        back = findViewById(R.id.backCake);
        // createFromAsset throws if the font file is missing from assets, so the screen would fail
        // to open.
        Typeface face=Typeface.createFromAsset(getAssets(),  "font/AvenirLTStd-Medium.otf");
        txt.setTypeface(face);
        labGrid.setAdapter(new LabAdapter(getApplicationContext(),labarray));

        labGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(getApplicationContext(), MainLabEditor.class);
                // Stored before startActivity so the value is in place when the editor starts.
                Utilitibit.pos=position;
                // CLEAR_TOP closes the editor that opened this list, so the new one takes its place.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing here takes the list off the back stack, so going back from the editor
                // doesn't return to it.
                finish();
            }
        });


        // back image
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without a pick returns to the editor as it was and leaves Utilitibit.pos
                // unchanged.
                finish();
            }
        });
    }

    /**
     * Skips super.onBackPressed; the screen just finishes, as it does from the back icon.
     */
    public void onBackPressed()
    {
        finish();
    }

}
