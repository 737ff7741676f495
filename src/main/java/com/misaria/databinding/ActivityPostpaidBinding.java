/*
 * Binds the views of the activity_postpaid layout to typed, final fields so callers can reach each
 * one without its own lookup. An instance comes either from inflate, which builds the tree from
 * the layout resource and passes its root to bind, or from calling bind directly on a tree that
 * already exists. bind finds each child view by resource ID in a fixed order and uses the root
 * itself as a CoordinatorLayout. It then passes everything to the constructor, or throws at the
 * first ID it cannot find. After construction the object does no further work: its fields are only
 * the references found at bind time.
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
import com.misaria.R;
import com.misaria.font.RobotoTextView;

/**
 * The binding holds strong references to every view in the tree, so it keeps them reachable for as
 * long as it is held.
 */
public final class ActivityPostpaidBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given, so it is never looked up by ID.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView acPartMent;

  @NonNull
  public final TextView acPay;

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
   * Uses the project's own RobotoTextView type, so bind's lookup for this ID is typed to that
   * class rather than a plain TextView.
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
  public final TextView caText;

  @NonNull
  public final LinearLayout confAmt;

  /**
   * bind assigns the same root object here as in rootView, so both fields always refer to one view
   * and either can be used.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final EditText dropFieldOne;

  @NonNull
  public final EditText dropFieldTwo;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputConf;

  @NonNull
  public final TextView errorinputfield1;

  @NonNull
  public final TextView errorinputfield2;

  @NonNull
  public final TextView errorpostpaidNumber;

  @NonNull
  public final LinearLayout field1;

  @NonNull
  public final LinearLayout field2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputConf;

  @NonNull
  public final EditText inputField1;

  @NonNull
  public final EditText inputField2;

  @NonNull
  public final TextView inputOp;

  @NonNull
  public final EditText inputPostpaidnumber;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final Button recharge;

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
  public final Toolbar toolbar;

  @NonNull
  public final CardView txt;

  @NonNull
  public final Button viewBill;

  public ActivityPostpaidBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acPartMent,
      @NonNull TextView acPay, @NonNull AppBarLayout appBar, @NonNull TextView bAmt,
      @NonNull TextView bDue, @NonNull TextView bMax, @NonNull TextView bStatus,
      @NonNull RobotoTextView balance, @NonNull AppCompatImageView bill,
      @NonNull TextView billCustName, @NonNull TextView billNumber, @NonNull TextView billdate,
      @NonNull TextView billperiod, @NonNull TextView caText, @NonNull LinearLayout confAmt,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull EditText dropFieldOne,
      @NonNull EditText dropFieldTwo, @NonNull TextView errorinputAmount,
      @NonNull TextView errorinputConf, @NonNull TextView errorinputfield1,
      @NonNull TextView errorinputfield2, @NonNull TextView errorpostpaidNumber,
      @NonNull LinearLayout field1, @NonNull LinearLayout field2, @NonNull ImageView icon,
      @NonNull ImageView iconCheck, @NonNull EditText inputAmount, @NonNull EditText inputConf,
      @NonNull EditText inputField1, @NonNull EditText inputField2, @NonNull TextView inputOp,
      @NonNull EditText inputPostpaidnumber, @NonNull TextView marqueetext,
      @NonNull Button recharge, @NonNull ScrollView scroll, @NonNull AppCompatImageView search,
      @NonNull AppCompatImageView searchTwo, @NonNull LinearLayout showDropFieldOne,
      @NonNull LinearLayout showDropFieldTwo, @NonNull Toolbar toolbar, @NonNull CardView txt,
      @NonNull Button viewBill) {
    // The assignments follow the parameter order exactly; the long, same-typed parameter list
    // means a swapped argument at the bind call site would compile and silently bind the wrong
    // view.
    this.rootView = rootView;
    this.acPartMent = acPartMent;
    this.acPay = acPay;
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
    this.caText = caText;
    this.confAmt = confAmt;
    this.coordinatorprepaid = coordinatorprepaid;
    this.dropFieldOne = dropFieldOne;
    this.dropFieldTwo = dropFieldTwo;
    this.errorinputAmount = errorinputAmount;
    this.errorinputConf = errorinputConf;
    this.errorinputfield1 = errorinputfield1;
    this.errorinputfield2 = errorinputfield2;
    this.errorpostpaidNumber = errorpostpaidNumber;
    this.field1 = field1;
    this.field2 = field2;
    this.icon = icon;
    this.iconCheck = iconCheck;
    this.inputAmount = inputAmount;
    this.inputConf = inputConf;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputOp = inputOp;
    this.inputPostpaidnumber = inputPostpaidnumber;
    this.marqueetext = marqueetext;
    this.recharge = recharge;
    this.scroll = scroll;
    this.search = search;
    this.searchTwo = searchTwo;
    this.showDropFieldOne = showDropFieldOne;
    this.showDropFieldTwo = showDropFieldTwo;
    this.toolbar = toolbar;
    this.txt = txt;
    this.viewBill = viewBill;
  }

  /**
   * Fulfils the ViewBinding contract so generic code can get the root, for example to pass to
   * setContentView, without knowing this concrete type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received, not a fresh lookup, so it is the same object as
    // coordinatorprepaid.
    return rootView;
  }

  @NonNull
  public static ActivityPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is inflated detached. Because there is no parent to generate
    // layout parameters from, the root's own layout_ attributes are not applied until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching is wanted. With false, LayoutInflater
    // returns the inflated layout root itself rather than the parent, and bind needs that root to
    // find the children and to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_postpaid, parent, false);
    // Attachment is done by hand after inflation so the returned root stays the layout's own root.
    // When attachToParent is true, parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a lookup failure throws with the view already attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a CoordinatorLayout and whose descendants
   * carry every ID below. The view type found for each ID must match the local variable's type,
   * otherwise the generic findChildViewById result fails with a ClassCastException at that
   * assignment.
   */
  @NonNull
  public static ActivityPostpaidBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be used to build the error message.
    int id;
    // Each failed lookup leaves this block with break; falling off its end is impossible because
    // the block closes with a return. So the code after the block runs only when some required
    // view was absent.
    missingId: {
      // findChildViewById looks only among rootView's descendants and returns null when nothing
      // matches. The root's own ID is therefore never looked up this way, which is why
      // coordinatorprepaid is taken by a cast further down instead.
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

      id = R.id.ca_text;
      TextView caText = ViewBindings.findChildViewById(rootView, id);
      if (caText == null) {
        break missingId;
      }

      id = R.id.confAmt;
      LinearLayout confAmt = ViewBindings.findChildViewById(rootView, id);
      if (confAmt == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because a descendant search would not match
      // rootView itself. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, not with the missing-view exception below.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      // Lookups continue after the root cast in the same way; the order only decides which ID is
      // reported when several are absent, for example drop_field_one is reported before
      // errorinputAmount.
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

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.errorinputConf;
      TextView errorinputConf = ViewBindings.findChildViewById(rootView, id);
      if (errorinputConf == null) {
        break missingId;
      }

      id = R.id.errorinputfield1;
      TextView errorinputfield1 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield1 == null) {
        break missingId;
      }

      id = R.id.errorinputfield2;
      TextView errorinputfield2 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield2 == null) {
        break missingId;
      }

      id = R.id.errorpostpaidNumber;
      TextView errorpostpaidNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorpostpaidNumber == null) {
        break missingId;
      }

      id = R.id.field1;
      LinearLayout field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = R.id.field2;
      LinearLayout field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_conf;
      EditText inputConf = ViewBindings.findChildViewById(rootView, id);
      if (inputConf == null) {
        break missingId;
      }

      id = R.id.input_field1;
      EditText inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.input_field2;
      EditText inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = R.id.input_op;
      TextView inputOp = ViewBindings.findChildViewById(rootView, id);
      if (inputOp == null) {
        break missingId;
      }

      id = R.id.input_postpaidnumber;
      EditText inputPostpaidnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPostpaidnumber == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.recharge;
      Button recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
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

      // Final lookup; reaching the return below means every earlier check found its view.
      id = R.id.view_bill;
      Button viewBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBill == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. The result is the same object
      // already held in coordinatorprepaid, so the two fields stay identical.
      return new ActivityPostpaidBinding((CoordinatorLayout) rootView, acPartMent, acPay, appBar,
          bAmt, bDue, bMax, bStatus, balance, bill, billCustName, billNumber, billdate, billperiod,
          caText, confAmt, coordinatorprepaid, dropFieldOne, dropFieldTwo, errorinputAmount,
          errorinputConf, errorinputfield1, errorinputfield2, errorpostpaidNumber, field1, field2,
          icon, iconCheck, inputAmount, inputConf, inputField1, inputField2, inputOp,
          inputPostpaidnumber, marqueetext, recharge, scroll, search, searchTwo, showDropFieldOne,
          showDropFieldTwo, toolbar, txt, viewBill);
    }
    // Only the first missing view in lookup order is reported, even if several are absent.
    // getResourceName gives the full "package:type/entry" form, so a missing view_bill would read
    // "Missing required view with ID: com.misaria:id/view_bill".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure signal, so callers that expect an
    // IllegalStateException or a null return will not catch it. If getResourceName cannot resolve
    // id, it throws Resources.NotFoundException first and this message is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
