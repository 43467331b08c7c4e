/*
 * Builds list rows from two parallel arrays: a title string and a drawable resource id at the same
 * index. The parent ArrayAdapter is given the titles, so the row count is titles.length. getView
 * fills each row's text and image from that position.
 */
package com.TaldeTec.howtodraweyes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] imgid;
    private final String[] titles;

    public ListAdapter(Activity context, String[] titles, Integer[] imgid) {
        // Row count follows titles, so imgid needs at least as many entries or getView goes out of
        // bounds.
        super(context, R.layout.activity_list_adapter, titles);
        this.context = context;
        this.titles = titles;
        this.imgid = imgid;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the passed-in view is not reused; with a null
        // root the inflated layout itself is returned.
        View rowView = inflater.inflate(R.layout.activity_list_adapter, null, true);
        TextView title = (TextView) rowView.findViewById(R.id.text1);
        ImageView img = (ImageView) rowView.findViewById(R.id.img1);
        title.setText(titles[position]);
        // The position must be within imgid as well as titles.
        img.setImageResource(imgid[position]);
        return rowView;
    }
}
