/*
 * Backs a sticky-header list of beneficiaries, where each row has a delete button and a transfer
 * button. The caller's list is shown directly, and a copy made at construction is the full set
 * that filter searches. When a button is tapped, onClick reads the row index stored in the
 * button's tag. Delete asks for confirmation, then delete() posts the request with this adapter as
 * the listener, and onStatus hides the progress dialog, tells the DeleteListener about a success,
 * and shows a result dialog. Transfer starts ClareTransferActivity with the beneficiary's fields
 * as extras. The context must be an Activity for transfers to work.
 */
package com.misaria.claredmr.clareadapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clare.ClareTransferActivity;
import com.misaria.claredmr.clareimps.DelBeneRequest;
import com.misaria.claredmr.claremodel.BeneficiariesListBean;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListBeneAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener, RequestListener {
    public LayoutInflater LAYOUT_INFLATER;
    public final android.content.Context CONTEXT;
    /**
     * This is the caller's own list object, and its rows are the ones displayed. filter clears and
     * refills it in place, so the caller's list changes with it.
     */
    public List<BeneficiariesListBean> BENE_LIST;
    /**
     * A separate copy taken once in the constructor. filter searches it and restores from it, so
     * items added to the caller's list later are not part of the searchable set.
     */
    public List<BeneficiariesListBean> arraylist;
    public List<BeneficiariesListBean> loadlist;
    public DeleteListener _deleteListener;
    /**
     * Points back at this adapter, so delete results are delivered to onStatus below.
     */
    public RequestListener _requestListener;
    public ProgressDialog pDialog;
    public SessionManager session;
    public static final String TAG = ListBeneAdapter.class.getSimpleName();
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;

    /**
     * Copies are taken after BENE_LIST is assigned; an empty input list gives empty copies and a
     * count of zero.
     */
    public ListBeneAdapter(Context context, List<BeneficiariesListBean> appList, DeleteListener deleteListener) {
        this.CONTEXT = context;
        this.BENE_LIST = appList;
        this._requestListener = this;
        this._deleteListener = deleteListener;
        session = new SessionManager(CONTEXT);
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arraylist = new ArrayList<>();
        arraylist.addAll(BENE_LIST);
        this.loadlist = new ArrayList<>();
        loadlist.addAll(BENE_LIST);
    }

    public int Size = 0;

    /**
     * Counts the currently filtered rows, so the row count shrinks and grows with filter.
     */
    public int getCount() {
        return BENE_LIST.size();
    }

    /**
     * Reuses a recycled row when one is available, so findViewById and the click listener setup
     * happen only when a row is first inflated.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_clbene, parent, false);
            holder = new ViewHolder();
            holder.acname = convertView.findViewById(R.id.acname);
            holder.acno = convertView.findViewById(R.id.acno);
            holder.ifsc = convertView.findViewById(R.id.ifsc);
            holder.mob = convertView.findViewById(R.id.mob);
            holder.bankname = convertView.findViewById(R.id.bankname);
            holder.ben_del = convertView.findViewById(R.id.ben_del);
            holder.transfer = convertView.findViewById(R.id.transfer);
            // Both buttons share this adapter as their click handler, and onClick tells them apart
            // by view id.
            holder.ben_del.setOnClickListener(this);
            holder.transfer.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Fields are bound only when the list has rows. A failure during binding is logged,
            // and the view is still returned.
            if (BENE_LIST.size() > 0 && BENE_LIST != null) {
                holder.bankname.setText(CONTEXT.getResources().getString(R.string.bank_name) + " " + BENE_LIST.get(position).getBankname());
                holder.acname.setText(CONTEXT.getResources().getString(R.string.account_name) + " " + BENE_LIST.get(position).getAcname());
                holder.acno.setText(CONTEXT.getResources().getString(R.string.account_number) + " " + BENE_LIST.get(position).getAcno());
                holder.ifsc.setText(CONTEXT.getResources().getString(R.string.ifsccode) + " " + BENE_LIST.get(position).getIfsc());
                holder.mob.setText(CONTEXT.getResources().getString(R.string.mob_number) + " " + BENE_LIST.get(position).getMobile());
                // The tags are refreshed on every bind, so a recycled row's buttons point at the
                // row currently shown, not the one it was first built for.
                holder.ben_del.setTag(position);
                holder.transfer.setTag(position);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return convertView;
    }

    /**
     * Caches a row's views; it is stored as the row's tag and read back when the row is recycled.
     */
    public static class ViewHolder {
        public TextView acname, acno, ifsc, mob, bankname;
        public ImageView ben_del;
        public TextView transfer;

        private ViewHolder() {
        }
    }

    /**
     * Inflates list_header or reuses the recycled header; no data is bound to it, so every header
     * looks the same.
     */
    public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {

        final HeaderViewHolder holder;
        View view = convertView;
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(CONTEXT);
            view = inflater.inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder();
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        return view;
    }

    @Override
    public long getHeaderId(final int position) {
        // Integer division puts every 100 consecutive rows under one header: positions 0–99 get id
        // 0, 100–199 get id 1, and so on.
        return position / 100;
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            android.content.Intent intent;
            // The tag is the row position set in getView. A view without a tag would fail here,
            // and the failure goes to the catch.
            final int position = (Integer) v.getTag();
            switch (v.getId()) {
                case R.id.ben_del:
                    // Deletion happens only after the user confirms with the positive button; the
                    // negative button does nothing.
                    new FancyAlertDialogs.Builder(CONTEXT)
                            .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                            .setTitle(CONTEXT.getResources().getString(R.string.are))
                            .setMessage(CONTEXT.getResources().getString(R.string.del))
                            .setNegativeBtnText(CONTEXT.getResources().getString(R.string.no))
                            .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                            .setPositiveBtnText(CONTEXT.getResources().getString(R.string.yes))
                            .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                            .setAnimation(Animation.POP)
                            .isCancellable(false)
                            .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                            .OnPositiveClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                    // The row is looked up by index when Yes is tapped, not when
                                    // the dialog opens, so the index refers to BENE_LIST as it is
                                    // at that moment.
                                    delete(BENE_LIST.get(position).getId());
                                }
                            })
                            .OnNegativeClicked(new FancyAlertDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                    break;

                case R.id.transfer:
                    // Passes the row's id, name, account number, IFSC, mobile and bank as extras.
                    // The casts below require CONTEXT to be an Activity; any other context throws,
                    // and the error is only logged.
                    intent = new android.content.Intent(CONTEXT, ClareTransferActivity.class);
                    intent.putExtra(AppConfig.INTENT_BID, BENE_LIST.get(position).getId());
                    intent.putExtra(AppConfig.INTENT_NAME, BENE_LIST.get(position).getAcname());
                    intent.putExtra(AppConfig.INTENT_NO, BENE_LIST.get(position).getAcno());
                    intent.putExtra(AppConfig.INTENT_IFSC, BENE_LIST.get(position).getIfsc());
                    intent.putExtra(AppConfig.INTENT_MOB, BENE_LIST.get(position).getMobile());
                    intent.putExtra(AppConfig.INTENT_BANK, BENE_LIST.get(position).getBankname());
                    ((Activity) CONTEXT).startActivity(intent);
                    ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * _prid is sent as the beneficiary id. The progress dialog shown here stays up until onStatus
     * hides it.
     */
    public final void delete(String _prid) {
        try {
            // When offline, no request is sent and no progress dialog appears; only a warning
            // dialog with no-op buttons is shown.
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage("Please wait...");
                showDialog();
                Map<String, String> params = new HashMap<String, String>();
                // Each parameter name comes from the session, paired with the user's API token,
                // the beneficiary id and the response format.
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_CLARE_BID(), _prid);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is built by joining the domain, the web-service path and the delete path
                // from the session. The listener passed is this adapter.
                DelBeneRequest.getInstance(CONTEXT).
                        serverRequest(_requestListener, session.getDomain() + session.CLARE_WS() + session.CLARE_DELETE_BEN_URL(), params);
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
     * Branches on the exact code string: SUCCESS, FAILED and ERROR each get their own dialog, and
     * any other code falls through to the last branch.
     */
    @Override
    public void onStatus(String code, String msg) {
        try {
            // The dialog is hidden first, so it is gone in every branch, including when a null
            // code throws on equals.
            hideDialog();
            if (code.equals("SUCCESS")) {
                // The delete listener is told about the success, with all three arguments null,
                // before the success dialog is built.
                _deleteListener.onDelete(null, null, null);
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(CONTEXT.getString(R.string.success))
                        .setMessage(msg)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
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
            } else if (code.equals("FAILED")) {
                // This is the only branch whose dialog title is the status code itself rather than
                // a string resource.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.FAILED))
                        .setTitle(code)
                        .setMessage(msg)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.FAILED))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_failed), Icon.Visible)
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
            } else if (code.equals("ERROR")) {
                // Shows the same warning dialog as the final fallback branch, with the server's
                // message as its text.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(msg)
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
                        .setMessage(msg)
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
        }
    }

    /**
     * The isShowing check stops a second show call when the dialog is already visible.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * The isShowing check means calling this when no dialog is up does nothing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    // Filters the list by account name, account number, bank name or mobile
    public void filter(String charText) {
        // A null query throws on the next line before the list is cleared, so the shown rows stay
        // unchanged and no refresh happens.
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            // The shown list is emptied before being refilled from the copy, and since BENE_LIST
            // is the caller's list, the caller sees the change too.
            BENE_LIST.clear();
            // An empty query restores every row from the copy, in its original order.
            if (charText.length() == 0) {
                BENE_LIST.addAll(arraylist);
            } else {
                // A missing field is read as empty text, so it matches nothing and the loop
                // goes on to the remaining fields and rows.
                for (BeneficiariesListBean wp : arraylist) {
                    // Fields are checked in order: account name, account number, bank name, then
                    // mobile. The else-if chain adds a row at most once even when several fields
                    // match. For example, the query "SBI" becomes "sbi" and matches a bank name of
                    // "SBI Bank" on its lowercase form, while the query "98" matches a mobile
                    // number containing "98".
                    if (textOf(wp.getAcname()).toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getAcname()).toUpperCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getAcno()).toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getAcno()).toUpperCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getBankname()).toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getBankname()).toUpperCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getMobile()).toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    } else if (textOf(wp.getMobile()).toUpperCase(Locale.getDefault())
                            .contains(charText)) {
                        BENE_LIST.add(wp);
                    }
                }
            }
            // Makes the list view redraw with the new row count and contents.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG + " FILTER");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Turns null into an empty string so the case conversions in filter never throw on a missing
     * field.
     */
    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
