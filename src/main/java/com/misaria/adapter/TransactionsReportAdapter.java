/*
 * Supplies grid cells for a transactions report screen through the listviewanimations
 * ArrayAdapter, each cell showing a TabBean's icon and name from the gridview_transactions_report
 * layout. The String type parameter carries no data: getCount and getView read OP_LIST directly.
 * getView caches a cell's views in a ViewHolder on the view's tag for reuse.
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

public class TransactionsReportAdapter extends ArrayAdapter<String> {
    public static final String TAG = TransactionsReportAdapter.class.getSimpleName();
    public final Context CONTEXT;
    /**
     * Held by reference, and its size sets the number of cells.
     */
    public List<TabBean> OP_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    public String op;



    public TransactionsReportAdapter(Context context, List<TabBean> tabList, String op) {
        super();

        this.CONTEXT = context;
        this.OP_LIST = tabList;
        this.op = op;

        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return OP_LIST.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new cell is inflated only when no recycled view is given. Its image and text views are
        // cached in a ViewHolder on the tag, so recycled views skip findViewById.
        if (convertView == null) {
            convertView =   LAYOUT_INFLATER.inflate(R.layout.gridview_transactions_report,parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.android_gridview_image);
            holder.text = (TextView)convertView.findViewById(R.id.android_gridview_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        try {
            if (OP_LIST.size() > 0 && OP_LIST != null) {

                // getIcon goes to setImageResource, so it must be a drawable resource id. If this
                // fails, the error goes to Crashlytics and the cell is still returned.
                holder.image.setImageResource(OP_LIST.get(position).getIcon());
                holder.text.setText(OP_LIST.get(position).getName());

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }


    public static class ViewHolder {
        public ImageView image;
        public TextView text;

        private ViewHolder() {}
    }
}
