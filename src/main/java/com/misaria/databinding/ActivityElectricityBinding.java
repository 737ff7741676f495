/*
 * Gives typed access to the views of the activity_electricity layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind finds each required view below the root by
 * resource id and hands them all to the constructor, which stores one final field per view. The
 * root must be a CoordinatorLayout and every looked-up id must be present. The first id that is
 * not found stops the lookups and raises a NullPointerException naming that id.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

/**
 * Each field is final and assigned exactly once in the constructor, so a binding always points at
 * the same view objects for its whole life, though the views themselves stay mutable.
 */
public final class ActivityElectricityBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView acPartMent;

  @NonNull
  public final TextView acPay;

  @NonNull
  public final LinearLayout accountnumber;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bAmt;

  @NonNull
  public final TextView bDue;

  @NonNull
  public final TextView bMax;

  @NonNull
  public final TextView bStatus;

  /**
   * Declared as the app's RobotoTextView, so the view under R.id.balance must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobotoTextView balance;

  @NonNull
  public final AppCompatImageView bill;

  @NonNull
  public final TextView billCustName;

  @NonNull
  public final TextView billNumber;

  @NonNull
  public final TextView billdate;

  @NonNull
  public final TextView billperiod;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView caText;

  @NonNull
  public final Button cancel;

  /**
   * When built by bind this is the very same object as rootView, because bind reuses the root
   * instead of looking this view up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorelect;

  @NonNull
  public final EditText dropFieldOne;

  @NonNull
  public final EditText dropFieldTwo;

  @NonNull
  public final LinearLayout ec;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText inputAccountnumber;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextInputLayout inputLayoutAccountnumber;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutFieldMobile;

  @NonNull
  public final TextInputLayout inputLayoutFieldOne;

  @NonNull
  public final TextInputLayout inputLayoutFieldTwo;

  @NonNull
  public final TextView inputOp;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatImageView searchTwo;

  @NonNull
  public final LinearLayout showDropFieldOne;

  @NonNull
  public final LinearLayout showDropFieldTwo;

  @NonNull
  public final LinearLayout showTextFieldMobile;

  @NonNull
  public final LinearLayout showTextFieldOne;

  @NonNull
  public final LinearLayout showTextFieldTwo;

  @NonNull
  public final EditText textFieldMobile;

  @NonNull
  public final EditText textFieldOne;

  @NonNull
  public final EditText textFieldTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView txt;

  @NonNull
  public final Button viewBill;

  public ActivityElectricityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acPartMent, @NonNull TextView acPay,
      @NonNull LinearLayout accountnumber, @NonNull AppBarLayout appBar, @NonNull TextView bAmt,
      @NonNull TextView bDue, @NonNull TextView bMax, @NonNull TextView bStatus,
      @NonNull RobotoTextView balance, @NonNull AppCompatImageView bill,
      @NonNull TextView billCustName, @NonNull TextView billNumber, @NonNull TextView billdate,
      @NonNull TextView billperiod, @NonNull LinearLayout button, @NonNull TextView caText,
      @NonNull Button cancel, @NonNull CoordinatorLayout coordinatorelect,
      @NonNull EditText dropFieldOne, @NonNull EditText dropFieldTwo, @NonNull LinearLayout ec,
      @NonNull ImageView icon, @NonNull EditText inputAccountnumber, @NonNull EditText inputAmount,
      @NonNull TextInputLayout inputLayoutAccountnumber, @NonNull TextInputLayout inputLayoutAmount,
      @NonNull TextInputLayout inputLayoutFieldMobile,
      @NonNull TextInputLayout inputLayoutFieldOne, @NonNull TextInputLayout inputLayoutFieldTwo,
      @NonNull TextView inputOp, @NonNull TextView marqueetext, @NonNull LinearLayout pay,
      @NonNull Button payBtn, @NonNull ScrollView scroll, @NonNull AppCompatImageView search,
      @NonNull AppCompatImageView searchTwo, @NonNull LinearLayout showDropFieldOne,
      @NonNull LinearLayout showDropFieldTwo, @NonNull LinearLayout showTextFieldMobile,
      @NonNull LinearLayout showTextFieldOne, @NonNull LinearLayout showTextFieldTwo,
      @NonNull EditText textFieldMobile, @NonNull EditText textFieldOne,
      @NonNull EditText textFieldTwo, @NonNull Toolbar toolbar, @NonNull CardView txt,
      @NonNull Button viewBill) {
    this.rootView = rootView;
    this.acPartMent = acPartMent;
    this.acPay = acPay;
    this.accountnumber = accountnumber;
    this.appBar = appBar;
    this.bAmt = bAmt;
    this.bDue = bDue;
    this.bMax = bMax;
    this.bStatus = bStatus;
    this.balance = balance;
    this.bill = bill;
    this.billCustName = billCustName;
    this.billNumber = billNumber;
    this.billdate = billdate;
    this.billperiod = billperiod;
    this.button = button;
    this.caText = caText;
    this.cancel = cancel;
    this.coordinatorelect = coordinatorelect;
    this.dropFieldOne = dropFieldOne;
    this.dropFieldTwo = dropFieldTwo;
    this.ec = ec;
    this.icon = icon;
    this.inputAccountnumber = inputAccountnumber;
    this.inputAmount = inputAmount;
    this.inputLayoutAccountnumber = inputLayoutAccountnumber;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutFieldMobile = inputLayoutFieldMobile;
    this.inputLayoutFieldOne = inputLayoutFieldOne;
    this.inputLayoutFieldTwo = inputLayoutFieldTwo;
    this.inputOp = inputOp;
    this.marqueetext = marqueetext;
    this.pay = pay;
    this.payBtn = payBtn;
    this.scroll = scroll;
    this.search = search;
    this.searchTwo = searchTwo;
    this.showDropFieldOne = showDropFieldOne;
    this.showDropFieldTwo = showDropFieldTwo;
    this.showTextFieldMobile = showTextFieldMobile;
    this.showTextFieldOne = showTextFieldOne;
    this.showTextFieldTwo = showTextFieldTwo;
    this.textFieldMobile = textFieldMobile;
    this.textFieldOne = textFieldOne;
    this.textFieldTwo = textFieldTwo;
    this.toolbar = toolbar;
    this.txt = txt;
    this.viewBill = viewBill;
  }

  /**
   * Meets the ViewBinding contract; the return type is narrowed from View to CoordinatorLayout,
   * which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params for the root and inflate returns the root itself; with true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_electricity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves this freshly inflated tree and any tree passed straight to bind.
    return bind(root);
  }

  /**
   * Typed locals matter here: findChildViewById returns whatever view holds the id, and the
   * assignment casts it, so a view of the wrong class raises ClassCastException, while an absent
   * view leads to the NullPointerException below.
   */
  @NonNull
  public static ActivityElectricityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every failed check breaks out of this labeled block to the shared error path after it, so
    // one throw serves all lookups; the block never ends normally because its last statement
    // returns.
    missingId: {
      // Checks run in this fixed order, so when several ids are absent, the one reported is the
      // first absent id in this sequence.
      id = R.id.ac_part_ment;
      TextView acPartMent = ViewBindings.findChildViewById(rootView, id);
      if (acPartMent == null) {
        break missingId;
      }

      id = R.id.ac_pay;
      TextView acPay = ViewBindings.findChildViewById(rootView, id);
      if (acPay == null) {
        break missingId;
      }

      id = R.id.accountnumber;
      LinearLayout accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_amt;
      TextView bAmt = ViewBindings.findChildViewById(rootView, id);
      if (bAmt == null) {
        break missingId;
      }

      id = R.id.b_due;
      TextView bDue = ViewBindings.findChildViewById(rootView, id);
      if (bDue == null) {
        break missingId;
      }

      id = R.id.b_max;
      TextView bMax = ViewBindings.findChildViewById(rootView, id);
      if (bMax == null) {
        break missingId;
      }

      id = R.id.b_status;
      TextView bStatus = ViewBindings.findChildViewById(rootView, id);
      if (bStatus == null) {
        break missingId;
      }

      id = R.id.balance;
      RobotoTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bill;
      AppCompatImageView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.bill_cust_name;
      TextView billCustName = ViewBindings.findChildViewById(rootView, id);
      if (billCustName == null) {
        break missingId;
      }

      id = R.id.bill_number;
      TextView billNumber = ViewBindings.findChildViewById(rootView, id);
      if (billNumber == null) {
        break missingId;
      }

      id = R.id.billdate;
      TextView billdate = ViewBindings.findChildViewById(rootView, id);
      if (billdate == null) {
        break missingId;
      }

      id = R.id.billperiod;
      TextView billperiod = ViewBindings.findChildViewById(rootView, id);
      if (billperiod == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ca_text;
      TextView caText = ViewBindings.findChildViewById(rootView, id);
      if (caText == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and reused as this view. A root that is
      // not a CoordinatorLayout fails at this cast with ClassCastException, but only when every
      // earlier lookup succeeded.
      CoordinatorLayout coordinatorelect = (CoordinatorLayout) rootView;

      id = R.id.drop_field_one;
      EditText dropFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (dropFieldOne == null) {
        break missingId;
      }

      id = R.id.drop_field_two;
      EditText dropFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (dropFieldTwo == null) {
        break missingId;
      }

      id = R.id.ec;
      LinearLayout ec = ViewBindings.findChildViewById(rootView, id);
      if (ec == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_accountnumber;
      EditText inputAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputAccountnumber == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      // The TextInputLayout wrappers and their EditText inputs are looked up under separate ids,
      // so the layout must keep both the wrapper and the input for each field.
      id = R.id.input_layout_accountnumber;
      TextInputLayout inputLayoutAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAccountnumber == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_field_mobile;
      TextInputLayout inputLayoutFieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_field_one;
      TextInputLayout inputLayoutFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldOne == null) {
        break missingId;
      }

      id = R.id.input_layout_field_two;
      TextInputLayout inputLayoutFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldTwo == null) {
        break missingId;
      }

      id = R.id.input_op;
      TextView inputOp = ViewBindings.findChildViewById(rootView, id);
      if (inputOp == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.pay;
      LinearLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_two;
      AppCompatImageView searchTwo = ViewBindings.findChildViewById(rootView, id);
      if (searchTwo == null) {
        break missingId;
      }

      // These containers are held as LinearLayout, so changing their element type in the layout
      // requires the field and local types here to change too.
      id = R.id.show_drop_field_one;
      LinearLayout showDropFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (showDropFieldOne == null) {
        break missingId;
      }

      id = R.id.show_drop_field_two;
      LinearLayout showDropFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (showDropFieldTwo == null) {
        break missingId;
      }

      id = R.id.show_text_field_mobile;
      LinearLayout showTextFieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldMobile == null) {
        break missingId;
      }

      id = R.id.show_text_field_one;
      LinearLayout showTextFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldOne == null) {
        break missingId;
      }

      id = R.id.show_text_field_two;
      LinearLayout showTextFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldTwo == null) {
        break missingId;
      }

      id = R.id.text_field_mobile;
      EditText textFieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMobile == null) {
        break missingId;
      }

      id = R.id.text_field_one;
      EditText textFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (textFieldOne == null) {
        break missingId;
      }

      id = R.id.text_field_two;
      EditText textFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      CardView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view_bill;
      Button viewBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBill == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The arguments must follow the constructor's
      // parameter order exactly. Many share a type such as TextView or LinearLayout, so swapping
      // two would still compile but bind the wrong views.
      return new ActivityElectricityBinding((CoordinatorLayout) rootView, acPartMent, acPay,
          accountnumber, appBar, bAmt, bDue, bMax, bStatus, balance, bill, billCustName,
          billNumber, billdate, billperiod, button, caText, cancel, coordinatorelect, dropFieldOne,
          dropFieldTwo, ec, icon, inputAccountnumber, inputAmount, inputLayoutAccountnumber,
          inputLayoutAmount, inputLayoutFieldMobile, inputLayoutFieldOne, inputLayoutFieldTwo,
          inputOp, marqueetext, pay, payBtn, scroll, search, searchTwo, showDropFieldOne,
          showDropFieldTwo, showTextFieldMobile, showTextFieldOne, showTextFieldTwo,
          textFieldMobile, textFieldOne, textFieldTwo, toolbar, txt, viewBill);
    }
    // id still holds the value of the failed lookup. Example: if every view through billdate is
    // found but billperiod is absent, id equals R.id.billperiod, and getResourceName gives its
    // full name ending in id/billperiod.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
