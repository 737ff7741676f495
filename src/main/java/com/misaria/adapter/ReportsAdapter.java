/*
 * Feeds a grid of report entries, each cell showing an icon, a name and an optional description
 * from a TabBean. Cells come from the gridview_dmr_report layout and are recycled through a holder
 * stored in the view tag. The caller's list is read by reference for both the count and the cell
 * contents.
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

public class ReportsAdapter extends ArrayAdapter<String> {

    public static final String TAG = ReportsAdapter.class.getSimpleName();

    public final Context CONTEXT;
    public List<TabBean> OP_LIST;
    public String op;
    public LayoutInflater LAYOUT_INFLATER;

    public ReportsAdapter(Context context, List<TabBean> RechargeTabBean, String op) {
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
        public TextView text, desc;

        private ViewHolder() {}
    }

    /**
     * Rebinds all three fields on every call, because a recycled cell may still show another
     * entry's text and description visibility.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.gridview_dmr_report, parent, false);
            vh = new ViewHolder();
            vh.image = convertView.findViewById(R.id.android_gridview_image);
            vh.text = convertView.findViewById(R.id.android_gridview_text);
            vh.desc = convertView.findViewById(R.id.android_gridview_desc);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        try {
            if (OP_LIST.size() > 0) {
                vh.image.setImageResource(OP_LIST.get(position).getIcon());
                vh.text.setText(OP_LIST.get(position).getName());
                // A description is shown only when it is non-null and longer than one character.
                // For example, "" or "-" hides it and "Paid" shows it. INVISIBLE is used rather
                // than GONE, so the hidden line still takes up its space in the cell.
                if (OP_LIST.get(position).getDesc() != null && OP_LIST.get(position).getDesc().length()>1) {
                    vh.desc.setVisibility(View.VISIBLE);
                    vh.desc.setText(OP_LIST.get(position).getDesc());
                } else {
                    vh.desc.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertView;
    }

}
