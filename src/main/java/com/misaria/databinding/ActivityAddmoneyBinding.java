/*
 * Binds the activity_addmoney layout to typed, non-null fields for its app bar, panelliner,
 * recycler view, scroll layout and toolbar. Each inflate overload inflates the layout and hands
 * the result to bind, which callers may also call directly on an existing tree. bind finds every
 * required child under the root and throws on the first one it cannot find. The root must be a
 * CoordinatorLayout and is exposed as both rootView and coordinator2.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityAddmoneyBinding implements ViewBinding {
  /**
   * The same instance as coordinator2; bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final LinearLayout panelliner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns fields; it relies on bind having checked that none of the views is null.
   */
  public ActivityAddmoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator2, @NonNull LinearLayout panelliner,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator2 = coordinator2;
    this.panelliner = panelliner;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach gives a detached root whose layout_ attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root view itself, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_addmoney, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and falls through to build
    // the error.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is used directly rather than looked up; a root of any other type makes this cast
      // throw ClassCastException.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.panelliner;
      LinearLayout panelliner = ViewBindings.findChildViewById(rootView, id);
      if (panelliner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup casts to RecyclerView on assignment, so a view with this id of another
      // type throws ClassCastException rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Because lookups run app_bar, panelliner, recycler_view, scroll, toolbar, only the first
      // missing one in that order appears in the error.
      return new ActivityAddmoneyBinding((CoordinatorLayout) rootView, appBar, coordinator2,
          panelliner, recyclerView, scroll, toolbar);
    }
    // id is the last value set before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
