/*
 * Turns a list of ItemData into spinner rows that show an icon and a label, using the same
 * inflated layout for the closed spinner and for each drop-down row. A zero for text size, text
 * color or image size means the value from the layout is kept.
 */
package com.misaria.plan.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaria.R;
import com.misaria.plan.model.ItemData;

import java.util.ArrayList;

public class CustomSpinner extends ArrayAdapter<ItemData> {

    public ArrayList<ItemData> list;
    public View itemView;
    public Activity context;
    public int textsize, imgsize, textcolor;
    public TextView textView;
    public ImageView imageView;
    public LayoutInflater inflater;

    public CustomSpinner(Context context, int textViewResourceId,
                         ArrayList<ItemData> list, int textsize, int textcolor, int imgsize) {

        // The id goes to ArrayAdapter, but both view methods are overridden, so rows always come
        // from spinner_custom instead.
        super(context, textViewResourceId, list);
        this.list = list;
        this.textsize = textsize;
        this.imgsize = imgsize;
        this.textcolor = textcolor;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public @NonNull
    View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so the itemView,
        // imageView and textView fields only refer to the most recently built row.
        itemView = inflater.inflate(R.layout.spinner_custom, parent, false);
        imageView = (ImageView) itemView.findViewById(R.id.custome_image);
        // imgsize is used as both width and height in pixels, for example 48 gives a 48 by 48
        // pixel icon.
        if (imgsize != 0) {
            final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    imgsize, imgsize);
            imageView.setLayoutParams(param);
        }
        imageView.setImageResource(list.get(position).getIcon());
        textView = (TextView) itemView.findViewById(R.id.custome_txt);
        if (textsize != 0) {
            // The int overload of setTextSize interprets the value in sp.
            textView.setTextSize(textsize);
        }
        if (textcolor != 0) {
            // textcolor is an ARGB color value, not a resource id; because 0 means keep the
            // default, fully transparent black cannot be requested.
            textView.setTextColor(textcolor);
        }
        textView.setText(list.get(position).getText());

        return itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The drop-down rows are built by getView, so they look identical to the closed spinner.
        return getView(position, convertView, parent);
    }
}
