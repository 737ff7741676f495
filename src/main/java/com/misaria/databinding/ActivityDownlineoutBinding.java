/*
 * Binds the views of the activity_downlineout layout to typed final fields: a sticky-header list,
 * the app bar and toolbar, a swipe-refresh container, date and calendar rows, a view button, and
 * the totals card with its amount text views. The two inflate overloads create the tree from the
 * layout resource and pass it to bind. bind resolves every required child by ID in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. The root must be a
 * CoordinatorLayout, and it is exposed both as rootView and as coordinatorabout.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Each field is final and set only in the constructor, so a binding always reflects the one view
 * tree passed to bind or created by inflate.
 */
public final class ActivityDownlineoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared with the library's sticky-header list type, so a view with this ID of any other class
   * fails inside bind instead of later at use.
   */
  @NonNull
  public final StickyListHeadersListView activityStickylistheadersListview;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout cal;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final LinearLayout date1;

  @NonNull
  public final LinearLayout date2;

  @NonNull
  public final TextView dt1;

  @NonNull
  public final TextView dt2;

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
   * Typed only as View, so a view of any class with ID view1 satisfies bind, and callers need a
   * cast to use widget-specific methods.
   */
  @NonNull
  public final View view1;

  /**
   * Performs plain assignment with no checks; callers that build an instance directly must supply
   * non-null views themselves.
   */
  public ActivityDownlineoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyListHeadersListView activityStickylistheadersListview,
      @NonNull AppBarLayout appBar, @NonNull TextView btnView, @NonNull LinearLayout cal,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull LinearLayout date1,
      @NonNull LinearLayout date2, @NonNull TextView dt1, @NonNull TextView dt2,
      @NonNull SwipeRefreshLayout swirefersh, @NonNull Toolbar toolbar, @NonNull CardView total,
      @NonNull LinearLayout totalView, @NonNull TextView totalamtgiven,
      @NonNull TextView totalamtoutstanding, @NonNull TextView totalamtreceived,
      @NonNull LinearLayout totalout, @NonNull View view1) {
    this.rootView = rootView;
    this.activityStickylistheadersListview = activityStickylistheadersListview;
    this.appBar = appBar;
    this.btnView = btnView;
    this.cal = cal;
    this.coordinatorabout = coordinatorabout;
    this.date1 = date1;
    this.date2 = date2;
    this.dt1 = dt1;
    this.dt2 = dt2;
    this.swirefersh = swirefersh;
    this.toolbar = toolbar;
    this.total = total;
    this.totalView = totalView;
    this.totalamtgiven = totalamtgiven;
    this.totalamtoutstanding = totalamtoutstanding;
    this.totalamtreceived = totalamtreceived;
    this.totalout = totalout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, so the root has no container
   * layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityDownlineoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; the explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_downlineout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen ID lookups plus one cast of the root, and records each ID in id before its
   * lookup so a failure can name it.
   */
  @NonNull
  public static ActivityDownlineoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // Every break skips the return at the end of this block and falls through to the exception
    // built from the last value of id.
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

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cal;
      LinearLayout cal = ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }

      // Casts the root only after the first four lookups; with a missing list, app bar, button or
      // calendar row, the NullPointerException comes first, before any ClassCastException for a
      // wrong root type.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.date1;
      LinearLayout date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      LinearLayout date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.dt1;
      TextView dt1 = ViewBindings.findChildViewById(rootView, id);
      if (dt1 == null) {
        break missingId;
      }

      id = R.id.dt2;
      TextView dt2 = ViewBindings.findChildViewById(rootView, id);
      if (dt2 == null) {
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

      // The last required lookup; if only view1 is absent, all earlier views were found, and the
      // message names view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityDownlineoutBinding((CoordinatorLayout) rootView,
          activityStickylistheadersListview, appBar, btnView, cal, coordinatorabout, date1, date2,
          dt1, dt2, swirefersh, toolbar, total, totalView, totalamtgiven, totalamtoutstanding,
          totalamtreceived, totalout, view1);
    }
    // For example, when dt2 is missing but every earlier lookup succeeded, id holds R.id.dt2, and
    // the message reads "Missing required view with ID: " followed by that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
