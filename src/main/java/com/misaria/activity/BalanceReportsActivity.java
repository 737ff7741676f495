/*
 * Shows a reports menu with a balance header and a vertical list of report entries, and opens the
 * matching report screen when an entry is tapped. getPanelTabList builds the entries from a
 * session flag and the user role, and PanelIcon binds them to the list and maps each entry's code
 * string to a destination. The first entry ("0") opens no screen: userLoginProgress shows the
 * progress dialog and sends a token verification request. onStatus receives the result, hides the
 * dialog, and then redraws the balances, returns the user to LoginActivity, or shows the server
 * message.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.IconAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RecyclerTouchListener;
import com.misaria.listener.RequestListener;
import com.misaria.micro.MicroAtmActivity;
import com.misaria.model.TabBean;
import com.misaria.requestmanager.VerifyTokenRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RequestListener so the token request reports back through onStatus; the
 * View.OnClickListener method is empty, and taps on the list are handled by a
 * RecyclerTouchListener instead.
 */
public class BalanceReportsActivity extends AppCompatActivity
        implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log just before an exception is recorded, so recorded errors can
     * be traced to this screen.
     */
    public static final String TAG = BalanceReportsActivity.class.getSimpleName();
    public Toolbar toolbar;
    public IconAdapter adapter;
    public RecyclerView recyclerViewpanel;
    /**
     * Single progress dialog used only through showDialog and hideDialog; it is made
     * non-cancelable in onCreate, so only hideDialog removes it while a request runs.
     */
    public ProgressDialog pDialog;
    /**
     * Holds this activity itself, which is why the click handlers can cast it to Activity for
     * finish and overridePendingTransition.
     */
    public Context CONTEXT;
    /**
     * mainbal and bal_current are both looked up from R.id.bal_current, so they are the same view
     * and text set through one replaces text set through the other.
     */
    public TextView marqueetext, mainbal, dmrbal, main_text, bal_current, ver, log;
    public SessionManager session;
    /**
     * Set to this in onCreate and passed to VerifyTokenRequest, so the server result comes back to
     * onStatus on this instance.
     */
    public RequestListener requestListener;
    public static long BACK_PRESS;

    static {
        // Runs once when the class is loaded, before any instance exists, so vector drawables
        // referenced from resources can be used by compat widgets on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, since the screen has no text
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // FLAG_SECURE stops screenshots and screen recording of this window, so balances do not
        // appear in captures or in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_balancereports);
        CONTEXT = BalanceReportsActivity.this;
        // The dialog is created once per activity; making it non-cancelable means the back key
        // cannot dismiss it while the verification request is pending.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_nav_bal_rep));
        setSupportActionBar(toolbar);
        // The navigation icon calls onBackPressed, which in this class only finishes the activity.
        toolbar.setNavigationIcon(getResources().getDrawable(
                R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        marqueetext = findViewById(R.id.marqueetext);
        // An empty notice hides the marquee view entirely. Otherwise the notice is rendered as
        // HTML on one line, and selecting the view is what lets marquee scrolling run.
        if (session.getUSER_APP_NOTICE().length() > 0) {
            marqueetext.setSingleLine(true);
            marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
            marqueetext.setSelected(true);
        } else {
            marqueetext.setVisibility(View.GONE);
        }

        main_text = findViewById(R.id.main_text);
        bal_current = findViewById(R.id.bal_current);
        // The session balance is parsed as a double before display, so "150" is shown as the rupee
        // sign followed by "150.0". A value that is not numeric throws here, and nothing in
        // onCreate catches it.
        bal_current.setText(AppConfig.RUPEE_SIGN +
                Double.valueOf(session.getUSER_BALANCE()).toString());
        mainbal = findViewById(R.id.bal_current);
        dmrbal = findViewById(R.id.dmr_current);
        // The separator stays hidden until a successful token check, when the countdown in
        // onStatus shows it for about ten seconds.
        findViewById(R.id.bal_sep).setVisibility(View.GONE);

        recyclerViewpanel = findViewById(R.id.recycler_view);
        // Builds and binds the report list last, after the session and every header view are
        // ready.
        PanelIcon();
    }

    /**
     * Redraws the balance header from session values. The DMR label and balance appear only when
     * the session flag is exactly the string "true". Unlike onCreate, the balance here is the raw
     * session string without parsing, so "150" stays "150". Any exception is recorded to
     * Crashlytics and swallowed, leaving the header as it was.
     */
    public void BalanceRefresh() {
        try {
            if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                findViewById(R.id.view).setVisibility(View.VISIBLE);
                findViewById(R.id.dmrtext).setVisibility(View.VISIBLE);
                mainbal.setText(AppConfig.RUPEE_SIGN + session.getUSER_BALANCE());
                dmrbal.setText(AppConfig.RUPEE_SIGN + session.getDMRBAL());
            } else {
                main_text.setText(getResources().getString(R.string.acount_balance));
                mainbal.setText(AppConfig.RUPEE_SIGN + session.getUSER_BALANCE());
                findViewById(R.id.view).setVisibility(View.GONE);
                findViewById(R.id.dmrtext).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(BalanceReportsActivity.TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Binds the entries to a vertical RecyclerView and attaches the tap handler. getPanelTabList
     * is called anew for the adapter and again on every tap. A tapped position therefore matches
     * the displayed row only while the session flag and role that shape the list stay unchanged.
     * Exceptions are recorded and swallowed.
     */
    public final void PanelIcon() {
        try {
            // getPanelTabList always starts with two entries unless it fails first, so the panel
            // is hidden only when building the list threw before its first add.
            if (getPanelTabList().size() > 0) {
                adapter = new IconAdapter(CONTEXT, getPanelTabList(), "");
                recyclerViewpanel.setHasFixedSize(true);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(CONTEXT);
                recyclerViewpanel.setLayoutManager(layoutManager);
                recyclerViewpanel.setItemAnimator(new DefaultItemAnimator());
                recyclerViewpanel.setAdapter(adapter);

                // The RecyclerTouchListener reports an adapter position, which is translated back
                // to an entry through the rebuilt list.
                recyclerViewpanel.addOnItemTouchListener(new RecyclerTouchListener(CONTEXT,
                        recyclerViewpanel, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // Dispatches on the entry's code string. For example, with the DMR flag
                        // off the codes run 0, 1, 3, 4…, so position 2 yields "3" and opens
                        // FundReceivedActivity with type "QR Scan". A code with no branch does
                        // nothing on tap.
                        String id = getPanelTabList().get(position).getEnable();
                        if (id.equals("0")) {
                            userLoginProgress();
                        } else if (id.equals("1")) {
                            startActivity(new Intent(CONTEXT, TransactionActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("2")) {
                            // Several destinations share one activity class and are distinguished
                            // by the PARAM_TYPE extra. DMRHistoryActivity receives "DMR", "" or
                            // "RECHARGECOM", and PARAM_TITLE supplies the screen heading.
                            Intent dmr = new Intent(CONTEXT, DMRHistoryActivity.class);
                            dmr.putExtra(session.PARAM_TYPE(), "DMR");
                            dmr.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.title_nav_dmr_history));
                            startActivity(dmr);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("3")) {
                            // FundReceivedActivity serves two entries: "QR Scan" for accepted
                            // payments under code 3, and "0" for added money under code 6.
                            Intent history = new Intent(CONTEXT, FundReceivedActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "QR Scan");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.accept_pay_reports_main));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("4")) {
                            // GetDMRHistoryActivity is opened with type "0" for code 4 and type
                            // "1" for code 5; only the type and title differ.
                            Intent history = new Intent(CONTEXT, GetDMRHistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "0");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.scan_to_pay));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("5")) {
                            Intent history = new Intent(CONTEXT, GetDMRHistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "1");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.send_money_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("6")) {
                            Intent history = new Intent(CONTEXT, FundReceivedActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "0");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.add_money_reports_main));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("16")) {
                            // Codes 16 and 18 both open DMRFundReceivedActivity, with type "0" and
                            // "QR Scan" respectively.
                            Intent history = new Intent(CONTEXT, DMRFundReceivedActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "0");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.add_money_reports_dmr));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }else if (id.equals("7")) {
                            // For HistoryActivity the PARAM_TYPE extra carries an endpoint URL
                            // rather than a type name: the session history URL here, and
                            // AppConfig.TRANSACTIONS_DMRPAYBILL_URL for codes 8 and 12.
                            Intent history = new Intent(CONTEXT, HistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(),
                                    session.HISTORY_URL());
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.recharg_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("8")) {
                            Intent history = new Intent(CONTEXT, HistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(),
                                    AppConfig.TRANSACTIONS_DMRPAYBILL_URL);
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.paybill_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("9")) {
                            // Codes 9, 11, 15, 17 and 20 open their screens without any extras.
                            Intent history = new Intent(CONTEXT, AepsReportActivity.class);
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }else if (id.equals("10")) {
                            Intent history = new Intent(CONTEXT, DMRHistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.travels_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("11")) {
                            Intent history = new Intent(CONTEXT, PaymentRequestActivity.class);
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("12")) {
                            // Code 12 sends the same endpoint as code 8 and differs only in its
                            // title.
                            Intent history = new Intent(CONTEXT, HistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(),
                                    AppConfig.TRANSACTIONS_DMRPAYBILL_URL);
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.payfees_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("13")) {
                            Intent history = new Intent(CONTEXT, FundTransferActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "0");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.main_balance_transfer_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("14")) {
                            Intent history = new Intent(CONTEXT, DMRFundTransferActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "0");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.dmr_balance_transfer_reports));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("15")) {
                            startActivity(new Intent(CONTEXT, UserPaymentRequestActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("17")) {
                            startActivity(new Intent(CONTEXT, TodayReportActivity.class));
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }else if (id.equals("18")) {
                            Intent history = new Intent(CONTEXT, DMRFundReceivedActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "QR Scan");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.accept_pay_reports_dmr));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        }else if (id.equals("19")) {
                            Intent history = new Intent(CONTEXT, DMRHistoryActivity.class);
                            history.putExtra(session.PARAM_TYPE(), "RECHARGECOM");
                            history.putExtra(session.PARAM_TITLE(),
                                    getString(R.string.dmr_comm));
                            startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.abc_anim_android_rl, R.anim.abc_anim);
                        } else if (id.equals("20")) {
                            // Code 20 uses the slide_right enter animation, where every other
                            // entry uses abc_anim_android_rl.
                            Intent history = new Intent(CONTEXT, MicroAtmActivity.class);
                            ((Activity) CONTEXT).startActivity(history);
                            ((Activity) CONTEXT).overridePendingTransition(
                                    R.anim.slide_right, R.anim.abc_anim);

                        }
                    }

                    // Long presses are deliberately ignored; the listener interface requires the
                    // method.
                    @Override
                    public void onLongClick(View view, int position) {
                    }
                }));
            } else {
                // Removes the whole panel container rather than leaving an empty list on screen.
                findViewById(R.id.panelliner).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(BalanceReportsActivity.TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the entries in display order. Each TabBean gets a number and a code string that
     * agree, and the code string drives dispatch in PanelIcon. With the DMR flag on and role
     * "Member" there are 20 entries: codes 2 and 19 follow code 1, and code 18 follows code 3.
     * With the flag off the same role gets 17. Role checks are exact string matches. If an
     * exception is thrown, the entries added so far are returned.
     */
    public List<TabBean> getPanelTabList() {
        List<TabBean> list = new ArrayList<>();
        try {
            list.add(new TabBean(0, R.drawable.check_balance, getResources().getString(R.string.view_balance), "0"));
            list.add(new TabBean(1, R.drawable.group_1209, getResources().getString(R.string.s_t_r), "1"));
            // The flag is read twice, and both reads must agree for the DMR entries to appear in
            // their usual spots.
            if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                list.add(new TabBean(2, R.drawable.group_1212, getResources().getString(R.string.title_nav_dmr_history), "2"));
                list.add(new TabBean(19, R.drawable.dmr_comm_rep, getResources().getString(R.string.dmr_comm), "19"));
            }
            list.add(new TabBean(3, R.drawable.group_1214, getResources().getString(R.string.ac_re_re), "3"));
            if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                list.add(new TabBean(18, R.drawable.group_1215, getResources().getString(R.string.accept_pay_reports_dmr), "18"));
            }
            list.add(new TabBean(4, R.drawable.group_1216, getResources().getString(R.string.scan_to_pay), "4"));
            list.add(new TabBean(5, R.drawable.group_1218, getResources().getString(R.string.send_money_reports), "5"));
            list.add(new TabBean(6, R.drawable.group_1220, getResources().getString(R.string.add_money_reports_main), "6"));
            list.add(new TabBean(16, R.drawable.group_1221, getResources().getString(R.string.add_money_reports_dmr), "16"));
            list.add(new TabBean(7, R.drawable.group_1222, getResources().getString(R.string.recharg_reports), "7"));
            list.add(new TabBean(8, R.drawable.group_1224, getResources().getString(R.string.paybill_reports), "8"));
            list.add(new TabBean(9, R.drawable.group_1226, getResources().getString(R.string.aeps_reports), "9"));
            list.add(new TabBean(20, R.drawable.micro_atm1, getResources().getString(R.string.micro_atm_report), "20"));
            list.add(new TabBean(10, R.drawable.group_1228, getResources().getString(R.string.travels_reports), "10"));
            list.add(new TabBean(11, R.drawable.group_1230, getResources().getString(R.string.payment_reports), "11"));
            list.add(new TabBean(12, R.drawable.group_1233, getResources().getString(R.string.payfees_reports), "12"));
            list.add(new TabBean(13, R.drawable.group_1177,
                    getResources().getString(R.string.main_balance_transfer_reports), "13"));
            list.add(new TabBean(14, R.drawable.group_1175,
                    getResources().getString(R.string.dmr_balance_transfer_reports), "14"));
            // Code 15 is left out only for the role "API Member"; its label reuses the
            // payfees_reports string that code 12 also uses.
            if (!session.getUSER_ROLE().equals("API Member"))
                list.add(new TabBean(15, R.drawable.group_1179, getResources().getString(R.string.payfees_reports), "15"));

            // The today report (code 17) appears only for roles other than "Vendor", "API Member"
            // and "Member".
            if (!session.getUSER_ROLE().equals("Vendor") && !session.getUSER_ROLE().equals("API Member") && !session.getUSER_ROLE().equals("Member"))
                list.add(new TabBean(17, R.drawable.today_sale_rep, getResources().getString(R.string.fos_report_today), "17"));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(BalanceReportsActivity.TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return list;
    }

    /**
     * Empty body, so any view that used this activity as its click listener would do nothing on
     * tap.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Verifies the stored API token with the server. When the network check passes, the progress
     * dialog is shown and the request is sent with the API token and format parameters. The
     * username goes as a separate argument, and the URL is the session domain, then the session
     * version path, then VERIFYTOKE_URL. The answer arrives in onStatus, which hides the dialog.
     * Offline, only a warning dialog is built and the progress dialog is never shown.
     */
    public final void userLoginProgress() {
        try {
            if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                VerifyTokenRequest.getInstance(CONTEXT).serverRequest(requestListener, session.getUSER_NAME()
                        , session.getDomain() + session.getV5() + AppConfig.VERIFYTOKE_URL, params);
            } else {
                // Both button callbacks are empty, so choosing either button triggers no further
                // action from this class.
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(CONTEXT.getResources().getString(R.string.no_internet_connection))
                        .setNegativeBtnText(CONTEXT.getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(CONTEXT.getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            FirebaseCrashlytics.getInstance().log(BalanceReportsActivity.TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles the verification result. The dialog is hidden first so it clears for every status.
     * "SUCCESS" redraws the balances, "LOGINOTP" and "FAILED" both replace this screen with
     * LoginActivity, and any other status shows the response text in a warning dialog. A null
     * status throws on equals; the exception is recorded without the TAG log line.
     */
    @Override
    public void onStatus(String status, String response) {
        try {
            hideDialog();
            if (status.equals("SUCCESS")) {
                BalanceRefresh();
                // A 10000 ms timer ticking every 1000 ms: the separator is made visible on the
                // ticks and hidden in onFinish, so it shows for about ten seconds after each
                // success.
                new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        findViewById(R.id.bal_sep).setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        findViewById(R.id.bal_sep).setVisibility(View.GONE);
                    }
                }.start();
            } else if (status.equals("LOGINOTP")) {
                // Navigate to respective screen
                startActivity(new Intent(CONTEXT, LoginActivity.class));
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(
                        R.anim.slide_right, R.anim.abc_anim);
            } else if (status.equals("FAILED")) {
                // Navigate to respective screen
                startActivity(new Intent(CONTEXT, LoginActivity.class));
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(
                        R.anim.slide_right, R.anim.abc_anim);
            } else {
                new FancyAlertDialogs.Builder(CONTEXT)
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(CONTEXT.getResources().getString(R.string.oops))
                        .setMessage(response)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP).isCancellable(false)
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
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The isShowing check makes repeated calls harmless; it is called just before the token
     * request is sent.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Also guarded, so onStatus can call it whether or not the dialog was shown.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Finishes directly instead of calling super, with no custom exit animation; the toolbar's
     * back arrow uses this same path.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
