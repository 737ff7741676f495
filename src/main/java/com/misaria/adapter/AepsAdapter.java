/*
 * Backs a sticky-header list of transaction report rows: getView binds each AepsReportBean in
 * AEPS_LIST to a recycled row view, and each row's share button builds a plain-text summary that
 * is sent through the system chooser. AEPS_LIST is the caller's own list object and is changed in
 * place, while arraylist is a snapshot that filter searches to rebuild AEPS_LIST. loadAccount
 * posts a date range to the report endpoint with this adapter as the listener. onStatus then
 * dismisses the progress dialog and either appends the shared Constant.AEPS_REPORT rows to both
 * lists or shows a warning with the server message.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.model.AepsReportBean;
import com.misaria.requestmanager.AepsReportRequest;
import com.misaria.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * SetTextI18n is suppressed because every row label is built by joining a fixed English prefix to
 * a bean value.
 */
@SuppressLint("SetTextI18n")
public class AepsAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter,
        View.OnClickListener, RequestListener {
    /**
     * Logged to Crashlytics just before each recorded exception, so reports can be traced to this
     * adapter.
     */
    public static final String TAG = AepsAdapter.class.getSimpleName();
    public final Context CONTEXT;
    /**
     * This is the same List object the caller passed in, not a copy, so filter and onStatus also
     * change the caller's list.
     */
    public List<AepsReportBean> AEPS_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    public ProgressDialog pDialog;
    /**
     * Holds this adapter itself, and loadAccount hands it to the request manager, so server
     * replies arrive in onStatus.
     */
    public RequestListener _requestListener;
    public SessionManager session;
    public List<AepsReportBean> arraylist;
    public List<AepsReportBean> loadlist;
    public String _dt2,_dt1;

    /**
     * The ProgressDialog is built once here and reused by showDialog and hideDialog.
     * setCancelable(false) keeps it on screen until a reply dismisses it.
     */
    public AepsAdapter(Context CONTEXT, List<AepsReportBean> AEPS_LIST,String _dt1,String _dt2) {
        this.CONTEXT = CONTEXT;
        this.AEPS_LIST = AEPS_LIST;
        this._requestListener = this;
        this._dt1 = _dt1;
        this._dt2 = _dt2;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Copy taken at construction and extended by onStatus. filter rebuilds AEPS_LIST from it,
        // so loaded rows stay searchable and restorable.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(AEPS_LIST);
        this.loadlist = new ArrayList<>();
        this.loadlist.addAll(AEPS_LIST);
    }

    @Override
    public int getCount() {
        // The count follows AEPS_LIST, so the visible rows change with filter and onStatus once
        // they call notifyDataSetChanged.
        return AEPS_LIST.size();
    }


    /**
     * Uses the ViewHolder pattern: the row layout is inflated and its child views are looked up
     * once, then cached as the view's tag for recycled rows. The share listener is attached only
     * at inflation, but the button's tag is refreshed on every bind.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_aeps_report, parent, false);
            holder = new ViewHolder();
            holder.time = convertView.findViewById(R.id.time);
            holder.status = convertView.findViewById(R.id.status);
            holder.rrn = convertView.findViewById(R.id.rrn);
            holder.amount = convertView.findViewById(R.id.amount);
            holder.type = convertView.findViewById(R.id.type);
            holder.mob = convertView.findViewById(R.id.mob);
            holder.bank = convertView.findViewById(R.id.bank);
            holder.aadhaar_no = convertView.findViewById(R.id.aadhaar_no);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.share = convertView.findViewById(R.id.share);
            holder.share.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // The size check keeps get(position) off an empty list. Any other failure while
            // binding, such as a null status, is caught and reported, and the row keeps whatever
            // text the recycled view already had.
            if (AEPS_LIST.size() > 0) {
                holder.status.setText(AEPS_LIST.get(position).getStatus());

                // The status text is compared exactly, case included, against three AppConfig
                // labels. Any other value falls back to black.
                if (AEPS_LIST.get(position).getStatus().equals(AppConfig.SUCCESS_TEXT))
                    holder.status.setTextColor(Color.parseColor(AppConfig.SUCCESS));

                else if (AEPS_LIST.get(position).getStatus().equals(AppConfig.PENDING_TEXT))
                    holder.status.setTextColor(Color.parseColor(AppConfig.PENDING));

                else if (AEPS_LIST.get(position).getStatus().equals(AppConfig.FAILED_TEXT))
                    holder.status.setTextColor(Color.parseColor(AppConfig.FAILED));
                else holder.status.setTextColor(Color.BLACK);

                holder.rrn.setText("RRN: " + AEPS_LIST.get(position).getPgrefno());
                holder.amount.setText("Amount: " + AEPS_LIST.get(position).getAmt());
                holder.type.setText("Type: " + AEPS_LIST.get(position).getAeps_matm_type());
                holder.mob.setText("Mobile: " + AEPS_LIST.get(position).getAeps_matm_mobile());
                holder.bank.setText("Bank: " + AEPS_LIST.get(position).getAeps_matm_bank());
                holder.aadhaar_no.setText("Customer Aadhaar: " + AEPS_LIST.get(position).getAeps_aadhaar_matm_card());
                holder.desc.setText("Description: " + AEPS_LIST.get(position).getOutletname());

                try {
                    // The server can send the literal text "null", which is shown unchanged.
                    // Otherwise a value like yyyy-MM-ddTHH:mm:ss is shown with the T replaced by a
                    // space. parse ignores any text after the seconds, and a value that cannot be
                    // parsed leaves the time view untouched.
                    if (!AEPS_LIST.get(position).getIst().equals("null")) {
                        Date date1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(AEPS_LIST.get(position).getIst());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        holder.time.setText(simpleDateFormat.format(date1));
                    } else
                        holder.time.setText(AEPS_LIST.get(position).getIst());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                // Storing the current position lets onClick find the row that this recycled button
                // now shows.
                holder.share.setTag(position);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * No data is bound here. The header holder caches no views, so every header shows the static
     * content of list_header.
     */
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division groups rows into blocks of 100: positions 0–99 get header 0 and 100–199
        // get header 1, so a new sticky header starts every hundred rows.
        return position / 100;
    }

    /**
     * Caches one row's child views. Its private constructor means only the enclosing adapter can
     * create it.
     */
    public static class ViewHolder {
        public TextView time, status, rrn, amount, type, mob, bank, aadhaar_no,desc, share;

        private ViewHolder() {}
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {}
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Only the share button is handled. Its Integer tag, set in getView, is used as an index into
     * AEPS_LIST as it stands at click time. A view with no Integer tag fails the cast before the
     * switch, and that failure is caught and reported.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            int selectedItem;
            selectedItem = (Integer) v.getTag();
            switch (v.getId()) {
                case R.id.share: {
                    String shareMessage = "";
                    try {
                        // Unlike the on-screen row, the amount gets the currency sign, and the
                        // time goes through convertTime, which gives a 12-hour format instead of
                        // getView's 24-hour one.
                        shareMessage =
                                  "RRN : " + AEPS_LIST.get(selectedItem).getPgrefno()
                                + "\nAmount : " + AppConfig.RUPEE_SIGN + AEPS_LIST.get(selectedItem).getAmt()
                                + "\nDate Time : " + convertTime(AEPS_LIST.get(selectedItem).getIst())
                                + "\nType : " + AEPS_LIST.get(selectedItem).getAeps_matm_type()
                                + "\nMobile : " + AEPS_LIST.get(selectedItem).getAeps_matm_mobile()
                                + "\nBank : " + AEPS_LIST.get(selectedItem).getAeps_matm_bank()
                                + "\nCustomer Aadhaar : " + AEPS_LIST.get(selectedItem).getAeps_aadhaar_matm_card()
                                + "\nDescription : " + AEPS_LIST.get(selectedItem).getOutletname()
                                + "\n";

                        // ACTION_SEND with text/plain inside a chooser lets the user choose the
                        // receiving app each time.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        CONTEXT.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Matches the text as a case-insensitive substring, in the default locale, against first name,
     * then outlet name, then amount. The else-if chain adds a bean only once even when several
     * fields match, so typing 12 keeps a row whose amount is 1200 or whose outlet name contains
     * 12. A null text throws and is caught, and so does a bean that reaches a null field; either
     * way AEPS_LIST is left cleared or partly filled.
     */
    public void filter(String text) {
        try {
            // Lowering the search text once here means only each field needs lowering inside the
            // loop.
            text = text.toLowerCase(Locale.getDefault());
            AEPS_LIST.clear();
            // Empty text restores the full copy, including rows appended later by onStatus.
            if (text.length() == 0) AEPS_LIST.addAll(arraylist);
            else {
                for (AepsReportBean wp : arraylist) {
                    if (wp.getFirstName().toLowerCase(Locale.getDefault()).contains(text)) AEPS_LIST.add(wp);
                    else if (wp.getOutletname().toLowerCase(Locale.getDefault()).contains(text)) AEPS_LIST.add(wp);
                    else if (wp.getAmt().toLowerCase(Locale.getDefault()).contains(text)) AEPS_LIST.add(wp);
                }
            }
            // Makes getCount and getView pick up the rebuilt list.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*
    *   Load records from server with date range
    * */
    public final void loadAccount(String _dt1, String _dt2) {
        try {
            // When the network check fails, no request is sent and no progress dialog appears.
            // Only a warning dialog is shown, and its buttons run no code of their own.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage("Please wait loading...");
                // Places the loading dialog at the bottom of the screen.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();

                // The request body carries the user's API token, both date strings exactly as
                // given, and a format value, each under a key name that SessionManager supplies.
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_DATE_ONE(), _dt1);
                params.put(session.PARAM_DATE_TWO(), _dt2);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL joins the session's domain and version path with the report path. The
                // reply comes back through _requestListener, which is this adapter's onStatus.
                AepsReportRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + AppConfig.AEPS_REPORT, params);
            } else new FancyAlertDialogs.Builder(CONTEXT)
                    .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                    .setTitle(CONTEXT.getString(R.string.oops))
                    .setMessage(CONTEXT.getString(R.string.no_internet_connection))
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*
     *   Server call back listener
     * */
    @Override
    public void onStatus(String code, String message) {
        try {
            // The dialog is dismissed first, so every reply, including an error, clears the
            // loading state.
            hideDialog();
            // On code A101, rows are read from the shared static Constant.AEPS_REPORT list, not
            // from the callback arguments.
            if (code.equals("A101")) {
                // Rows are appended only when at least AppConfig.HISTORY_SIZE_COMPARE of them
                // arrived; a smaller batch changes nothing. Adding them to arraylist too keeps
                // them after filter restores from it. Nothing is cleared first, so loading the
                // same range twice appends the same rows twice.
                if (Constant.AEPS_REPORT.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    AEPS_LIST.addAll(Constant.AEPS_REPORT);
                    arraylist.addAll(Constant.AEPS_REPORT);
                    // SHOW_DIALOG is a static AppConfig flag. It is set true after an appended
                    // batch and false on code ELSE.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }
            }
            else if(code.equals("ELSE")) {
                AppConfig.SHOW_DIALOG = false;
            }
            else if (code.equals("ERROR")) {
                // ERROR and every unmatched code show the same warning dialog with the server's
                // message text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(message)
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

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(message)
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*
     *   Show progress dialog
     * */
    public final void showDialog() {
        // The guard means repeated loads never call show on a dialog that is already showing.
        if (!pDialog.isShowing()) pDialog.show();
    }

    /*
     *   Hide progress dialog
     * */
    public final void hideDialog() {
        // The guard means a reply that arrives after the dialog has closed does nothing here.
        if (pDialog.isShowing()) pDialog.dismiss();
    }

    /*
     *   Convert date/time format
     * */
    public final String convertTime(String oldDate) {
        // Reformats the server timestamp for the share text. It parses yyyy-MM-dd'T'HH:mm:ss and
        // writes day-month-year with a 12-hour clock and an AM/PM marker in the default locale, so
        // a time of 14:30:05 becomes 02:30 PM and the seconds are dropped. On any failure,
        // including null or the literal "null", the input is returned unchanged.
        try {
            String newFormat = "dd-MM-yyyy hh:mm aa";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date myDate = sdf.parse(oldDate);
            SimpleDateFormat formatter = new SimpleDateFormat(newFormat);
            return formatter.format(myDate);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return oldDate;
        }
    }
}
