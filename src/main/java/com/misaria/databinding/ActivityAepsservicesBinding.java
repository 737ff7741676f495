/*
 * Binds the activity_aepsservices layout to typed, non-null fields for its app bar, grid view,
 * panelliner, scroll layout and toolbar. The inflate overloads inflate the layout and hand its
 * root to bind, which also works on a tree that already exists. bind finds each required child
 * below the root in turn and throws, naming the id, at the first one absent. The root must be a
 * CoordinatorLayout and appears as both rootView and coordinator2.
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

public final class ActivityAepsservicesBinding implements ViewBinding {
  /**
   * Refers to the same object as coordinator2, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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

  /**
   * Just stores its arguments; the non-null guarantee comes from the checks in bind.
   */
  public ActivityAepsservicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator2,
      @NonNull GridView gridview, @NonNull LinearLayout panelliner, @NonNull RelativeLayout scroll,
      @NonNull Toolbar toolbar) {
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
  public static ActivityAepsservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes get no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.activity_aepsservices, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsservicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block past the return, leading to the error below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a different root type throws ClassCastException
      // here.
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
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run app_bar, gridview, panelliner, scroll, toolbar, so only the first absent one
      // in that order is reported.
      return new ActivityAepsservicesBinding((CoordinatorLayout) rootView, appBar, coordinator2,
          gridview, panelliner, scroll, toolbar);
    }
    // id is the one whose lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
