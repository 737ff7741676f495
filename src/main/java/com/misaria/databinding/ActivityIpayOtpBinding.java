/*
 * Wraps the views of the OTP layout in final fields that are resolved once by bind. inflate builds
 * the view tree and passes it to bind, which can also take a tree built elsewhere. bind checks
 * each required ID in turn and either returns a complete binding or throws, naming the first ID it
 * could not find. The root must be a CoordinatorLayout and is stored both as rootView and as
 * coordinator.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;
import com.misaria.font.MaterialDesignMaterialCommunityIcons;
import com.misaria.font.RobotoTextView;

/**
 * Binds activity_ipay_otp. back, limit, reOtc and sendername use view classes from
 * com.misaria.font, so the layout must declare those exact classes.
 */
public final class ActivityIpayOtpBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialDesignMaterialCommunityIcons back;

  @NonNull
  public final Button btnOtc;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView errorinputOTP;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final RobotoTextView limit;

  @NonNull
  public final MaterialDesignFontawesome reOtc;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RobotoTextView sendername;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given without checks; bind is what guarantees that each view was found and
   * has the right class.
   */
  public ActivityIpayOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialDesignMaterialCommunityIcons back, @NonNull Button btnOtc,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView errorinputOTP,
      @NonNull EditText inputOtp, @NonNull RobotoTextView limit,
      @NonNull MaterialDesignFontawesome reOtc, @NonNull ScrollView scroll,
      @NonNull RobotoTextView sendername, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.btnOtc = btnOtc;
    this.coordinator = coordinator;
    this.errorinputOTP = errorinputOTP;
    this.inputOtp = inputOtp;
    this.limit = limit;
    this.reOtc = reOtc;
    this.scroll = scroll;
    this.sendername = sendername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpayOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpayOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root itself is returned; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ipay_otp, parent, false);
    if (attachToParent) {
      // true with a null parent throws a NullPointerException here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpayOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was missing; the
    // exception after the block relies on that.
    missingId: {
      id = R.id.back;
      // The result is cast to the declared class on assignment, so a view with this ID of another
      // class fails with ClassCastException before the null check runs.
      MaterialDesignMaterialCommunityIcons back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_otc;
      Button btnOtc = ViewBindings.findChildViewById(rootView, id);
      if (btnOtc == null) {
        break missingId;
      }

      // The root itself is the coordinator, so no search is done; a non-CoordinatorLayout root
      // throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.errorinputOTP;
      TextView errorinputOTP = ViewBindings.findChildViewById(rootView, id);
      if (errorinputOTP == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.limit;
      RobotoTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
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

      id = R.id.sendername;
      RobotoTextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and coordinator end up as the same
      // object.
      return new ActivityIpayOtpBinding((CoordinatorLayout) rootView, back, btnOtc, coordinator,
          errorinputOTP, inputOtp, limit, reOtc, scroll, sendername, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing R.id.re_otc yields a message
    // ending in id/re_otc; only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
