/*
 * Shows a wallet transaction history in a sticky-header list and pages in more rows from the
 * server as the user scrolls. getView renders rows from WALLET_QRCODE and, on reaching the last
 * row, calls loadHistory, which sends the request with this adapter as listener. onStatus then
 * appends the page that arrives in the static Constant.WALLET_QRCODE. filter narrows WALLET_QRCODE
 * using the arraylist copy of every loaded row. The loading and filtering flags, together with the
 * static AppConfig.SHOW_DIALOG, decide whether another page may be requested.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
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
import com.misaria.listener.HistoryListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.WalletQRCode;
import com.misaria.requestmanager.MyWalletHistoryRequest;
import com.misaria.utilities.DateTimeHelper;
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
 * Extends the listviewanimations ArrayAdapter but keeps its own WalletQRCode list; getCount and
 * getView read only WALLET_QRCODE.
 */
public class WalletAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {

    public static final String TAG = WalletAdapter.class.getSimpleName();
    public final Context CONTEXT;
    /**
     * The rows shown. This is the very list passed to the constructor, not a copy, so the clear
     * and add calls in filter and onStatus also change the caller's list.
     */
    public List<WalletQRCode> WALLET_QRCODE;
    public List<WalletQRCode> arraylist;
    public List<WalletQRCode> loadlist;
    public RequestListener _requestListener;
    public HistoryListener _historyListener;
    /**
     * Date range, number and status filters from the constructor, reused unchanged for every later
     * page request.
     */
    public String _d1, _d2, _mn, _status;
    public ProgressDialog pDialog;
    public LayoutInflater LAYOUT_INFLATER;
    public SessionManager session;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public Snackbar snackbar;
    public int Size = 0;
    /**
     * True from the moment a page request is sent until onStatus runs. It keeps getView from
     * firing a second request for the same offset while the last row is redrawn.
     */
    private boolean loading = false;
    /**
     * True while filter holds a non-empty query; it stops paging and keeps appended pages off the
     * shown list.
     */
    private boolean filtering = false;


    public WalletAdapter(final Context context, List<WalletQRCode> WalletQRCode, HistoryListener historyListener, String d1, String d2, String mn, String status) {
        this.CONTEXT = context;
        this.WALLET_QRCODE = WalletQRCode;
        this._historyListener = historyListener;
        // Page responses come back to this adapter's own onStatus.
        this._requestListener = this;
        this._d1 = d1;
        this._d2 = d2;
        this._mn = mn;
        this._status = status;

        session = new SessionManager(context);
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // filter searches this copy of all loaded rows. Rows that onStatus appends later are
        // added to it too.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(WalletQRCode);
        this.loadlist = new ArrayList<>();
        this.loadlist.addAll(WalletQRCode);
    }

    @Override
    public int getCount() {
        return WALLET_QRCODE.size();
    }

    @Override
    public View getView(final int mi, View vi, final ViewGroup parent) {
        final ViewHolder holder;
        if (vi == null) {
            vi = LAYOUT_INFLATER.inflate(R.layout.list_wallet, parent, false);

            holder = new ViewHolder();
            holder.recv_send = (TextView) vi.findViewById(R.id.recv_send);
            holder.amt = (TextView) vi.findViewById(R.id.amt);
            holder.from_to = (TextView) vi.findViewById(R.id.from_to);
            holder.summary = (TextView) vi.findViewById(R.id.summary);
            holder.time = (TextView) vi.findViewById(R.id.time);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        try {
            if (WALLET_QRCODE.size() > 0 && WALLET_QRCODE != null) {

                // The sign picks the row style: a negative amount is money sent, and zero or
                // positive is money received.
                if (Double.parseDouble(WALLET_QRCODE.get(mi).getAmt()) < 0) {
                    String sr = "-";
                    // Strips every minus sign so the amount is shown once with a spaced prefix;
                    // e.g. "-250" becomes "- " + RUPEE_SIGN + "250" in the FAILED colour.
                    String _amt = WALLET_QRCODE.get(mi).getAmt().replace(sr, "");

                    holder.amt.setText("- " + AppConfig.RUPEE_SIGN + _amt);
                    holder.amt.setTextColor(Color.parseColor(AppConfig.FAILED));

                    holder.recv_send.setText(CONTEXT.getResources().getString(R.string.money_send));
                    holder.from_to.setText(CONTEXT.getResources().getString(R.string.To) + " : " + WALLET_QRCODE.get(mi).getReceiverusername());
                } else {

                    // e.g. "250" shows as "+ " + RUPEE_SIGN + "250" in the SUCCESS colour; the
                    // amount string is shown as received, not reformatted.
                    holder.amt.setText("+ " + AppConfig.RUPEE_SIGN + WALLET_QRCODE.get(mi).getAmt());
                    holder.amt.setTextColor(Color.parseColor(AppConfig.SUCCESS));

                    holder.recv_send.setText(CONTEXT.getResources().getString(R.string.money_rec));
                    holder.from_to.setText(CONTEXT.getResources().getString(R.string.From) + " : " + WALLET_QRCODE.get(mi).getSenderusername());
                }

                holder.summary.setText(WALLET_QRCODE.get(mi).getSummary());
                try {
                    // A timestamp equal to AppConfig.NULL is shown raw; otherwise it is parsed and
                    // reformatted. A parse failure falls back to the raw text and is reported to
                    // Crashlytics without failing the rest of the row.
                    if (!WALLET_QRCODE.get(mi).getTimestamp().equals(AppConfig.NULL)) {
                        Date D_txns_time = DateTimeHelper.parseDateFormat(WALLET_QRCODE.get(mi).getTimestamp());
                        holder.time.setText(DateTimeHelper.toLocaleDateMonth(D_txns_time));
                    } else {
                        holder.time.setText(WALLET_QRCODE.get(mi).getTimestamp());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.time.setText(WALLET_QRCODE.get(mi).getTimestamp());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            // Load the next page once the last row is shown
            if (mi == getCount() - 1) {
                // The offset is the number of rows now shown; e.g. with 50 rows the last index is
                // 49, so the next page is requested from offset "50".
                String ms = Integer.toString(getCount());
                // Paging continues only while AppConfig.SHOW_DIALOG is true, at least 50 rows
                // are shown, no search is active and no page is pending. That flag is static, so
                // other screens that read it see the same value.
                if (AppConfig.SHOW_DIALOG && getCount() >= 50 && !loading && !filtering) {
                    loadHistory(ms, AppConfig.ROWS_NO, _d1, _d2, _mn, _status);
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return vi;
    }

    @Override
    public long getHeaderId(final int pos) {
        // Groups rows into blocks of 100 by integer division: positions 0 to 99 share header 0,
        // and 100 to 199 share header 1.
        return pos / 100;
    }

    @Override
    public View getHeaderView(final int pos, final View miew, final ViewGroup parent) {
        View view = miew;
        HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            final LayoutInflater inflater = LayoutInflater.from(CONTEXT);
            view = inflater.inflate(R.layout.list_header, parent, false);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Lower-cases the query with the default locale and rebuilds WALLET_QRCODE from arraylist, so
     * a later, shorter query can widen the result again. An empty query restores every loaded row
     * and clears filtering, which lets paging resume.
     */
    public void filter(String mt) {
        try {
            mt = mt.toLowerCase(Locale.getDefault());
            filtering = mt.length() != 0;
            WALLET_QRCODE.clear();
            if (mt.length() == 0) {
                WALLET_QRCODE.addAll(arraylist);
            } else {
                // A row matches if its amount, payment info, sender name or receiver name contains
                // the query. The else-if chain adds each row at most once, even when several
                // fields match.
                for (WalletQRCode wp : arraylist) {
                    if (wp.getAmt().toLowerCase(Locale.getDefault()).contains(mt)) {
                        WALLET_QRCODE.add(wp);
                    } else if (wp.getPaymentinfo().toLowerCase(Locale.getDefault()).contains(mt)) {
                        WALLET_QRCODE.add(wp);
                    } else if (wp.getSenderusername().toLowerCase(Locale.getDefault()).contains(mt)) {
                        WALLET_QRCODE.add(wp);
                    } else if (wp.getReceiverusername().toLowerCase(Locale.getDefault()).contains(mt)) {
                        WALLET_QRCODE.add(wp);
                    }
                }
            }
            // If any step above throws, this is skipped and the exception is only logged, leaving
            // the list partly rebuilt.
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Requests one page: mOFF is the offset, ROW the row count, D_ONE and D_TOW the date range,
     * and M_NO and T_ID the number and status filters.
     */
    public final void loadHistory(String mOFF, String ROW, String D_ONE, String D_TOW, String M_NO, String T_ID) {
        try {
            // Without a connection, no request is sent and loading stays false, so the page is
            // tried again the next time the last row is drawn. The alert's button handlers do
            // nothing.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

                pDialog.setMessage(CONTEXT.getResources().getString(R.string.please_wait));
                // Shows the progress dialog at the bottom of the screen.
                pDialog.getWindow().setGravity(Gravity.BOTTOM);
                showDialog();
                // Set before the request is sent and cleared only in onStatus.
                loading = true;
                Map<String, String> mLoadp = new HashMap<String, String>();
                mLoadp.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                mLoadp.put(session.PARAM_OFFSET(), mOFF);
                mLoadp.put(session.PARAM_ROW(), ROW);
                mLoadp.put(session.PARAM_DATE_ONE(), D_ONE);
                mLoadp.put(session.PARAM_DATE_TWO(), D_TOW);
                mLoadp.put(session.PARAM_MOBILE_NUMBER(), M_NO);
                mLoadp.put(session.PARAM_STATUS(), T_ID);
                mLoadp.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL joins the session's domain, version path and wallet history path. The
                // reply arrives through _requestListener.
                MyWalletHistoryRequest.getInstance(CONTEXT).serverRequest(_requestListener, session.getDomain() + session.getV5() + session.USER_WALLET_MAIN_HISTORY_URL(), mLoadp);

            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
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
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Dismisses only while showing, so onStatus can call it even if no dialog was opened.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Shows only when not already showing, so a second call has no added effect.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    @Override
    public void onStatus(String mcode, String mnsg) {
        try {

            hideDialog();
            loading = false;

            if (mcode.equals("W2W")) {

                // A "W2W" page is appended only if it holds at least HISTORY_SIZE_COMPARE rows. A
                // smaller page is dropped and SHOW_DIALOG is left as it was. Rows go onto
                // arraylist, and onto the shown list unless a search is active.
                if (Constant.WALLET_QRCODE.size() >= AppConfig.HISTORY_SIZE_COMPARE) {
                    // New rows always go onto arraylist, so a search started or cleared later sees
                    // them.
                    arraylist.addAll(Constant.WALLET_QRCODE);
                    if (!filtering) {
                        WALLET_QRCODE.addAll(Constant.WALLET_QRCODE);
                    }
                    // Keeps paging enabled for the next time the last row is shown.
                    AppConfig.SHOW_DIALOG = true;
                    notifyDataSetChanged();
                }
            } else if (mcode.equals("ELSE")) {
                // Turns paging off. Because SHOW_DIALOG is static, it stays off for later adapters
                // until a W2W page sets it true again.
                AppConfig.SHOW_DIALOG = false;
            } else if (mcode.equals("ERROR")) {
                // ERROR and any unknown code get the same alert with the server's message.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(mnsg)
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
                        .setMessage(mnsg)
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

    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reformats a timestamp from yyyy-MM-dd'T'HH:mm:ss to dd-MMM-yyyy, with month abbreviations in
     * the default locale. parse ignores text after the seconds. A string that does not match is
     * logged and returned unchanged.
     */
    public final String convertTime(String time) {
        try {
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
            String outputPattern = "dd-MMM-yyyy";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            Date date = inputFormat.parse(time);
            return outputFormat.format(date);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Holds the five TextViews of one list_wallet row, so getView looks them up only when a view
     * is first inflated.
     */
    public static class ViewHolder {
        public TextView recv_send, amt, summary, time, from_to;

        private ViewHolder() {
        }
    }

}
