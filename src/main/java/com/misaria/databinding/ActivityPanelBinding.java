/*
 * Binds the activity_panel layout: it looks up five child views by ID and uses the root view as
 * the CoordinatorLayout, storing all of them in final fields. The inflate overloads create the
 * view tree and hand it to bind, and bind builds an instance only once every lookup has succeeded.
 * If any view is missing, bind throws with that view's resource name.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityPanelBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Although the field is named scroll, the view it holds is a RelativeLayout, and bind looks it
   * up as that class.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the root view itself, the same object as rootView, and is not found by ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout panelliner;

  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPanelBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator2, @NonNull GridView gridview,
      @NonNull LinearLayout panelliner, @NonNull RelativeLayout scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator2 = coordinator2;
    this.gridview = gridview;
    this.panelliner = panelliner;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the return value. Attaching happens just
    // below, only when asked.
    View root = inflater.inflate(R.layout.activity_panel, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException once app_bar has been found.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.panelliner;
      LinearLayout panelliner = ViewBindings.findChildViewById(rootView, id);
      if (panelliner == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The lookup expects a RelativeLayout. A view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeeded. The root fills both the rootView and
      // coordinator2 slots.
      return new ActivityPanelBinding((CoordinatorLayout) rootView, appBar, coordinator2, gridview,
          panelliner, scroll, toolbar);
    }
    // An ID these resources do not know makes getResourceName throw Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
