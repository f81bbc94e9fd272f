/*
 * Builds the panel that holds an emoji grid, a grid of font names and a colour-map image, and
 * routes their input. The constructor inflates the layout and stores the font grid and colour
 * image in Util's static fields. It then wires the three views. A font tap sends the font file
 * name to the popup's font listener. An emoji tap goes to the popup's emoji listener and then to
 * the recents store. A touch on the colour map samples a pixel from a decoded bitmap, keeps it in
 * the static red, green and blue fields shared by every instance, and applies it to
 * MainLabEditor's edit text.
 */
package app.forest.photolabeffects.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.forest.photolabeffects.MainLabEditor;
import app.forest.photolabeffects.R;
import app.forest.photolabeffects.satishemojilib.Emojicon;
import app.forest.photolabeffects.satishemojilib.People;

import java.util.ArrayList;
import java.util.Arrays;

public class EmojiconGridView {

    /**
     * The last colour picked on the map, 0 to 255 per channel. Each starts at 0, so black is
     * reported before any touch.
     */
    public static int red = 0, green = 0, blue = 0;
    public static ImageView imgcolor;
    public View rootView;
    /**
     * Holds either a copy of the array passed in or People.DATA when that array is null.
     */
    Emojicon[] mData;
    Context ctx;
    ImageView img;
    /**
     * The touch handler writes only downx and downy, as the touch point clamped inside the view.
     */
    float downx = 0, downy = 0, upx = 0, upy = 0;
    Bitmap bitmap;
    FontAdapter adapter;
    private ArrayAdapter<String> listAdapter;
    EmojiconRecents mRecents;
    EmojiconsPopup mEmojiconPopup;

    public EmojiconGridView(Context context, Emojicon[] emojicons, EmojiconRecents recents, EmojiconsPopup emojiconPopup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mEmojiconPopup = emojiconPopup;
        ctx = context;

        // The bitmap is decoded once here. Each touch samples it, scaled to the view's size.
        bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.nko_colormap);
        rootView = inflater.inflate(R.layout.emojicon_grid, null);

        setRecents(recents);

        // These static fields are overwritten by each new instance, so Util always refers to the
        // most recently built panel.
        Util.gridview = rootView.findViewById(R.id.Emoji_GridView);
        Util.color_img=rootView.findViewById(R.id.colorpick);


        if (emojicons == null) {
            mData = People.DATA;
        } else {
            // Copies the array, so later changes to the caller's array do not alter the grid.
            mData = Arrays.asList(emojicons).toArray(new Emojicon[emojicons.length]);
        }

        // Both arrays are index-aligned: names[i] is the label shown for font file fonts[i]. A
        // grid position selects the entry at that same index.
        String names[]={"Emboss","Choko plain","Decibel","Gloop","Joke wood","Hobo","Mathematics","Heart Ballons","Amadeus","Hilarious"};
        String fonts[]={"1_embosst3.ttf","11_ChokoPlain.ttf","17_Decibel.ttf","19_Gloop.ttf","22_JOKEWOOD_1.TTF","30_HoboStd.otf","32_Mathematics_Boredom_1.ttf","33_KR Heart Balloons.ttf","35_Amadeus_1.ttf","4_Hilarious_0.ttf"};
        ArrayList<String> nameList=new ArrayList<String>();
        final ArrayList<String> fontList=new ArrayList<String>();
        nameList.addAll(Arrays.asList(names));
        fontList.addAll(Arrays.asList(fonts));
        adapter=new FontAdapter(context, nameList, fontList);

        Util.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so one set after construction still applies.
                // While it is null, taps are ignored.
                if (mEmojiconPopup.onFontClickedListener != null) {
                    mEmojiconPopup.onFontClickedListener.onFontClicked(fontList.get(position));
                }

            }
        });


        EmojiAdapter emojiAdapter = new EmojiAdapter(rootView.getContext(), mData);
        emojiAdapter.setEmojiClickListener(new OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(Emojicon emojicon) {
                // The popup's listener runs first and the recents store second. A null recents
                // store skips recording.
                if (mEmojiconPopup.onEmojiconClickedListener != null) {
                    mEmojiconPopup.onEmojiconClickedListener.onEmojiconClicked(emojicon);
                }
                if (mRecents != null) {
                    mRecents.addRecentEmoji(rootView.getContext(), emojicon);
                }
            }
        });

       Util.gridview.setAdapter(adapter);
        ((GridView) rootView.findViewById(R.id.emoji_grid)).setAdapter(emojiAdapter);

        // A touch on the colour map takes the colour of the map's pixel under the finger for the
        // text field and the texts added after it.
        img = Util.color_img;
        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch coordinates can fall outside the view during a drag. They are clamped to
                // 0..width-1 so getPixel gets an in-range index.
                downx = Math.max(0, Math.min(v.getWidth() - 1, event.getX()));
                downy = Math.max(0, Math.min(v.getHeight() - 1, event.getY()));
                // Scales view coordinates to bitmap pixels. With a view 200 wide, a bitmap 100
                // wide and x = 150, the result is 150*100/200 = 75. An x of 250 clamps to 199 and
                // gives 99.
                int pixel = bitmap.getPixel((int) (downx * bitmap.getWidth() / v.getWidth()),
                        (int) (downy * bitmap.getHeight() / v.getHeight()));
                red = Color.red(pixel);
                green = Color.green(pixel);
                blue = Color.blue(pixel);
                MainLabEditor.emojiconEditText.setTextColor(Color.rgb(red, green, blue));
                // Consumes every event, so move events keep arriving and the colour follows the
                // finger.
                return true;
            }
        });

    }

    private void setRecents(EmojiconRecents recents) {
        mRecents = recents;
    }
    public interface OnClick{
        public void onclick(String str);
    }

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    public interface OnFontClickedListener {
        void onFontClicked(String fontname);
    }
}
