/*
 * Binds the views of the activity_rbl_otp layout to typed final fields, among them an OTP input
 * with its error label, a submit button, a resend icon and sender name and limit labels. The
 * inflate overloads create the layout and forward its root to bind. bind resolves each child in
 * order, then constructs the binding. The root must be a CoordinatorLayout, which also fills the
 * coordinator field. A missing child raises an exception naming that child's id instead of
 * returning a partial binding.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityRblOtpBinding implements ViewBinding {
  /**
   * The layout root; coordinator refers to the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialDesignMaterialCommunityIcons back;

  @NonNull
  public final Button btnOtc;

  /**
   * Set from the root cast, not from a child lookup, so it and rootView are one view.
   */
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
  public final ImageView ridesMenu;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RobotoTextView sendername;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Copies each argument into its field with no checks; bind is what guarantees all are present.
   */
  public ActivityRblOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialDesignMaterialCommunityIcons back, @NonNull Button btnOtc,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView errorinputOTP,
      @NonNull EditText inputOtp, @NonNull RobotoTextView limit, @NonNull MaterialDesignFontawesome reOtc,
      @NonNull ImageView ridesMenu, @NonNull ScrollView scroll, @NonNull RobotoTextView sendername,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.btnOtc = btnOtc;
    this.coordinator = coordinator;
    this.errorinputOTP = errorinputOTP;
    this.inputOtp = inputOtp;
    this.limit = limit;
    this.reOtc = reOtc;
    this.ridesMenu = ridesMenu;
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
  public static ActivityRblOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRblOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the layout root; the optional
    // attach happens below by hand.
    View root = inflater.inflate(R.layout.activity_rbl_otp, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRblOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // exception code below. For example, if back and btn_otc are found but errorinputOTP is not,
    // id holds R.id.errorinputOTP when control leaves the block.
    missingId: {
      id = R.id.back;
      MaterialDesignMaterialCommunityIcons back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_otc;
      Button btnOtc = ViewBindings.findChildViewById(rootView, id);
      if (btnOtc == null) {
        break missingId;
      }

      // The root is used directly, so id is not updated; a root of another type fails here with
      // ClassCastException rather than the missing-view exception.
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

      id = R.id.rides_menu;
      ImageView ridesMenu = ViewBindings.findChildViewById(rootView, id);
      if (ridesMenu == null) {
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

      // Reached only when all ten child lookups returned views.
      return new ActivityRblOtpBinding((CoordinatorLayout) rootView, back, btnOtc, coordinator,
          errorinputOTP, inputOtp, limit, reOtc, ridesMenu, scroll, sendername, toolbar);
    }
    // The id left by the failing step is converted to its package:type/entry resource name; this
    // call itself throws Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
