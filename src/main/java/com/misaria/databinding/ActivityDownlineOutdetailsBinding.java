/*
 * Binds the views of the activity_downline_outdetails layout to typed final fields, so an activity
 * can reach the app bar, toolbar, swipe-refresh container, expandable list and the totals card
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves each required child by ID and builds the instance, and the first missing child
 * aborts it with a NullPointerException that names the ID. getRoot returns the CoordinatorLayout
 * at the top of the tree.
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
 * Holds one reference per required view, all assigned once in the constructor, so an instance
 * stays tied to the single view tree it was bound from.
 */
public final class ActivityDownlineOutdetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Always the same object as rootView, because bind casts the root itself rather than looking up
   * a child for this field.
   */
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

  /**
   * Stores the given views without checking them; bind is the path that finds every view in one
   * tree and passes none as null.
   */
  public ActivityDownlineOutdetailsBinding(@NonNull CoordinatorLayout rootView,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this matches the
   * three-argument form called with null and false.
   */
  @NonNull
  public static ActivityDownlineOutdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineOutdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it only uses parent to build layout params;
    // attaching happens explicitly below, which is why attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_downline_outdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Keeps the ID being looked up in id, so the code after the labeled block knows which lookup
   * failed; the fixed lookup order decides which ID is reported when several are absent.
   */
  @NonNull
  public static ActivityDownlineOutdetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // A break leaves this block and skips the return, so reaching the lines after it means one
    // lookup came back null.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Takes the root itself as coordinatorabout; this cast, and the one in the return, fail with
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.list_view;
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

      return new ActivityDownlineOutdetailsBinding((CoordinatorLayout) rootView, appBar,
          coordinatorabout, listView, swirefersh, toolbar, total, totalView, totalamtgiven,
          totalamtoutstanding, totalamtreceived, totalout);
    }
    // For example, if no view with ID totalamtreceived exists, id still holds
    // R.id.totalamtreceived, and the message ends with that ID's full resource name of the form
    // package:id/totalamtreceived.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
