/*
 * Gives typed access to the scan layout: two image views, a number input with its error text, a
 * scroll container, and the app bar with its toolbar. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up seven child views in order and returns the holder
 * only when all are present. Otherwise it throws and names the first missing id. The root
 * CoordinatorLayout is stored as both rootView and coordinatorprepaid.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorprepaid, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView QRCODEIMG;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final TextView errorNumber;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final AppCompatImageView myQRCode;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView QRCODEIMG, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull TextView errorNumber,
      @NonNull EditText inputNumber, @NonNull AppCompatImageView myQRCode,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.QRCODEIMG = QRCODEIMG;
    this.appBar = appBar;
    this.coordinatorprepaid = coordinatorprepaid;
    this.errorNumber = errorNumber;
    this.inputNumber = inputNumber;
    this.myQRCode = myQRCode;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params for it, while attaching
    // waits for the addView below. If attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The layout id is QRCODE_IMG but the field is QRCODEIMG, so searching for one of these
      // names will not turn up the other.
      id = R.id.QRCODE_IMG;
      AppCompatImageView QRCODEIMG = ViewBindings.findChildViewById(rootView, id);
      if (QRCODEIMG == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root serves as this view without a lookup. A root that is not a CoordinatorLayout
      // throws ClassCastException here, after QRCODE_IMG and app_bar were found.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.errorNumber;
      TextView errorNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorNumber == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.my_QRCode;
      AppCompatImageView myQRCode = ViewBindings.findChildViewById(rootView, id);
      if (myQRCode == null) {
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

      // The constructor takes QRCODEIMG and myQRCode as two AppCompatImageView parameters in a
      // row, so swapping them would compile but bind each field to the other image.
      return new ActivityScanBinding((CoordinatorLayout) rootView, QRCODEIMG, appBar,
          coordinatorprepaid, errorNumber, inputNumber, myQRCode, scroll, toolbar);
    }
    // id still holds the failed lookup, so a missing errorNumber gives a message ending in
    // id/errorNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
