/*
 * Grid adapter that shows operator providers as an icon with a name and narrows them by a text
 * query. OP_LIST is the caller's own list, and getView and getCount read it. arraylist is a
 * snapshot of its items taken at construction, and filter rebuilds OP_LIST from that snapshot
 * before calling notifyDataSetChanged.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.model.ClickOperatorBean;
import com.misaria.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OperatorAdapter extends ArrayAdapter<String> {
    public static final String TAG = OperatorAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    public List<ClickOperatorBean> OP_LIST;
    public List<ClickOperatorBean> arraylist;
    public ProgressDialog pDialog;
    public String op = "";

    public OperatorAdapter(final Context context,
                           List<ClickOperatorBean> arraylist, String type) {
        this.CONTEXT = context;
        this.OP_LIST = arraylist;
        this.arraylist = new ArrayList<>();
        // The snapshot must be filled here, before any filter call, because filter clears OP_LIST,
        // the very list object the caller passed in.
        this.arraylist.addAll(OP_LIST);
        this.op = type;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class ViewHolder {
        public ImageView image;
        public TextView text;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view carries its ViewHolder as its tag, so findViewById runs only when a new
        // view is inflated.
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.gridview_layout_op, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.android_gridview_image);
            holder.text = (TextView) convertView.findViewById(R.id.android_gridview_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            if (OP_LIST.size() > 0 && OP_LIST != null) {
                ImageUtil.displayImage(holder.image, OP_LIST.get(position).getProvidericon(), null);
                holder.text.setText(OP_LIST.get(position).getProvidername());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertView;
    }
    /**
     * Case-insensitive substring match on provider name, lowercasing both sides in the default
     * locale. Empty text restores every snapshot item; for example "ab" keeps "Abc" and "Xab" but
     * drops "Ba". Each call starts again from the full snapshot, so both narrowing and widening
     * the query work.
     */
    public void filter(String charText) {
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            OP_LIST.clear();
            if (charText.length() == 0) {
                OP_LIST.addAll(arraylist);
            } else {
                for (ClickOperatorBean wpn : arraylist) {
                    if (wpn.getProvidername().toLowerCase(Locale.getDefault()).contains(charText)) {
                        OP_LIST.add(wpn);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The count comes from OP_LIST, so the grid shows whatever filter last left there.
     */
    @Override
    public int getCount() {
        return OP_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
