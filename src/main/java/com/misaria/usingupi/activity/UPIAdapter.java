/*
 * Binds a list of HomeTabBean items to grid cells, showing each bean's icon resource and name in
 * the gridview_layout_upi layout. getCount takes the list size, and getView inflates a cell only
 * when no recycled view is supplied. ViewHolder keeps the looked-up views in the cell's tag, so a
 * reused cell skips inflation and the findViewById calls.
 */
package com.misaria.usingupi.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.model.HomeTabBean;

import java.util.List;

public class UPIAdapter extends ArrayAdapter<String> {

    public static final String TAG = UPIAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<HomeTabBean> OP_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    public String op;

    public UPIAdapter(Context context, List<HomeTabBean> RechargeHomeTabBean, String _op) {
        this.CONTEXT = context;
        this.OP_LIST = RechargeHomeTabBean;
        this.op = _op;
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return OP_LIST.size();
    }


    public static class ViewHolder {
        public ImageView image;
        public TextView text;

        private ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means there is no recycled cell, so a new one is inflated and its
        // holder is stored in the tag; reused cells read the holder back from the tag.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.gridview_layout_upi, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.android_gridview_image);
            holder.text = (TextView) convertView.findViewById(R.id.android_gridview_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A binding error is logged to Crashlytics and the cell is still returned, keeping
        // whatever it showed before.
        try {
            if (OP_LIST.size() > 0 && OP_LIST != null) {

                holder.image.setImageResource(OP_LIST.get(position).getIcon());
                holder.text.setText(OP_LIST.get(position).getName());

            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return convertView;
    }

    /**
     * Reports stable ids, so the list may keep a row's view matched to its id when the data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

}
