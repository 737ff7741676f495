/*
 * Holds typed references to the views of the activity_card layout, so callers use fields instead
 * of looking each view up. Callers either inflate, which builds the layout and then hands the root
 * to bind, or call bind on a view tree they already have. bind looks up 28 ids under the root in a
 * fixed order and throws on the first one that is absent. It constructs the binding only after
 * every lookup succeeds, so an instance built by bind holds no null view. The root must be a
 * CoordinatorLayout, and it backs both rootView and coordinator2.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * Every field is final and set once, so a binding keeps the references it had at bind time; a view
 * replaced later in the tree is not reflected here.
 */
public final class ActivityCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind fills it by casting the root it was
   * given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The thirteen upper-case TextView fields correspond to ids with the underscores removed, so
   * BALANCEAMOUNT is found through R.id.BALANCE_AMOUNT.
   */
  @NonNull
  public final TextView BALANCEAMOUNT;

  @NonNull
  public final TextView BANKNAME;

  @NonNull
  public final TextView CARDNAME;

  @NonNull
  public final TextView CARDTYPE;

  @NonNull
  public final TextView FPTRANSID;

  @NonNull
  public final TextView MESSAGE;

  @NonNull
  public final TextView MINISTATEMENT;

  @NonNull
  public final TextView RRN;

  @NonNull
  public final TextView TERMINALID;

  @NonNull
  public final TextView TRANSAMOUNT;

  @NonNull
  public final TextView TRANSID;

  @NonNull
  public final TextView TRANSTYPE;

  @NonNull
  public final TextView TYPE;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button balcheck;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout cashView;

  @NonNull
  public final Button cashwith;

  /**
   * When built by bind, this is the same object as rootView, because it comes from the root rather
   * than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final LinearLayout dataResponse;

  @NonNull
  public final LinearLayout editAmount;

  @NonNull
  public final LinearLayout editPin;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputpin;

  @NonNull
  public final AppCompatImageView imgs;

  /**
   * Only the EditText widgets for input_amount and input_pin are exposed; reading or checking
   * their text is left to callers.
   */
  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputPin;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView BALANCEAMOUNT, @NonNull TextView BANKNAME, @NonNull TextView CARDNAME,
      @NonNull TextView CARDTYPE, @NonNull TextView FPTRANSID, @NonNull TextView MESSAGE,
      @NonNull TextView MINISTATEMENT, @NonNull TextView RRN, @NonNull TextView TERMINALID,
      @NonNull TextView TRANSAMOUNT, @NonNull TextView TRANSID, @NonNull TextView TRANSTYPE,
      @NonNull TextView TYPE, @NonNull AppBarLayout appBar, @NonNull Button balcheck,
      @NonNull Button btnAdd, @NonNull LinearLayout cashView, @NonNull Button cashwith,
      @NonNull CoordinatorLayout coordinator2, @NonNull LinearLayout dataResponse,
      @NonNull LinearLayout editAmount, @NonNull LinearLayout editPin,
      @NonNull TextView errorinputAmount, @NonNull TextView errorinputpin,
      @NonNull AppCompatImageView imgs, @NonNull EditText inputAmount, @NonNull EditText inputPin,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.BALANCEAMOUNT = BALANCEAMOUNT;
    this.BANKNAME = BANKNAME;
    this.CARDNAME = CARDNAME;
    this.CARDTYPE = CARDTYPE;
    this.FPTRANSID = FPTRANSID;
    this.MESSAGE = MESSAGE;
    this.MINISTATEMENT = MINISTATEMENT;
    this.RRN = RRN;
    this.TERMINALID = TERMINALID;
    this.TRANSAMOUNT = TRANSAMOUNT;
    this.TRANSID = TRANSID;
    this.TRANSTYPE = TRANSTYPE;
    this.TYPE = TYPE;
    this.appBar = appBar;
    this.balcheck = balcheck;
    this.btnAdd = btnAdd;
    this.cashView = cashView;
    this.cashwith = cashwith;
    this.coordinator2 = coordinator2;
    this.dataResponse = dataResponse;
    this.editAmount = editAmount;
    this.editPin = editPin;
    this.errorinputAmount = errorinputAmount;
    this.errorinputpin = errorinputpin;
    this.imgs = imgs;
    this.inputAmount = inputAmount;
    this.inputPin = inputPin;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Satisfies ViewBinding, so generic code can reach the top view without knowing this layout.
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, because inflating with true
    // would return the parent instead; parent still lets the layout params be generated.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id set to the missing view's id.
    missingId: {
      // The lookups run in this order, so when several views are missing the message names the
      // first one; with BANK_NAME and toolbar both absent, id stops at BANK_NAME.
      id = R.id.BALANCE_AMOUNT;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // and that null result drives the break.
      TextView BALANCEAMOUNT = ViewBindings.findChildViewById(rootView, id);
      if (BALANCEAMOUNT == null) {
        break missingId;
      }

      id = R.id.BANK_NAME;
      TextView BANKNAME = ViewBindings.findChildViewById(rootView, id);
      if (BANKNAME == null) {
        break missingId;
      }

      id = R.id.CARD_NAME;
      TextView CARDNAME = ViewBindings.findChildViewById(rootView, id);
      if (CARDNAME == null) {
        break missingId;
      }

      id = R.id.CARD_TYPE;
      TextView CARDTYPE = ViewBindings.findChildViewById(rootView, id);
      if (CARDTYPE == null) {
        break missingId;
      }

      id = R.id.FP_TRANS_ID;
      TextView FPTRANSID = ViewBindings.findChildViewById(rootView, id);
      if (FPTRANSID == null) {
        break missingId;
      }

      id = R.id.MESSAGE;
      TextView MESSAGE = ViewBindings.findChildViewById(rootView, id);
      if (MESSAGE == null) {
        break missingId;
      }

      id = R.id.MINI_STATEMENT;
      TextView MINISTATEMENT = ViewBindings.findChildViewById(rootView, id);
      if (MINISTATEMENT == null) {
        break missingId;
      }

      id = R.id.RRN;
      TextView RRN = ViewBindings.findChildViewById(rootView, id);
      if (RRN == null) {
        break missingId;
      }

      id = R.id.TERMINAL_ID;
      TextView TERMINALID = ViewBindings.findChildViewById(rootView, id);
      if (TERMINALID == null) {
        break missingId;
      }

      id = R.id.TRANS_AMOUNT;
      TextView TRANSAMOUNT = ViewBindings.findChildViewById(rootView, id);
      if (TRANSAMOUNT == null) {
        break missingId;
      }

      id = R.id.TRANS_ID;
      TextView TRANSID = ViewBindings.findChildViewById(rootView, id);
      if (TRANSID == null) {
        break missingId;
      }

      id = R.id.TRANS_TYPE;
      TextView TRANSTYPE = ViewBindings.findChildViewById(rootView, id);
      if (TRANSTYPE == null) {
        break missingId;
      }

      id = R.id.TYPE;
      TextView TYPE = ViewBindings.findChildViewById(rootView, id);
      if (TYPE == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balcheck;
      Button balcheck = ViewBindings.findChildViewById(rootView, id);
      if (balcheck == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cash_view;
      LinearLayout cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.cashwith;
      Button cashwith = ViewBindings.findChildViewById(rootView, id);
      if (cashwith == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step has no null check; the cast throws
      // ClassCastException if the top view is not a CoordinatorLayout.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.data_response;
      LinearLayout dataResponse = ViewBindings.findChildViewById(rootView, id);
      if (dataResponse == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      LinearLayout editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_pin;
      LinearLayout editPin = ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.errorinputpin;
      TextView errorinputpin = ViewBindings.findChildViewById(rootView, id);
      if (errorinputpin == null) {
        break missingId;
      }

      id = R.id.imgs;
      AppCompatImageView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_pin;
      EditText inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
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

      // Reached only after all 28 lookups succeed; the root is cast again here, so rootView and
      // coordinator2 refer to one object.
      return new ActivityCardBinding((CoordinatorLayout) rootView, BALANCEAMOUNT, BANKNAME, CARDNAME,
          CARDTYPE, FPTRANSID, MESSAGE, MINISTATEMENT, RRN, TERMINALID, TRANSAMOUNT, TRANSID,
          TRANSTYPE, TYPE, appBar, balcheck, btnAdd, cashView, cashwith, coordinator2, dataResponse,
          editAmount, editPin, errorinputAmount, errorinputpin, imgs, inputAmount, inputPin, scroll,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a form like id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, and the view that was not found is named
    // only in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
