/*
 * Holds typed references to the views of the activity_mpinforgot layout: three EditTexts with
 * three errorinput TextViews, three Buttons, an ImageView, a LinearLayout, a ScrollView and the
 * toolbar. An instance comes from inflate, which inflates the layout and passes its root to bind,
 * or from bind called directly on a root already at hand. bind checks fourteen child ids in a
 * fixed order and throws on the first absent one, so a binding it returns has every field set. The
 * root itself becomes both rootView and coordinator.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityMpinforgotBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; coordinator refers to the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button disable;

  @NonNull
  public final Button enable;

  @NonNull
  public final TextView errorinputnewpin;

  @NonNull
  public final TextView errorinputoldpin;

  /**
   * errorinputpin, errorinputoldpin and errorinputnewpin are three separate views; bind throws
   * unless each of them is found.
   */
  @NonNull
  public final TextView errorinputpin;

  @NonNull
  public final EditText inputNewpin;

  @NonNull
  public final EditText inputOldpin;

  @NonNull
  public final EditText inputPin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout pinView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Does no validation; the three Button, three TextView and three EditText parameters share their
   * types, so argument order alone decides which field gets which view.
   */
  public ActivityMpinforgotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnForgot,
      @NonNull CoordinatorLayout coordinator, @NonNull Button disable, @NonNull Button enable,
      @NonNull TextView errorinputnewpin, @NonNull TextView errorinputoldpin,
      @NonNull TextView errorinputpin, @NonNull EditText inputNewpin,
      @NonNull EditText inputOldpin, @NonNull EditText inputPin, @NonNull ImageView logo,
      @NonNull LinearLayout pinView, @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnForgot = btnForgot;
    this.coordinator = coordinator;
    this.disable = disable;
    this.enable = enable;
    this.errorinputnewpin = errorinputnewpin;
    this.errorinputoldpin = errorinputoldpin;
    this.errorinputpin = errorinputpin;
    this.inputNewpin = inputNewpin;
    this.inputOldpin = inputOldpin;
    this.inputPin = inputPin;
    this.logo = logo;
    this.pinView = pinView;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMpinforgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @Override
  public @NonNull CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent would fail at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static ActivityMpinforgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_mpinforgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, and every required id must exist somewhere below it.
   */
  @NonNull
  public static ActivityMpinforgotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block can only be left by a break or by the return at its end, so reaching the code
    // after it always means a view was missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_forgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of looked up, because findChildViewById does not match
      // the view it starts from.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.disable;
      Button disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.enable;
      Button enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.errorinputnewpin;
      TextView errorinputnewpin = ViewBindings.findChildViewById(rootView, id);
      if (errorinputnewpin == null) {
        break missingId;
      }

      id = R.id.errorinputoldpin;
      TextView errorinputoldpin = ViewBindings.findChildViewById(rootView, id);
      if (errorinputoldpin == null) {
        break missingId;
      }

      id = R.id.errorinputpin;
      TextView errorinputpin = ViewBindings.findChildViewById(rootView, id);
      if (errorinputpin == null) {
        break missingId;
      }

      // For example, if input_newpin is absent, the lookups from app_bar through errorinputpin
      // succeed, id becomes R.id.input_newpin, the break fires, and the message names
      // input_newpin; the later ids are never tried.
      id = R.id.input_newpin;
      EditText inputNewpin = ViewBindings.findChildViewById(rootView, id);
      if (inputNewpin == null) {
        break missingId;
      }

      id = R.id.input_oldpin;
      EditText inputOldpin = ViewBindings.findChildViewById(rootView, id);
      if (inputOldpin == null) {
        break missingId;
      }

      id = R.id.input_pin;
      EditText inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pin_view;
      LinearLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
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

      // Called only after all fourteen lookups found a view.
      return new ActivityMpinforgotBinding((CoordinatorLayout) rootView, appBar, btnForgot,
          coordinator, disable, enable, errorinputnewpin, errorinputoldpin, errorinputpin,
          inputNewpin, inputOldpin, inputPin, logo, pinView, scroll, toolbar);
    }
    // getResourceName gives the id in its package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
