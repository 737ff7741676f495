/*
 * Looks up transactions by a typed number or id and lists them. search_btn1 sends the trimmed text
 * of search_trans through loadTransaction and hides the keyboard. On a "TRANS" reply, onStatus
 * builds a new TransactionAdapter over Constant.TRANS and attaches it to the RecyclerView.
 * search_btn reveals a local filter bar whose field narrows the current adapter on every edit.
 * search_x hides that bar, clears it and hides the keyboard. A non-cancellable progress dialog
 * covers each request.
 */
package com.misaria.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.adapter.TransactionAdapter;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.requestmanager.TransactionListRequest;
import com.misaria.utils.Constant;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Transaction search: the text typed in search_trans (a number or an id) is sent to the server and
 * the matching transactions are listed; the search bar then narrows the rows locally.
 */
public class TransactionActivity extends AppCompatActivity implements View.OnClickListener, RequestListener {

    /**
     * Written to the Crashlytics log before each recorded exception.
     */
    public static final String TAG = TransactionActivity.class.getSimpleName();

    static {
        // Runs once per class load so that AppCompat views here can use vector drawables from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Context CONTEXT;
    public SessionManager session;
    public RequestListener requestListener;
    public Toolbar toolbar;
    public ProgressDialog pDialog;
    /**
     * Hidden until search_btn is tapped; it holds SEARCH_FIELD.
     */
    public LinearLayout SEARCH_BAR;
    /**
     * SEARCH_FIELD filters rows already loaded; SEARCH_TRANS holds the text sent to the server.
     */
    public EditText SEARCH_FIELD, SEARCH_TRANS;
    /**
     * Stays null until the first "TRANS" reply, and is replaced by each later one.
     */
    public TransactionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_transaction);
        CONTEXT = TransactionActivity.this;
        requestListener = this;
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.s_t_r));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pDialog = new ProgressDialog(CONTEXT);
        // The user cannot dismiss the dialog; only hideDialog in onStatus closes it.
        pDialog.setCancelable(false);

        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        findViewById(R.id.search_btn1).setOnClickListener(this);
        SEARCH_BAR = findViewById(R.id.search_bar);
        SEARCH_FIELD = findViewById(R.id.search_field);
        SEARCH_TRANS = findViewById(R.id.search_trans);
        // Each edit of the filter field re-filters the current list; no server call is made.
        SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Before any results arrive there is nothing to filter, so edits are ignored.
                if (adapter != null) {
                    // The text is lower-cased with the device locale before being passed to the
                    // adapter.
                    adapter.filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.search_btn:
                    // Only reveals the bar; the field keeps any earlier text.
                    SEARCH_BAR.setVisibility(View.VISIBLE);
                    break;
                case R.id.search_x:
                    SEARCH_BAR.setVisibility(View.GONE);
                    hideKeyboard();
                    // Clearing the field fires the watcher, which passes an empty string to the
                    // adapter's filter.
                    SEARCH_FIELD.setText("");
                    break;
                case R.id.search_btn1:
                    // Sent even when empty; only surrounding spaces are trimmed.
                    loadTransaction(SEARCH_TRANS.getText().toString().trim());
                    hideKeyboard();
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Uses SEARCH_TRANS's window token, which closes the keyboard for the whole window,
            // whichever field had focus. Failures here are ignored.
            imm.hideSoftInputFromWindow(SEARCH_TRANS.getWindowToken(), 0);
        } catch (Exception e) {
        }
        // Also keeps the keyboard from reopening on its own when the window regains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Sends the search text; the reply arrives in onStatus.
     */
    public final void loadTransaction(String input) {
        try {
            // Offline, no request is made and a warning is shown instead.
            if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                pDialog.setMessage(getResources().getString(R.string.please_wait));
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                // The search text goes to the server unchanged apart from the trim.
                params.put(session.PARAM_INPUT(), input);
                params.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                // The URL is the session domain, then the version path, then the transaction path.
                TransactionListRequest.getInstance(CONTEXT).serverRequest(requestListener,
                        session.getDomain() + session.getV5() + session.TRANSACTION_URL(), params);
            } else {
                showWarning(getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * "TRANS" lists Constant.TRANS; any other code shows its message.
     */
    @Override
    public void onStatus(String code, String status) {
        try {
            // Hidden first, so the dialog closes whatever the reply.
            hideDialog();
            if (code.equals("TRANS")) {
                // Builds the list from the shared Constant.TRANS rather than from the status
                // string.
                setAdapter();
            } else {
                // Any other code shows its status text, and the previous list stays on screen.
                showWarning(status);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Each call makes a fresh adapter, so the new list starts unfiltered even if the filter bar
     * still holds text; that text is applied again on its next edit.
     */
    public void setAdapter() {
        try {
            RecyclerView recyclerView = findViewById(R.id.activity_listview);
            // Wraps the shared Constant.TRANS list.
            adapter = new TransactionAdapter(CONTEXT, Constant.TRANS);
            recyclerView.setLayoutManager(new LinearLayoutManager(CONTEXT));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public final void showWarning(String message) {
        // Non-cancellable warning titled with R.string.oops; both button listeners are empty.
        new FancyAlertDialogs.Builder(CONTEXT)
                .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                .setTitle(getString(R.string.oops))
                .setMessage(message)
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

    public final void showDialog() {
        // Guarded, so a second search while one is pending does not show the dialog twice.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        // Safe to call when nothing is showing, as onStatus does on every reply.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
