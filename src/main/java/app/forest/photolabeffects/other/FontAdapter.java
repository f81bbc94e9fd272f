/*
 * Adapter that shows font names, each drawn in its own typeface. It copies two index-aligned lists
 * of labels and font file names. Each row loads its typeface from the fonts/ asset folder by the
 * file name at the same position.
 */
package app.forest.photolabeffects.other;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.forest.photolabeffects.R;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter {
    Context ctx, mContext;
    /**
     * Copies of the caller's lists. The count comes from nameList, so fontList must be at least as
     * long.
     */
    ArrayList<String> fontList=new ArrayList<String>(), nameList=new ArrayList<String>();

    private LayoutInflater inflater;

    public FontAdapter(Context context,ArrayList<String> lst, ArrayList<String> lst2){
        this.ctx = context;
        nameList.addAll(lst);
        fontList.addAll(lst2);
        inflater = (LayoutInflater)ctx.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return nameList.size();    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is reused, and a new one is inflated only when none is given.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.text_xml, parent, false);
        }
        // A new holder and typeface are made on every call, even for recycled rows, and the holder
        // replaces the row's old tag.
        ViewHolder holder = new ViewHolder();
        // For example, position 3 with the emoji panel's list loads fonts/19_Gloop.ttf.
        holder.type=Typeface.createFromAsset(ctx.getAssets(), "fonts/"+fontList.get(position));
        holder.textview = vi.findViewById(R.id.rowTextView);
        vi.setTag(holder);
        holder.textview.setTypeface(holder.type);
        holder.textview.setText(nameList.get(position));
        return vi;
    }

    public class ViewHolder{
        Typeface type;
        TextView textview;
    }
}
