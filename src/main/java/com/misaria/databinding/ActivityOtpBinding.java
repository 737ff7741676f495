/*
 * Binds the activity_otp layout: inflate creates the tree, and bind checks that all seven id-based
 * children exist and wraps them with the root in one object of final fields. Lookup order is
 * fixed, so when several views are missing only the first in that order is named in the exception.
 * coordinator2 is not looked up; it is the root cast to CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOtp;

  @NonNull
  public final FloatingActionButton close;

  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final TextView errorinputotp;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RobotoTextView logoText;

  @NonNull
  public final ScrollView scroll;

  /**
   * Stores each reference as given without checks; bind is the path that has already rejected
   * nulls for every id-based view.
   */
  public ActivityOtpBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnOtp,
      @NonNull FloatingActionButton close, @NonNull CoordinatorLayout coordinator2,
      @NonNull TextView errorinputotp, @NonNull EditText inputOtp, @NonNull ImageView logo,
      @NonNull RobotoTextView logoText, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnOtp = btnOtp;
    this.close = close;
    this.coordinator2 = coordinator2;
    this.errorinputotp = errorinputotp;
    this.inputOtp = inputOtp;
    this.logo = logo;
    this.logoText = logoText;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate; rootView itself
   * must be a CoordinatorLayout or the cast below throws.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_otp;
      Button btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.close;
      // findChildViewById is generic, so the cast to FloatingActionButton happens on this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // returning null.
      FloatingActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.errorinputotp;
      TextView errorinputotp = ViewBindings.findChildViewById(rootView, id);
      if (errorinputotp == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_text;
      RobotoTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is cast again for the first
      // argument and is the same object as coordinator2.
      return new ActivityOtpBinding((CoordinatorLayout) rootView, btnOtp, close, coordinator2,
          errorinputotp, inputOtp, logo, logoText, scroll);
    }
    // Only reached through a break, with id still holding the lookup that failed; for example, if
    // logo is missing, id equals R.id.logo and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
