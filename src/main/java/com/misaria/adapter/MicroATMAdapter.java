/*
 * Binds a list of micro ATM transaction records to RecyclerView rows. Each row shows the amount,
 * bank, card number, RRN, terminal ID, a formatted time and a status coloured by its value. The
 * constructor keeps the caller's list as the live display list and copies its current contents
 * into a snapshot. filter rebuilds the live list in place from that snapshot and then calls
 * notifyDataSetChanged. Each row's share button builds a plain-text receipt from the record the
 * row currently shows and opens a system chooser, and convertTime reformats timestamps for both
 * rows and receipts.
 */
package com.misaria.adapter;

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
import com.misaria.micro.MicroATMModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This class used for display user micro ATM history list in recycler view
 *
 */

public class MicroATMAdapter extends RecyclerView.Adapter<MicroATMAdapter.MyViewHolder>  implements RequestListener {
    public Snackbar snackbar;
    public SessionManager session;
    public static final String TAG = "MicroATMAdapter";
    public final Context CONTEXT;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    public String trans_no = "";
    public String bencode = "";
    public LayoutInflater LAYOUT_INFLATER;
    public ProgressDialog pDialog;
    public BalUpdateListener custom_balUpdateListener,money_balUpdateListener;
    public RequestListener _requestListener;
    /**
     * MicroATM_LIST is the list that is drawn and that filter clears and refills, while arraylist
     * is the snapshot filter rebuilds from and loadlist is a second copy taken at the same moment.
     */
    public List<MicroATMModel> MicroATM_LIST, arraylist, loadlist;
    public Intent intent;

    /**
     * Holds the text views of one row and makes the share view clickable, sending its clicks to
     * onClick below.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView cust_id,
                bank,
                accountnumber, ifsc, refid, status, amt, rrn;
        public LinearLayout share, refund;
        public ImageView emoji;

        public MyViewHolder(View itemView) {
            super(itemView);

            cust_id = itemView.findViewById(R.id.cust_id);
            status = itemView.findViewById(R.id.status);
            bank = itemView.findViewById(R.id.bank);
            accountnumber =  itemView.findViewById(R.id.accountnumber);
            ifsc =  itemView.findViewById(R.id.ifsc);
            rrn =  itemView.findViewById(R.id.rrn);
            refid =  itemView.findViewById(R.id.refid);
           share = itemView.findViewById(R.id.share);


            // The holder itself is the listener, so onClick has to tell clicked views apart by
            // their id.
            itemView.findViewById(R.id.share).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The outer try records, in Crashlytics, any exception that escapes the switch.
            try {
                switch (view.getId()) {

                    case R.id.share:

                        try {
                            // The record is read with getAdapterPosition() at click time rather
                            // than from a position saved at bind time, so after filter changes the
                            // list the receipt matches the row the user sees. Each line is a label
                            // followed by its value, and the time goes through convertTime, so a
                            // time that cannot be parsed appears exactly as stored.
                            String sharebody = CONTEXT.getResources().getString(R.string.bank_name) +
                                    MicroATM_LIST.get(getAdapterPosition()).getBankName() + "\n" + CONTEXT.getResources().getString(R.string.card_number) + MicroATM_LIST.get(getAdapterPosition()).getCardNumber()
                                    + "\n" + CONTEXT.getResources().getString(R.string.Terminal_ID) + MicroATM_LIST.get(getAdapterPosition()).getTerminalID() + "\n" +
                                    AppConfig.RBL_STATUS+ MicroATM_LIST.get(getAdapterPosition()).getStatus() + "\n" + AppConfig.RBL_AMOUNT  + AppConfig.RUPEE_SIGN + MicroATM_LIST.get(getAdapterPosition()).getAmt() + "\n" +
                                    CONTEXT.getResources().getString(R.string.rrn) + MicroATM_LIST.get(getAdapterPosition()).getBankRRN() + "\n" + CONTEXT.getResources().getString(R.string.Date_Time) + convertTime(MicroATM_LIST.get(getAdapterPosition()).getIst())
                                    + "\n";




                            // An ACTION_SEND intent with type text/plain and the receipt in
                            // EXTRA_TEXT, wrapped in createChooser, lets the user pick the target
                            // app every time.
                            Intent ishare = new Intent(Intent.ACTION_SEND);
                            ishare.setType("text/plain");
                            ishare.putExtra(Intent.EXTRA_TEXT, sharebody);
                            CONTEXT.startActivity(Intent.createChooser(ishare, "Share via"));
                        } catch (Exception e) {
                            // Any failure while building or sending the receipt gives a short
                            // centred toast and is logged to Crashlytics.
                            Toast toast = Toast.makeText(CONTEXT, CONTEXT.getResources().getString(R.string.something_try), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log(TAG);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        break;

                }

            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }


    }

    /**
     * The passed list is stored itself, not copied, so filter also changes the caller's list. The
     * snapshots are taken here, so records added to the caller's list later are not brought back
     * by an empty filter.
     */
    public MicroATMAdapter(Context context, List<MicroATMModel> ipay_beneficiarydetail, BalUpdateListener _custom_balUpdateListener, BalUpdateListener _money_balUpdateListener) {
        this.CONTEXT = context;
        this.MicroATM_LIST = ipay_beneficiarydetail;
        this._requestListener = this;
        session = new SessionManager(CONTEXT);
        this.custom_balUpdateListener = _custom_balUpdateListener;
        this.money_balUpdateListener = _money_balUpdateListener;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<>();
        arraylist.addAll(MicroATM_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(MicroATM_LIST);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_microatm, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            if (MicroATM_LIST.size() > 0 && MicroATM_LIST != null) {
                // The amount is shown with the rupee sign in front, and the time is shown in the
                // form made by convertTime.
                holder.cust_id.setText(AppConfig.RUPEE_SIGN +MicroATM_LIST.get(position).getAmt());
                holder.bank.setText(MicroATM_LIST.get(position).getBankName());
                holder.accountnumber.setText(MicroATM_LIST.get(position).getCardNumber());
                holder.rrn.setText(MicroATM_LIST.get(position).getBankRRN());
                holder.ifsc.setText(MicroATM_LIST.get(position).getTerminalID());
                holder.refid.setText(convertTime(MicroATM_LIST.get(position).getIst()));

                try {
                    // Statuses are compared exactly and are case-sensitive. Only SUCCESS, PENDING
                    // and FAILED get their own colour, and any other value is shown in the
                    // fallback colour. A null status gets the fallback colour and empty text.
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
                    // The bound position is stored as a tag on the share view, but onClick reads
                    // getAdapterPosition() instead of this tag.
                    holder.share.setTag(position);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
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
        // The count follows the live list, so after filter it is the number of matching records.
        return MicroATM_LIST.size();
    }

    /**
     * Every request callback only hides the progress dialog, and neither from nor resp is read.
     */
    @Override
    public void onStatus(String from, String resp) {
        try {
            hideDialog();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing check makes repeated calls harmless, and hideDialog below likewise only
     * dismisses a dialog that is showing.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * The query is lower-cased before the list is cleared, so a null query throws and is recorded
     * but leaves the current list untouched. An empty query restores the whole snapshot. Any other
     * query keeps, in snapshot order, each record whose status, bank name, RRN, terminal ID or
     * card number contains the query, ignoring case. The else-if chain adds a record at most once
     * even when several fields match. For example, the query "SBI" becomes "sbi" and matches the
     * bank name "Sbi Bank", lower-cased to "sbi bank".
     */
    public void filter(String charText) {

        try {

            charText = charText.toLowerCase(Locale.getDefault());
            MicroATM_LIST.clear();

            if (charText.length() == 0) {
                MicroATM_LIST.addAll(arraylist);
            } else {
                for (MicroATMModel md : arraylist) {
                    if (fieldMatches(md.getStatus(), charText)) {
                        MicroATM_LIST.add(md);
                    } else if (fieldMatches(md.getBankName(), charText)) {
                        MicroATM_LIST.add(md);
                    }
                    else if (fieldMatches(md.getBankRRN(), charText)) {
                        MicroATM_LIST.add(md);
                    }
                    else if (fieldMatches(md.getStatus(), charText)) {
                        MicroATM_LIST.add(md);
                    }
                    else if (fieldMatches(md.getTerminalID(), charText)) {
                        MicroATM_LIST.add(md);
                    }
                    else if (fieldMatches(md.getCardNumber(), charText)) {
                        MicroATM_LIST.add(md);
                    }

                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " FILTER");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * A null field never matches. The field is lower-cased with the same default locale as the
     * query, so the substring test ignores case on both sides.
     */
    private static boolean fieldMatches(String field, String charText) {
        return field != null && field.toLowerCase(Locale.getDefault()).contains(charText);
    }
    /**
     * Parses with the pattern yyyy-MM-dd'T'HH:mm:ss, using the default time zone and locale, then
     * formats day first with a 12-hour clock and an AM/PM marker. For example, a time part of
     * 14:05:00 comes out as 02:05 PM in an English locale. parse(String) reads from the start of
     * the text, so trailing characters after the seconds do not stop a match.
     */
    public final String convertTime(String tm) {

        try {
            String atime = tm;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf.parse(atime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

            return sdf2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        // When parsing fails, including on null input, the raw input is returned, so the row and
        // the receipt show the stored value rather than blank text.
        return tm;
    }

}
