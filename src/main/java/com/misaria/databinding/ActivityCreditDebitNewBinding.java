/*
 * Wraps the views of the activity_credit_debit_new layout in one object with a typed, non-null
 * field for each view that has an ID. Callers either use inflate, which builds the layout and then
 * calls bind, or call bind directly on a root view that was already inflated. bind looks up every
 * view beneath the root one by one and builds the binding only when all of them are found. If one
 * is missing, it throws a NullPointerException naming the first missing ID, so a caller never gets
 * a binding with only some fields set. Once built, the binding holds fixed references and no other
 * state.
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

/**
 * Holds final references to views inside one inflated layout tree; instances come from bind,
 * either directly or through inflate. The fields are read directly, with no getters apart from
 * getRoot.
 */
public final class ActivityCreditDebitNewBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; bind casts the view it is given to
   * CoordinatorLayout, so that view must be one.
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

  @NonNull
  public final LinearLayout cheque;

  /**
   * Always the same object as rootView: bind fills both from the same cast of the root view
   * instead of looking it up by ID, so changing one is changing the other.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  /**
   * credit, debit, dmr and main are four separate RadioButton fields; this class does not record
   * which RadioGroup holds each one, because the lookup searches the whole tree by ID.
   */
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

  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final LinearLayout dmrtext;

  /**
   * Seven TextView fields start with errorinput; each is looked up like any other required view,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputCheque;

  @NonNull
  public final TextView errorinputInfo;

  @NonNull
  public final TextView errorinputReceAmount;

  @NonNull
  public final TextView errorinputReference;

  @NonNull
  public final TextView errorinputUTR;

  @NonNull
  public final TextView errorinputUserName;

  @NonNull
  public final LinearLayout info;

  /**
   * Typed as AutoCompleteTextView, not EditText; the view with this ID in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView inputAmount;

  @NonNull
  public final EditText inputChequeNo;

  /**
   * Eleven EditText fields (One, Two, Five, Ten, Twenty, Fifty, OneHundred, TwoHundred,
   * FiveHundred, OneThousand, TwoThousand) each pair with a TextView field of the same name plus
   * Total; this class only holds the pairs and does not link their values.
   */
  @NonNull
  public final EditText inputFifty;

  /**
   * Typed as TextView rather than EditText, so through this field the total is handled only with
   * the TextView API.
   */
  @NonNull
  public final TextView inputFiftyTotal;

  @NonNull
  public final EditText inputFive;

  @NonNull
  public final EditText inputFiveHundred;

  @NonNull
  public final TextView inputFiveHundredTotal;

  @NonNull
  public final TextView inputFiveTotal;

  @NonNull
  public final EditText inputInfo;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputOneHundred;

  @NonNull
  public final TextView inputOneHundredTotal;

  @NonNull
  public final EditText inputOneThousand;

  @NonNull
  public final TextView inputOneThousandTotal;

  @NonNull
  public final TextView inputOneTotal;

  @NonNull
  public final EditText inputReceamount;

  @NonNull
  public final EditText inputReferenceNo;

  @NonNull
  public final EditText inputTen;

  @NonNull
  public final TextView inputTenTotal;

  @NonNull
  public final EditText inputTwenty;

  @NonNull
  public final TextView inputTwentyTotal;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputTwoHundred;

  @NonNull
  public final TextView inputTwoHundredTotal;

  @NonNull
  public final EditText inputTwoThousand;

  @NonNull
  public final TextView inputTwoThousandTotal;

  @NonNull
  public final TextView inputTwoTotal;

  /**
   * Second AutoCompleteTextView field besides inputAmount; the same type rule holds for the view
   * carrying this ID.
   */
  @NonNull
  public final AutoCompleteTextView inputUsername;

  @NonNull
  public final EditText inputUtrNo;

  @NonNull
  public final RadioButton main;

  @NonNull
  public final RobotoTextView mainText;

  @NonNull
  public final LinearLayout maintext;

  @NonNull
  public final LinearLayout notes;

  /**
   * radiogroup and radiogroupdmr are distinct RadioGroup fields looked up by their own IDs; which
   * buttons each contains is set by the layout, not here.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroupdmr;

  @NonNull
  public final LinearLayout received;

  @NonNull
  public final LinearLayout reference;

  @NonNull
  public final ScrollView scroll;

  /**
   * Spinner field; its adapter and selection are not set by this class, so the spinner starts
   * however the layout defines it.
   */
  @NonNull
  public final Spinner selectPaymentmode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout utr;

  /**
   * Declared as plain View, so any view class with this ID passes the lookup, and callers needing
   * more than the View API must cast.
   */
  @NonNull
  public final View view;

  /**
   * Only stores each argument; it checks nothing, so the non-null promise rests on bind. Many
   * parameters share a type, so swapping two same-typed arguments in a call would still compile
   * and would bind fields to the wrong views.
   */
  public ActivityCreditDebitNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RobotoTextView balCurrent,
      @NonNull LinearLayout balSep, @NonNull Button btnCreditDebit, @NonNull LinearLayout cheque,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull RadioButton credit,
      @NonNull RadioButton debit, @NonNull RadioButton dmr, @NonNull RobotoTextView dmrCurrent,
      @NonNull RobotoTextView dmrText, @NonNull LinearLayout dmrView, @NonNull LinearLayout dmrtext,
      @NonNull TextView errorinputAmount, @NonNull TextView errorinputCheque,
      @NonNull TextView errorinputInfo, @NonNull TextView errorinputReceAmount,
      @NonNull TextView errorinputReference, @NonNull TextView errorinputUTR,
      @NonNull TextView errorinputUserName, @NonNull LinearLayout info,
      @NonNull AutoCompleteTextView inputAmount, @NonNull EditText inputChequeNo,
      @NonNull EditText inputFifty, @NonNull TextView inputFiftyTotal, @NonNull EditText inputFive,
      @NonNull EditText inputFiveHundred, @NonNull TextView inputFiveHundredTotal,
      @NonNull TextView inputFiveTotal, @NonNull EditText inputInfo, @NonNull EditText inputOne,
      @NonNull EditText inputOneHundred, @NonNull TextView inputOneHundredTotal,
      @NonNull EditText inputOneThousand, @NonNull TextView inputOneThousandTotal,
      @NonNull TextView inputOneTotal, @NonNull EditText inputReceamount,
      @NonNull EditText inputReferenceNo, @NonNull EditText inputTen, @NonNull TextView inputTenTotal,
      @NonNull EditText inputTwenty, @NonNull TextView inputTwentyTotal, @NonNull EditText inputTwo,
      @NonNull EditText inputTwoHundred, @NonNull TextView inputTwoHundredTotal,
      @NonNull EditText inputTwoThousand, @NonNull TextView inputTwoThousandTotal,
      @NonNull TextView inputTwoTotal, @NonNull AutoCompleteTextView inputUsername,
      @NonNull EditText inputUtrNo, @NonNull RadioButton main, @NonNull RobotoTextView mainText,
      @NonNull LinearLayout maintext, @NonNull LinearLayout notes, @NonNull RadioGroup radiogroup,
      @NonNull RadioGroup radiogroupdmr, @NonNull LinearLayout received,
      @NonNull LinearLayout reference, @NonNull ScrollView scroll,
      @NonNull Spinner selectPaymentmode, @NonNull Toolbar toolbar, @NonNull LinearLayout utr,
      @NonNull View view) {
    // Every field is final and set exactly once here, so a binding never switches to other views;
    // a fresh tree needs a fresh binding.
    this.rootView = rootView;
    this.appBar = appBar;
    this.balCurrent = balCurrent;
    this.balSep = balSep;
    this.btnCreditDebit = btnCreditDebit;
    this.cheque = cheque;
    this.coordinatorabout = coordinatorabout;
    this.credit = credit;
    this.debit = debit;
    this.dmr = dmr;
    this.dmrCurrent = dmrCurrent;
    this.dmrText = dmrText;
    this.dmrView = dmrView;
    this.dmrtext = dmrtext;
    this.errorinputAmount = errorinputAmount;
    this.errorinputCheque = errorinputCheque;
    this.errorinputInfo = errorinputInfo;
    this.errorinputReceAmount = errorinputReceAmount;
    this.errorinputReference = errorinputReference;
    this.errorinputUTR = errorinputUTR;
    this.errorinputUserName = errorinputUserName;
    this.info = info;
    this.inputAmount = inputAmount;
    this.inputChequeNo = inputChequeNo;
    this.inputFifty = inputFifty;
    this.inputFiftyTotal = inputFiftyTotal;
    this.inputFive = inputFive;
    this.inputFiveHundred = inputFiveHundred;
    this.inputFiveHundredTotal = inputFiveHundredTotal;
    this.inputFiveTotal = inputFiveTotal;
    this.inputInfo = inputInfo;
    this.inputOne = inputOne;
    this.inputOneHundred = inputOneHundred;
    this.inputOneHundredTotal = inputOneHundredTotal;
    this.inputOneThousand = inputOneThousand;
    this.inputOneThousandTotal = inputOneThousandTotal;
    this.inputOneTotal = inputOneTotal;
    this.inputReceamount = inputReceamount;
    this.inputReferenceNo = inputReferenceNo;
    this.inputTen = inputTen;
    this.inputTenTotal = inputTenTotal;
    this.inputTwenty = inputTwenty;
    this.inputTwentyTotal = inputTwentyTotal;
    this.inputTwo = inputTwo;
    this.inputTwoHundred = inputTwoHundred;
    this.inputTwoHundredTotal = inputTwoHundredTotal;
    this.inputTwoThousand = inputTwoThousand;
    this.inputTwoThousandTotal = inputTwoThousandTotal;
    this.inputTwoTotal = inputTwoTotal;
    this.inputUsername = inputUsername;
    this.inputUtrNo = inputUtrNo;
    this.main = main;
    this.mainText = mainText;
    this.maintext = maintext;
    this.notes = notes;
    this.radiogroup = radiogroup;
    this.radiogroupdmr = radiogroupdmr;
    this.received = received;
    this.reference = reference;
    this.scroll = scroll;
    this.selectPaymentmode = selectPaymentmode;
    this.toolbar = toolbar;
    this.utr = utr;
    this.view = view;
  }

  /**
   * Returns the same object stored in coordinatorabout, because bind fills both from the same root
   * view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and leaves it unattached; the caller must add getRoot() to a
   * window or container itself, for example through setContentView.
   */
  @NonNull
  public static ActivityCreditDebitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the one valid pairing here; passing true with a null parent
    // would fail in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; when false, parent may be null.
   */
  @NonNull
  public static ActivityCreditDebitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. LayoutInflater.inflate returns the
    // parent, not the new root, when it attaches, and bind needs the root. Example:
    // inflate(inflater, container, true) gets the unattached CoordinatorLayout here, adds it to
    // container below, then binds it, so getRoot() returns that layout and not container.
    View root = inflater.inflate(R.layout.activity_credit_debit_new, parent, false);
    // With attachToParent true and parent null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed view is only found here, after the root has already been added
    // to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Needs a root that is a CoordinatorLayout and that contains every listed ID somewhere below it.
   * Returns a new binding each call; binding the same root twice yields two objects that point at
   * the same views.
   */
  @NonNull
  public static ActivityCreditDebitNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor call
    // and falls through to the exception after the block, so no partial binding is ever returned.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed; this is
      // why the assignment must come first, not after the null check.
      id = R.id.app_bar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the ID. Its generic return type is checked at this assignment, so a
      // view of the wrong class throws ClassCastException rather than breaking out.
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

      id = R.id.cheque;
      LinearLayout cheque = ViewBindings.findChildViewById(rootView, id);
      if (cheque == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root of any other class throws
      // ClassCastException here, after the first five lookups have already succeeded.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      // The order of these checks decides which ID is reported when several are missing. Example:
      // if the views for both cheque and info are absent, the cheque lookup runs first and fails,
      // so only cheque appears in the message.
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

      // Trace of a failure: if the layout has no view with ID dmr_view, every lookup through
      // dmr_text succeeds, id is set to R.id.dmr_view, this lookup returns null, and the break
      // jumps past the constructor to the exception with that ID.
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

      id = R.id.errorinputCheque;
      TextView errorinputCheque = ViewBindings.findChildViewById(rootView, id);
      if (errorinputCheque == null) {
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

      id = R.id.errorinputReference;
      TextView errorinputReference = ViewBindings.findChildViewById(rootView, id);
      if (errorinputReference == null) {
        break missingId;
      }

      id = R.id.errorinputUTR;
      TextView errorinputUTR = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUTR == null) {
        break missingId;
      }

      id = R.id.errorinputUserName;
      TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUserName == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Assigning to an AutoCompleteTextView local means this ID's view must be that class, not
      // just any EditText.
      id = R.id.input_amount;
      AutoCompleteTextView inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_cheque_no;
      EditText inputChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (inputChequeNo == null) {
        break missingId;
      }

      id = R.id.input_fifty;
      EditText inputFifty = ViewBindings.findChildViewById(rootView, id);
      if (inputFifty == null) {
        break missingId;
      }

      id = R.id.input_fifty_total;
      TextView inputFiftyTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputFiftyTotal == null) {
        break missingId;
      }

      id = R.id.input_five;
      EditText inputFive = ViewBindings.findChildViewById(rootView, id);
      if (inputFive == null) {
        break missingId;
      }

      id = R.id.input_five_hundred;
      EditText inputFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (inputFiveHundred == null) {
        break missingId;
      }

      id = R.id.input_five_hundred_total;
      TextView inputFiveHundredTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputFiveHundredTotal == null) {
        break missingId;
      }

      id = R.id.input_five_total;
      TextView inputFiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputFiveTotal == null) {
        break missingId;
      }

      id = R.id.input_info;
      EditText inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.input_one;
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.input_one_hundred;
      EditText inputOneHundred = ViewBindings.findChildViewById(rootView, id);
      if (inputOneHundred == null) {
        break missingId;
      }

      id = R.id.input_one_hundred_total;
      TextView inputOneHundredTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputOneHundredTotal == null) {
        break missingId;
      }

      id = R.id.input_one_thousand;
      EditText inputOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (inputOneThousand == null) {
        break missingId;
      }

      id = R.id.input_one_thousand_total;
      TextView inputOneThousandTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputOneThousandTotal == null) {
        break missingId;
      }

      id = R.id.input_one_total;
      TextView inputOneTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputOneTotal == null) {
        break missingId;
      }

      id = R.id.input_receamount;
      EditText inputReceamount = ViewBindings.findChildViewById(rootView, id);
      if (inputReceamount == null) {
        break missingId;
      }

      id = R.id.input_reference_no;
      EditText inputReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (inputReferenceNo == null) {
        break missingId;
      }

      id = R.id.input_ten;
      EditText inputTen = ViewBindings.findChildViewById(rootView, id);
      if (inputTen == null) {
        break missingId;
      }

      id = R.id.input_ten_total;
      TextView inputTenTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTenTotal == null) {
        break missingId;
      }

      id = R.id.input_twenty;
      EditText inputTwenty = ViewBindings.findChildViewById(rootView, id);
      if (inputTwenty == null) {
        break missingId;
      }

      id = R.id.input_twenty_total;
      TextView inputTwentyTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTwentyTotal == null) {
        break missingId;
      }

      id = R.id.input_two;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.input_two_hundred;
      EditText inputTwoHundred = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoHundred == null) {
        break missingId;
      }

      id = R.id.input_two_hundred_total;
      TextView inputTwoHundredTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoHundredTotal == null) {
        break missingId;
      }

      id = R.id.input_two_thousand;
      EditText inputTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoThousand == null) {
        break missingId;
      }

      id = R.id.input_two_thousand_total;
      TextView inputTwoThousandTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoThousandTotal == null) {
        break missingId;
      }

      id = R.id.input_two_total;
      TextView inputTwoTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoTotal == null) {
        break missingId;
      }

      // The same type rule as for inputAmount holds for this ID's view.
      id = R.id.input_username;
      AutoCompleteTextView inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.input_utr_no;
      EditText inputUtrNo = ViewBindings.findChildViewById(rootView, id);
      if (inputUtrNo == null) {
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

      id = R.id.notes;
      LinearLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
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

      id = R.id.reference;
      LinearLayout reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.scroll;
      // scroll is looked up by ID like the rest, so it must lie beneath the root rather than be
      // the root itself.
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

      id = R.id.utr;
      LinearLayout utr = ViewBindings.findChildViewById(rootView, id);
      if (utr == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor means all sixty-two lookups returned
      // non-null views.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root is cast again
      // here and also passed as coordinatorabout, so rootView and coordinatorabout end up as the
      // same object.
      return new ActivityCreditDebitNewBinding((CoordinatorLayout) rootView, appBar, balCurrent,
          balSep, btnCreditDebit, cheque, coordinatorabout, credit, debit, dmr, dmrCurrent, dmrText,
          dmrView, dmrtext, errorinputAmount, errorinputCheque, errorinputInfo, errorinputReceAmount,
          errorinputReference, errorinputUTR, errorinputUserName, info, inputAmount, inputChequeNo,
          inputFifty, inputFiftyTotal, inputFive, inputFiveHundred, inputFiveHundredTotal,
          inputFiveTotal, inputInfo, inputOne, inputOneHundred, inputOneHundredTotal, inputOneThousand,
          inputOneThousandTotal, inputOneTotal, inputReceamount, inputReferenceNo, inputTen,
          inputTenTotal, inputTwenty, inputTwentyTotal, inputTwo, inputTwoHundred,
          inputTwoHundredTotal, inputTwoThousand, inputTwoThousandTotal, inputTwoTotal, inputUsername,
          inputUtrNo, main, mainText, maintext, notes, radiogroup, radiogroupdmr, received, reference,
          scroll, selectPaymentmode, toolbar, utr, view);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName gives the full
    // name in package:type/entry form, which is easier to read than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching IllegalStateException or a similar type
    // will not catch it. Example message: the fixed prefix followed by the name resolved above for
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
