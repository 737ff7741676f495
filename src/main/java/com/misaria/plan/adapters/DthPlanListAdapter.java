/*
 * Shows DTH tariff plans in a RecyclerView, one row per bean, with up to four price cards for 1
 * month, 3 months, 6 months and 1 year. Tapping a card sends that period's price string to the
 * listener stored in AppConfig.SELECTLISTENER and finishes the hosting screen. Because of that,
 * the context given to the constructor must be an Activity. The adapter keeps the list reference
 * it was given, so later changes to that list appear only after the usual RecyclerView notify
 * calls.
 */
package com.misaria.plan.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.plan.model.TariffsListDTHBean;
import com.misaria.plan.planlistener.SelectListener;

import java.util.List;

public class DthPlanListAdapter extends RecyclerView.Adapter<DthPlanListAdapter.MyViewHolder> {

    public static final String TAG = "DthPlanListAdapter";
    /**
     * Used for the system inflater and cast to Activity when a card is tapped.
     */
    public final Context CONTEXT;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public Snackbar snackbar;
    public SessionManager session;
    public List<TariffsListDTHBean> TARIFFS_DTH_LIST;
    public String categories;
    public LayoutInflater LAYOUT_INFLATER;
    public SelectListener selectListener;

    public DthPlanListAdapter(final Context context, List<TariffsListDTHBean> tariffs, String categories) {
        CONTEXT = context;
        this.TARIFFS_DTH_LIST = tariffs;
        this.categories = categories;
        session = new SessionManager(context);
        // Captured here, but onClick reads AppConfig.SELECTLISTENER again, so a listener
        // registered after construction is still used.
        selectListener = AppConfig.SELECTLISTENER;
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches the holder's view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_dthplan, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try{
            // Any exception while binding is reported below, and the holder keeps whatever fields
            // were already set for this or a recycled row.
            if(TARIFFS_DTH_LIST.size()>0){

                holder.plan_name.setText(TARIFFS_DTH_LIST.get(position).getPlan_name());

                // A price of "0" means the period is not offered and its card is hidden. The check
                // is a plain string comparison, so "0.00" would still be shown. For example,
                // one_month "299" shows RUPEE_SIGN + "299". Both branches set visibility because
                // recycled holders keep the previous row's state. A null price is treated like
                // "0" and its card is hidden.
                if(TARIFFS_DTH_LIST.get(position).getOne_month() != null && !TARIFFS_DTH_LIST.get(position).getOne_month().equals("0")){
                    holder.one.setVisibility(View.VISIBLE);
                    holder.one_month.setText("1 MONTHS");
                    holder.one_month_rs.setText(AppConfig.RUPEE_SIGN+TARIFFS_DTH_LIST.get(position).getOne_month());
                }else{
                    holder.one.setVisibility(View.GONE);
                }

                if(TARIFFS_DTH_LIST.get(position).getThree_month() != null && !TARIFFS_DTH_LIST.get(position).getThree_month().equals("0")){
                    holder.three.setVisibility(View.VISIBLE);
                    holder.three_month.setText("3 MONTHS");
                    holder.three_month_rs.setText(AppConfig.RUPEE_SIGN+TARIFFS_DTH_LIST.get(position).getThree_month());
                }else{
                    holder.three.setVisibility(View.GONE);
                }

                if(TARIFFS_DTH_LIST.get(position).getSix_month() != null && !TARIFFS_DTH_LIST.get(position).getSix_month().equals("0")){
                    holder.six.setVisibility(View.VISIBLE);
                    holder.six_month.setText("6 MONTHS");
                    holder.six_month_rs.setText(AppConfig.RUPEE_SIGN+TARIFFS_DTH_LIST.get(position).getSix_month());
                }else{
                    holder.six.setVisibility(View.GONE);
                }

                if(TARIFFS_DTH_LIST.get(position).getOne_year() != null && !TARIFFS_DTH_LIST.get(position).getOne_year().equals("0")){
                    holder.oneyear.setVisibility(View.VISIBLE);
                    holder.one_year.setText("1 YEAR");
                    holder.one_year_rs.setText(AppConfig.RUPEE_SIGN+TARIFFS_DTH_LIST.get(position).getOne_year());
                }else{
                    holder.oneyear.setVisibility(View.GONE);
                }

                // Description and last update are shown exactly as the bean supplies them, with no
                // formatting.
                holder.desc.setText(TARIFFS_DTH_LIST.get(position).getDesc());
                holder.last_update.setText(TARIFFS_DTH_LIST.get(position).getLast_update());

            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();


        }
    }

    @Override
    public int getItemCount() {
        // One row per bean in the list.
        return TARIFFS_DTH_LIST.size();
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's current list and CONTEXT when
     * clicked.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public View view_line;
        public CardView one,three,six,oneyear;
        public TextView one_month, one_month_rs,
                three_month,three_month_rs,
                six_month, six_month_rs,
                one_year,one_year_rs,
                plan_name,desc,last_update;

        public LinearLayout liner;

        public MyViewHolder(View convertView) {
            super(convertView);

            // Views are looked up once per holder and reused on every rebind.
            one = (CardView) convertView.findViewById(R.id.one);
            one_month = (TextView) convertView.findViewById(R.id.one_month);
            one_month_rs = (TextView) convertView.findViewById(R.id.one_month_rs);
            three = (CardView) convertView.findViewById(R.id.three);
            three_month = (TextView) convertView.findViewById(R.id.three_month);
            three_month_rs = (TextView) convertView.findViewById(R.id.three_month_rs);
            six = (CardView) convertView.findViewById(R.id.six);
            six_month = (TextView) convertView.findViewById(R.id.six_month);
            six_month_rs = (TextView) convertView.findViewById(R.id.six_month_rs);
            oneyear = (CardView) convertView.findViewById(R.id.oneyear);
            one_year = (TextView) convertView.findViewById(R.id.one_year);
            one_year_rs = (TextView) convertView.findViewById(R.id.one_year_rs);

            plan_name = (TextView) convertView.findViewById(R.id.plan_name);
            desc = (TextView) convertView.findViewById(R.id.desc);
            last_update = (TextView) convertView.findViewById(R.id.last_update);

            // The whole card is the tap target, and these view ids are the ones the switch in
            // onClick matches on. A card that is GONE cannot be tapped, so a "0" price is never
            // sent from a hidden card.
            convertView.findViewById(R.id.one).setOnClickListener(this);
            convertView.findViewById(R.id.three).setOnClickListener(this);
            convertView.findViewById(R.id.six).setOnClickListener(this);
            convertView.findViewById(R.id.oneyear).setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            try{
                // The four cases differ only in which period's getter supplies the value. Example:
                // for a row whose one_month is "299", tapping the first card calls onSelect("299",
                // "", ""), passing the raw string without the rupee sign that the card displays.
                switch (v.getId()) {
                    case R.id.one:
                        if (TARIFFS_DTH_LIST != null && TARIFFS_DTH_LIST.size() > 0){
                            selectListener = AppConfig.SELECTLISTENER;
                            // With no listener registered, the screen still finishes without
                            // passing any value back.
                            if (selectListener != null)
                                selectListener.onSelect(TARIFFS_DTH_LIST.get(getAdapterPosition()).getOne_month(), "", "");
                            ((Activity) CONTEXT).finish();
                        }
                        break;
                    case R.id.three:
                        if (TARIFFS_DTH_LIST != null && TARIFFS_DTH_LIST.size() > 0){
                            selectListener = AppConfig.SELECTLISTENER;
                            if (selectListener != null)
                                selectListener.onSelect(TARIFFS_DTH_LIST.get(getAdapterPosition()).getThree_month(), "", "");
                            ((Activity) CONTEXT).finish();
                        }
                        break;
                    case R.id.six:
                        if (TARIFFS_DTH_LIST != null && TARIFFS_DTH_LIST.size() > 0){
                            selectListener = AppConfig.SELECTLISTENER;
                            if (selectListener != null)
                                selectListener.onSelect(TARIFFS_DTH_LIST.get(getAdapterPosition()).getSix_month(), "", "");
                            ((Activity) CONTEXT).finish();
                        }
                        break;
                    case R.id.oneyear:
                        if (TARIFFS_DTH_LIST != null && TARIFFS_DTH_LIST.size() > 0){
                            selectListener = AppConfig.SELECTLISTENER;
                            if (selectListener != null)
                                selectListener.onSelect(TARIFFS_DTH_LIST.get(getAdapterPosition()).getOne_year(), "", "");
                            ((Activity) CONTEXT).finish();
                        }
                        break;
                }

            }catch (Exception e){
                // The tag is logged as a breadcrumb before the exception is recorded, so reports
                // show that the failure came from a tap in this list.
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }
    }
}
