/*
 * Holds typed references to the views of the activity_changepassword layout. These are three
 * password inputs (old, new and confirm), each paired with an error text view, plus two eye views,
 * show/hide texts and their LinearLayout containers. The layout also has a marquee text view, a
 * button, a scroll view, an app bar and a toolbar under a CoordinatorLayout root. inflate builds
 * the tree and passes its root to bind, which resolves seventeen children by id in a fixed order.
 * bind returns an instance only when all of them are found, so callers can use every field without
 * null checks.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

public final class ActivityChangepasswordBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * This is the same object as rootView, because bind assigns both from one cast of the root.
     */
    @NonNull
    public final CoordinatorLayout coordinatorchange;

    @NonNull
    public final TextView errorinputConf;

    @NonNull
    public final TextView errorinputNew;

    @NonNull
    public final TextView errorinputOld;

    /**
     * Typed as MaterialDesignFontawesome, so the view under R.id.eye must be of that class or a
     * subclass, or the assignment in bind throws ClassCastException. The same holds for eyeNew.
     */
    @NonNull
    public final MaterialDesignFontawesome eye;

    @NonNull
    public final MaterialDesignFontawesome eyeNew;

    @NonNull
    public final EditText inputConf;

    @NonNull
    public final EditText inputNew;

    @NonNull
    public final EditText inputOld;

    @NonNull
    public final TextView marqueetext;

    /**
     * This is declared as a Button, so the layout element under R.id.recharge must be a Button or
     * subclass for bind to succeed.
     */
    @NonNull
    public final Button recharge;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView showHide;

    @NonNull
    public final TextView showHideNew;

    /**
     * showHidePw and showHidePwNew are LinearLayouts, kept separate from the showHide and
     * showHideNew text views, so each pair is looked up under its own id.
     */
    @NonNull
    public final LinearLayout showHidePw;

    @NonNull
    public final LinearLayout showHidePwNew;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores all nineteen references as given, with no null or type checks of its own. Those
     * guarantees come only from bind.
     */
    public ActivityChangepasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout coordinatorchange, @NonNull TextView errorinputConf,
            @NonNull TextView errorinputNew, @NonNull TextView errorinputOld,
            @NonNull MaterialDesignFontawesome eye, @NonNull MaterialDesignFontawesome eyeNew,
            @NonNull EditText inputConf, @NonNull EditText inputNew, @NonNull EditText inputOld,
            @NonNull TextView marqueetext, @NonNull Button recharge, @NonNull ScrollView scroll,
            @NonNull TextView showHide, @NonNull TextView showHideNew, @NonNull LinearLayout showHidePw,
            @NonNull LinearLayout showHidePwNew, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorchange = coordinatorchange;
        this.errorinputConf = errorinputConf;
        this.errorinputNew = errorinputNew;
        this.errorinputOld = errorinputOld;
        this.eye = eye;
        this.eyeNew = eyeNew;
        this.inputConf = inputConf;
        this.inputNew = inputNew;
        this.inputOld = inputOld;
        this.marqueetext = marqueetext;
        this.recharge = recharge;
        this.scroll = scroll;
        this.showHide = showHide;
        this.showHideNew = showHideNew;
        this.showHidePw = showHidePw;
        this.showHidePwNew = showHidePwNew;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that the returned view is the layout root itself,
        // which bind then casts to CoordinatorLayout.
        View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent throws here
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of this labelled block leaves id holding
        // the missing view's id for the message below. Because the lookups run in order, only the
        // first absent view is reported even if several are missing.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Taken by casting the root rather than by lookup. A root of another type throws
            // ClassCastException here, after only app_bar has been checked.
            CoordinatorLayout coordinatorchange = (CoordinatorLayout) rootView;

            id = R.id.errorinputConf;
            TextView errorinputConf = ViewBindings.findChildViewById(rootView, id);
            if (errorinputConf == null) {
                break missingId;
            }

            id = R.id.errorinputNew;
            TextView errorinputNew = ViewBindings.findChildViewById(rootView, id);
            if (errorinputNew == null) {
                break missingId;
            }

            id = R.id.errorinputOld;
            TextView errorinputOld = ViewBindings.findChildViewById(rootView, id);
            if (errorinputOld == null) {
                break missingId;
            }

            id = R.id.eye;
            // The result is assigned to MaterialDesignFontawesome, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view exception.
            MaterialDesignFontawesome eye = ViewBindings.findChildViewById(rootView, id);
            if (eye == null) {
                break missingId;
            }

            id = R.id.eye_new;
            MaterialDesignFontawesome eyeNew = ViewBindings.findChildViewById(rootView, id);
            if (eyeNew == null) {
                break missingId;
            }

            id = R.id.input_conf;
            EditText inputConf = ViewBindings.findChildViewById(rootView, id);
            if (inputConf == null) {
                break missingId;
            }

            id = R.id.input_new;
            EditText inputNew = ViewBindings.findChildViewById(rootView, id);
            if (inputNew == null) {
                break missingId;
            }

            id = R.id.input_old;
            EditText inputOld = ViewBindings.findChildViewById(rootView, id);
            if (inputOld == null) {
                break missingId;
            }

            id = R.id.marqueetext;
            TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
            if (marqueetext == null) {
                break missingId;
            }

            id = R.id.recharge;
            Button recharge = ViewBindings.findChildViewById(rootView, id);
            if (recharge == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.show_hide;
            TextView showHide = ViewBindings.findChildViewById(rootView, id);
            if (showHide == null) {
                break missingId;
            }

            id = R.id.show_hide_new;
            TextView showHideNew = ViewBindings.findChildViewById(rootView, id);
            if (showHideNew == null) {
                break missingId;
            }

            id = R.id.show_hide_pw;
            LinearLayout showHidePw = ViewBindings.findChildViewById(rootView, id);
            if (showHidePw == null) {
                break missingId;
            }

            id = R.id.show_hide_pw_new;
            LinearLayout showHidePwNew = ViewBindings.findChildViewById(rootView, id);
            if (showHidePwNew == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the second cast of rootView
            // yields the same object as coordinatorchange.
            return new ActivityChangepasswordBinding((CoordinatorLayout) rootView, appBar, coordinatorchange,
                    errorinputConf, errorinputNew, errorinputOld, eye, eyeNew, inputConf, inputNew, inputOld,
                    marqueetext, recharge, scroll, showHide, showHideNew, showHidePw, showHidePwNew, toolbar);
        }
        // Turns the failing id into its resource name. For example, if input_conf is absent while
        // the earlier views exist, the message carries the resource name of R.id.input_conf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
