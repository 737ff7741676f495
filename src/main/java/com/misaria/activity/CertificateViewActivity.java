/*
 * Shows a web page in an embedded web view and, for a user whose stored login says the terms are
 * not yet accepted, offers an accept button that records acceptance with the server. The page
 * address, whether to POST the user id, and where to go after accepting all come from the
 * launching intent's extras in onCreate. The accept click shows a shared progress dialog, sends
 * the request, hides the dialog when the listener reports back, then updates the stored login on
 * success. The lifecycle overrides pass each event on to the web view so it pauses, resumes and
 * releases along with the screen.
 */
package com.misaria.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.config.CommonsObjects;
import com.misaria.fancydialog.Animation;
import com.misaria.fancydialog.FancyAlertDialogListener;
import com.misaria.fancydialog.FancyAlertDialogs;
import com.misaria.fancydialog.Icon;
import com.misaria.listener.RequestListener;
import com.misaria.model.login.LoginResponse;
import com.misaria.requestmanager.AgreementRequest;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own web view listener, so the page callbacks at the bottom of the class are the ones
 * the web view calls.
 */
public class CertificateViewActivity extends AppCompatActivity implements AdvancedWebView.Listener {

    public static long BACK_PRESS;
    public static final String TAG = "CertificateViewActivity";
    public SessionManager session;
    /**
     * Holds this activity itself, which is why the dialog callbacks can later cast it back to
     * Activity to finish it.
     */
    public Context CONTEXT;
    public ProgressDialog pDialog;
    public AdvancedWebView mWebView;
    /**
     * Defaults used only when the intent has no extras at all; when a bundle exists, all three
     * fields are overwritten with whatever the bundle holds for their keys.
     */
    public String url= "https://www.google.com/";
    public String post="post";
    /**
     * Only the exact value "Yes" sends the user on to CustomMain after accepting; any other value
     * just closes this screen.
     */
    public String type="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout inflation.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_agreement);
        CONTEXT=CertificateViewActivity.this;
        session=new SessionManager(CONTEXT);
        // Not cancellable, so the user cannot dismiss the wait message while the accept request is
        // still running.
        pDialog = new ProgressDialog(CONTEXT);
        pDialog.setCancelable(false);
        try {
            Bundle bundle=getIntent().getExtras();
            if(bundle!=null){
                url= (String) bundle.get(AppConfig.INTENT_BID);
                post=(String) bundle.get(AppConfig.INTENT_NAME);
                type=(String) bundle.get(AppConfig.TYPE);

            }
             {
                mWebView = (AdvancedWebView) findViewById(R.id.view_pager);
                mWebView.setListener(CertificateViewActivity.this, CertificateViewActivity.this);
                mWebView.setMixedContentAllowed(false);

                // Always loads the page from the network instead of any cached copy, so an updated
                // agreement text is fetched each time.
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // POST the user id to the page when requested, otherwise a plain GET
                if (post.equals("true")) {
                    try {
                        // Form-encodes the user id as the value of a single uid field, so a space
                        // becomes "+" and "&" becomes "%26". The resulting body is plain ASCII,
                        // which makes the later getBytes call independent of the platform charset.
                        String postdata = "uid=" + URLEncoder.encode(session.LOGIN_RESPONSE().getUserid(), "UTF-8");
                        mWebView.postUrl(url, postdata.getBytes());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    mWebView.loadUrl(url);
                }
                 // The panel with the accept button shows only when the stored flag is exactly the
                 // string "false"; any other value, "true" included, hides it.
                 if(session.LOGIN_RESPONSE().istermsaccepted().equals("false")) {
                     findViewById(R.id.bottom_panel).setVisibility(View.VISIBLE);
                 }
                 else {
                     findViewById(R.id.bottom_panel).setVisibility(View.GONE);
                 }
                 findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         try {
                             // Without a connection no request is sent and only the no-internet
                             // warning appears, so the panel stays up for another try.
                             if (CommonsObjects.networkCheck.checkNow(getApplicationContext())) {
                                 pDialog.setMessage(CONTEXT.getString(R.string.please_wait));
                                 showDialog();
                                 // The API token goes under the parameter name the session
                                 // supplies, together with the response format, and these are the
                                 // only two values sent.
                                 Map<String, String> param = new HashMap<>();
                                 param.put(session.PARAM_API(), session.getUSER_API_TOKEN());
                                 param.put(session.PARAM_FORMAT(), session.PARAM_JSONFILE());
                                 // The endpoint is built from the session's domain and version
                                 // segment plus the agreement path. The listener's onStatus is the
                                 // single place the outcome arrives, for success and failure
                                 // alike.
                                 AgreementRequest.getInstance(getApplicationContext()).serverRequest(new RequestListener() {
                                     @Override
                                     public void onStatus(String status, String msg) {
                                         // Hidden before any dialog is built, so the wait message
                                         // never stays behind the result dialog.
                                         hideDialog();
                                         // Only the exact status "SUCCESS" is treated as
                                         // acceptance; any other status shows the server's own
                                         // status and message as a warning.
                                         if (status.equals("SUCCESS")) {
                                             // Record the acceptance on the login response held by
                                             // the session, which LOGIN_RESPONSE reads afresh.
                                             LoginResponse login = session.LOGIN_RESPONSE();
                                             login.settermsaccepted("true");
                                             // The updated response is written back as JSON, so
                                             // the accepted flag outlives this object and hides
                                             // the panel the next time the screen opens.
                                             session.setLogin(new Gson().toJson(login));
                                             new FancyAlertDialogs.Builder(CONTEXT)
                                                     .setBackgroundColor(Color.parseColor(AppConfig.SUCCESS))
                                                     .setTitle(status)
                                                     .setMessage(msg)
                                                     .setNegativeBtnText(getResources().getString(R.string.cancel))
                                                     .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                                     .setPositiveBtnText(getResources().getString(R.string.ok))
                                                     .setPositiveBtnBackground(Color.parseColor(AppConfig.CONTINUE))
                                                     .setAnimation(Animation.POP)
                                                     .isCancellable(false)
                                                     .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_success), Icon.Visible)
                                                     .OnPositiveClicked(new FancyAlertDialogListener() {
                                                         @Override
                                                         public void OnClick() {
                                                             // Both buttons of the success dialog lead to the
                                                             // same place. For "Yes" it opens CustomMain,
                                                             // finishes this screen and applies the slide
                                                             // transition, since overridePendingTransition after
                                                             // finish sets the exit animation. Otherwise it
                                                             // simply closes back to the caller.
                                                             if (type.equals("Yes")) {
                                                                 startActivity(new Intent(CertificateViewActivity.this, CustomMain.class));
                                                                 ((Activity) CONTEXT).finish();
                                                                 ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                                                             } else {
                                                                 finish();
                                                             }
                                                         }
                                                     })
                                                     .OnNegativeClicked(new FancyAlertDialogListener() {
                                                         @Override
                                                         public void OnClick() {
                                                             if (type.equals("Yes")) {
                                                                 startActivity(new Intent(CertificateViewActivity.this, CustomMain.class));
                                                                 ((Activity) CONTEXT).finish();
                                                                 ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                                                             } else {
                                                                 finish();
                                                             }
                                                         }
                                                     })
                                                     .build();

                                         } else {
                                             new FancyAlertDialogs.Builder(CONTEXT)
                                                     .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                                     .setTitle(status)
                                                     .setMessage(msg)
                                                     .setNegativeBtnText(getResources().getString(R.string.cancel))
                                                     .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                                     .setPositiveBtnText(getResources().getString(R.string.ok))
                                                     .setPositiveBtnBackground(Color.parseColor(AppConfig.WARNING))
                                                     .setAnimation(Animation.POP)
                                                     .isCancellable(false)
                                                     .setIcon(ContextCompat.getDrawable(CONTEXT, R.drawable.ic_warning_black_24dp), Icon.Visible)
                                                     .OnPositiveClicked(new FancyAlertDialogListener() {
                                                         // Neither button adds any action of its own, so the
                                                         // user stays on this page and can press accept
                                                         // again.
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
                                 }, session.getDomain() + session.getV5() + AppConfig.ACEPTAGREEMENT_URL, param);
                             } else {
                                 new FancyAlertDialogs.Builder(CONTEXT)
                                         .setBackgroundColor(Color.parseColor(AppConfig.WARNING))
                                         .setTitle(getString(R.string.oops))
                                         .setMessage(getString(R.string.no_internet_connection))
                                         .setNegativeBtnText(getResources().getString(R.string.cancel))
                                         .setNegativeBtnBackground(Color.parseColor(AppConfig.CANCEL))
                                         .setPositiveBtnText(getResources().getString(R.string.ok))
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
                             // The tag is logged first so the recorded exception carries it as
                             // context in the crash report.
                             FirebaseCrashlytics.getInstance().log(TAG);
                             FirebaseCrashlytics.getInstance().recordException(e);
                             e.printStackTrace();
                         }
                     }
                 });
            }
        }
        catch (Exception e) {
            // Covers everything in setup, from reading extras and loading the page to wiring the
            // button; a failure here is printed and reported, and the activity stays open.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Checking isShowing first keeps a second click during a pending request from showing the
     * dialog again.
     */
    public final void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }
    /**
     * Guarded the same way, so a listener call made after the dialog has already closed does
     * nothing.
     */
    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the web view after the activity itself has resumed.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause handling runs.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the activity is destroyed, releasing its resources
        // while the window still exists.
        mWebView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes results on so activities started on the web view's behalf can deliver their
        // results back to the page.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen at once rather than stepping back through the web view's page history.
        finish();
    }

    /**
     * The listener interface requires these callbacks. Page start, finish and load errors get no
     * handling here, so a failed load simply leaves whatever the web view shows.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    /**
     * Downloads and links to external pages are likewise ignored, so nothing happens when the page
     * asks for either.
     */
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }
    @Override
    public void onExternalPageRequest(String url) {
    }
}
