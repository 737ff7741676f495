/*
 * Binds a list of LastTenBean records into transaction cards inflated from the hori_view_last
 * layout, one card per list item. onCreateViewHolder inflates a card, and MyViewHolder looks up
 * its child views. onBindViewHolder then fills those views from the item at the given position. It
 * picks a status colour and spinner visibility by comparing the status text against AppConfig
 * constants, builds the provider icon URL from the SessionManager's domain and icon path, and
 * reformats the timestamp through DateTimeHelper. Exceptions are printed and recorded in
 * Crashlytics, not rethrown.
 */
package com.misaria.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.model.LastTenBean;
import com.misaria.utilities.DateTimeHelper;
import com.misaria.utils.ImageUtil;

import java.util.Date;
import java.util.List;

public class HorizontalAdapterRequest extends RecyclerView.Adapter<HorizontalAdapterRequest.MyViewHolder> {


    /**
     * Held by reference, not copied, so changes the caller later makes to this list show up here
     * once the adapter is notified; getItemCount reads its size directly.
     */
    public List<LastTenBean> horizontalList;
    public Context CONTEXT;
    /**
     * Built from the constructor's context and read on every bind for the domain and icon path
     * that prefix each provider icon URL.
     */
    public SessionManager session;

    public HorizontalAdapterRequest(Context context, List<LastTenBean> horizontalPromo) {
        CONTEXT = context;
        horizontalList = horizontalPromo;
        session = new SessionManager(context);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout's root layout parameters are applied.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hori_view_last, parent, false);

        return new MyViewHolder(v);
    }

    /**
     * Every branch writes every view of the card, including spinner visibility and status colour,
     * because RecyclerView reuses holders and a view left untouched would keep the value from the
     * row it showed before. The branches differ only in that colour and in the spinner, which only
     * the pending status shows.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // An empty list skips binding entirely; in practice RecyclerView asks for no binds
            // then, since getItemCount returns 0.
            if (horizontalList.size() > 0 && horizontalList != null) {
                // Statuses are matched with equals, so the comparison is exact and case-sensitive;
                // a status matching none of the five constants falls to the final branch and is
                // shown in black.
                if (horizontalList.get(position).getStatus().equals(AppConfig.SUCCESS_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    // Double.toString always prints at least one decimal place, so an amount of 50
                    // is shown as 50.0 and 12.5 as 12.5. If the amount is text that cannot be
                    // parsed as a number, the exception reaches the outer catch and the remaining
                    // views keep their old values.
                    holder.amt.setText(Double.valueOf(horizontalList.get(position).getAmt()).toString());
                    holder.mn.setText((horizontalList.get(position).getMn()));
                    holder.status_first.setText(horizontalList.get(position).getStatus());
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which would also end the bind in the outer catch.
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                    holder.provider.setText(horizontalList.get(position).getProvidername());
                    // Parts are joined in the order domain, icon path, provider name, ICON_FORMAT
                    // suffix, with no separators added here; a null part is concatenated as the
                    // text null.
                    String icon_path = "" + session.getDomain() + session.getIconPath() + horizontalList.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, icon_path, null);
                    try {
                        // A timestamp equal to AppConfig.NULL is shown unchanged; any other is
                        // parsed and shown as a locale date and month. If parsing or formatting
                        // throws, the catch below shows the raw timestamp so the row still has a
                        // time, and the error is still recorded.
                        if (!horizontalList.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(horizontalList.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(horizontalList.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(horizontalList.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (horizontalList.get(position).getStatus().equals(AppConfig.PENDING_TEXT)) {
                    // The pending status is the only one that shows the loading spinner; every
                    // other branch hides it so a recycled pending row does not keep spinning.
                    holder.loading.setVisibility(View.VISIBLE);
                    holder.amt.setText(Double.valueOf(horizontalList.get(position).getAmt()).toString());
                    holder.mn.setText((horizontalList.get(position).getMn()));
                    holder.status_first.setText(horizontalList.get(position).getStatus());
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.PENDING));
                    holder.provider.setText(horizontalList.get(position).getProvidername());
                    String icon_path = "" + session.getDomain() + session.getIconPath() + horizontalList.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, icon_path, null);
                    try {
                        if (!horizontalList.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(horizontalList.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(horizontalList.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(horizontalList.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (horizontalList.get(position).getStatus().equals(AppConfig.FAILED_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    // Same steps as the other branches; setting mn before the amount changes
                    // nothing, since each call writes a separate view.
                    holder.mn.setText(horizontalList.get(position).getMn());
                    holder.amt.setText(Double.valueOf(horizontalList.get(position).getAmt()).toString());
                    holder.status_first.setText(horizontalList.get(position).getStatus());
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.FAILED));
                    holder.provider.setText(horizontalList.get(position).getProvidername());
                    String icon_path = "" + session.getDomain() + session.getIconPath() + horizontalList.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, icon_path, null);
                    try {
                        if (!horizontalList.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(horizontalList.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(horizontalList.get(position).getTimestamp());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                        holder.time.setText(horizontalList.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (horizontalList.get(position).getStatus().equals(AppConfig.REFUND_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    holder.mn.setText(horizontalList.get(position).getMn());
                    holder.amt.setText(Double.valueOf(horizontalList.get(position).getAmt()).toString());
                    holder.status_first.setText(horizontalList.get(position).getStatus());
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.REFUND));
                    holder.provider.setText(horizontalList.get(position).getProvidername());
                    String icon_path = "" + session.getDomain() + session.getIconPath() + horizontalList.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, icon_path, null);
                    try {
                        if (!horizontalList.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(horizontalList.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(horizontalList.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(horizontalList.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (horizontalList.get(position).getStatus().equals(AppConfig.ADDCASHBACK_TEXT)) {
                    holder.loading.setVisibility(View.GONE);
                    holder.amt.setText(Double.valueOf(horizontalList.get(position).getAmt()).toString());
                    holder.mn.setText((horizontalList.get(position).getMn()));
                    holder.status_first.setText(horizontalList.get(position).getStatus());
                    holder.status_first.setTextColor(Color.parseColor(AppConfig.ORANGE));
                    holder.provider.setText(horizontalList.get(position).getProvidername());
                    String icon_path = "" + session.getDomain() + session.getIconPath() + horizontalList.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, icon_path, null);
                    try {
                        if (!horizontalList.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(horizontalList.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(horizontalList.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(horizontalList.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }  else {
                    holder.loading.setVisibility(View.GONE);
                    holder.amt.setText(Double.valueOf(horizontalList.get(position).getAmt()).toString());
                    holder.mn.setText((horizontalList.get(position).getMn()));
                    holder.status_first.setText(horizontalList.get(position).getStatus());
                    holder.status_first.setTextColor(Color.BLACK);
                    holder.provider.setText(horizontalList.get(position).getProvidername());
                    String icon_path = "" + session.getDomain() + session.getIconPath() + horizontalList.get(position).getProvidername() + AppConfig.ICON_FORMAT;
                    ImageUtil.displayImage(holder.provider_icon, icon_path, null);
                    try {
                        if (!horizontalList.get(position).getTimestamp().equals(AppConfig.NULL)) {
                            Date date = DateTimeHelper.parseDateFormat(horizontalList.get(position).getTimestamp());
                            holder.time.setText(DateTimeHelper.toLocaleDateMonth(date));
                        } else {
                            holder.time.setText(horizontalList.get(position).getTimestamp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.time.setText(horizontalList.get(position).getTimestamp());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Counts the list directly, so the list passed to the constructor must not be null when
     * RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


    /**
     * Looks up each child view when the holder is created, so later binds reuse these references
     * instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mn, amt, status_first, provider, time;
        public ProgressBar loading;

        public ImageView provider_icon;

        public MyViewHolder(View view) {
            super(view);

            loading = view.findViewById(R.id.loading);
            mn = view.findViewById(R.id.mn);
            amt = view.findViewById(R.id.amt);
            status_first = view.findViewById(R.id.status_first);
            provider_icon = view.findViewById(R.id.provider_icon);
            provider = view.findViewById(R.id.provider);
            time = view.findViewById(R.id.time);
        }

    }
}
