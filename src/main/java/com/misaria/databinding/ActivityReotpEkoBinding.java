/*
 * Binds the views of the activity_reotp_eko layout to typed fields so callers need not look them
 * up by id. Both inflate overloads end in bind, which finds each required child under the root and
 * either builds the binding or throws naming the first id it could not find. The root is itself a
 * CoordinatorLayout and fills both rootView and coordinator.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

public final class ActivityReotpEkoBinding implements ViewBinding {
  /**
   * The same object as coordinator, because bind passes the root view for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnOtc;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutOtc;

  @NonNull
  public final EditText inputOtc;

  @NonNull
  public final MaterialDesignFontawesome reOtc;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityReotpEkoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnOtc, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputLayout inputLayoutOtc, @NonNull EditText inputOtc,
      @NonNull MaterialDesignFontawesome reOtc, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnOtc = btnOtc;
    this.coordinator = coordinator;
    this.inputLayoutOtc = inputLayoutOtc;
    this.inputOtc = inputOtc;
    this.reOtc = reOtc;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout's outer CoordinatorLayout, which an activity would hand to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReotpEkoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated on its own, so it gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReotpEkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, so bind gets the CoordinatorLayout; adding it by hand afterwards keeps that.
    View root = inflater.inflate(R.layout.activity_reotp_eko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReotpEkoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return, so control
    // falls to the throw with id still set to the view that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_otc;
      Button btnOtc = ViewBindings.findChildViewById(rootView, id);
      if (btnOtc == null) {
        break missingId;
      }

      // Not looked up by id, so no null check: the root must be a CoordinatorLayout, or this cast
      // throws ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_otc;
      TextInputLayout inputLayoutOtc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOtc == null) {
        break missingId;
      }

      id = R.id.input_otc;
      EditText inputOtc = ViewBindings.findChildViewById(rootView, id);
      if (inputOtc == null) {
        break missingId;
      }

      id = R.id.re_otc;
      MaterialDesignFontawesome reOtc = ViewBindings.findChildViewById(rootView, id);
      if (reOtc == null) {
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

      return new ActivityReotpEkoBinding((CoordinatorLayout) rootView, appBar, btnOtc, coordinator,
          inputLayoutOtc, inputOtc, reOtc, scroll, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
