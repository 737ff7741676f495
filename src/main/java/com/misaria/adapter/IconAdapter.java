/*
 * Shows each TabBean in a list as an image-only cell whose ImageView gets the drawable resource id
 * that the bean returns from getIcon. Binding failures are tagged with the adapter name and sent
 * to Crashlytics.
 */
package com.misaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.model.TabBean;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.MyViewHolder> {


    public static final String TAG = "IconAdapter";
    public List<TabBean> OP_LIST;
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    public String op;


    public IconAdapter(final Context context, List<TabBean> RechargeTabBean, String _op) {
        CONTEXT = context;
        OP_LIST = RechargeTabBean;
        op=_op;
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.icon_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        try {
            if (OP_LIST.size() > 0) {
                holder.image.setImageResource(OP_LIST.get(position).getIcon());
            }
        } catch (Exception e) {
            // Log exception to crashlytics
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Reads OP_LIST directly, so the list the caller passed must stay non-null.
     */
    @Override
    public int getItemCount() {
        return OP_LIST.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.icon);

        }
    }
}
