/*
 * Feeds a RecyclerView grid of TabBean entries, one card per entry, each showing a background
 * drawable, an icon, a name and a description. onCreateViewHolder inflates a card and MyViewHolder
 * looks up its views once. onBindViewHolder then fills them for the given position from OP_LIST,
 * which is read live, so the item count follows the list's current size.
 */
package com.misaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.model.TabBean;

import java.util.List;

public class DynamicUPIAdapter extends RecyclerView.Adapter<DynamicUPIAdapter.MyViewHolder> {

    public static final String TAG = DynamicUPIAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public String op;
    public List<TabBean> OP_LIST;
    public LayoutInflater LAYOUT_INFLATER;

    public DynamicUPIAdapter(Context context, List<TabBean> LIST, String _op) {
        this.CONTEXT = context;
        this.OP_LIST = LIST;
        this.op = _op;
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false leaves attaching the card to
        // the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_layout_apis, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        try {


            if (OP_LIST.size() > 0) {
                // set background, icon and texts
                holder.bg_color.setBackground(ContextCompat.getDrawable(CONTEXT, OP_LIST.get(position).getBg()));
                holder.image.setImageResource(OP_LIST.get(position).getIcon());
                holder.text.setText(OP_LIST.get(position).getName());
                holder.des.setText(OP_LIST.get(position).getDesc());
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public TextView des;
        public ImageView image;
        public LinearLayout bg_color;


        public MyViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.icon);
            bg_color = itemView.findViewById(R.id.bg_color);

            image = (ImageView) itemView.findViewById(R.id.android_gridview_image);
            text = (TextView) itemView.findViewById(R.id.android_gridview_text);
            des = (TextView) itemView.findViewById(R.id.android_gridview_des);
        }

    }
}
