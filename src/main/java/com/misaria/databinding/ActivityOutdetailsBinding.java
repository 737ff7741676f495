/*
 * Gives typed access to the activity_outdetails layout. Its views are an app bar and toolbar, an
 * AnimatedExpandableListView inside a swipe-refresh container, and a total card with three amount
 * text views. inflate builds the tree and passes its root to bind. bind resolves ten children by
 * id in a fixed order and throws naming the first one absent; only when all are found does it
 * construct the binding. coordinatorabout is the root itself cast to CoordinatorLayout.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.view.AnimatedExpandableListView;

/**
 * Each field is final and set once, so the binding is tied for life to the tree passed to bind.
 */
public final class ActivityOutdetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final AnimatedExpandableListView listView;

  @NonNull
  public final SwipeRefreshLayout swirefersh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView total;

  @NonNull
  public final LinearLayout totalView;

  @NonNull
  public final TextView totalamtgiven;

  @NonNull
  public final TextView totalamtoutstanding;

  @NonNull
  public final TextView totalamtreceived;

  @NonNull
  public final LinearLayout totalout;

  public ActivityOutdetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull AnimatedExpandableListView listView, @NonNull SwipeRefreshLayout swirefersh,
      @NonNull Toolbar toolbar, @NonNull CardView total, @NonNull LinearLayout totalView,
      @NonNull TextView totalamtgiven, @NonNull TextView totalamtoutstanding,
      @NonNull TextView totalamtreceived, @NonNull LinearLayout totalout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorabout = coordinatorabout;
    this.listView = listView;
    this.swirefersh = swirefersh;
    this.toolbar = toolbar;
    this.total = total;
    this.totalView = totalView;
    this.totalamtgiven = totalamtgiven;
    this.totalamtoutstanding = totalamtoutstanding;
    this.totalamtreceived = totalamtreceived;
    this.totalout = totalout;
  }

  /**
   * Returns the same object as coordinatorabout, since both come from the one root cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while attachToRoot is false lets the root take layout params from it
   * yet keeps the returned view as the layout root; when attachToParent is true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static ActivityOutdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it only searches the given tree, so it can also bind a view
   * inflated elsewhere, provided the root is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityOutdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast sits after the app_bar check, so a missing app bar is reported before a wrong
      // root type raises ClassCastException.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.list_view;
      // The generic lookup casts on assignment; a view under list_view of another class throws
      // ClassCastException rather than taking the missing-view path.
      AnimatedExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.total;
      CardView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_view;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.totalamtgiven;
      TextView totalamtgiven = ViewBindings.findChildViewById(rootView, id);
      if (totalamtgiven == null) {
        break missingId;
      }

      id = R.id.totalamtoutstanding;
      TextView totalamtoutstanding = ViewBindings.findChildViewById(rootView, id);
      if (totalamtoutstanding == null) {
        break missingId;
      }

      id = R.id.totalamtreceived;
      TextView totalamtreceived = ViewBindings.findChildViewById(rootView, id);
      if (totalamtreceived == null) {
        break missingId;
      }

      id = R.id.totalout;
      LinearLayout totalout = ViewBindings.findChildViewById(rootView, id);
      if (totalout == null) {
        break missingId;
      }

      // Runs only when none of the ten checks broke out; (CoordinatorLayout) rootView and
      // coordinatorabout are the same reference.
      return new ActivityOutdetailsBinding((CoordinatorLayout) rootView, appBar, coordinatorabout,
          listView, swirefersh, toolbar, total, totalView, totalamtgiven, totalamtoutstanding,
          totalamtreceived, totalout);
    }
    // Only reached through a break, so id names the first lookup that returned null; for example,
    // it is R.id.toolbar when app_bar, list_view and swirefersh exist but toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
