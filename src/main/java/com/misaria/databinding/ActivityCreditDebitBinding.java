/*
 * Turns the credit/debit screen's layout into one object that holds a typed reference to each of
 * its views. The two inflate methods create the activity_credit_debit layout and then hand its
 * root to bind. bind looks up 29 child ids one at a time. If every lookup succeeds, it builds the
 * binding; if any fails, it throws an exception naming that id. All fields are final and are set
 * only by the constructor, so a binding built by bind holds every view or does not exist.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ActivityCreditDebitBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns. bind stores the same object here
   * and in coordinatorabout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RobotoTextView balCurrent;

  @NonNull
  public final LinearLayout balSep;

  @NonNull
  public final Button btnCreditDebit;

  /**
   * bind does not look this up by id. It casts the root itself, so this field and rootView always
   * refer to one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final RadioButton dmr;

  @NonNull
  public final RobotoTextView dmrCurrent;

  @NonNull
  public final RobotoTextView dmrText;

  /**
   * dmrView, dmrText and dmrtext are separate views bound to three different ids (dmr_view,
   * dmr_text, dmrtext). Check the id before changing one of them.
   */
  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final LinearLayout dmrtext;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputInfo;

  @NonNull
  public final TextView errorinputReceAmount;

  @NonNull
  public final TextView errorinputUserName;

  @NonNull
  public final AutoCompleteTextView inputAmount;

  @NonNull
  public final EditText inputInfo;

  @NonNull
  public final EditText inputReceamount;

  @NonNull
  public final AutoCompleteTextView inputUsername;

  @NonNull
  public final RadioButton main;

  @NonNull
  public final RobotoTextView mainText;

  /**
   * maintext (id maintext) is a LinearLayout and a different view from mainText (id main_text),
   * which is a RobotoTextView.
   */
  @NonNull
  public final LinearLayout maintext;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroupdmr;

  @NonNull
  public final LinearLayout received;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Spinner selectPaymentmode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so bind accepts whatever view type carries the id view.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without checking them. The non-null guarantee on each field comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  public ActivityCreditDebitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RobotoTextView balCurrent,
      @NonNull LinearLayout balSep, @NonNull Button btnCreditDebit,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull RadioButton credit,
      @NonNull RadioButton debit, @NonNull RadioButton dmr, @NonNull RobotoTextView dmrCurrent,
      @NonNull RobotoTextView dmrText, @NonNull LinearLayout dmrView,
      @NonNull LinearLayout dmrtext, @NonNull TextView errorinputAmount,
      @NonNull TextView errorinputInfo, @NonNull TextView errorinputReceAmount,
      @NonNull TextView errorinputUserName, @NonNull AutoCompleteTextView inputAmount,
      @NonNull EditText inputInfo, @NonNull EditText inputReceamount,
      @NonNull AutoCompleteTextView inputUsername, @NonNull RadioButton main,
      @NonNull RobotoTextView mainText, @NonNull LinearLayout maintext,
      @NonNull RadioGroup radiogroup, @NonNull RadioGroup radiogroupdmr,
      @NonNull LinearLayout received, @NonNull ScrollView scroll,
      @NonNull Spinner selectPaymentmode, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balCurrent = balCurrent;
    this.balSep = balSep;
    this.btnCreditDebit = btnCreditDebit;
    this.coordinatorabout = coordinatorabout;
    this.credit = credit;
    this.debit = debit;
    this.dmr = dmr;
    this.dmrCurrent = dmrCurrent;
    this.dmrText = dmrText;
    this.dmrView = dmrView;
    this.dmrtext = dmrtext;
    this.errorinputAmount = errorinputAmount;
    this.errorinputInfo = errorinputInfo;
    this.errorinputReceAmount = errorinputReceAmount;
    this.errorinputUserName = errorinputUserName;
    this.inputAmount = inputAmount;
    this.inputInfo = inputInfo;
    this.inputReceamount = inputReceamount;
    this.inputUsername = inputUsername;
    this.main = main;
    this.mainText = mainText;
    this.maintext = maintext;
    this.radiogroup = radiogroup;
    this.radiogroupdmr = radiogroupdmr;
    this.received = received;
    this.scroll = scroll;
    this.selectPaymentmode = selectPaymentmode;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards. That
    // way the inflated root is what reaches bind; inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_credit_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDebitBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. After a break it still names the view that
    // was not found, which the exception message needs.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw. Only a run in which every
    // lookup succeeds reaches the return, so no partly filled binding is ever built.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bal_current;
      RobotoTextView balCurrent = ViewBindings.findChildViewById(rootView, id);
      if (balCurrent == null) {
        break missingId;
      }

      id = R.id.bal_sep;
      LinearLayout balSep = ViewBindings.findChildViewById(rootView, id);
      if (balSep == null) {
        break missingId;
      }

      id = R.id.btn_credit_debit;
      Button btnCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditDebit == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot break to the throw. If the root is not a
      // CoordinatorLayout, a ClassCastException is raised here, before the remaining lookups run.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.credit;
      RadioButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.debit;
      RadioButton debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.dmr;
      RadioButton dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmr_current;
      RobotoTextView dmrCurrent = ViewBindings.findChildViewById(rootView, id);
      if (dmrCurrent == null) {
        break missingId;
      }

      id = R.id.dmr_text;
      RobotoTextView dmrText = ViewBindings.findChildViewById(rootView, id);
      if (dmrText == null) {
        break missingId;
      }

      id = R.id.dmr_view;
      LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
      if (dmrView == null) {
        break missingId;
      }

      id = R.id.dmrtext;
      LinearLayout dmrtext = ViewBindings.findChildViewById(rootView, id);
      if (dmrtext == null) {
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

      id = R.id.errorinputReceAmount;
      TextView errorinputReceAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputReceAmount == null) {
        break missingId;
      }

      id = R.id.errorinputUserName;
      TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUserName == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // The declared type must match the actual view class in the layout. The assignment casts the
      // result, so a mismatch raises a ClassCastException instead of the missing-view error.
      AutoCompleteTextView inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_info;
      EditText inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.input_receamount;
      EditText inputReceamount = ViewBindings.findChildViewById(rootView, id);
      if (inputReceamount == null) {
        break missingId;
      }

      id = R.id.input_username;
      AutoCompleteTextView inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.main;
      RadioButton main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_text;
      RobotoTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.maintext;
      LinearLayout maintext = ViewBindings.findChildViewById(rootView, id);
      if (maintext == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.radiogroupdmr;
      RadioGroup radiogroupdmr = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupdmr == null) {
        break missingId;
      }

      id = R.id.received;
      LinearLayout received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_paymentmode;
      Spinner selectPaymentmode = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentmode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last required lookup. Passing it means all 29 ids were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through coordinatorabout, which fills
      // both fields with the same object.
      return new ActivityCreditDebitBinding((CoordinatorLayout) rootView, appBar, balCurrent,
          balSep, btnCreditDebit, coordinatorabout, credit, debit, dmr, dmrCurrent, dmrText, dmrView,
          dmrtext, errorinputAmount, errorinputInfo, errorinputReceAmount, errorinputUserName,
          inputAmount, inputInfo, inputReceamount, inputUsername, main, mainText, maintext,
          radiogroup, radiogroupdmr, received, scroll, selectPaymentmode, toolbar, view);
    }
    // Example: if dmr_view is absent, id is still R.id.dmr_view at the break. The message then
    // ends with that id's full resource name, which takes the form package:id/dmr_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
