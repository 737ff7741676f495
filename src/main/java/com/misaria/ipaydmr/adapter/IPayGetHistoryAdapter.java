/*
 * Shows money-transfer history rows in a RecyclerView, lets the user narrow them with a search
 * text, and acts on taps on each row. The constructor keeps the caller's list as the live list the
 * adapter displays and also copies it into a snapshot. filter rebuilds the live list from that
 * snapshot and then refreshes the view. onBindViewHolder writes one row's fields, colours its
 * status and shows or hides the refund button. Each MyViewHolder handles its own pdf, print, share
 * and refund taps and reads the row at its current adapter position, so taps follow the filtered
 * list.
 */
package com.misaria.ipaydmr.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.ipaydmr.activity.IPayOTPActivity;
import com.misaria.ipaydmr.model.IPayGetHistory;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.utilities.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IPayGetHistoryAdapter extends RecyclerView.Adapter<IPayGetHistoryAdapter.MyViewHolder> {
    /**
     * Tag written to Crashlytics before each recorded exception; filter appends FILTER to it.
     */
    public final static String TAG = "IPayGetHistoryAdapter";
    public final Context CONTEXT;
    /**
     * Live list shown by the adapter. It is the same object the caller passed in, so the clear and
     * add calls in filter also change the caller's list.
     */
    public List<IPayGetHistory> IPAY_GetHistory_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    /**
     * Snapshot of every row taken at construction. filter always searches this copy, so a row the
     * caller adds to its list later is not in the snapshot and is dropped by the next filter call.
     */
    public List<IPayGetHistory> arraylist;
    public List<IPayGetHistory> loadlist;
    public String trans_no = "", bencode = "";
    public Intent intent;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public SessionManager session;
    public BalUpdateListener custom_balUpdateListener;
    public BalUpdateListener money_balUpdateListener;
    public ProgressDialog pDialog;
    public RequestListener _requestListener;
    public Snackbar snackbar;

    /**
     * Stores the caller's list by reference and takes two separate copies of it. It also builds
     * the session used later for invoice URL domains and a progress dialog that cannot be
     * cancelled.
     */
    public IPayGetHistoryAdapter(Context context, List<IPayGetHistory> iPay_BeneficiaryDetail, BalUpdateListener _custom_balupdatelistener, BalUpdateListener _money_balupdates) {
        this.CONTEXT = context;
        this.IPAY_GetHistory_LIST = iPay_BeneficiaryDetail;
        session = new SessionManager(context);
        custom_balUpdateListener = _custom_balupdatelistener;
        money_balUpdateListener = _money_balupdates;
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<IPayGetHistory>();
        // addAll rejects a null collection, so passing a null list makes construction throw here.
        arraylist.addAll(IPAY_GetHistory_LIST);
        this.loadlist = new ArrayList<IPayGetHistory>();
        loadlist.addAll(IPAY_GetHistory_LIST);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Using the
        // parent's context lets the inflated views pick up the parent's theme.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ipayhistory, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        try {
            if (IPAY_GetHistory_LIST.size() > 0 && IPAY_GetHistory_LIST != null) {

                // These first setText calls sit outside the inner try. An out-of-range position
                // here skips straight to the outer catch.
                holder.bank.setText("Bank. " + IPAY_GetHistory_LIST.get(position).getBank());
                holder.accountnumber.setText("A/C No. " + IPAY_GetHistory_LIST.get(position).getAcno());
                holder.ifsc.setText("IFSC Code. " + IPAY_GetHistory_LIST.get(position).getIfsc());
                holder.transfertype.setText("( " + IPAY_GetHistory_LIST.get(position).getType() + " )");
                holder.amt.setText(AppConfig.RUPEE_SIGN + IPAY_GetHistory_LIST.get(position).getAmount());
                holder.tranid.setText("Trans ID. " + IPAY_GetHistory_LIST.get(position).getTranid());
                holder.rrn.setText("Bank RRN. : " + IPAY_GetHistory_LIST.get(position).getOptxn());
                holder.custid.setText("Customer No. " + IPAY_GetHistory_LIST.get(position).getCust_id());
                try {
                    // Status is compared case-sensitively. Only exact SUCCESS, PENDING or FAILED
                    // get their AppConfig colours; any other value, lowercase included, is shown
                    // in black. Color.parseColor throws on a malformed colour string, which sends
                    // the row to the catch below.
                    if ("SUCCESS".equals(IPAY_GetHistory_LIST.get(position).getStatus())) {
                        holder.status.setTextColor(Color.parseColor(AppConfig.SUCCESS));
                        holder.status.setText(IPAY_GetHistory_LIST.get(position).getStatus());
                    } else if ("PENDING".equals(IPAY_GetHistory_LIST.get(position).getStatus())) {
                        holder.status.setTextColor(Color.parseColor(AppConfig.PENDING));
                        holder.status.setText(IPAY_GetHistory_LIST.get(position).getStatus());
                    } else if ("FAILED".equals(IPAY_GetHistory_LIST.get(position).getStatus())) {
                        holder.status.setTextColor(Color.parseColor(AppConfig.FAILED));
                        holder.status.setText(IPAY_GetHistory_LIST.get(position).getStatus());
                    } else {
                        holder.status.setTextColor(Color.BLACK);
                        holder.status.setText(IPAY_GetHistory_LIST.get(position).getStatus());
                    }

                    // The literal text "null" is shown unchanged instead of being parsed. A Java
                    // null here throws on equals and lands in the catch, which writes the raw
                    // value.
                    if(!IPAY_GetHistory_LIST.get(position).getTimestamp().equals("null")) {
                        Date d = DateTimeHelper.parseDateFormat(IPAY_GetHistory_LIST.get(position).getTimestamp());
                        holder.timestamp.setText(DateTimeHelper.toLocaleDateMonth(d));
                    } else {
                        holder.timestamp.setText(IPAY_GetHistory_LIST.get(position).getTimestamp());
                    }

                    // Only the exact text "true" shows the refund button. INVISIBLE rather than
                    // GONE keeps the button's space, so every row keeps the same layout.
                    if(IPAY_GetHistory_LIST.get(position).getAllowrefund().equals("true")) {
                        holder.refund.setVisibility(View.VISIBLE);
                    }  else{
                        holder.refund.setVisibility(View.INVISIBLE);
                    }
                    // Tags record the bound position. onClick reads getAbsoluteAdapterPosition
                    // instead, so a tag does not decide which row a tap acts on.
                    holder.refund.setTag(position);
                    holder.pdf.setTag(position);
                    holder.print.setTag(position);
                    holder.share.setTag(position);
                } catch (Exception e) {
                    // Any failure above, such as a null timestamp, ends here with the
                    // raw timestamp written. The refund button still follows allowrefund, and
                    // tags stay as the reused holder last had them.
                    holder.refund.setVisibility("true".equals(IPAY_GetHistory_LIST.get(position).getAllowrefund()) ? View.VISIBLE : View.INVISIBLE);
                    holder.timestamp.setText(IPAY_GetHistory_LIST.get(position).getTimestamp());
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception e) {
            // Reached when one of the first setText calls throws, for example for a position
            // beyond the list. In that case the remaining views keep whatever the recycled holder
            // last showed.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the live, possibly filtered, list, so a filter that matches nothing shows zero
        // rows.
        return IPAY_GetHistory_LIST.size();
    }

    /**
     * Rebuilds the live list from the snapshot. Matching is a case-insensitive substring test in
     * the default locale over status, bank, IFSC, account number, transaction ID and amount, tried
     * in that order. The else-if chain stops at the first hit, so a row matching several fields is
     * added once. Example: text "SUC" becomes "suc", and a row with status SUCCESS matches on
     * "success". Empty text restores every snapshot row.
     */
    public void filter(String charText) {
        try {

            // A null charText throws here, before the clear, so the live list is left as it was.
            charText = charText.toLowerCase(Locale.getDefault());
            // The list stays cleared while rows are re-added. notifyDataSetChanged runs only after
            // the loop, so the view never sees the half-built list mid-loop.
            IPAY_GetHistory_LIST.clear();

            if (charText.length() == 0) {
                IPAY_GetHistory_LIST.addAll(arraylist);
            } else {
                for (IPayGetHistory wp : arraylist) {
                    if (wp.getStatus().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        IPAY_GetHistory_LIST.add(wp);
                    } else if (wp.getBank().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        IPAY_GetHistory_LIST.add(wp);

                    } else if (wp.getIfsc().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        IPAY_GetHistory_LIST.add(wp);
                    } else if (wp.getAcno().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        IPAY_GetHistory_LIST.add(wp);
                    } else if (wp.getTranid().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        IPAY_GetHistory_LIST.add(wp);
                    } else if (wp.getAmount().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        IPAY_GetHistory_LIST.add(wp);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            // If a compared field on some row is null, the loop stops there and keeps only the
            // rows added before it. The view is still refreshed, so it matches that partial list.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG+" FILTER");
            FirebaseCrashlytics.getInstance().recordException(e);
            notifyDataSetChanged();
        }
    }

    /**
     * Converts a timestamp written as yyyy-MM-dd'T'HH:mm:ss, with no zone part, into
     * day-month-year with a 12-hour clock and an AM/PM marker. Both formatters use the device's
     * default locale and time zone. On any failure the exception is logged and the input is
     * returned unchanged, so shared text still shows the raw value.
     */
    public final String convertTime(String input) {
        final String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        final String DATE_FORMAT_I = "dd-MM-yyyy hh:mm aa";

        try {
            SimpleDateFormat inputFormatter = new
                    SimpleDateFormat(inputFormat);
            // parse reads from the start of the string and may stop early, so text after the
            // seconds, such as fractions or a zone, is ignored rather than failing.
            Date date = inputFormatter.parse(input);
            SimpleDateFormat outputFormatter = new SimpleDateFormat(DATE_FORMAT_I);
            return outputFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return input;
    }

    /**
     * Holds one row's views and acts as the click listener for the pdf, print, share and refund
     * views. Listeners are set once here and remain valid after recycling, because each tap looks
     * up its row by the current position rather than by a stored one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView bank, accountnumber, ifsc, amt, status, tranid, transfertype, rrn, custid, timestamp,refund;
        public AppCompatImageView pdf, print, share;

        public MyViewHolder(View itemView) {
            super(itemView);
            bank = itemView.findViewById(R.id.bank);
            accountnumber = itemView.findViewById(R.id.accountnumber);
            ifsc = itemView.findViewById(R.id.ifsc);
            amt = itemView.findViewById(R.id.amt);
            status = itemView.findViewById(R.id.status);
            tranid = itemView.findViewById(R.id.tranid);
            transfertype = itemView.findViewById(R.id.transfertype);
            rrn = itemView.findViewById(R.id.rrn);
            custid = itemView.findViewById(R.id.custid);
            timestamp = itemView.findViewById(R.id.timestamp);
            pdf = itemView.findViewById(R.id.pdf);
            print = itemView.findViewById(R.id.print);
            share = itemView.findViewById(R.id.share);
            itemView.findViewById(R.id.pdf).setOnClickListener(this);
            itemView.findViewById(R.id.print).setOnClickListener(this);
            itemView.findViewById(R.id.share).setOnClickListener(this);
            refund = itemView.findViewById(R.id.refund);
            itemView.findViewById(R.id.refund).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            try {
                // Every branch reads getAbsoluteAdapterPosition at tap time. If the holder has no
                // position, the list lookup throws and that branch's catch absorbs it.
                if (view.getId() == R.id.pdf) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The URL is the session domain, then PRINT_INVOICE_URL, then the
                        // transaction ID, then TYPE_PDF. ACTION_VIEW hands it to whichever app
                        // handles that URI. A failure here, such as no app able to open it, is
                        // only printed.
                        intent.setData(Uri.parse(session.getDomain()+AppConfig.PRINT_INVOICE_URL + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getTranid() + AppConfig.TYPE_PDF));
                        CONTEXT.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.getId() == R.id.print) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Same URL as the pdf branch, without the TYPE_PDF suffix.
                        intent.setData(Uri.parse(session.getDomain()+AppConfig.PRINT_INVOICE_URL + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getTranid()));
                        CONTEXT.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.getId() == R.id.share) {
                    try {
                        // Builds a plain-text receipt with one labelled line per field, using
                        // AppConfig label prefixes. The time goes through convertTime, so an
                        // unparsable timestamp still appears in its raw form.
                        final String str = AppConfig.RBL_BANKNAME + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getBank() + "\n" + AppConfig.RBL_ACCOUNTNO + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getAcno() + "\n" + AppConfig.RBL_IFSCCODE + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getIfsc() + "\n" + AppConfig.RBL_STATUS + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getStatus() + "\n" + AppConfig.RBL_AMOUNT + AppConfig.RUPEE_SIGN + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getAmount() + "\n" + AppConfig.RBL_TRANSID + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getTranid() + "\nBank RRN " + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getOptxn() + "\nCustomer No. " + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getCust_id() + "\n" + AppConfig.RBL_TRANSID + IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getTranid() + "\n" + AppConfig.RBL_TIME + convertTime(IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getTimestamp()) + "\n";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, str);
                        sendIntent.setType("text/plain");
                        // createChooser shows an app picker titled Share via every time, instead
                        // of opening a remembered default app.
                        CONTEXT.startActivity(Intent.createChooser(sendIntent, "Share via"));
                    } catch (Exception e) {
                        // On failure the user sees a centred generic error toast, and the
                        // exception goes to Crashlytics.
                        Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if(view.getId() == R.id.refund) {
                    try {
                        // A refund needs a non-empty dmttxnid. A null value throws and is caught
                        // below, so no dialog appears.
                        if(IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getDmttxnid().length() > 0) {
                            Intent intent = new Intent(CONTEXT, IPayOTPActivity.class);
                            // Extras passed to the OTP screen: dmttxnid under the beneficiary-id
                            // key, transaction ID under the OTP-reference key, uniquetxnid under
                            // the NO key, and REFUND under the remove key.
                            intent.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_ID,IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getDmttxnid());
                            intent.putExtra(AppConfig.IPAY_INTENT_OTPREFERENCE,IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getTranid());
                            intent.putExtra(AppConfig.IPAY_INTENT_NO,IPAY_GetHistory_LIST.get(getAbsoluteAdapterPosition()).getUniquetxnid());
                            // The casts require CONTEXT to be an Activity. Otherwise the first
                            // cast throws ClassCastException, caught below, before anything opens.
                            // The current screen is finished after the OTP screen starts, and the
                            // transition override comes after both so it applies to that switch.
                            intent.putExtra(AppConfig.IPAY_INTENT_BENEFICIARY_REMOVE,"REFUND");
                            ((Activity)CONTEXT).startActivity(intent);
                            ((Activity)CONTEXT).finish();
                            ((Activity)CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else {
                            // Shown when dmttxnid is empty. Both button listeners are empty, so
                            // the dialog only informs the user.
                            new FancyAlertDialogs.Builder(CONTEXT)
                                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                    .setTitle(CONTEXT.getString(R.string.oops))
                                    .setMessage("Trans ID not valid")
                                    .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                                    .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                    .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                                    .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                    .setAnimation(Animation.POP)
                                    .isCancellable(false)
                                    .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                                    .OnPositiveClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {

                                        }
                                    })
                                    .OnNegativeClicked(new FancyAlertDialogListener() {
                                        @Override
                                        public void OnClick() {

                                        }
                                    })
                                    .build();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }
}
