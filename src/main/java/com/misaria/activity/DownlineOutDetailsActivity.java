/*
 * Shows one downline user's outstanding transactions as an expandable list and lets the user
 * record a collected amount against any row that still has a pending balance. onCreate picks the
 * user id from Constant.DATA using the index passed in the extras. loadOutStandingDetails then
 * posts a request whose result comes back through onStatus. An OUTD status makes setAdapter copy
 * Constant.DATA_DETAILS into DataDetailOut rows through fillData and bind them to ExampleAdapter.
 * Tapping a row's collect card opens showChangeLangDialog, whose submit calls collectamount, and a
 * COLLECT status shows the server message and reloads the list with the same user and dates.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.CollectAmountRequest;
import com.misaria.requestmanager.OutDetailsListRequest;
import com.misaria.utils.Constant;
import com.misaria.view.AnimatedExpandableListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own RequestListener, so both request kinds report to onStatus. Taps on rows are
 * handled by ExampleAdapter, not by this class's own click method.
 */
public class DownlineOutDetailsActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {
    /**
     * Logged just before each recorded exception so the report shows which screen raised it.
     */
    public static final String TAG = DownlineOutDetailsActivity.class.getSimpleName();
    /**
     * Caches the two text views of a child row so a recycled view skips findViewById;
     * getRealChildView stores it in the row's tag.
     */
    public static class ChildHolder {
        public TextView amtreceived,timestamp;

        private ChildHolder() {}
    }

    /**
     * Caches every view of a group row: the amounts, one card and text per denomination, the
     * collect card, the transaction id and the time. It is kept in the view tag so a recycled row
     * is rebound without lookups.
     */
    public static class GroupHolder {
        public CardView card_details,collect_amt;
        public TextView amtgiven,amtpending,amtreceived,
                two_thousand,one_thousand,five_hundred,two_hundred,one_hundred,fifty,twenty,ten,five,two,one;
        public CardView card_two_thousand,card_one_thousand,card_five_hundred,card_two_hundred,card_one_hundred,
                card_fifty,card_twenty,card_ten,card_five,card_two,card_one;
        public TextView tranid,timestamp;

        private GroupHolder() {}
    }
    /**
     * One collection entry under a transaction, copied from the shared detail list; the amount is
     * shown as given and the timestamp after reformatting.
     */
    public static class AmtCollectionOut {
        public String amtreceived;
        public String timestamp;

        private AmtCollectionOut() {}
    }
    /**
     * Display copy of one transaction. The String amounts are shown as they are, while the integer
     * decamtpending decides whether the collect card appears. An empty denomination string hides
     * that denomination's card.
     */
    public static class DataDetailOut {
        public String amtgiven;
        public String amtpending;
        public String amtreceived;
        public int decamtgiven;
        public int decamtpending;
        public int decamtreceived;

        public String denoms;

        public String two_thousand;
        public String one_thousand;
        public String five_hundred;
        public String two_hundred;
        public String one_hundred;
        public String fifty;
        public String twenty;
        public String ten;
        public String five;
        public String two;
        public String one;

        public String tranid;
        public String timestamp;

        /**
         * Starts as an empty list, so a transaction with no collections gives zero child rows in
         * getRealChildrenCount instead of a null list.
         */
        public List<AmtCollectionOut> amtCollectionout = new ArrayList<>();

        private DataDetailOut() {}
    }
    //  declare
    public SessionManager session;
    public Toolbar toolbar;
    /**
     * Rebuilt on every OUTD response: setAdapter replaces it rather than updating its data.
     */
    public ExampleAdapter adapter;
    public AnimatedExpandableListView listView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AlphaInAnimationAdapter ANIMATION_ADAPTER;
    /**
     * Activity context, used for the dialogs and the request singletons; showing a dialog needs an
     * activity context rather than the application one.
     */
    public Context CONTEXT;
    /**
     * Holds this activity so that both request kinds deliver their results to onStatus.
     */
    public RequestListener requestListener;
    public TextView ver,totalamtgiven,totalamtreceived,totalamtoutstanding;

    //  variables
    public String USERID = "", DATE_ONE = "", DATE_TWO = "";
    static {

        // Runs once when the class loads, before any instance exists, and turns on vector drawable
        // support from resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_outdetails);
        CONTEXT = DownlineOutDetailsActivity.this;
        requestListener = this;
        // The session supplies the parameter names, the token and the URL parts for both requests.
        session = new SessionManager(getApplicationContext());

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.MORE_OUTSTANDINGS_DETAILS));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow behaves like the back key, while the menu home item in
                // onOptionsItemSelected finishes the activity directly.
                onBackPressed();
            }
        });

        // Totals stay hidden until setAdapter fills them, so empty values are not shown while the
        // first load runs.
        findViewById(R.id.total).setVisibility(View.GONE);
        totalamtgiven = (TextView) findViewById(R.id.totalamtgiven);
        totalamtreceived = (TextView) findViewById(R.id.totalamtreceived);
        totalamtoutstanding = (TextView) findViewById(R.id.totalamtoutstanding);

        int _ON;
        try {
            // _ON is the position of the chosen user in Constant.DATA; it stays 0 when no extras
            // arrive, so the first user is used by default.
            _ON = 0;
            Bundle _ExtrasBundle = getIntent().getExtras();
            if (_ExtrasBundle != null) {
                // getInt returns 0 for a missing P key, and getString returns null for a missing
                // date key; a null date is then put into the request map as it is.
                _ON = _ExtrasBundle.getInt("P");
                DATE_ONE = _ExtrasBundle.getString(session.PARAM_DATE_ONE());
                DATE_TWO = _ExtrasBundle.getString(session.PARAM_DATE_TWO());
            }
            // With an empty Constant.DATA the id stays an empty string. An index past the end
            // throws, the exception is recorded, and loading below still runs with the empty id
            // and whatever dates were read.
            if(Constant.DATA.size() > 0){
                if (Constant.DATA != null ) {
                    USERID = Constant.DATA.get(_ON).getUserid();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are recorded to Crashlytics and swallowed, so the screen still opens.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // Loading starts at once, and the pull-to-refresh gesture repeats it with the same
            // stored user and dates.
            loadOutStandingDetails(USERID,DATE_ONE,DATE_TWO);

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadOutStandingDetails(USERID,DATE_ONE,DATE_TWO);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Called from onStatus after an OUTD response. It shows the totals and fills them from
     * Constant.OUTSTAND_DETAILS, then builds a fresh row list and a new adapter and attaches them,
     * which resets any expanded groups. An exception is recorded and stops the remaining steps.
     */
    public final void setAdapter(){
        try {
            findViewById(R.id.total).setVisibility(View.VISIBLE);
            totalamtgiven.setText(Constant.OUTSTAND_DETAILS.getTotalamtgiven());
            totalamtreceived.setText(Constant.OUTSTAND_DETAILS.getTotalamtreceived());
            totalamtoutstanding.setText(Constant.OUTSTAND_DETAILS.getTotalamtoutstanding());
            // fillData returns the same list it was given, so an error while copying yields the
            // rows copied so far rather than null.
            List<DataDetailOut> _List = fillData(new ArrayList<DataDetailOut>());
            adapter = new ExampleAdapter(DownlineOutDetailsActivity.this);
            adapter.setData(_List);
            listView = (AnimatedExpandableListView) findViewById(R.id.list_view);
            listView.setDividerHeight(0);
            listView.setAdapter(adapter);
            // Group taps run the animated expand or collapse. Returning true consumes the event,
            // so the list's own non-animated toggle does not also run.
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long id) {
                    if (listView.isGroupExpanded(position)) {
                        listView.collapseGroupWithAnimation(position);
                    } else {
                        listView.expandGroupWithAnimation(position);
                    }
                    return true;
                }
            });

            // Place the group indicator at the right edge of the screen
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // Fifty dp converted to pixels for this screen: at density 3.0 that is 150 px, so on a
            // display 1080 px wide the indicator spans 930 to 1080.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics());
            // Relative bounds measure from the start edge for the current layout direction, so the
            // indicator sits in the last 50 dp of the row.
            listView.setIndicatorBoundsRelative(width - padding, width);
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen directly; every other item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies each entry of Constant.DATA_DETAILS, in order, into a new DataDetailOut appended to
     * _List, with its collection entries as children. Order matters: onClick looks up a tapped row
     * by the same index in Constant.DATA_DETAILS, so row i here must stay entry i there. An empty
     * source list leaves _List empty.
     */
    public final List<DataDetailOut> fillData(List<DataDetailOut> _List) {
        try {
            if ( Constant.DATA_DETAILS.size() > 0) {
                if(Constant.DATA_DETAILS != null ){
                    for (int i = 0; i < Constant.DATA_DETAILS.size(); i++) {
                        DataDetailOut _DataDetail = new DataDetailOut();
                        _DataDetail.amtgiven = Constant.DATA_DETAILS.get(i).getAmtgiven();
                        _DataDetail.amtpending = Constant.DATA_DETAILS.get(i).getAmtpending();
                        _DataDetail.amtreceived = Constant.DATA_DETAILS.get(i).getAmtreceived();
                        _DataDetail.decamtgiven = Constant.DATA_DETAILS.get(i).getDecamtgiven();
                        _DataDetail.decamtpending = Constant.DATA_DETAILS.get(i).getDecamtpending();
                        _DataDetail.decamtreceived = Constant.DATA_DETAILS.get(i).getDecamtreceived();

                        _DataDetail.denoms = Constant.DATA_DETAILS.get(i).getDenoms();

                        _DataDetail.two_thousand = Constant.DATA_DETAILS.get(i).getTwo_thousand();
                        _DataDetail.one_thousand = Constant.DATA_DETAILS.get(i).getOne_thousand();
                        _DataDetail.five_hundred = Constant.DATA_DETAILS.get(i).getFive_hundred();
                        _DataDetail.two_hundred = Constant.DATA_DETAILS.get(i).getTwo_hundred();
                        _DataDetail.one_hundred = Constant.DATA_DETAILS.get(i).getOne_hundred();
                        _DataDetail.fifty = Constant.DATA_DETAILS.get(i).getFifty();
                        _DataDetail.twenty = Constant.DATA_DETAILS.get(i).getTwenty();
                        _DataDetail.ten = Constant.DATA_DETAILS.get(i).getTen();
                        _DataDetail.five = Constant.DATA_DETAILS.get(i).getFive();
                        _DataDetail.two = Constant.DATA_DETAILS.get(i).getTwo();
                        _DataDetail.one = Constant.DATA_DETAILS.get(i).getOne();

                        _DataDetail.timestamp = Constant.DATA_DETAILS.get(i).getTimestamp();
                        _DataDetail.tranid = Constant.DATA_DETAILS.get(i).getTranid();

                        // A transaction with no collections adds no children, so its group has
                        // nothing to show when expanded.
                        if (Constant.DATA_DETAILS.get(i).getAmtcollection().size() > 0) {
                            if (Constant.DATA_DETAILS.get(i).getAmtcollection() != null) {
                                for (int j = 0; j < Constant.DATA_DETAILS.get(i).getAmtcollection().size(); j++) {
                                    AmtCollectionOut _AmtCollection=new AmtCollectionOut();
                                    // Each collection element is read as an AmtCollection. An element
                                    // of another type throws, and the copy ends at the current
                                    // entry.
                                    _AmtCollection.amtreceived=Constant.DATA_DETAILS.get(i).getAmtcollection().get(j).getAmtreceived();
                                    _AmtCollection.timestamp=Constant.DATA_DETAILS.get(i).getAmtcollection().get(j).getTimestamp();
                                    _DataDetail.amtCollectionout.add(_AmtCollection);
                                }
                            }
                        }
                        // The row is appended only after all its children are copied, so an
                        // exception partway through drops this row and every later one.
                        _List.add(_DataDetail);
                    }
                }
            }
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return _List;
    }

    /**
     * Feeds the animated list: the groups are DataDetailOut rows and the children are their
     * collection entries. The animated base class asks for getRealChildView and
     * getRealChildrenCount rather than the plain child methods. The adapter also handles taps on
     * each row's collect card.
     */
    public class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter implements View.OnClickListener {
        public LayoutInflater inflater;
        public List<DataDetailOut> items;
        public ExampleAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the caller's list as it is. setData must run before the adapter is attached,
         * because every count and lookup reads items.
         */
        public void setData(List<DataDetailOut> _List) {
            items = _List;
        }

        @Override
        public AmtCollectionOut getChild(int groupPosition, int childPosition) {
            DataDetailOut _DataDetail= items.get(groupPosition);
            return _DataDetail.amtCollectionout.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // A child id is its position within its group, so the same id repeats across groups.
            return childPosition;
        }

        /**
         * Builds or reuses a child row and shows the received amount and the time. The timestamp
         * is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as dd-MM-yyyy hh:mm aa. The
         * literal text null, or any value that fails to parse, is shown unchanged.
         */
        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder = null;
            AmtCollectionOut _AmtCollection = getChild(groupPosition, childPosition);
            // A new view gets its holder stored in the tag and a recycled view returns it, so both
            // branches end with a holder for this row.
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.list_downline_outdetails_expand_child, parent, false);

                holder.amtreceived = (TextView) convertView.findViewById(R.id.amtreceived);
                holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);

                convertView.setTag(holder);
            }
            else {
                holder = (ChildHolder) convertView.getTag();
            }

            try {
                holder.amtreceived.setText(_AmtCollection.amtreceived);
                if(!(_AmtCollection.timestamp.equals("null"))) {
                    // parse needs only a leading match, so text after the seconds is ignored. Both
                    // formats use the device's default locale and time zone, so the am/pm marker
                    // follows the locale.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(_AmtCollection.timestamp);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    holder.timestamp.setText(dateFormat.format(date));
                }
                else{
                    holder.timestamp.setText(_AmtCollection.timestamp);
                }
            } catch (Exception e) {
                // Writing the raw text on failure keeps the row from showing a time left over from
                // the recycled view.
                holder.timestamp.setText(_AmtCollection.timestamp);

                FirebaseCrashlytics.getInstance().log(TAG);
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            return convertView;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // The count comes from the copied collection list, which is never null because the
            // field starts as an empty list.
            return items.get(groupPosition).amtCollectionout.size();
        }

        @Override
        public DataDetailOut getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // items must be set before the list asks for counts; setAdapter calls setData before
            // attaching the adapter.
            return items.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Binds one transaction row. The collect card's listener is attached once, at inflation,
         * while its tag is rewritten with the current position on every bind, so a recycled view
         * reports the row it now shows.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder = null;
            DataDetailOut _DataDetail = getGroup(groupPosition);
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.list_downline_outdetails_expand, parent, false);

                holder.card_details = (CardView) convertView.findViewById(R.id.card_details);
                holder.collect_amt = (CardView) convertView.findViewById(R.id.collect_amt);
                holder.amtgiven = (TextView) convertView.findViewById(R.id.amtgiven);
                holder.amtpending = (TextView) convertView.findViewById(R.id.amtpending);
                holder.amtreceived = (TextView) convertView.findViewById(R.id.amtreceived);
                holder.card_two_thousand = (CardView) convertView.findViewById(R.id.card_two_thousand);
                holder.card_one_thousand = (CardView) convertView.findViewById(R.id.card_one_thousand);
                holder.card_five_hundred = (CardView) convertView.findViewById(R.id.card_five_hundred);
                holder.card_two_hundred = (CardView) convertView.findViewById(R.id.card_two_hundred);
                holder.card_one_hundred = (CardView) convertView.findViewById(R.id.card_one_hundred);
                holder.card_fifty = (CardView) convertView.findViewById(R.id.card_fifty);
                holder.card_twenty = (CardView) convertView.findViewById(R.id.card_twenty);
                holder.card_ten = (CardView) convertView.findViewById(R.id.card_ten);
                holder.card_five = (CardView) convertView.findViewById(R.id.card_five);
                holder.card_two = (CardView) convertView.findViewById(R.id.card_two);
                holder.card_one = (CardView) convertView.findViewById(R.id.card_one);
                holder.two_thousand = (TextView) convertView.findViewById(R.id.two_thousand);
                holder.one_thousand = (TextView) convertView.findViewById(R.id.one_thousand);
                holder.five_hundred = (TextView) convertView.findViewById(R.id.five_hundred);
                holder.two_hundred = (TextView) convertView.findViewById(R.id.two_hundred);
                holder.one_hundred = (TextView) convertView.findViewById(R.id.one_hundred);
                holder.fifty = (TextView) convertView.findViewById(R.id.fifty);
                holder.twenty = (TextView) convertView.findViewById(R.id.twenty);
                holder.ten = (TextView) convertView.findViewById(R.id.ten);
                holder.five = (TextView) convertView.findViewById(R.id.five);
                holder.two = (TextView) convertView.findViewById(R.id.two);
                holder.one = (TextView) convertView.findViewById(R.id.one);

                holder.tranid = (TextView) convertView.findViewById(R.id.tranid);
                holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);

                holder.collect_amt.setOnClickListener(this);

                convertView.setTag(holder);
            }
            else {
                holder = (GroupHolder) convertView.getTag();
            }

            try {
                holder.amtgiven.setText(_DataDetail.amtgiven);
                holder.amtpending.setText(_DataDetail.amtpending);
                holder.amtreceived.setText(_DataDetail.amtreceived);

                // Each denomination card is shown only when its string is non-empty, and the text
                // is written only in that case. A null denomination string throws here, which
                // skips the rest of this binding, including the collect card and the timestamp.
                if(! (_DataDetail.two_thousand.equals("") ) ){
                    holder.two_thousand.setText(_DataDetail.two_thousand);
                    holder.card_two_thousand.setVisibility(View.VISIBLE);
                }else{
                    holder.card_two_thousand.setVisibility(View.GONE);
                }

                if(! (_DataDetail.one_thousand.equals("") ) ){
                    holder.one_thousand.setText(_DataDetail.one_thousand);
                    holder.card_one_thousand.setVisibility(View.VISIBLE);
                }else{
                    holder.card_one_thousand.setVisibility(View.GONE);
                }

                if(! (_DataDetail.five_hundred.equals("") ) ){
                    holder.five_hundred.setText(_DataDetail.five_hundred);
                    holder.card_five_hundred.setVisibility(View.VISIBLE);
                }else{
                    holder.card_five_hundred.setVisibility(View.GONE);
                }

                if(! (_DataDetail.two_hundred.equals("") ) ){
                    holder.two_hundred.setText(_DataDetail.two_hundred);
                    holder.card_two_hundred.setVisibility(View.VISIBLE);
                }else{
                    holder.card_two_hundred.setVisibility(View.GONE);
                }

                if(! (_DataDetail.one_hundred.equals("") ) ){
                    holder.one_hundred.setText(_DataDetail.one_hundred);
                    holder.card_one_hundred.setVisibility(View.VISIBLE);
                }else{
                    holder.card_one_hundred.setVisibility(View.GONE);
                }

                if(! (_DataDetail.fifty.equals("") ) ){
                    holder.fifty.setText(_DataDetail.fifty);
                    holder.card_fifty.setVisibility(View.VISIBLE);
                }else{
                    holder.card_fifty.setVisibility(View.GONE);
                }

                if(! (_DataDetail.twenty.equals("") ) ){
                    holder.twenty.setText(_DataDetail.twenty);
                    holder.card_twenty.setVisibility(View.VISIBLE);
                }else{
                    holder.card_twenty.setVisibility(View.GONE);
                }

                if(! (_DataDetail.ten.equals("") ) ){
                    holder.ten.setText(_DataDetail.ten);
                    holder.card_ten.setVisibility(View.VISIBLE);
                }else{
                    holder.card_ten.setVisibility(View.GONE);
                }

                if(! (_DataDetail.five.equals("") ) ){
                    holder.five.setText(_DataDetail.five);
                    holder.card_five.setVisibility(View.VISIBLE);
                }else{
                    holder.card_five.setVisibility(View.GONE);
                }

                if(! (_DataDetail.two.equals("") ) ){
                    holder.two.setText(_DataDetail.two);
                    holder.card_two.setVisibility(View.VISIBLE);
                }else{
                    holder.card_two.setVisibility(View.GONE);
                }

                if(! (_DataDetail.one.equals("") ) ){
                    holder.one.setText(_DataDetail.one);
                    holder.card_one.setVisibility(View.VISIBLE);
                }else{
                    holder.card_one.setVisibility(View.GONE);
                }

                // The tag carries the group position for onClick. It is reset on every bind
                // because a view can be recycled from one position to another.
                holder.collect_amt.setTag(groupPosition);
                // Only a pending balance above zero offers collection; zero or a negative value
                // hides the card.
                if(_DataDetail.decamtpending > 0){
                    holder.collect_amt.setVisibility(View.VISIBLE);
                }else{
                    holder.collect_amt.setVisibility(View.GONE);
                }

                holder.tranid.setText(_DataDetail.tranid);
                try {
                    // Same parse and reformat as the child rows: the raw text is kept for the
                    // literal null or when parsing fails.
                    if(!(_DataDetail.timestamp.equals("null"))) {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(_DataDetail.timestamp);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        holder.timestamp.setText(dateFormat.format(date));
                    }
                    else{
                        holder.timestamp.setText(_DataDetail.timestamp);
                    }
                } catch (Exception e) {
                    holder.timestamp.setText(_DataDetail.timestamp);

                    FirebaseCrashlytics.getInstance().log(TAG);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            return convertView;
        }
        @Override
        public boolean hasStableIds() {
            // Ids are positions, and the whole adapter is replaced on each reload, so a position
            // stays tied to the same row while this adapter is shown.
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        /**
         * Reads the position from the tag set in getGroupView. It takes the transaction id and the
         * pending amounts from Constant.DATA_DETAILS at that index, not from items, so it relies
         * on the shared list matching the rows shown. The integer pending amount becomes the
         * dialog's upper limit; the String form is only displayed.
         */
        @Override
        public void onClick(View v) {
            try {
                int _Position = (int) v.getTag();

                switch (v.getId()) {
                    case R.id.collect_amt:
                        showChangeLangDialog(
                                Constant.DATA_DETAILS.get(_Position).getTranid(),
                                Constant.DATA_DETAILS.get(_Position).getDecamtpending(),
                                Constant.DATA_DETAILS.get(_Position).getAmtpending()
                        );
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
     * No view registers the activity itself as its click listener, so this method has no work to
     * do.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Opens the collection dialog for one transaction. It shows the transaction id and the pending
     * amount text, and pre-fills the input with the integer pending amount, cursor at the end. The
     * dialog stays open until an accepted amount is submitted or the user cancels it.
     */
    public void showChangeLangDialog(final String _tranid,final int _amt,final String amount) {
        try {
            final Dialog dialog = new Dialog(CONTEXT);
            // A transparent window background lets the custom layout's own background show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.setCancelable(true);

            TextView id = (TextView) dialog.findViewById(R.id.id);
            id.setText(_tranid);
            TextView amtreal = (TextView) dialog.findViewById(R.id.amtreal);
            amtreal.setText(amount);

            final EditText edt = (EditText) dialog.findViewById(R.id.input_amount);
            edt.setText(_amt+"");
            edt.setSelection(edt.length());

            final TextView errorinputAmount = (TextView) dialog.findViewById(R.id.errorinputAmount);
            Button submit = (Button) dialog.findViewById(R.id.submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty input counts as zero; more than the pending amount is rejected
                    double _result;
                    try {
                        // Example with _amt 500: a blank input gives 0 and passes, 250.5 passes,
                        // 600 exceeds the limit and abc fails to parse. Both failures show the
                        // same error line and keep the dialog open.
                        _result = Double.parseDouble(edt.getText().toString().trim().length() > 0 ? edt.getText().toString().trim() : "0");
                    } catch (NumberFormatException e) {
                        errorinputAmount.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (_result <= _amt) {
                        // The trimmed text is sent, not the parsed number, so a blank input goes
                        // out as an empty string and 250.50 keeps its trailing zero.
                        collectamount(_tranid,edt.getText().toString().trim());
                        errorinputAmount.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                    else {
                        errorinputAmount.setVisibility(View.VISIBLE);
                    }
                }
            });

            dialog.show();
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Posts the user id, the two dates, the session token and the response format to the downline
     * outstanding-details endpoint, and the answer arrives in onStatus. Without a network it stops
     * the spinner and shows a warning whose buttons have no actions of their own.
     */
    public final void loadOutStandingDetails(String _user_id,String _date_one,String date_two) {
        try {
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                swipeRefreshLayout.setRefreshing(true);
                // Totals are hidden while the request runs and reappear in setAdapter.
                findViewById(R.id.total).setVisibility(View.GONE);
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_USER_ID(), _user_id);
                params.put(session.PARAM_DATE_ONE(), _date_one);
                params.put(session.PARAM_DATE_TWO(), date_two);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session's domain, version part and endpoint joined with no
                // separator, so each part must carry its own slashes.
                OutDetailsListRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + session.OUTSTANDINGDETAILDOWNLINE_URL(), params);
            }
            else {
                swipeRefreshLayout.setRefreshing(false);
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the transaction id and the entered amount to the collect endpoint; success comes back
     * to onStatus as COLLECT. The spinner starts only when a request is actually sent, so the
     * offline branch only shows the warning.
     */
    public final void collectamount(String _tranid,String _amount) {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                swipeRefreshLayout.setRefreshing(true);
                Map<String, String> params = new HashMap<String, String>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_TRANID(), _tranid);
                params.put(session.PARAM_AMOUNT(), _amount);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                CollectAmountRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getDomain() + session.getV5() + session.COLLECTAMOUNT_URL(), params);
            }
            else {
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
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Single callback for both requests, chosen by response code. OUTD rebuilds the list, and
     * COLLECT shows the message as a success and reloads. ERROR and any other code show the
     * message as a warning. The spinner is stopped first for every code.
     */
    @Override
    public void onStatus(String _ResponseCode,String _Result) {
        try {
            swipeRefreshLayout.setRefreshing(false);
            if (_ResponseCode.equals("OUTD")) {
                setAdapter();
            }
            else if (_ResponseCode.equals("COLLECT")) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                        .setTitle(getString(R.string.success))
                        .setMessage(_Result)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.SUCCESS))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_success), Icon.Visible)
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
                // The reload uses the stored user and dates so the list, the totals and the
                // collect cards reflect the new pending amount; it starts the spinner stopped
                // above again.
                loadOutStandingDetails(USERID,DATE_ONE,DATE_TWO);
            }
            else if ((_ResponseCode.equals("ERROR"))) {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(_Result)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getString(R.string.oops))
                        .setMessage(_Result)
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(CONTEXT,R.drawable.ic_warning_black_24dp), Icon.Visible)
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
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
