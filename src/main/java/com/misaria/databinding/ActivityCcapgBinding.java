/*
 * Holds typed references to the views of the activity_ccapg layout: a CoordinatorLayout root with
 * an app bar, a toolbar, a scroll view and a web view. Either inflate overload builds the view
 * tree and passes it to bind; bind can also be called directly on a tree that is already inflated.
 * bind finds each required child by id and builds the holder. If any lookup fails, construction
 * stops with an exception, so every field of a returned instance is non-null.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityCcapgBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * This is the same object as rootView, because bind fills both from the one cast of the root.
     */
    @NonNull
    public final CoordinatorLayout coordinator2;

    @NonNull
    public final WebView pgWebview;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final Toolbar toolbar;

    public ActivityCcapgBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout coordinator2, @NonNull WebView pgWebview, @NonNull ScrollView scroll,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator2 = coordinator2;
        this.pgWebview = pgWebview;
        this.scroll = scroll;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCcapgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCcapgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout parameters are resolved against it, but
        // attachToRoot is always false. Attaching happens separately below, which keeps the
        // returned root as the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.activity_ccapg, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCcapgBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up. When a lookup returns null and breaks out
        // of this block, id still names the missing view, and only the first missing view in this
        // order is reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of any other type fails here
            // with ClassCastException.
            CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

            id = R.id.pg_webview;
            WebView pgWebview = ViewBindings.findChildViewById(rootView, id);
            if (pgWebview == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityCcapgBinding((CoordinatorLayout) rootView, appBar, coordinator2, pgWebview, scroll,
                    toolbar);
        }
        // This is reached only through a break, and it turns the numeric id into its resource name
        // for the message. For example, a missing web view is reported by the name of
        // R.id.pg_webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
