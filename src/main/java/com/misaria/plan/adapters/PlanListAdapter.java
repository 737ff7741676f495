/*
 * Shows a list of tariff entries in a RecyclerView, one row per list element, with price,
 * validity, details and last-update text taken from each bean. Tapping a row's container passes
 * that entry's price string to the listener stored in AppConfig.SELECTLISTENER and then finishes
 * the hosting Activity. The Context given to the constructor must therefore be an Activity. The
 * listener is looked up again at click time, so one set after the adapter is built is still used.
 */
package com.misaria.plan.adapters;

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
import com.misaria.plan.model.TariffsListBean;
import com.misaria.plan.planlistener.SelectListener;

import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.MyViewHolder> {

    public final static String TAG = "PlanListAdapter";
    public final Context CONTEXT;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * The caller's list is kept by reference and indexed by adapter position in every bind and
     * click, so it must not be null when the RecyclerView asks for its count.
     */
    public List<TariffsListBean> TARIFFS_LIST;
    public String categories;
    public SelectListener selectListener;
    public SessionManager session;

    public Snackbar snackbar;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;


    public PlanListAdapter(final Context c, List<TariffsListBean> tariffsListBeansList, String categories) {
        this.CONTEXT = c;
        this.TARIFFS_LIST = tariffsListBeansList;
        this.categories = categories;

        session = new SessionManager(CONTEXT);
        // This is only a first snapshot: onClick reads AppConfig.SELECTLISTENER again before each
        // use, so a listener installed after construction still receives the selection.
        selectListener = AppConfig.SELECTLISTENER;
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView price, details, validity, date, validity_text;
        public LinearLayout liner;
        public View view_line;

        public MyViewHolder(View view) {
            super(view);
            price = (TextView) view.findViewById(R.id.price);
            view_line = view.findViewById(R.id.view_line);
            validity_text = (TextView) view.findViewById(R.id.validity_text);
            validity = (TextView) view.findViewById(R.id.validity);
            details = (TextView) view.findViewById(R.id.details);
            date = (TextView) view.findViewById(R.id.date);
            liner = (LinearLayout) view.findViewById(R.id.liner);
            // Only the liner container gets the listener, and onClick acts only when the clicked
            // view has that id.
            view.findViewById(R.id.liner).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.liner) {

                    if (TARIFFS_LIST != null && TARIFFS_LIST.size() > 0) {
                        selectListener = AppConfig.SELECTLISTENER;
                        if (selectListener != null) {
                            // getAdapterPosition gives the tapped row's current index into
                            // TARIFFS_LIST; only its price string is passed on, and the two other
                            // arguments are empty.
                            selectListener.onSelect(TARIFFS_LIST.get(getAdapterPosition()).getRs(), "", "");
                        }
                        ((Activity) CONTEXT).finish();
                    }

                }

            } catch (Exception e) {
                // The error is logged with TAG and swallowed, so a failed tap leaves the list as
                // it was.
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_plan, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            if (TARIFFS_LIST.size() > 0) {
                if (TARIFFS_LIST != null) {

                    holder.price.setText(TARIFFS_LIST.get(position).getRs());

                    // An empty validity hides the separator, the label and the value together; the
                    // else branch is needed because a recycled holder may still show them from an
                    // earlier row.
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
                    holder.date.setText(TARIFFS_LIST.get(position).getLast_update());

                }
            }

        } catch (Exception e) {
            // A row that fails to bind is logged and keeps whatever text the recycled holder
            // showed before.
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
