/*
 * Builds a holder of final view references for the fragment_payment_request layout. Its root must
 * be a CoordinatorLayout, and buttons, edit fields with their error labels, two spinners and an
 * image are held by name. inflate builds the layout and passes the root to bind. bind runs
 * fourteen ID lookups in a fixed order and constructs the binding only when all succeed; otherwise
 * it throws, naming the first absent view. coordinatorabout is filled with the root itself, not
 * found by ID.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class FragmentPaymentRequestBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnPaymentRequest;

  @NonNull
  public final Button btnSlip;

  /**
   * Same object as rootView when built by bind, because bind casts the root into this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final Button dmr;

  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputInfo;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputInfo;

  @NonNull
  public final Button main;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Spinner selectBank;

  @NonNull
  public final Spinner selectPaymentmode;

  @NonNull
  public final AppCompatImageView slipImg;

  /**
   * Does no checking of its own. Any caller other than bind must supply every view, non-null.
   */
  public FragmentPaymentRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnPaymentRequest, @NonNull Button btnSlip,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull Button dmr,
      @NonNull LinearLayout dmrView, @NonNull TextView errorinputAmount,
      @NonNull TextView errorinputInfo, @NonNull LinearLayout info, @NonNull EditText inputAmount,
      @NonNull EditText inputInfo, @NonNull Button main, @NonNull ScrollView scroll,
      @NonNull Spinner selectBank, @NonNull Spinner selectPaymentmode,
      @NonNull AppCompatImageView slipImg) {
    this.rootView = rootView;
    this.btnPaymentRequest = btnPaymentRequest;
    this.btnSlip = btnSlip;
    this.coordinatorabout = coordinatorabout;
    this.dmr = dmr;
    this.dmrView = dmrView;
    this.errorinputAmount = errorinputAmount;
    this.errorinputInfo = errorinputInfo;
    this.info = info;
    this.inputAmount = inputAmount;
    this.inputInfo = inputInfo;
    this.main = main;
    this.scroll = scroll;
    this.selectBank = selectBank;
    this.selectPaymentmode = selectPaymentmode;
    this.slipImg = slipImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout root. The parent, when given,
    // is used only to create matching layout params.
    View root = inflater.inflate(R.layout.fragment_payment_request, parent, false);
    // parent must not be null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRequestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error after the block can name the ID that failed.
    int id;
    // Lookups run in the order written, and the first null jumps past the return. If main and
    // slipImg were both absent, the message would name main.
    missingId: {
      id = R.id.btn_payment_request;
      Button btnPaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRequest == null) {
        break missingId;
      }

      id = R.id.btn_slip;
      Button btnSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnSlip == null) {
        break missingId;
      }

      // This cast follows the btn_payment_request and btn_slip checks. A missing one of those is
      // reported as a missing view, while a root of the wrong type raises ClassCastException here
      // before the later lookups run.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.dmr;
      Button dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmr_view;
      LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
      if (dmrView == null) {
        break missingId;
      }

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.errorinputInfo;
      TextView errorinputInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorinputInfo == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_info;
      EditText inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.main;
      Button main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_bank;
      Spinner selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.select_paymentmode;
      Spinner selectPaymentmode = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentmode == null) {
        break missingId;
      }

      id = R.id.slip_img;
      AppCompatImageView slipImg = ViewBindings.findChildViewById(rootView, id);
      if (slipImg == null) {
        break missingId;
      }

      // Only reached once each of the fourteen lookups above returned a view.
      return new FragmentPaymentRequestBinding((CoordinatorLayout) rootView, btnPaymentRequest,
          btnSlip, coordinatorabout, dmr, dmrView, errorinputAmount, errorinputInfo, info,
          inputAmount, inputInfo, main, scroll, selectBank, selectPaymentmode, slipImg);
    }
    // Turns the failing numeric ID into its package:id/entry name for the message. An ID without a
    // resource name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
