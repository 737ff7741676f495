/*
 * RecyclerView grid of icon-and-name cells built from the gridview_transactions_report layout.
 * Each TabBean becomes one cell showing its icon resource and its name. The list is held by
 * reference, so getItemCount and binding follow the caller's list, and that list must be non-null
 * for the count to be read.
 */
package com.misaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.model.TabBean;

import java.util.List;

public class ReportOthersAdapter extends RecyclerView.Adapter<ReportOthersAdapter.MyViewHolder> {

    public static final String TAG = ReportOthersAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<TabBean> OP_LIST;
    public String op;
    public LayoutInflater LAYOUT_INFLATER;

    /**
     * Looks up the image and text views once per inflated cell, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;
        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.android_gridview_image);
            text = view.findViewById(R.id.android_gridview_text);
        }
    }

    public ReportOthersAdapter(Context context, List<TabBean> RechargeTabBean, String op) {
        this.CONTEXT = context;
        this.OP_LIST = RechargeTabBean;
        this.op = op;
        this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(CONTEXT.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ReportOthersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_transactions_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReportOthersAdapter.MyViewHolder holder, final int position) {
        try {
            // The size check skips binding only for an empty list. Any failure during binding is
            // logged to Crashlytics instead of crashing the list.
            if (OP_LIST.size() > 0) {
                holder.image.setImageResource(OP_LIST.get(position).getIcon());
                holder.text.setText(OP_LIST.get(position).getName());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return OP_LIST.size();
    }
}
