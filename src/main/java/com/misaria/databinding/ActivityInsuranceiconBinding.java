/*
 * Binds the activity_insuranceicon layout's views to typed fields. The inflate methods end in
 * bind, which looks up each required child by id in a fixed order. If one is absent, bind throws a
 * NullPointerException naming the first such id.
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

/**
 * Holds final references only; no view is looked up again after construction.
 */
public final class ActivityInsuranceiconBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled by bind with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final AppCompatImageView healthInsurance;

  @NonNull
  public final AppCompatImageView insurance;

  @NonNull
  public final AppCompatImageView lifeInsurance;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityInsuranceiconBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull AppCompatImageView healthInsurance, @NonNull AppCompatImageView insurance,
      @NonNull AppCompatImageView lifeInsurance, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorabout = coordinatorabout;
    this.healthInsurance = healthInsurance;
    this.insurance = insurance;
    this.lifeInsurance = lifeInsurance;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives this layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_insuranceicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceiconBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break out of the labeled block leaves the failing id
    // for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.health_insurance;
      AppCompatImageView healthInsurance = ViewBindings.findChildViewById(rootView, id);
      if (healthInsurance == null) {
        break missingId;
      }

      id = R.id.insurance;
      AppCompatImageView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.life_insurance;
      AppCompatImageView lifeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsurance == null) {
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

      // Runs only after all six lookups succeeded. rootView and coordinatorabout receive the same
      // object.
      return new ActivityInsuranceiconBinding((CoordinatorLayout) rootView, appBar,
          coordinatorabout, healthInsurance, insurance, lifeInsurance, scroll, toolbar);
    }
    // For example, if scroll is absent, id still equals R.id.scroll here, and the message reports
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
