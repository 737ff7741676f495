/*
 * Binds a list of HomeTabBean items to grid tiles that each show the item's icon resource and
 * name. A Lottie badge is shown only for two specific item ids. getCount and getView read the
 * caller's list directly, so they follow its current contents.
 */
package com.misaria.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.model.HomeTabBean;

import java.util.List;

public class HomeTabAdapter extends ArrayAdapter<String> {

    public static final String TAG = HomeTabAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    public List<HomeTabBean> OP_LIST;
    public String op;

    /**
     * OP_LIST is kept by reference, not copied, so changes the caller makes to it are seen on the
     * next getCount or getView.
     */
    public HomeTabAdapter(Context context, List<HomeTabBean> OP_LIST, String filter) {
        this.CONTEXT = context;
        this.OP_LIST = OP_LIST;
        this.op = filter;
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return OP_LIST.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Return the layout for row of ListView
        final ViewHolder holder;

        // A tile is inflated only when there is no recycled view; otherwise the holder kept in the
        // tag is reused.
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.gridview_layout_home, parent, false);
            holder = new ViewHolder();
            holder.image = view.findViewById(R.id.android_gridview_image);
            holder.text = view.findViewById(R.id.android_gridview_text);
            holder.bagenew = view.findViewById(R.id.bagenew);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {

            // An empty list binds nothing, and a position past the end throws and is only logged,
            // leaving the tile unbound.
            if (OP_LIST.size() > 0) {
                holder.image.setImageResource(OP_LIST.get(position).getIcon());
                holder.text.setText(OP_LIST.get(position).getName());
                // Only ids 7 and 207 show the animated badge; every other id hides it, so a
                // recycled tile never keeps a badge from an earlier item.
                if (OP_LIST.get(position).getId() == 7) {
                    holder.bagenew.setVisibility(View.VISIBLE);
                } else if (OP_LIST.get(position).getId() == 207) {
                    holder.bagenew.setVisibility(View.VISIBLE);
                } else {
                    holder.bagenew.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }

    // Class for holding row views
    public static class ViewHolder {
        public LottieAnimationView bagenew;
        public TextView text;
        public ImageView image;

        private ViewHolder() {
        }
    }

}
