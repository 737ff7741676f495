/*
 * Backs a sticky-header list of bank account entries: getView binds each BankBean in BANK_LIST to
 * a recycled row showing bank, branch, IFSC, account name and number. filter narrows BANK_LIST by
 * matching the search text against arraylist, a snapshot taken in the constructor. BANK_LIST is
 * the caller's own list object and is changed in place. The snapshot never changes after
 * construction, so filtering only ever shows rows that existed when the adapter was built.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.model.BankBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class BankAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {
    public static final String TAG = BankAdapter.class.getSimpleName();
    public final Context CONTEXT;
    public List<BankBean> BANK_LIST;
    public LayoutInflater LAYOUT_INFLATER;
    public ProgressDialog pDialog;
    public List<BankBean> arraylist;
    public List<BankBean> loadlist;

    public BankAdapter(Context CONTEXT, List<BankBean> BANK_LIST) {
        this.CONTEXT = CONTEXT;
        this.BANK_LIST = BANK_LIST;
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Filter rebuilds BANK_LIST from this copy, so an empty search brings back every original
        // row.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(BANK_LIST);
        this.loadlist = new ArrayList<>();
        this.loadlist.addAll(BANK_LIST);
    }

    @Override
    public int getCount() {
        return BANK_LIST.size();
    }


    /**
     * Inflates the row layout and looks up its views only for a new row; recycled rows reuse the
     * holder stored in the view's tag.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LAYOUT_INFLATER.inflate(R.layout.list_bank, parent, false);
            holder = new ViewHolder();
            holder.bank_name = convertView.findViewById(R.id.bank_name);
            holder.branch_name = convertView.findViewById(R.id.branch_name);
            holder.ifsc = convertView.findViewById(R.id.ifsc);
            holder.ac_name = convertView.findViewById(R.id.ac_name);
            holder.ac_no = convertView.findViewById(R.id.ac_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // The size check keeps get(position) off an empty list. Any failure while binding is
            // caught and reported, and the recycled row keeps its old text.
            if (BANK_LIST.size() > 0) {
                if (BANK_LIST != null) {
                    holder.bank_name.setText(BANK_LIST.get(position).getBankname());
                    holder.branch_name.setText(BANK_LIST.get(position).getBranchname());
                    holder.ifsc.setText(BANK_LIST.get(position).getIfsc());
                    holder.ac_name.setText(BANK_LIST.get(position).getAccountname());
                    holder.ac_no.setText(BANK_LIST.get(position).getAccountnumber());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return convertView;
    }

    /**
     * Binds no data, so every header shows the static list_header layout.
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
        // Integer division starts a new header every 100 rows: positions 0–99 get id 0, and
        // 100–199 get id 1.
        return position / 100;
    }

    public static class ViewHolder {
        public TextView bank_name, branch_name, ifsc, ac_no, ac_name;

        private ViewHolder() {}
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {}
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Matches the text as a case-insensitive substring, in the default locale, against bank name,
     * IFSC, account number, account name and branch, in that order. The else-if chain adds each
     * bean at most once, so typing ab keeps an account whose IFSC contains AB. Null text, or a
     * bean that reaches a null field, throws and is caught, leaving BANK_LIST cleared or partly
     * filled.
     */
    public void filter(String text) {
        try {
            text = text.toLowerCase(Locale.getDefault());
            BANK_LIST.clear();
            if (text.length() == 0) BANK_LIST.addAll(arraylist);
            else {
                for (BankBean wp : arraylist) {
                    if (wp.getBankname().toLowerCase(Locale.getDefault()).contains(text)) BANK_LIST.add(wp);
                    else if (wp.getIfsc().toLowerCase(Locale.getDefault()).contains(text)) BANK_LIST.add(wp);
                    else if (wp.getAccountnumber().toLowerCase(Locale.getDefault()).contains(text)) BANK_LIST.add(wp);
                    else if (wp.getAccountname().toLowerCase(Locale.getDefault()).contains(text)) BANK_LIST.add(wp);
                    else if (wp.getBranchname().toLowerCase(Locale.getDefault()).contains(text)) BANK_LIST.add(wp);
                }
            }
            // Tells the list to redraw from the rebuilt BANK_LIST.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
