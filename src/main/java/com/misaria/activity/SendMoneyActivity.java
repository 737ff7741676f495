/*
 * Menu screen for sending money: it shows the wallet balance, a scrolling notice and thirteen
 * animated coin images, and opens a transfer screen for whichever tile is tapped. onCreate sets
 * each tile's visibility and label from session flags. For each of the three bank tiles it may
 * also store a replacement screen class, used when that tile's own provider is off but another
 * provider is on. onClick dispatches on the view id, launching the replacement if one was set and
 * otherwise the tile's default flow. The activity registers itself as the static IPay balance
 * listener so onUpdate can refresh the balance text, and onDestroy unregisters it.
 */
package com.misaria.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.misaria.R;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.clare.ClareMoneyActivity;
import com.misaria.config.AppConfig;
import com.misaria.config.Common;
import com.misaria.eko.activity.MoneyEkoActivity;
import com.misaria.ipaydmr.activity.MoneyIPayActivity;
import com.misaria.ipaykyc.KYCIPayActivity;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.model.RechargeBean;
import com.misaria.rbldmr.activity.MoneyRBLActivity;
import com.misaria.settlement.act.SettlementActivity;
import com.misaria.spdmr.sptransfer.MoneySPaisaActivity;
import com.misaria.upiqrcode.UPIPayActivity;

public class SendMoneyActivity extends AppCompatActivity implements View.OnClickListener, RequestListener, BalUpdateListener {

    public ImageView coin0, coin1, coin2, coin3, coin4, coin5, coin6,
            coin7, coin8, coin9, coin10, coin11, coin12;
    public Toolbar toolbar;
    public TextView marqueetext, dmr, dmrtype, android_gridview_text, android_gridview_text2, android_gridview_text3;
    public RequestListener requestListener;
    public CoordinatorLayout coordinatorLayout;

    public static final String TAG = SendMoneyActivity.class.getSimpleName();
    public SessionManager session;

    public Context CONTEXT;

    public Common common;
    public ProgressDialog pDialog;
    public BalUpdateListener balUpdateListener_ipay;
    public String ENABLE = "true";
    public String Type = "Recharge";
    public String OP = "Prepaid";
    public String CODE_PAYTM = "578";
    public Intent intent;

    public String ICON = "PayTM";
    public String ICONNAME = "PayTM";
    /**
     * The screen a bank tile opens instead of its own provider's, set in onCreate.
     */
    public Class<?> bankScreen, bankScreen2, bankScreen3;

    static {
        // Lets AppCompat load vector drawables referenced through other resources. It runs once,
        // when the class is loaded, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_sendmoney);
        CONTEXT = SendMoneyActivity.this;
        requestListener = this;
        balUpdateListener_ipay = this;

        // Published in a static slot so code elsewhere can push balance changes to this screen
        // through onUpdate. onDestroy clears it again.
        AppConfig.BALUPDATELISTENER_IPAY = balUpdateListener_ipay;

        session = new SessionManager(CONTEXT);

        common = new Common(CONTEXT);
        session = new SessionManager(getApplicationContext());
        pDialog = new ProgressDialog(SendMoneyActivity.this);
        pDialog.setCancelable(false);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.group_three));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        marqueetext = findViewById(R.id.marqueetext);
        // The notice text from the session is parsed as HTML. The TextView only scrolls as a
        // marquee while it is selected, which the next line sets.
        marqueetext.setText(Html.fromHtml(session.getUSER_APP_NOTICE()));
        marqueetext.setSelected(true);


        coin0 = (ImageView) findViewById(R.id.coin0);
        coin1 = (ImageView) findViewById(R.id.coin1);
        coin2 = (ImageView) findViewById(R.id.coin2);
        coin3 = (ImageView) findViewById(R.id.coin3);
        coin4 = (ImageView) findViewById(R.id.coin4);
        coin5 = (ImageView) findViewById(R.id.coin5);
        coin6 = (ImageView) findViewById(R.id.coin6);
        coin7 = (ImageView) findViewById(R.id.coin7);
        coin8 = (ImageView) findViewById(R.id.coin8);
        coin9 = (ImageView) findViewById(R.id.coin9);
        coin10 = (ImageView) findViewById(R.id.coin10);
        coin11 = (ImageView) findViewById(R.id.coin11);
        coin12 = (ImageView) findViewById(R.id.coin12);

        dmrtype = (TextView) findViewById(R.id.dmrtype);
        dmr = (TextView) findViewById(R.id.dmr);

        // The comparison is exact and case-sensitive, so only the string "true" shows the DMR
        // wallet. Any other value shows the main wallet. The balance passes through Double, so a
        // stored 100 is shown as the rupee sign followed by "100.0".
        if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
            dmrtype.setText(CONTEXT.getResources().getString(R.string.dmr_wallet));
            dmr.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(session.getDMRBAL())).toString());
        } else {
            dmrtype.setText(CONTEXT.getResources().getString(R.string.main_wallet));
            dmr.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(session.getUSER_BALANCE())).toString());
        }


        android_gridview_text = (TextView) findViewById(R.id.android_gridview_text);
        // The label names the IPay provider by default. The fallback block below may overwrite it.
        android_gridview_text.setText("Send To Bank A/C " + session.getPrefSettingsIPayName());
        findViewById(R.id.send_to_bank).setOnClickListener(this);


        // The first bank tile is shown only when the IPay flag is exactly "true".
        if (session.getEnableIPay().equals("true")) {
            findViewById(R.id.send_to_bank).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.send_to_bank).setVisibility(View.GONE);
        }
        // A provider switched on by its own flag takes the bank tile whose number its screen
        // layout carries, when the tile's provider is off: SPaisa (IMPS, fragment_onemoney) this
        // one, EKO (IMPS_EKO, fragment_twomoney) the second, RBL (fragment_threemoney) the third.
        if (!session.getEnableIPay().equals("true") && session.getEnableImps().equals("true")) {
            // Reached only when IPay is off and IMPS is on. The label and visibility are
            // overridden and bankScreen is set, which onClick checks first. With both flags off
            // the tile stays hidden and bankScreen stays null.
            bankScreen = MoneySPaisaActivity.class;
            android_gridview_text.setText("Send To Bank A/C " + session.getPrefSettingsSpaisaName());
            findViewById(R.id.send_to_bank).setVisibility(View.VISIBLE);
        }

        android_gridview_text2 = (TextView) findViewById(R.id.android_gridview_text2);
        android_gridview_text2.setText("Send To Bank A/C " + session.getPrefSettingsDmrsix());
        findViewById(R.id.send_to_bank2).setOnClickListener(this);

        // The second tile's visibility comes from the stored login response rather than a plain
        // string flag.
        if (session.LOGIN_RESPONSE().isEnabledmr6()) {
            findViewById(R.id.send_to_bank2).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.send_to_bank2).setVisibility(View.GONE);
        }
        if (!session.LOGIN_RESPONSE().isEnabledmr6() && session.getEnableImps_EKO().equals("true")) {
            bankScreen2 = MoneyEkoActivity.class;
            android_gridview_text2.setText("Send To Bank A/C " + session.getPrefSettingsEkoName());
            findViewById(R.id.send_to_bank2).setVisibility(View.VISIBLE);
        }


        android_gridview_text3 = (TextView) findViewById(R.id.android_gridview_text3);
        android_gridview_text3.setText("Send To Bank A/C " + session.getPrefSettingsClareName());
        findViewById(R.id.send_to_bank3).setOnClickListener(this);

        // The third tile is shown when the login response enables the Clare provider. The block
        // below handles the RBL fallback.
        if (session.LOGIN_RESPONSE().isEnableclareimps()) {
            findViewById(R.id.send_to_bank3).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.send_to_bank3).setVisibility(View.GONE);
        }
        if (!session.LOGIN_RESPONSE().isEnableclareimps() && session.getEnableRbl().equals("true")) {
            bankScreen3 = MoneyRBLActivity.class;
            android_gridview_text3.setText("Send To Bank A/C " + session.getPrefSettingsRBLName());
            findViewById(R.id.send_to_bank3).setVisibility(View.VISIBLE);
        }


        findViewById(R.id.send_to_icon).setOnClickListener(this);

        findViewById(R.id.send_to_paytm).setOnClickListener(this);

        findViewById(R.id.send_to_amazon).setOnClickListener(this);

        findViewById(R.id.send_to_upiid).setOnClickListener(this);

        // The UPI tile is only ever made visible here and never hidden. With the flag off it keeps
        // whatever visibility the layout gives it.
        if (session.enablescantopay().equals("true")) {
            findViewById(R.id.send_to_upiid).setVisibility(View.VISIBLE);
        }


        findViewById(R.id.send_to_ownbank).setOnClickListener(this);

        // Like the UPI tile, the settlement tile is only switched on, so its hidden state has to
        // come from the layout.
        if (session.getEnableaepssettlement().equals("true")) {
            findViewById(R.id.send_to_ownbank).setVisibility(View.VISIBLE);
        }


        // Runs last, after every coin ImageView has been looked up above.
        coinanimation();

    }


    /**
     * The switch needs R.id values to be compile-time constants. The suppression silences the lint
     * warning for builds where resource ids are not final.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.send_to_bank: {
                    // The break inside this if leaves the whole switch, so when a replacement
                    // screen was chosen in onCreate the IPay flow below never runs.
                    if (bankScreen != null) {
                        startActivity(new Intent(CONTEXT, bankScreen));
                        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        break;
                    }
                    try {
                        // The DMR type is stored in the session before any screen starts, so both
                        // the KYC route and the transfer route begin with the IPay type saved.
                        session.setDMRType(AppConfig.IPAY_TYPE);
                        // The KYC screen opens only when KYC is mandatory and approval is not
                        // exactly "true". For example, mandatory "true" with approved "false" goes
                        // to KYCIPayActivity, while mandatory "false" goes straight to the
                        // transfer screen whatever the approval value.
                        if (session.ipaydmrkycmandatory().equals("true")) {
                            if (session.isipaykycapproved().equals("true")) {
                                // CONTEXT is this activity, so the cast-and-call is equivalent to
                                // calling startActivity directly.
                                Intent intent = new Intent(CONTEXT, MoneyIPayActivity.class);
                                ((Activity) CONTEXT).startActivity(intent);
                                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                            } else {
                                Intent intent = new Intent(CONTEXT, KYCIPayActivity.class);
                                ((Activity) CONTEXT).startActivity(intent);
                                ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                            }
                        } else {
                            Intent intent = new Intent(CONTEXT, MoneyIPayActivity.class);
                            ((Activity) CONTEXT).startActivity(intent);
                            ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
                case R.id.send_to_bank2: {
                    if (bankScreen2 != null) {
                        startActivity(new Intent(CONTEXT, bankScreen2));
                        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        break;
                    }
                    try {
                        // This opens the same transfer screen as the first tile. The only
                        // difference made here is the DMR6 type stored in the session first.
                        session.setDMRType(AppConfig.DMR6_TYPE);
                        Intent intent = new Intent(CONTEXT, MoneyIPayActivity.class);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;

                case R.id.send_to_bank3: {
                    if (bankScreen3 != null) {
                        startActivity(new Intent(CONTEXT, bankScreen3));
                        overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        break;
                    }
                    try {
                        // This is the default for the third tile when no RBL replacement was set
                        // in onCreate.
                        Intent intent = new Intent(CONTEXT, ClareMoneyActivity.class);
                        ((Activity) CONTEXT).startActivity(intent);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
                case R.id.send_to_amazon: {
                    try {
                        // The icon URL is the session domain, then the icon path, then the
                        // operator name with its space kept as-is, then the icon format suffix.
                        String img = session.getDomain() + session.getIconPath() + "Amazon Pay" + AppConfig.ICON_FORMAT;

                        // The wallet tiles share one screen and differ only in their extras: the
                        // operator code ("614" here, "578" for PayTM), icon URL, name and title.
                        Intent intent1 = new Intent(CONTEXT, DyanmicActivity.class);
                        intent1.putExtra(AppConfig.SELECTTYPE, AppConfig.WALLET_RECHARGE);
                        intent1.putExtra(AppConfig.OPCODE, "614");
                        intent1.putExtra(AppConfig.OPICON, img);
                        intent1.putExtra(AppConfig.OPNAME, "Amazon Pay");
                        intent1.putExtra(AppConfig.TITLE, getString(R.string.send_to_amazon));

                        ((Activity) CONTEXT).startActivity(intent1);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }

                }
                break;

                case R.id.send_to_icon: {
                    try {
                        // The scan, UPI and settlement tiles use a different enter animation from
                        // the bank and wallet tiles.
                        Intent iu = new Intent(CONTEXT, ScanPayActivity.class);
                        startActivity(iu);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                break;

                case R.id.send_to_paytm: {
                    try {
                        String img = session.getDomain() + session.getIconPath() + "PayTM" + AppConfig.ICON_FORMAT;

                        Intent intent1 = new Intent(CONTEXT, DyanmicActivity.class);
                        intent1.putExtra(AppConfig.SELECTTYPE, AppConfig.WALLET_RECHARGE);
                        intent1.putExtra(AppConfig.OPCODE, "578");
                        intent1.putExtra(AppConfig.OPICON, img);
                        intent1.putExtra(AppConfig.OPNAME, "PayTM");
                        intent1.putExtra(AppConfig.TITLE, getString(R.string.send_to_paytm));

                        ((Activity) CONTEXT).startActivity(intent1);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;

                case R.id.send_to_upiid: {
                    try {
                        Intent iu = new Intent(CONTEXT, UPIPayActivity.class);
                        startActivity(iu);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
                case R.id.send_to_ownbank: {
                    try {
                        Intent iu = new Intent(CONTEXT, SettlementActivity.class);
                        startActivity(iu);
                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log(TAG);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
                // Views wired to this listener but not handled above, such as the coins, are
                // ignored.
                default:
                    break;
            }
        } catch (Exception e) {
            // This outer catch logs anything thrown outside the per-case try blocks, such as an
            // error starting a replacement bankScreen.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    @Override
    protected void onDestroy() {
        // The listener is cleared only if it still points at this instance, so a newer
        // SendMoneyActivity that registered afterwards is not unregistered when an older one is
        // destroyed.
        if (AppConfig.BALUPDATELISTENER_IPAY == balUpdateListener_ipay) {
            AppConfig.BALUPDATELISTENER_IPAY = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStatus(String message, String TYPE) {
        try {
            hideDialog();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void showDialog() {
        // The isShowing guards make showDialog and hideDialog safe to call repeatedly without
        // showing twice or dismissing a hidden dialog.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public final void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onUpdate(SessionManager session1, RechargeBean aeps_iciciBean, String fromclass, String data) {
        try {
            if (session1 != null && aeps_iciciBean != null) {
                if (session1.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.dmr_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(session1.getDMRBAL())).toString());
                } else {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.main_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(session1.getUSER_BALANCE())).toString());
                }
            } else {
                if (session.getPrefEnableSeparatedmrbalance().equals("true")) {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.dmr_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(session.getDMRBAL())).toString());
                } else {
                    dmrtype.setText(CONTEXT.getResources().getString(R.string.main_wallet));
                    dmr.setText(AppConfig.RUPEE_SIGN + (Double.valueOf(session.getUSER_BALANCE())).toString());
                }
            }
            ImageLoader loader = ImageLoader.getInstance();
            // The image loader is given a default configuration only if nothing has configured it
            // yet. This leaves an existing setup untouched.
            if (!loader.isInited()) { //check ImageLoader is init or not
                loader.init(ImageLoaderConfiguration.createDefault(CONTEXT));
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public final void coinanimation() {
        try {
            // The foreground image is cleared so it does not cover the animated background frames
            // set next. The same three steps repeat for every coin.
            coin0.setImageDrawable(null);
            coin0.setBackgroundResource(R.drawable.coin0);
            // This assumes the coin drawable is an animation list. Any other drawable throws
            // ClassCastException, the catch logs it, and this and every later coin stay still.
            AnimationDrawable coin = (AnimationDrawable) coin0.getBackground();
            coin.start();

            coin1.setImageDrawable(null);
            coin1.setBackgroundResource(R.drawable.coin1);
            AnimationDrawable coin1a = (AnimationDrawable) coin1.getBackground();
            coin1a.start();

            coin2.setImageDrawable(null);
            coin2.setBackgroundResource(R.drawable.coin2);
            AnimationDrawable coin2a = (AnimationDrawable) coin2.getBackground();
            coin2a.start();

            coin3.setImageDrawable(null);
            coin3.setBackgroundResource(R.drawable.coin3);
            AnimationDrawable coin3a = (AnimationDrawable) coin3.getBackground();
            coin3a.start();

            coin4.setImageDrawable(null);
            coin4.setBackgroundResource(R.drawable.coin4);
            AnimationDrawable coin4a = (AnimationDrawable) coin4.getBackground();
            coin4a.start();

            coin5.setImageDrawable(null);
            coin5.setBackgroundResource(R.drawable.coin5);
            AnimationDrawable coin5a = (AnimationDrawable) coin5.getBackground();
            coin5a.start();

            coin6.setImageDrawable(null);
            coin6.setBackgroundResource(R.drawable.coin6);
            AnimationDrawable coin6a = (AnimationDrawable) coin6.getBackground();
            coin6a.start();

            coin7.setImageDrawable(null);
            coin7.setBackgroundResource(R.drawable.coin7);
            AnimationDrawable coin7a = (AnimationDrawable) coin7.getBackground();
            coin7a.start();

            coin8.setImageDrawable(null);
            coin8.setBackgroundResource(R.drawable.coin8);
            AnimationDrawable coin8a = (AnimationDrawable) coin8.getBackground();
            coin8a.start();

            coin9.setImageDrawable(null);
            coin9.setBackgroundResource(R.drawable.coin9);
            AnimationDrawable coin9a = (AnimationDrawable) coin9.getBackground();
            coin9a.start();

            coin10.setImageDrawable(null);
            coin10.setBackgroundResource(R.drawable.coin10);
            AnimationDrawable coin10a = (AnimationDrawable) coin10.getBackground();
            coin10a.start();

            coin11.setImageDrawable(null);
            coin11.setBackgroundResource(R.drawable.coin11);
            AnimationDrawable coin11a = (AnimationDrawable) coin11.getBackground();
            coin11a.start();

            coin12.setImageDrawable(null);
            coin12.setBackgroundResource(R.drawable.coin12);
            AnimationDrawable coin12a = (AnimationDrawable) coin12.getBackground();
            coin12a.start();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
