/*
 * Shows the stored beneficiary list in a sticky-header list, with a search box and
 * swipe-to-refresh. The data lives in the shared ClareConstant.CLARE_BENELIST. getBeneficiaries
 * posts the user's token and customer to the beneficiary endpoint through
 * BeneficiariesListRequest, and passes this fragment as the listener. Its onStatus stops the
 * refresh spinner and then either puts a fresh ListBeneAdapter over the shared list or shows the
 * error text. The fragment registers itself as the delete listener with each adapter and in the
 * static AppConfig.DELETELISTENER slot, and any delete callback reloads the whole list.
 */
package com.misaria.claredmr.clarefragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clareadapter.ListBeneAdapter;
import com.misaria.claredmr.clareimps.BeneficiariesListRequest;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RequestListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BenefListFragment extends Fragment implements RequestListener, DeleteListener {
    public static final String TAG = BenefListFragment.class.getSimpleName();
    /**
     * Set in onAttach and again in onCreate; onCreateView needs it already set before it builds
     * the view.
     */
    public Activity mActivity = null;
    public View view;
    public SessionManager session;
    public StickyListHeadersListView morelist_view;
    /**
     * Both fields hold this fragment. requestListener receives the server reply, and
     * deleteListener is handed to every adapter the fragment creates.
     */
    public RequestListener requestListener;
    public DeleteListener deleteListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EditText search;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calls getActivity before super.onCreate so the soft keyboard stays hidden when the
        // screen opens; onCreateView sets the same mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        session = new SessionManager(getActivity());
        requestListener = BenefListFragment.this;
        deleteListener =BenefListFragment.this;
        // Publishes this fragment in a static slot so code holding only AppConfig can call
        // onDelete; onDetach clears the slot.
        AppConfig.DELETELISTENER = BenefListFragment.this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        view = inflater.inflate(R.layout.fragment_clbenelist, container, false);

        search = (EditText) view.findViewById(R.id.searchtext);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swirefersh);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);

        morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
        // The search watcher below filters whichever adapter the list currently holds.
        final ListBeneAdapter adapter = new ListBeneAdapter(getActivity(), ClareConstant.CLARE_BENELIST,deleteListener);
        // Shows whatever CLARE_BENELIST already holds. No request is made here, so fresh data
        // needs a swipe or a delete callback.
        morelist_view.setAdapter(adapter);

        // If wiring the listeners throws, the spinner is stopped and the error logged, and the
        // view is still returned.
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe runs a full reload, and the spinner stays on until onStatus or the
                    // offline branch turns it off.
                    getBeneficiaries();
                }
            });


            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the box itself rather than s and lowercases it with the device locale
                    // before filtering, so typing Ram and typing ram send the same text.
                    String text = search.getText().toString().toLowerCase(Locale.getDefault());
                    ((ListBeneAdapter) morelist_view.getAdapter()).filter(text);
                }
            });

        } catch (Exception e) {
            swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return view;
    }


    @Override
    public void onDelete(String ifsc, String account,String beneid) {
        try {
            getBeneficiaries();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }


    public final void getBeneficiaries() {
        try {
            // When offline, the method makes no request; it stops the spinner and shows a warning
            // dialog.
            if (CommonsObjects.networkCheck.checkNow(getActivity())) {
                Map<String, String> jsonParams = new HashMap<String, String>();
                // The parameter names come from the session, not from literals: the API token, the
                // stored customer under the transferer key, and the response format.
                jsonParams.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                jsonParams.put(session.PARAM_CLARE_TRANSFERER(), session.getPrefCustomer());
                jsonParams.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());

                // The URL is plain concatenation of the domain, the service path and the
                // get-beneficiary path, so each part must carry its own separators.
                BeneficiariesListRequest.getInstance(getActivity()).serverRequest(requestListener,
                        session.getDomain() + session.CLARE_WS() + session.CLARE_GETBEN_URL(), jsonParams);
            } else {
                // The spinner is null until onCreateView runs, and onDelete can reach this method
                // through the static slot before any view exists.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // This dialog cannot be cancelled, and both of its button callbacks are empty.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.no_internet_connection))
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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

    @Override
    public void onStatus(String code, String status) {
        try {
            // The spinner is stopped before the code is checked, so it also stops for codes this
            // method does not handle.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // BENE and ELSE are handled the same way. A new adapter is built over CLARE_BENELIST
            // as it stands when the reply arrives, and the text already in the search box is not
            // applied to it.
            if (code.equals("BENE")) {
                morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                final ListBeneAdapter adapter = new ListBeneAdapter(getActivity(), ClareConstant.CLARE_BENELIST,deleteListener);
                morelist_view.setAdapter(adapter);
            } else if (code.equals("ERROR")) {
                // ERROR shows the server's status text in the same non-cancellable warning dialog
                // style as the offline case.
                new FancyAlertDialogs.Builder(getActivity())
                        .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                        .setTitle(getString(R.string.oops))
                        .setMessage(status)
                        .setNegativeBtnText(getResources().getString(R.string.cancel))
                        .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                        .setPositiveBtnText(getResources().getString(R.string.ok))
                        .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                        .setAnimation(Animation.POP)
                        .isCancellable(false)
                        .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_warning_black_24dp), Icon.Visible)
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
            } else if (code.equals("ELSE")) {
                morelist_view = (StickyListHeadersListView) view.findViewById(R.id.activity_stickylistheaders_listview);
                final ListBeneAdapter adapter = new ListBeneAdapter(getActivity(), ClareConstant.CLARE_BENELIST,deleteListener);
                morelist_view.setAdapter(adapter);
            }

        } catch (Exception e) {
            // Failures in handling the reply are only logged to Crashlytics.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The static slot is cleared only if it still points here, so a newer instance that
        // registered itself is not unset.
        if (AppConfig.DELETELISTENER == BenefListFragment.this) {
            AppConfig.DELETELISTENER = null;
        }
    }
}
