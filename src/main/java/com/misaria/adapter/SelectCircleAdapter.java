/*
 * Lists states in a searchable RecyclerView, each row showing a StateListBean title. The
 * constructor keeps the caller's list as the live data and copies its contents into arraylist.
 * filter empties the live list and refills it from that copy, so the caller's list object changes
 * in place and the full set comes back from the constructor-time snapshot. Row binding and the
 * item count both read the live list, so they reflect the last filter.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.listener.RequestListener;
import com.misaria.model.StateListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectCircleAdapter extends RecyclerView.Adapter<SelectCircleAdapter.MyViewHolder> {

    public static final String TAG = SelectCircleAdapter.class.getSimpleName();
    public String STATE = "";
    public final Context CONTEXT;
    public List<StateListBean> STATE_LIST;
    public List<StateListBean> arraylist;
    public List<StateListBean> loadlist;
    public RequestListener _requestListener;
    public ProgressDialog pDialog;
    public SessionManager session;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public LayoutInflater LAYOUT_INFLATER;
    public int Size = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView list_title;
        public LinearLayout liner_circle;

        /**
         * Finds the title view once per inflated row, so each bind only sets text.
         */
        public MyViewHolder(View view) {
            super(view);
            list_title = view.findViewById(R.id.list_title);
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {

                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    public SelectCircleAdapter(Context context, List<StateListBean> stateListBeans) {
        this.CONTEXT = context;
        this.STATE_LIST = stateListBeans;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(CONTEXT.LAYOUT_INFLATER_SERVICE);
        // The snapshot taken here is what filter searches and restores. Entries the caller adds to
        // its list later are not in it.
        arraylist = new ArrayList<>();
        arraylist.addAll(STATE_LIST);

        loadlist = new ArrayList<>();
        loadlist.addAll(STATE_LIST);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_circle, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SelectCircleAdapter.MyViewHolder holder, final int position) {
        try {
            // Setting the title on every bind replaces the text left over from the row this
            // recycled holder showed before.
            if (STATE_LIST.size() > 0 && STATE_LIST != null) {
                holder.list_title.setText(STATE_LIST.get(position).getTitle());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return STATE_LIST.size();
    }

    /**
     * Keeps entries whose title contains the query, matched case-insensitively in the default
     * locale. With titles "Delhi" and "Kerala", query "el" keeps only "Delhi", and an empty query
     * restores every snapshot entry. notifyDataSetChanged then redraws all rows, since positions
     * may have shifted.
     */
    public void filter(String charText) {
        try {
            String lowerCaseQuery = charText.toLowerCase(Locale.getDefault());
            STATE_LIST.clear();
            if (lowerCaseQuery.length() == 0) {
                STATE_LIST.addAll(arraylist);
            } else {
                for (StateListBean loadrec : arraylist) {
                    if (loadrec.getTitle().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery)) {
                        STATE_LIST.add(loadrec);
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

}
