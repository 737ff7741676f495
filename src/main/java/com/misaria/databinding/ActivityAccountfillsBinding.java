/*
 * Inflates or wraps the account-fills layout and exposes each needed view as a final field. Both
 * inflate overloads pass the inflated root to bind. bind looks up every child by id and throws
 * with the resource name of the first one missing. The root is cast to CoordinatorLayout and kept
 * both as rootView and as coordinator. The other fields hold descendants, among them a
 * sticky-header list from an external library and a SwipeRefreshLayout.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignIconsTextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * bind guarantees each field is non-null before construction. Direct constructor calls carry no
 * such check.
 */
public final class ActivityAccountfillsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final StickyListHeadersListView activityStickylistheadersListview;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The same object as rootView, set from the cast root in bind rather than found by id.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LinearLayout dateIcon1;

    @NonNull
    public final LinearLayout dateIcon2;

    @NonNull
    public final LinearLayout dateSection;

    @NonNull
    public final RelativeLayout header2;

    @NonNull
    public final Button iconSearch;

    @NonNull
    public final EditText inputDate1;

    @NonNull
    public final EditText inputDate2;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final ImageView searchBtn;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final MaterialDesignIconsTextView searchX;

    @NonNull
    public final SwipeRefreshLayout swirefersh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Copies arguments into fields unchecked. Several parameters share a type, such as the three
     * EditTexts and the LinearLayouts, so the argument order in bind must match this one exactly.
     */
    public ActivityAccountfillsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull StickyListHeadersListView activityStickylistheadersListview, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout dateIcon1, @NonNull LinearLayout dateIcon2,
            @NonNull LinearLayout dateSection, @NonNull RelativeLayout header2, @NonNull Button iconSearch,
            @NonNull EditText inputDate1, @NonNull EditText inputDate2, @NonNull LinearLayout searchBar,
            @NonNull ImageView searchBtn, @NonNull EditText searchField, @NonNull MaterialDesignIconsTextView searchX,
            @NonNull SwipeRefreshLayout swirefersh, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.activityStickylistheadersListview = activityStickylistheadersListview;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.dateIcon1 = dateIcon1;
        this.dateIcon2 = dateIcon2;
        this.dateSection = dateSection;
        this.header2 = header2;
        this.iconSearch = iconSearch;
        this.inputDate1 = inputDate1;
        this.inputDate2 = inputDate2;
        this.searchBar = searchBar;
        this.searchBtn = searchBtn;
        this.searchField = searchField;
        this.searchX = searchX;
        this.swirefersh = swirefersh;
        this.toolbar = toolbar;
    }

    /**
     * The inflated root, for setContentView or adding to a container.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so any layout parameters on the layout's root are not resolved against a
     * container.
     */
    @NonNull
    public static ActivityAccountfillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountfillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned value as the inflated root, not the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.activity_accountfills, parent, false);
        // Precondition: parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The supplied view must be this layout's root and a CoordinatorLayout. Lookups run in the
     * order below, and the first null decides which id is reported.
     */
    @NonNull
    public static ActivityAccountfillsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out with id set to the failing id. Success returns inside the
        // block, so the lines after it run only for a missing view.
        missingId: {
            id = R.id.activity_stickylistheaders_listview;
            StickyListHeadersListView activityStickylistheadersListview = ViewBindings.findChildViewById(rootView, id);
            if (activityStickylistheadersListview == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // findChildViewById only searches descendants, so the root is cast instead. A
            // non-CoordinatorLayout root throws ClassCastException here.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.date_icon1;
            LinearLayout dateIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon1 == null) {
                break missingId;
            }

            id = R.id.date_icon2;
            LinearLayout dateIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon2 == null) {
                break missingId;
            }

            id = R.id.date_section;
            LinearLayout dateSection = ViewBindings.findChildViewById(rootView, id);
            if (dateSection == null) {
                break missingId;
            }

            id = R.id.header2;
            RelativeLayout header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.icon_search;
            Button iconSearch = ViewBindings.findChildViewById(rootView, id);
            if (iconSearch == null) {
                break missingId;
            }

            // inputDate1 and inputDate2 share a type, so swapping their ids or arguments would
            // compile unnoticed.
            id = R.id.inputDate1;
            EditText inputDate1 = ViewBindings.findChildViewById(rootView, id);
            if (inputDate1 == null) {
                break missingId;
            }

            id = R.id.inputDate2;
            EditText inputDate2 = ViewBindings.findChildViewById(rootView, id);
            if (inputDate2 == null) {
                break missingId;
            }

            id = R.id.search_bar;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_btn;
            ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.search_field;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.search_x;
            MaterialDesignIconsTextView searchX = ViewBindings.findChildViewById(rootView, id);
            if (searchX == null) {
                break missingId;
            }

            id = R.id.swirefersh;
            SwipeRefreshLayout swirefersh = ViewBindings.findChildViewById(rootView, id);
            if (swirefersh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The root cast repeats the one stored in
            // coordinator.
            return new ActivityAccountfillsBinding((CoordinatorLayout) rootView, activityStickylistheadersListview,
                    appBar, coordinator, dateIcon1, dateIcon2, dateSection, header2, iconSearch, inputDate1, inputDate2,
                    searchBar, searchBtn, searchField, searchX, swirefersh, toolbar);
        }
        // Example: if only search_x is absent, id holds R.id.search_x and the message names
        // com.misaria:id/search_x.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout missing a required id fails at bind time instead of leaving a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
