/*
 * Inflates or wraps the accept-payments layout and holds a typed reference to each view it needs.
 * Both inflate overloads end in bind, which looks up every child by id in a fixed order and stops
 * at the first one that is absent. A missing view makes bind throw with that id's resource name,
 * so it never returns a partly filled object. The root itself is not looked up. It is cast to
 * CoordinatorLayout and stored twice, as rootView and as coordinator2. Instances are immutable
 * once built.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * bind is the path that checks every lookup for null before construction. A caller of the public
 * constructor must supply non-null views itself.
 */
public final class ActivityAcceptpaymentsBinding implements ViewBinding {
    /**
     * The cast root passed to bind. getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout Amt;

    @NonNull
    public final AppCompatImageView QRCODE;

    @NonNull
    public final LinearLayout amtView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView bhim;
    @NonNull
    public final AppCompatImageView brLogo;
    @NonNull
    public final LinearLayout brand;

    @NonNull
    public final Button btnAdd;
    @NonNull
    public final AppCompatImageView buddy;
    @NonNull
    public final TextView call;

    /**
     * Not found by id. bind sets it to the same cast root object as rootView, so both fields name
     * one view and changing one changes what the other shows.
     */
    @NonNull
    public final CoordinatorLayout coordinator2;

    @NonNull
    public final Button dmr;

    @NonNull
    public final LinearLayout dmrView;

    @NonNull
    public final LinearLayout down;
    @NonNull
    public final TextView download;
    @NonNull
    public final TextView errorinputAmount;

    @NonNull
    public final RelativeLayout file;
    @NonNull
    public final AppCompatImageView free;

    @NonNull
    public final AppCompatImageView gpay;

    @NonNull
    public final AppCompatImageView icici;

    @NonNull
    public final LinearLayout idForSaveView;
    @NonNull
    public final EditText inputAmount;

    @NonNull
    public final AppCompatImageView jiomoney;

    @NonNull
    public final LinearLayout logoic;

    @NonNull
    public final Button main;
    @NonNull
    public final AppCompatImageView mobi;
    @NonNull
    public final TextView outlet;
    @NonNull
    public final AppCompatImageView paytm;
    @NonNull
    public final AppCompatImageView phonepe;
    @NonNull
    public final LinearLayout powerby;

    @NonNull
    public final LinearLayout qrcodeView;

    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView textall;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView web;

    /**
     * Stores each argument as given, with no checks. Many parameters share a type, such as
     * AppCompatImageView and LinearLayout, so if the order here and at the call in bind drift
     * apart the code still compiles but views land in the wrong fields.
     */
    public ActivityAcceptpaymentsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout Amt,
            @NonNull AppCompatImageView QRCODE, @NonNull LinearLayout amtView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageView bhim, @NonNull AppCompatImageView brLogo, @NonNull LinearLayout brand,
            @NonNull Button btnAdd, @NonNull AppCompatImageView buddy, @NonNull TextView call,
            @NonNull CoordinatorLayout coordinator2, @NonNull Button dmr, @NonNull LinearLayout dmrView,
            @NonNull LinearLayout down, @NonNull TextView download, @NonNull TextView errorinputAmount,
            @NonNull RelativeLayout file, @NonNull AppCompatImageView free, @NonNull AppCompatImageView gpay,
            @NonNull AppCompatImageView icici, @NonNull LinearLayout idForSaveView, @NonNull EditText inputAmount,
            @NonNull AppCompatImageView jiomoney, @NonNull LinearLayout logoic, @NonNull Button main,
            @NonNull AppCompatImageView mobi, @NonNull TextView outlet, @NonNull AppCompatImageView paytm,
            @NonNull AppCompatImageView phonepe, @NonNull LinearLayout powerby, @NonNull LinearLayout qrcodeView,
            @NonNull ScrollView scroll, @NonNull TextView textall, @NonNull Toolbar toolbar, @NonNull TextView web) {
        this.rootView = rootView;
        this.Amt = Amt;
        this.QRCODE = QRCODE;
        this.amtView = amtView;
        this.appBar = appBar;
        this.bhim = bhim;
        this.brLogo = brLogo;
        this.brand = brand;
        this.btnAdd = btnAdd;
        this.buddy = buddy;
        this.call = call;
        this.coordinator2 = coordinator2;
        this.dmr = dmr;
        this.dmrView = dmrView;
        this.down = down;
        this.download = download;
        this.errorinputAmount = errorinputAmount;
        this.file = file;
        this.free = free;
        this.gpay = gpay;
        this.icici = icici;
        this.idForSaveView = idForSaveView;
        this.inputAmount = inputAmount;
        this.jiomoney = jiomoney;
        this.logoic = logoic;
        this.main = main;
        this.mobi = mobi;
        this.outlet = outlet;
        this.paytm = paytm;
        this.phonepe = phonepe;
        this.powerby = powerby;
        this.qrcodeView = qrcodeView;
        this.scroll = scroll;
        this.textall = textall;
        this.toolbar = toolbar;
        this.web = web;
    }

    /**
     * Satisfies ViewBinding. This is the view a caller passes to setContentView or adds to a
     * parent.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so any layout parameters on the layout's root element are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityAcceptpaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcceptpaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // rather than the inflated view, and bind needs the layout's own root. The parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_acceptpayments, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already attached at this point if requested, so a bind failure leaves it in
        // the parent.
        return bind(root);
    }

    /**
     * Wraps an existing view hierarchy without inflating. rootView must be the inflated layout's
     * root and must be a CoordinatorLayout.
     */
    @NonNull
    public static ActivityAcceptpaymentsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block gives each failed lookup one exit. break jumps past the block with id
        // still holding the id that failed. On success the block returns from inside, so the code
        // after the block runs only on failure.
        missingId: {
            // Example: if the Amt view is found but the QR_CODE view is not, id equals
            // R.id.QR_CODE at the break, and the exception names that id and not an earlier one.
            id = R.id.Amt;
            // findChildViewById searches the root's descendants, not the root itself. So it
            // returns null when the id is absent or sits only on the root.
            LinearLayout Amt = ViewBindings.findChildViewById(rootView, id);
            if (Amt == null) {
                break missingId;
            }

            id = R.id.QR_CODE;
            AppCompatImageView QRCODE = ViewBindings.findChildViewById(rootView, id);
            if (QRCODE == null) {
                break missingId;
            }

            id = R.id.amt_view;
            LinearLayout amtView = ViewBindings.findChildViewById(rootView, id);
            if (amtView == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bhim;
            AppCompatImageView bhim = ViewBindings.findChildViewById(rootView, id);
            if (bhim == null) {
                break missingId;
            }

            id = R.id.br_logo;
            AppCompatImageView brLogo = ViewBindings.findChildViewById(rootView, id);
            if (brLogo == null) {
                break missingId;
            }

            id = R.id.brand;
            LinearLayout brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.buddy;
            AppCompatImageView buddy = ViewBindings.findChildViewById(rootView, id);
            if (buddy == null) {
                break missingId;
            }

            id = R.id.call;
            TextView call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            // The root cannot be found through findChildViewById, so it is cast instead. A root of
            // another type fails here with ClassCastException, not the NullPointerException below.
            CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

            id = R.id.dmr;
            Button dmr = ViewBindings.findChildViewById(rootView, id);
            if (dmr == null) {
                break missingId;
            }

            id = R.id.dmr_view;
            LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
            if (dmrView == null) {
                break missingId;
            }

            id = R.id.down;
            LinearLayout down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) {
                break missingId;
            }

            id = R.id.download;
            TextView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.errorinputAmount;
            TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
            if (errorinputAmount == null) {
                break missingId;
            }

            id = R.id.file;
            RelativeLayout file = ViewBindings.findChildViewById(rootView, id);
            if (file == null) {
                break missingId;
            }

            id = R.id.free;
            AppCompatImageView free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.gpay;
            AppCompatImageView gpay = ViewBindings.findChildViewById(rootView, id);
            if (gpay == null) {
                break missingId;
            }

            id = R.id.icici;
            AppCompatImageView icici = ViewBindings.findChildViewById(rootView, id);
            if (icici == null) {
                break missingId;
            }

            id = R.id.idForSaveView;
            LinearLayout idForSaveView = ViewBindings.findChildViewById(rootView, id);
            if (idForSaveView == null) {
                break missingId;
            }

            id = R.id.input_amount;
            EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputAmount == null) {
                break missingId;
            }

            id = R.id.jiomoney;
            AppCompatImageView jiomoney = ViewBindings.findChildViewById(rootView, id);
            if (jiomoney == null) {
                break missingId;
            }

            id = R.id.logoic;
            LinearLayout logoic = ViewBindings.findChildViewById(rootView, id);
            if (logoic == null) {
                break missingId;
            }

            id = R.id.main;
            Button main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.mobi;
            AppCompatImageView mobi = ViewBindings.findChildViewById(rootView, id);
            if (mobi == null) {
                break missingId;
            }

            id = R.id.outlet;
            TextView outlet = ViewBindings.findChildViewById(rootView, id);
            if (outlet == null) {
                break missingId;
            }

            id = R.id.paytm;
            AppCompatImageView paytm = ViewBindings.findChildViewById(rootView, id);
            if (paytm == null) {
                break missingId;
            }

            id = R.id.phonepe;
            AppCompatImageView phonepe = ViewBindings.findChildViewById(rootView, id);
            if (phonepe == null) {
                break missingId;
            }

            id = R.id.powerby;
            LinearLayout powerby = ViewBindings.findChildViewById(rootView, id);
            if (powerby == null) {
                break missingId;
            }

            id = R.id.qrcode_view;
            LinearLayout qrcodeView = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeView == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.textall;
            TextView textall = ViewBindings.findChildViewById(rootView, id);
            if (textall == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web;
            TextView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast again,
            // giving the same object already held in coordinator2.
            return new ActivityAcceptpaymentsBinding((CoordinatorLayout) rootView, Amt, QRCODE, amtView, appBar, bhim,
                    brLogo, brand, btnAdd, buddy, call, coordinator2, dmr, dmrView, down, download, errorinputAmount,
                    file, free, gpay, icici, idForSaveView, inputAmount, jiomoney, logoic, main, mobi, outlet, paytm,
                    phonepe, powerby, qrcodeView, scroll, textall, toolbar, web);
        }
        // Turns the numeric id into its full name, in the form package:id/entry, for example
        // com.misaria:id/web when the web view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to handle it. A layout that lacks a
        // required id fails at bind time instead of producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
