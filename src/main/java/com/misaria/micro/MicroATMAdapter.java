/*
 * Shows micro-ATM transaction records in a RecyclerView, one row per record with amount, bank,
 * card number, RRN, terminal ID, reformatted time and a status coloured by its value, and lets
 * each row share a plain-text summary through a chooser. The displayed list is the caller's own
 * list object; filter clears and refills it from a copy taken at construction, then redraws every
 * row. convertTime serves both binding and sharing. The adapter is its own RequestListener, and
 * its onStatus only closes the progress dialog that showDialog opens.
 */
package com.misaria.micro;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implementing RequestListener lets the adapter hand itself to a request as the callback, so a
 * finished request closes the dialog through onStatus.
 */
public class MicroATMAdapter extends RecyclerView.Adapter<MicroATMAdapter.MyViewHolder> implements RequestListener {

    public static final String TAG = MicroATMAdapter.class.getSimpleName();
    /**
     * Used for the session, the dialog, resource strings in the share text and starting the share
     * chooser.
     */
    public final Context CONTEXT;

    public SessionManager session;
    public ProgressDialog pDialog;
    public LayoutInflater LAYOUT_INFLATER;
    public RequestListener _requestListener;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Intent intent;

    /**
     * Rows currently shown; binding and getItemCount read it, and filter clears and refills it in
     * place. It is the same object the caller passed in, so filtering changes the caller's list
     * too.
     */
    public List<MicroATMModel> MicroATM_LIST;
    /**
     * Unfiltered copy taken once in the constructor; filter always rebuilds the shown list from
     * it, so rows added to the shown list after construction are dropped the next time filter
     * runs.
     */
    public List<MicroATMModel> arraylist;
    public List<MicroATMModel> loadlist;

    public BalUpdateListener custom_balUpdateListener;
    public BalUpdateListener money_balUpdateListener;

    public String trans_no = "";
    public String bencode = "";

    public Toolbar toolbar;

    /**
     * The passed list must be non-null, since it is copied with addAll straight away; it is stored
     * by reference, not copied, as the shown list.
     */
    public MicroATMAdapter(Context context, List<MicroATMModel> ipay_beneficiarydetail,
                           BalUpdateListener _custom_balUpdateListener, BalUpdateListener _money_balUpdateListener) {
        this.CONTEXT = context;
        this.MicroATM_LIST = ipay_beneficiarydetail;
        // Points back at this adapter, so any request given _requestListener reports to onStatus
        // below.
        this._requestListener = this;
        session = new SessionManager(CONTEXT);

        custom_balUpdateListener = _custom_balUpdateListener;
        money_balUpdateListener = _money_balUpdateListener;

        pDialog = new ProgressDialog(context);
        // Not cancellable by the back key, so the dialog stays up until hideDialog dismisses it.
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.arraylist = new ArrayList<MicroATMModel>();
        this.arraylist.addAll(MicroATM_LIST);

        this.loadlist = new ArrayList<MicroATMModel>();
        this.loadlist.addAll(MicroATM_LIST);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_microatm, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while binding is logged to Crashlytics instead of crashing, and the
        // recycled row then keeps whatever text it showed before.
        try {
            if (MicroATM_LIST.size() > 0 && MicroATM_LIST != null) {

                // The view fields carry other data than their names: cust_id gets the amount
                // prefixed with RUPEE_SIGN, ifsc the terminal ID, and refid the formatted ist
                // time.
                holder.cust_id.setText(AppConfig.RUPEE_SIGN + MicroATM_LIST.get(position).getAmt());
                holder.bank.setText(MicroATM_LIST.get(position).getBankName());
                holder.accountnumber.setText(MicroATM_LIST.get(position).getCardNumber());
                holder.rrn.setText(MicroATM_LIST.get(position).getBankRRN());
                holder.ifsc.setText(MicroATM_LIST.get(position).getTerminalID());
                // convertTime returns the raw ist text when it cannot parse it, so a bad timestamp
                // still appears as it came.
                holder.refid.setText(convertTime(MicroATM_LIST.get(position).getIst()));

                // Status matching is exact and case-sensitive: SUCCESS green, PENDING blue, FAILED
                // red, anything else black. A null status gets black and empty text.
                try {
                    if ("SUCCESS".equals(MicroATM_LIST.get(position).getStatus())) {
                        holder.status.setTextColor(Color.parseColor("#8BC34A"));
                        holder.status.setText(MicroATM_LIST.get(position).getStatus());
                    } else if ("PENDING".equals(MicroATM_LIST.get(position).getStatus())) {
                        holder.status.setTextColor(Color.parseColor("#03A9F4"));
                        holder.status.setText(MicroATM_LIST.get(position).getStatus());
                    } else if ("FAILED".equals(MicroATM_LIST.get(position).getStatus())) {
                        holder.status.setTextColor(Color.parseColor("#F44336"));
                        holder.status.setText(MicroATM_LIST.get(position).getStatus());
                    } else {
                        holder.status.setTextColor(Color.parseColor("#000000"));
                        holder.status.setText(MicroATM_LIST.get(position).getStatus());
                    }
                    // The tag stores the bound position, but onClick reads getAdapterPosition at
                    // click time instead, which stays correct after the list is filtered.
                    holder.share.setTag(position);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public int getItemCount() {
        // Counts only the rows left after the latest filter, not the full copy in arraylist.
        return MicroATM_LIST.size();
    }

    @Override
    public void onStatus(String content, String status) {
        try {
            hideDialog();

        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Holds the row's views and handles the share click for the row it is bound to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView amt, status;

        public TextView cust_id;
        public TextView bank;
        public TextView accountnumber;
        public TextView ifsc, rrn, refid;
        public LinearLayout share;

        public ImageView emoji;
        public LinearLayout refund;

        public MyViewHolder(View view) {
            super(view);

            cust_id = (TextView) view.findViewById(R.id.cust_id);
            status = (TextView) view.findViewById(R.id.status);
            bank = (TextView) view.findViewById(R.id.bank);
            accountnumber = (TextView) view.findViewById(R.id.accountnumber);
            ifsc = (TextView) view.findViewById(R.id.ifsc);
            rrn = (TextView) view.findViewById(R.id.rrn);
            refid = (TextView) view.findViewById(R.id.refid);
            share = (LinearLayout) view.findViewById(R.id.share);


            // Only the share layout gets a click listener, which is why onClick handles just that
            // id.
            share.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            try {
                switch (view.getId()) {

                    case R.id.share:
                        try {

                            // The text has seven labelled lines: bank, card number, terminal ID,
                            // status, amount with the rupee sign, RRN and converted time.
                            // getAdapterPosition returns NO_POSITION (-1) while a row is being
                            // removed; the list lookup then throws, which the catch below turns
                            // into a toast.
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    CONTEXT.getResources().getString(R.string.bank_name)
                                            + MicroATM_LIST.get(getAdapterPosition()).getBankName() + "\n" +
                                            CONTEXT.getResources().getString(R.string.card_number)
                                            + MicroATM_LIST.get(getAdapterPosition()).getCardNumber() + "\n" +
                                            CONTEXT.getResources().getString(R.string.Terminal_ID)
                                            + MicroATM_LIST.get(getAdapterPosition()).getTerminalID() + "\n" +
                                            AppConfig.RBL_STATUS
                                            + MicroATM_LIST.get(getAdapterPosition()).getStatus() + "\n" +
                                            AppConfig.RBL_AMOUNT
                                            + AppConfig.RUPEE_SIGN + MicroATM_LIST.get(getAdapterPosition()).getAmt() + "\n" +
                                            CONTEXT.getResources().getString(R.string.rrn)
                                            + MicroATM_LIST.get(getAdapterPosition()).getBankRRN() + "\n" +
                                            CONTEXT.getResources().getString(R.string.Date_Time)
                                            + convertTime(MicroATM_LIST.get(getAdapterPosition()).getIst()) + "\n");
                            sendIntent.setType("text/plain");
                            // createChooser shows the app picker on every share, even when the
                            // user has picked a default for text/plain.
                            CONTEXT.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        } catch (Exception e) {
                            // Any failure building or starting the share shows the generic
                            // something_try message centred on screen, then is logged.
                            Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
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
     * The isShowing check means repeated calls show the dialog once rather than throwing or
     * stacking it.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Does nothing when the dialog is not showing, so onStatus can call it on every outcome
     * without knowing whether showDialog ran.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    // Filters the list by status, bank name, RRN, terminal ID or card number
    public void filter(String charText) {
        // A null charText throws at toLowerCase before the list is cleared, so the shown rows stay
        // unchanged and only the error is logged.
        try {

            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first and then adding means a search with no match leaves an empty list and
            // getItemCount returns 0.
            MicroATM_LIST.clear();
            if (charText.length() == 0) {
                // Empty search text restores every row from the unfiltered copy.
                MicroATM_LIST.addAll(arraylist);
            } else {
                // A null field on a row does not match the search text.
                for (MicroATMModel wp : arraylist) {
                    if (fieldMatches(wp.getStatus(), charText)) {
                        MicroATM_LIST.add(wp);
                    } else if (fieldMatches(wp.getBankName(), charText)) {
                        MicroATM_LIST.add(wp);
                    } else if (fieldMatches(wp.getBankRRN(), charText)) {
                        MicroATM_LIST.add(wp);
                    } else if (fieldMatches(wp.getStatus(), charText)) {
                        MicroATM_LIST.add(wp);
                    } else if (fieldMatches(wp.getTerminalID(), charText)) {
                        MicroATM_LIST.add(wp);
                    } else if (fieldMatches(wp.getCardNumber(), charText)) {
                        MicroATM_LIST.add(wp);
                    }
                }
            }
            // The list changed in place with no per-item events, so the whole data set must be
            // redrawn.
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " FILTER");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Case-insensitive substring test: both sides are lowercased with the default locale, so
     * "Success" matches "succ". A null field returns false rather than throwing.
     */
    private static boolean fieldMatches(String field, String charText) {
        return field != null && field.toLowerCase(Locale.getDefault()).contains(charText);
    }

    /**
     * Reformats an ISO-style local timestamp to a 12-hour day-first form, so 14:05:00 on the input
     * side becomes 02:05 with the locale's PM marker. DateFormat.parse reads from the start and
     * ignores trailing text, so fractional seconds after the seconds field are accepted.
     */
    public final String convertTime(String date) {
        try {


            Date parsedDate = null;

            // Input and output both use the device's default time zone, so the clock time is
            // reformatted only and not converted between zones.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");


            parsedDate = inputFormat.parse(date);


            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");


            return outputFormat.format(parsedDate);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            // Returns the input unchanged on any failure, including a null input, which comes back
            // as null.
            return date;

        }

    }
}
