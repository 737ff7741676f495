/*
 * Binds the activity_payfeesicon layout. inflate loads the layout and passes its root to bind,
 * which finds the app bar, scroll view, toolbar and two image views by id and returns a holder of
 * final references to them. The first lookup that returns null ends the search and throws with
 * that view's resource name. The root must be a CoordinatorLayout and fills both rootView and
 * coordinatorabout.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityPayfeesiconBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final AppCompatImageView eduFees;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatImageView subFees;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPayfeesiconBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull AppCompatImageView eduFees, @NonNull ScrollView scroll,
      @NonNull AppCompatImageView subFees, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorabout = coordinatorabout;
    this.eduFees = eduFees;
    this.scroll = scroll;
    this.subFees = subFees;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfeesiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfeesiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the optional addView below does it instead.
    // Calling with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payfeesicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfeesiconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw with id unchanged. For example, if edu_fees is
    // missing, id stays R.id.edu_fees, and scroll, sub_fees and toolbar are never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; the app_bar lookup above
      // has already run by then.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.edu_fees;
      AppCompatImageView eduFees = ViewBindings.findChildViewById(rootView, id);
      if (eduFees == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sub_fees;
      AppCompatImageView subFees = ViewBindings.findChildViewById(rootView, id);
      if (subFees == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast here and the one above give rootView and coordinatorabout the same object.
      return new ActivityPayfeesiconBinding((CoordinatorLayout) rootView, appBar, coordinatorabout,
          eduFees, scroll, subFees, toolbar);
    }
    // Only a break reaches this point, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
