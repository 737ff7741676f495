/*
 * Gives typed access to the retransfer layout: the amount EditText and its TextInputLayout, the
 * beneficiary spinner, the account detail text views, the retransfer button, and the app bar with
 * its toolbar. Either inflate overload inflates the layout and then calls bind. bind looks up the
 * twelve child views in a fixed order and builds the holder only when all of them are present. The
 * fields are final and set once in the constructor, so each binding stays tied to one view tree.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;

public final class ActivityRetransferBinding implements ViewBinding {
  /**
   * This is the same object as coordinator, since both come from casting the root in bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView acname;

  @NonNull
  public final TextView acno;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnRetransfer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView info;

  @NonNull
  public final EditText inputAmt;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Spinner selectPaymentbenf;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are stored exactly as given, without checks. Only bind makes sure that none is null
   * and that all come from one tree.
   */
  public ActivityRetransferBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acname,
      @NonNull TextView acno, @NonNull AppBarLayout appBar, @NonNull Button btnRetransfer,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView ifsc, @NonNull TextView info,
      @NonNull EditText inputAmt, @NonNull TextInputLayout inputLayoutAmount, @NonNull TextView name,
      @NonNull ScrollView scroll, @NonNull Spinner selectPaymentbenf, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acname = acname;
    this.acno = acno;
    this.appBar = appBar;
    this.btnRetransfer = btnRetransfer;
    this.coordinator = coordinator;
    this.ifsc = ifsc;
    this.info = info;
    this.inputAmt = inputAmt;
    this.inputLayoutAmount = inputLayoutAmount;
    this.name = name;
    this.scroll = scroll;
    this.selectPaymentbenf = selectPaymentbenf;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // leaving the attach to addView below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_retransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetransferBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is stored before its lookup, so on break id names the view that failed. The lookups
    // run in field order, so if both acname and toolbar are missing, only acname is reported.
    missingId: {
      id = R.id.acname;
      TextView acname = ViewBindings.findChildViewById(rootView, id);
      if (acname == null) {
        break missingId;
      }

      id = R.id.acno;
      TextView acno = ViewBindings.findChildViewById(rootView, id);
      if (acno == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_retransfer;
      Button btnRetransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnRetransfer == null) {
        break missingId;
      }

      // The coordinator needs no lookup because it is the root itself. If the root is some other
      // type, this cast throws ClassCastException, but only after the four lookups above have
      // succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.input_amt;
      EditText inputAmt = ViewBindings.findChildViewById(rootView, id);
      if (inputAmt == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_paymentbenf;
      Spinner selectPaymentbenf = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentbenf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two of them, such as ifsc and name, would still compile but attach the fields to
      // the wrong widgets.
      return new ActivityRetransferBinding((CoordinatorLayout) rootView, acname, acno, appBar,
          btnRetransfer, coordinator, ifsc, info, inputAmt, inputLayoutAmount, name, scroll,
          selectPaymentbenf, toolbar);
    }
    // The numeric id is turned into its resource name, so a missing input_amt gives a message
    // ending in id/input_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
