/*
 * Binds outstanding-amount detail rows (DataDetails) into a sticky-header list. The constructor
 * keeps the caller's list as the live data source and also takes two separate copies of it, but
 * getCount and getView read only the live list. getView inflates a row or reuses a recycled one,
 * caches its child views in a ViewHolder stored as the view's tag, and then fills in the amounts,
 * a set of denomination fields that are hidden when empty, the transaction id and a formatted
 * timestamp. Headers are plain inflated layouts, grouped in blocks of one hundred positions.
 */
package com.misaria.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.listener.RequestListener;
import com.misaria.model.DataDetails;
import com.misaria.model.DemominationData;
import com.misaria.utilities.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The row count and row contents come from OUT_DETAILS_LIST rather than from String items, because
 * getCount and getView are overridden here.
 */
public class DownlineOutDetailsAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter, View.OnClickListener {


    public static final String TAG = DownlineOutDetailsAdapter.class.getSimpleName();
    public final Context CONTEXT;
    /**
     * This is the same list object the caller passed in, so changes the caller makes to it appear
     * the next time rows are bound.
     */
    public List<DataDetails> OUT_DETAILS_LIST;
    public ProgressDialog pDialog;
    public SessionManager session;
    public LayoutInflater LAYOUT_INFLATER;
    public RequestListener _requestListener;
    public List<DemominationData> list;
    /**
     * arraylist and loadlist are independent copies of the entries taken at construction. Later
     * adds or removals on OUT_DETAILS_LIST do not change them, although the DataDetails objects
     * themselves are shared.
     */
    public List<DataDetails> arraylist;
    public List<DataDetails> loadlist;

    public DownlineOutDetailsAdapter(Context context, List<DataDetails> OUT_LIST) {
        this.CONTEXT = context;
        this.OUT_DETAILS_LIST = OUT_LIST;
        //dialog
        pDialog = new ProgressDialog(CONTEXT);
        // Because it is non-cancelable, the dialog cannot be dismissed with the back button once
        // it is shown.
        pDialog.setCancelable(false);

        session = new SessionManager(CONTEXT);
        LAYOUT_INFLATER = (LayoutInflater) CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arraylist = new ArrayList<>();
        arraylist.addAll(OUT_DETAILS_LIST);
        loadlist = new ArrayList<>();
        loadlist.addAll(OUT_DETAILS_LIST);

    }


    @Override
    public int getCount() {
        // The row count follows the live list only, so an empty list shows no rows.
        return OUT_DETAILS_LIST.size();
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        final ViewHolder holder;

        // Only a new row is inflated and has its child views looked up. A recycled row reuses the
        // holder kept in its tag, which is why every field below is set again on each bind.
        if (view == null) {
            view = LAYOUT_INFLATER.inflate(R.layout.list_outstand_details, parent, false);
            holder = new ViewHolder();

            holder.card_details = (CardView) view.findViewById(R.id.card_details);
            holder.amtgiven = (TextView) view.findViewById(R.id.amtgiven);
            holder.amtpending = (TextView) view.findViewById(R.id.amtpending);
            holder.amtreceived = (TextView) view.findViewById(R.id.amtreceived);

            holder.card_two_thousand = (CardView) view.findViewById(R.id.card_two_thousand);
            holder.card_one_thousand = (CardView) view.findViewById(R.id.card_one_thousand);
            holder.card_five_hundred = (CardView) view.findViewById(R.id.card_five_hundred);
            holder.card_two_hundred = (CardView) view.findViewById(R.id.card_two_hundred);
            holder.card_one_hundred = (CardView) view.findViewById(R.id.card_one_hundred);
            holder.card_fifty = (CardView) view.findViewById(R.id.card_fifty);
            holder.card_twenty = (CardView) view.findViewById(R.id.card_twenty);
            holder.card_ten = (CardView) view.findViewById(R.id.card_ten);
            holder.card_five = (CardView) view.findViewById(R.id.card_five);
            holder.card_two = (CardView) view.findViewById(R.id.card_two);
            holder.card_one = (CardView) view.findViewById(R.id.card_one);

            holder.two_thousand = view.findViewById(R.id.two_thousand);
            holder.one_thousand = view.findViewById(R.id.one_thousand);
            holder.five_hundred = view.findViewById(R.id.five_hundred);
            holder.two_hundred = view.findViewById(R.id.two_hundred);
            holder.one_hundred = view.findViewById(R.id.one_hundred);
            holder.fifty = view.findViewById(R.id.fifty);
            holder.twenty = view.findViewById(R.id.twenty);
            holder.ten = view.findViewById(R.id.ten);
            holder.five = view.findViewById(R.id.five);
            holder.two = view.findViewById(R.id.two);
            holder.one = view.findViewById(R.id.one);

            holder.tranid = (TextView) view.findViewById(R.id.tranid);
            holder.timestamp = (TextView) view.findViewById(R.id.timestamp);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {
            if (OUT_DETAILS_LIST.size() > 0 && OUT_DETAILS_LIST != null) {

                // The three amount strings are shown exactly as the model holds them, with no
                // formatting.
                holder.amtgiven.setText(OUT_DETAILS_LIST.get(i).getAmtgiven());
                holder.amtpending.setText(OUT_DETAILS_LIST.get(i).getAmtpending());
                holder.amtreceived.setText(OUT_DETAILS_LIST.get(i).getAmtreceived());

                // Every denomination follows the same rule. A non-empty string is shown and made
                // visible, and an empty string hides the field with GONE so it takes no space.
                // Both branches set visibility because a recycled row may still show another
                // entry's state. For example, a row whose two-thousand value is "" bound after an
                // entry with "3" must be hidden again. A null value throws NullPointerException,
                // the outer catch logs it, and binding of that row stops there.
                if (!(OUT_DETAILS_LIST.get(i).getTwo_thousand().equals(""))) {
                    holder.two_thousand.setText(OUT_DETAILS_LIST.get(i).getTwo_thousand());
                    holder.two_thousand.setVisibility(View.VISIBLE);
                } else {
                    holder.two_thousand.setVisibility(View.GONE);
                }

                if (!(OUT_DETAILS_LIST.get(i).getOne_thousand().equals(""))) {
                    holder.one_thousand.setText(OUT_DETAILS_LIST.get(i).getOne_thousand());
                    holder.one_thousand.setVisibility(View.VISIBLE);
                } else {
                    holder.one_thousand.setVisibility(View.GONE);
                }

                if (!(OUT_DETAILS_LIST.get(i).getFive_hundred().equals(""))) {
                    holder.five_hundred.setText(OUT_DETAILS_LIST.get(i).getFive_hundred());
                    holder.five_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.five_hundred.setVisibility(View.GONE);
                }

                if (!(OUT_DETAILS_LIST.get(i).getTwo_hundred().equals(""))) {
                    holder.two_hundred.setText(OUT_DETAILS_LIST.get(i).getTwo_hundred());
                    holder.two_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.two_hundred.setVisibility(View.GONE);
                }

                if (!(OUT_DETAILS_LIST.get(i).getOne_hundred().equals(""))) {
                    holder.one_hundred.setText(OUT_DETAILS_LIST.get(i).getOne_hundred());
                    holder.one_hundred.setVisibility(View.VISIBLE);
                } else {
                    holder.one_hundred.setVisibility(View.GONE);
                }

                if (!(OUT_DETAILS_LIST.get(i).getFifty().equals(""))) {
                    holder.fifty.setText(OUT_DETAILS_LIST.get(i).getFifty());
                    holder.fifty.setVisibility(View.VISIBLE);
                } else {
                    holder.fifty.setVisibility(View.GONE);
                }
                if (!(OUT_DETAILS_LIST.get(i).getTwenty().equals(""))) {
                    holder.twenty.setText(OUT_DETAILS_LIST.get(i).getTwenty());
                    holder.twenty.setVisibility(View.VISIBLE);
                } else {
                    holder.twenty.setVisibility(View.GONE);
                }
                if (!(OUT_DETAILS_LIST.get(i).getTen().equals(""))) {
                    holder.ten.setText(OUT_DETAILS_LIST.get(i).getTen());
                    holder.ten.setVisibility(View.VISIBLE);
                } else {
                    holder.ten.setVisibility(View.GONE);
                }
                if (!(OUT_DETAILS_LIST.get(i).getFive().equals(""))) {
                    holder.five.setText(OUT_DETAILS_LIST.get(i).getFive());
                    holder.five.setVisibility(View.VISIBLE);
                } else {
                    holder.five.setVisibility(View.GONE);
                }
                if (!(OUT_DETAILS_LIST.get(i).getTwo().equals(""))) {
                    holder.two.setText(OUT_DETAILS_LIST.get(i).getTwo());
                    holder.two.setVisibility(View.VISIBLE);
                } else {
                    holder.two.setVisibility(View.GONE);
                }
                if (!(OUT_DETAILS_LIST.get(i).getOne().equals(""))) {
                    holder.one.setText(OUT_DETAILS_LIST.get(i).getOne());
                    holder.one.setVisibility(View.VISIBLE);
                } else {
                    holder.one.setVisibility(View.GONE);
                }

                holder.tranid.setText(OUT_DETAILS_LIST.get(i).getTranid());
                try {
                    // The timestamp is parsed and reformatted unless it is the literal text
                    // "null", which is shown as it stands. If parsing or formatting throws, the
                    // raw string is shown instead and the exception is logged to Crashlytics under
                    // the adapter's tag, so a bad date still leaves readable text in the row.
                    if (!OUT_DETAILS_LIST.get(i).getTimestamp().equals("null")) {
                        Date parseDateFormat = DateTimeHelper.parseDateFormat(OUT_DETAILS_LIST.get(i).getTimestamp());
                        holder.timestamp.setText(DateTimeHelper.toLocaleDateMonth(parseDateFormat));
                    } else {
                        holder.timestamp.setText(OUT_DETAILS_LIST.get(i).getTimestamp());
                    }
                } catch (Exception ex) {
                    holder.timestamp.setText(OUT_DETAILS_LIST.get(i).getTimestamp());
                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    ex.printStackTrace();
                }
            }

        } catch (Exception e) {
            // Any exception during binding is printed and recorded, and the row is still returned.
            // It may then show fields left over from its previous use.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }


    /**
     * Headers carry no data. The header layout is inflated once per recyclable view and returned
     * unchanged, and the empty HeaderViewHolder only marks the view as already set up.
     */
    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        HeaderViewHolder holder;

        if (view == null) {
            holder = new HeaderViewHolder();
            view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, viewGroup, false);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        return view;
    }


    @Override
    public long getHeaderId(int i) {

        // Integer division groups rows in blocks of one hundred. Positions 0 to 99 get header id 0
        // and 100 to 199 get 1, while position 250 gets 2, so a new sticky header starts at every
        // hundredth row.
        return i / 100;
    }

    @Override
    public void onClick(View v) {

        try {
            // The tag is cast to an int. A null or non-Integer tag throws, and the catch below
            // records it in Crashlytics.
            int pos = (int) v.getTag();


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static class HeaderViewHolder {
        private HeaderViewHolder() {
        }
    }


    /**
     * Caches one row's child views so a recycled row needs no repeated lookups. The private
     * constructor means only code inside this adapter can create holders.
     */
    public static class ViewHolder {
        public TextView timestamp, tranid;
        public TextView amtgiven, amtpending, amtreceived;
        public CardView card_details;

        public TextView two_thousand;
        public TextView one_thousand;
        public TextView five_hundred;
        public TextView two_hundred;
        public TextView one_hundred;
        public TextView fifty;
        public TextView twenty;
        public TextView ten;
        public TextView five;
        public TextView two;
        public TextView one;

        public CardView card_two_thousand;
        public CardView card_one_thousand;
        public CardView card_five_hundred;
        public CardView card_two_hundred;
        public CardView card_one_hundred;
        public CardView card_fifty;
        public CardView card_twenty;
        public CardView card_ten;
        public CardView card_five;
        public CardView card_two;
        public CardView card_one;

        private ViewHolder() {
        }
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids to the list. The ids themselves come from the inherited getItemId,
        // which this class does not override.
        return true;
    }

}
