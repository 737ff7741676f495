/*
 * Shows tariff plans in a RecyclerView, one row per TariffsListBean, and hands the tapped plan's
 * price to the listener registered in AppConfig.SELECTLISTENER. The constructor keeps the caller's
 * list by reference, so binding, the item count and the click lookup all read that same list, and
 * changes to it appear only after the owner notifies the adapter. A tap reports the price and then
 * finishes the Activity held in CONTEXT, so the adapter must be built with an Activity context for
 * that step to work.
 */
package com.misaria.adapter;

import android.app.Activity;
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
import com.misaria.config.AppConfig;
import com.misaria.model.TariffsListBean;
import com.misaria.plan.planlistener.SelectListener;

import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.MyViewHolder> {

    public static final String TAG = PlanListAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<TariffsListBean> TARIFFS_LIST;
    public SessionManager session;
    public SelectListener selectListener;
    public String categories;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public LayoutInflater LAYOUT_INFLATER;

    /**
     * Row holder that caches the row's views once, when the row is created. Only the liner view
     * gets a click listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView price, validity, details, validity_text;
        public View view_line;
        public LinearLayout liner;

        public MyViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.price);
            view_line = view.findViewById(R.id.view_line);
            validity_text = view.findViewById(R.id.validity_text);
            validity = view.findViewById(R.id.validity);
            details = view.findViewById(R.id.details);
            liner = view.findViewById(R.id.liner);
            view.findViewById(R.id.liner).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.liner && (TARIFFS_LIST != null && TARIFFS_LIST.size() > 0)) {
                    // Reads the listener again at tap time rather than relying on the copy taken
                    // in the constructor, so a listener registered after the adapter was built is
                    // still reached.
                    selectListener = AppConfig.SELECTLISTENER;
                    if (selectListener != null) {
                        // Sends the plan's Rs value as the first argument and empty strings for
                        // the other two. The row is found through getAdapterPosition, so it
                        // follows the holder's current place in the list.
                        selectListener.onSelect(TARIFFS_LIST.get(getAdapterPosition()).getRs(), "", "");
                    }
                    ((Activity) CONTEXT).finish();
                }
            } catch (Exception e) {
                // Any failure in the tap handling is logged to Crashlytics instead of crashing,
                // including a context that cannot be cast to Activity.
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    public PlanListAdapter(Context context, List<TariffsListBean> tariffsListBeans, String categories) {
        this.CONTEXT = context;
        this.TARIFFS_LIST = tariffsListBeans;
        this.categories = categories;
        session = new SessionManager(CONTEXT);
        // Captures the listener that is current at construction; onClick refreshes it before use.
        selectListener = AppConfig.SELECTLISTENER;
        this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(CONTEXT.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_plan, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PlanListAdapter.MyViewHolder holder, final int position) {

        try {
            if (TARIFFS_LIST.size() > 0 && TARIFFS_LIST != null) {

                holder.price.setText(TARIFFS_LIST.get(position).getRs());

                // The separator, the label and the value are shown or hidden together. The else
                // branch has to reset them because holders are recycled, so a row with an empty
                // validity could otherwise keep views left visible by an earlier plan.
                if (TARIFFS_LIST.get(position).getValidity().length() > 0) {
                    holder.view_line.setVisibility(View.VISIBLE);
                    holder.validity_text.setVisibility(View.VISIBLE);
                    holder.validity.setVisibility(View.VISIBLE);
                    holder.validity.setText(TARIFFS_LIST.get(position).getValidity());
                } else {
                    holder.view_line.setVisibility(View.GONE);
                    holder.validity_text.setVisibility(View.GONE);
                    holder.validity.setVisibility(View.GONE);
                }
                holder.details.setText(TARIFFS_LIST.get(position).getDetail());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return TARIFFS_LIST.size();
    }

}
