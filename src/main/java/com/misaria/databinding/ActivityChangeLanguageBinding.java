/*
 * Holds typed references to the views of the activity_change_language layout, whose root is a
 * ConstraintLayout. The children are an app bar and toolbar, two text views for the English and
 * Hindi options, an image, a selection text, a next panel with its action text, and a footer
 * divider. inflate builds the tree and forwards its root to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves nine children by id and returns the holder only if all are
 * present.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * Unlike the coordinator-based bindings, there is no separate field that aliases the root; the
 * root is reachable only through rootView or getRoot.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView buttonEnglish;

    @NonNull
    public final TextView buttonHindi;

    /**
     * This is typed as a plain View, so any view type under R.id.footer_divider satisfies the
     * lookup; only its presence is checked.
     */
    @NonNull
    public final View footerDivider;

    @NonNull
    public final ImageView languagePick;

    @NonNull
    public final TextView languageSelectHi;

    @NonNull
    public final TextView nextActionButton;

    @NonNull
    public final LinearLayout nextPanel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Assigns the ten references as given and performs no checks. bind is the path that guarantees
     * they exist.
     */
    public ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull TextView buttonEnglish, @NonNull TextView buttonHindi, @NonNull View footerDivider,
            @NonNull ImageView languagePick, @NonNull TextView languageSelectHi,
            @NonNull TextView nextActionButton, @NonNull LinearLayout nextPanel, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttonEnglish = buttonEnglish;
        this.buttonHindi = buttonHindi;
        this.footerDivider = footerDivider;
        this.languagePick = languagePick;
        this.languageSelectHi = languageSelectHi;
        this.nextActionButton = nextActionButton;
        this.nextPanel = nextPanel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root.
        // That root is required by the ConstraintLayout cast in bind.
        View root = inflater.inflate(R.layout.activity_change_language, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is set before each one. A null result breaks out of
        // this block with id still naming that view, so only the first missing id is reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.button_english;
            TextView buttonEnglish = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnglish == null) {
                break missingId;
            }

            id = R.id.button_hindi;
            TextView buttonHindi = ViewBindings.findChildViewById(rootView, id);
            if (buttonHindi == null) {
                break missingId;
            }

            id = R.id.footer_divider;
            // The assignment target is View, so no ClassCastException can arise for this entry,
            // unlike the typed lookups around it.
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            id = R.id.language_pick;
            ImageView languagePick = ViewBindings.findChildViewById(rootView, id);
            if (languagePick == null) {
                break missingId;
            }

            id = R.id.language_select_hi;
            TextView languageSelectHi = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectHi == null) {
                break missingId;
            }

            id = R.id.next_action_button;
            TextView nextActionButton = ViewBindings.findChildViewById(rootView, id);
            if (nextActionButton == null) {
                break missingId;
            }

            id = R.id.next_panel;
            LinearLayout nextPanel = ViewBindings.findChildViewById(rootView, id);
            if (nextPanel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup succeeded, so a root that is
            // not a ConstraintLayout fails with ClassCastException at this point.
            return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, appBar, buttonEnglish,
                    buttonHindi, footerDivider, languagePick, languageSelectHi, nextActionButton, nextPanel,
                    toolbar);
        }
        // Reached only through a break. For example, a layout without the Hindi option fails with
        // a message carrying the resource name of R.id.button_hindi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
