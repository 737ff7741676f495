/*
 * Binds the activity_upiqrscan layout: the CoordinatorLayout root plus thirteen children found by
 * id, among them an amount field, an info field and text views for balances, name and user id.
 * Both inflate overloads funnel into bind. Bind resolves the children in a fixed order and throws
 * on the first absent id, naming it, so no partly filled binding is ever returned. The root is
 * stored both as rootView and as coordinatorprepaid.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.misaria.font.RobotoTextView;

public final class ActivityUpiqrscanBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * RobotoTextView comes from the app's font package; like dmrBal it is found and stored, and
   * nothing here sets its text.
   */
  @NonNull
  public final RobotoTextView bal;

  @NonNull
  public final LinearLayout balDmrLayout;

  @NonNull
  public final Button btnPay;

  /**
   * Holds the same object as rootView, since bind takes it straight from the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final RobotoTextView dmrBal;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputInfo;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userid;

  /**
   * Assigns each argument to the field of the same name and does no checking; bind supplies
   * coordinatorprepaid for both rootView and coordinatorprepaid.
   */
  public ActivityUpiqrscanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RobotoTextView bal,
      @NonNull LinearLayout balDmrLayout, @NonNull Button btnPay,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull RobotoTextView dmrBal,
      @NonNull TextView errorinputAmount, @NonNull TextView errorinputInfo,
      @NonNull EditText inputAmount, @NonNull EditText inputInfo, @NonNull TextView name,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar, @NonNull TextView userid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bal = bal;
    this.balDmrLayout = balDmrLayout;
    this.btnPay = btnPay;
    this.coordinatorprepaid = coordinatorprepaid;
    this.dmrBal = dmrBal;
    this.errorinputAmount = errorinputAmount;
    this.errorinputInfo = errorinputInfo;
    this.inputAmount = inputAmount;
    this.inputInfo = inputInfo;
    this.name = name;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.userid = userid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiqrscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the returned root is detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiqrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case and attaches afterwards only on request. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_upiqrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiqrscanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the labelled block, it holds the id
    // that returned null.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bal;
      RobotoTextView bal = ViewBindings.findChildViewById(rootView, id);
      if (bal == null) {
        break missingId;
      }

      id = R.id.bal_dmr_layout;
      LinearLayout balDmrLayout = ViewBindings.findChildViewById(rootView, id);
      if (balDmrLayout == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root is this view, so it is cast, not searched. A root of another type throws
      // ClassCastException here, after the first four lookups succeeded.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.dmr_bal;
      RobotoTextView dmrBal = ViewBindings.findChildViewById(rootView, id);
      if (dmrBal == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both rootView and coordinatorprepaid with one
      // object.
      return new ActivityUpiqrscanBinding(coordinatorprepaid, appBar, bal, balDmrLayout, btnPay,
          coordinatorprepaid, dmrBal, errorinputAmount, errorinputInfo, inputAmount, inputInfo,
          name, scroll, toolbar, userid);
    }
    // For example, if userid is absent, the last break leaves id at R.id.userid and the message
    // ends with that name. Every earlier view was found, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
