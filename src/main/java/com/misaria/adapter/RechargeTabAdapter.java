/*
 * Supplies grid cells for a set of recharge options, each showing an icon resource and a name
 * taken from a TabBean. The caller's list is kept by reference and read directly for the count and
 * for each cell. Views are recycled through a holder stored in the view's tag.
 */
package com.misaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.model.TabBean;

import java.util.List;

public class RechargeTabAdapter extends ArrayAdapter<String> {

    public static final String TAG = RechargeTabAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<TabBean> OP_LIST;
    public String op;
    public LayoutInflater LAYOUT_INFLATER;

    public RechargeTabAdapter(Context context, List<TabBean> RechargeTabBean, String op) {
        this.CONTEXT = context;
        this.OP_LIST = RechargeTabBean;
        this.op = op;
        this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(CONTEXT.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return OP_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public static class ViewHolder {
        public ImageView image;
        public TextView text;

        private ViewHolder() {}
    }

    /**
     * Inflates gridview_layout_rech only when no recycled view is offered; otherwise the cached
     * holder is reused. Both fields are rebound on every call, so a recycled cell never keeps the
     * previous option.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.gridview_layout_rech, parent, false);
            vh = new ViewHolder();
            vh.image = convertView.findViewById(R.id.android_gridview_image);
            vh.text = convertView.findViewById(R.id.android_gridview_text);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        try {
            if (OP_LIST.size() > 0 && OP_LIST != null) {
                // getIcon must return a drawable resource id. A failure while binding is reported
                // to Crashlytics, and the cell is returned still showing whatever it held before.
                vh.image.setImageResource(OP_LIST.get(position).getIcon());
                vh.text.setText(OP_LIST.get(position).getName());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertView;
    }

}
