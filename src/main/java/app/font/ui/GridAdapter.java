/*
 * Shows each string of a list as a TextView cell in an AdapterView, inflating csfw_grid_adapter
 * for every position requested.
 */
package app.font.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.R;

public class GridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> items;

    public GridAdapter(Context context, ArrayList<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item for any position; only getCount and getView expose the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The literal "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE; a new
        // view is inflated on every call and convertView is not reused.
        View myview = ((LayoutInflater) context.getSystemService("layout_inflater"))
                .inflate(R.layout.csfw_grid_adapter, null);
        ((TextView) myview.findViewById(R.id.textView1)).setText(this.items.get(position).toString());
        return myview;
    }
}
