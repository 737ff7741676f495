/*
 * Shows tariff operators in a RecyclerView, one title row per TariffsOperatorBean, and narrows
 * that list by a search string. The constructor keeps the caller's list as the displayed list and
 * copies it into arraylist. filter clears the displayed list and refills it from that copy, so the
 * copy is the source for every search. onBindViewHolder and getItemCount read the displayed list,
 * and filter calls notifyDataSetChanged so the view redraws after each rebuild.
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
import com.misaria.model.TariffsOperatorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectOperatorAdapter extends RecyclerView.Adapter<SelectOperatorAdapter.MyViewHolder> {
    public final Context CONTEXT;
    public static final String TAG = SelectOperatorAdapter.class.getSimpleName();
    /**
     * OPERATOR_LIST is the same list object the caller passed in, not a copy, so filter also
     * changes the caller's list.
     */
    public List<TariffsOperatorBean> OPERATOR_LIST,loadlist;
    public SessionManager session;
    public LayoutInflater LAYOUT_INFLATER;
    public Snackbar snackbar;
    public RequestListener _requestListener;
    public ProgressDialog pDialog;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public int Size = 0;
    /**
     * Snapshot of the operators, taken once in the constructor. filter searches only this copy, so
     * operators added to the caller's list later are never found by a search.
     */
    public List<TariffsOperatorBean> arraylist;

    public String STATE="";



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView list_title;
        public LinearLayout liner_circle;


        public MyViewHolder(View view) {
            super(view);

            list_title = (TextView) view.findViewById(R.id.list_title);

        }

        @Override
        public void onClick(View v) {

            try {
                switch (v.getId()) {

                    default:
                        break;
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }


    }


    /**
     * The snapshot copies are made right away, so the list passed in must be non-null and already
     * filled.
     */
    public SelectOperatorAdapter(Context context, List<TariffsOperatorBean> operatorList) {
        this.CONTEXT = context;
        this.OPERATOR_LIST = operatorList;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.arraylist = new ArrayList<>();
        arraylist.addAll(OPERATOR_LIST);

        this.loadlist = new ArrayList<>();
        loadlist.addAll(OPERATOR_LIST);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_circle, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Writes the operator name at this position into the title. If an exception occurs, it
        // goes to Crashlytics and the recycled row keeps its previous text.
        try {
            if (OPERATOR_LIST.size() > 0 && OPERATOR_LIST != null) {

                holder.list_title.setText(OPERATOR_LIST.get(position).getOperator());

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return OPERATOR_LIST.size();
    }


    // Filter Class
    public void filter(String charText) {
        try {
            // Lowercasing happens before the clear, so a null query throws here and leaves the
            // displayed list as it was.
            charText = charText.toLowerCase(Locale.getDefault());
            OPERATOR_LIST.clear();
            // An empty query restores every operator from the snapshot.
            if (charText.length() == 0) {
                OPERATOR_LIST.addAll(arraylist);
            } else {
                for (TariffsOperatorBean wp : arraylist) {
                    // Both sides are lowercased with the default locale, so the substring match
                    // ignores case by that locale's rules. For example, query "AB" keeps "xabc"
                    // and drops "acb".
                    if (wp.getOperator().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        OPERATOR_LIST.add(wp);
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
