/*
 * Gives typed access to the widgets of the activity_dth layout, so callers don't repeat
 * findViewById lookups. A caller either calls inflate, which inflates the layout and then calls
 * bind, or passes an already-inflated root straight to bind. bind looks up each required child by
 * resource id in a fixed order and stops at the first one it can't find, throwing an exception
 * that names that id. When every lookup succeeds, it builds one instance whose final fields keep
 * those views for the binding's lifetime. The root view also fills the coordinatorprepaid field,
 * so both fields point at the same object.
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
 * Instances come from bind, either directly or through inflate, which means every field it fills
 * has passed a null check. The constructor itself checks nothing.
 */
public final class ActivityDthBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is the same object as
   * coordinatorprepaid.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView CustomerName;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RobotoTextView balance;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout confAmt;

  /**
   * Not found by lookup: bind fills it with rootView cast to CoordinatorLayout, so it is identical
   * to rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final RobotoTextView disclaimer;

  @NonNull
  public final EditText dropFieldOne;

  @NonNull
  public final EditText dropFieldTwo;

  @NonNull
  public final TextView errorNumber;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputConf;

  @NonNull
  public final TextView errorinputfield1;

  @NonNull
  public final TextView errorinputfield2;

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
  public final EditText inputNumber;

  @NonNull
  public final TextView inputOp;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final Button mdiCustomerinfo;

  @NonNull
  public final Button mdiDthplan;

  @NonNull
  public final TextView nextrechargedate;

  @NonNull
  public final TextView planbal;

  @NonNull
  public final TextView planmonthlyrecharge;

  @NonNull
  public final TextView planname;

  @NonNull
  public final TextView planstatus;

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

  /**
   * Stores each argument unchanged. The NonNull annotations are not checked at runtime, so a
   * caller using this constructor directly, rather than bind, is responsible for passing real
   * views from one hierarchy.
   */
  public ActivityDthBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView CustomerName,
      @NonNull AppBarLayout appBar, @NonNull RobotoTextView balance, @NonNull CardView cardView,
      @NonNull LinearLayout confAmt, @NonNull CoordinatorLayout coordinatorprepaid,
      @NonNull RobotoTextView disclaimer, @NonNull EditText dropFieldOne,
      @NonNull EditText dropFieldTwo, @NonNull TextView errorNumber,
      @NonNull TextView errorinputAmount, @NonNull TextView errorinputConf,
      @NonNull TextView errorinputfield1, @NonNull TextView errorinputfield2,
      @NonNull LinearLayout field1, @NonNull LinearLayout field2, @NonNull ImageView icon,
      @NonNull ImageView iconCheck, @NonNull EditText inputAmount, @NonNull EditText inputConf,
      @NonNull EditText inputField1, @NonNull EditText inputField2, @NonNull EditText inputNumber,
      @NonNull TextView inputOp, @NonNull TextView marqueetext, @NonNull Button mdiCustomerinfo,
      @NonNull Button mdiDthplan, @NonNull TextView nextrechargedate, @NonNull TextView planbal,
      @NonNull TextView planmonthlyrecharge, @NonNull TextView planname,
      @NonNull TextView planstatus, @NonNull Button recharge, @NonNull ScrollView scroll,
      @NonNull AppCompatImageView search, @NonNull AppCompatImageView searchTwo,
      @NonNull LinearLayout showDropFieldOne, @NonNull LinearLayout showDropFieldTwo,
      @NonNull Toolbar toolbar) {
    // Plain field assignments with no lookup or copying: the binding holds the same view objects
    // that the hierarchy holds.
    this.rootView = rootView;
    this.CustomerName = CustomerName;
    this.appBar = appBar;
    this.balance = balance;
    this.cardView = cardView;
    this.confAmt = confAmt;
    this.coordinatorprepaid = coordinatorprepaid;
    this.disclaimer = disclaimer;
    this.dropFieldOne = dropFieldOne;
    this.dropFieldTwo = dropFieldTwo;
    this.errorNumber = errorNumber;
    this.errorinputAmount = errorinputAmount;
    this.errorinputConf = errorinputConf;
    this.errorinputfield1 = errorinputfield1;
    this.errorinputfield2 = errorinputfield2;
    this.field1 = field1;
    this.field2 = field2;
    this.icon = icon;
    this.iconCheck = iconCheck;
    this.inputAmount = inputAmount;
    this.inputConf = inputConf;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputNumber = inputNumber;
    this.inputOp = inputOp;
    this.marqueetext = marqueetext;
    this.mdiCustomerinfo = mdiCustomerinfo;
    this.mdiDthplan = mdiDthplan;
    this.nextrechargedate = nextrechargedate;
    this.planbal = planbal;
    this.planmonthlyrecharge = planmonthlyrecharge;
    this.planname = planname;
    this.planstatus = planstatus;
    this.recharge = recharge;
    this.scroll = scroll;
    this.search = search;
    this.searchTwo = searchTwo;
    this.showDropFieldOne = showDropFieldOne;
    this.showDropFieldTwo = showDropFieldTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root. This is the view to pass to setContentView or add to a
    // container, and it already holds every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityDthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container
    // and is attached to nothing. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. With attach set to
    // true, LayoutInflater.inflate would return the parent instead of the layout root, and bind's
    // cast to CoordinatorLayout would fail. Passing parent here still lets the root's layout
    // params be created from it.
    View root = inflater.inflate(R.layout.activity_dth, parent, false);
    // attachToParent true needs a non-null parent: with a null parent, addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block when it gets null. The success path returns from inside
    // the block, so the code after it runs only when a required view is absent.
    missingId: {
      id = R.id.CustomerName;
      // findChildViewById searches the hierarchy under rootView and returns null when no view has
      // the id. Its generic result is cast to the declared type, so a view of an incompatible
      // class with that id causes a ClassCastException instead of a null.
      TextView CustomerName = ViewBindings.findChildViewById(rootView, id);
      if (CustomerName == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance;
      RobotoTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confAmt;
      LinearLayout confAmt = ViewBindings.findChildViewById(rootView, id);
      if (confAmt == null) {
        break missingId;
      }

      // Unlike the other fields, this one is the root itself. If rootView isn't a
      // CoordinatorLayout, this cast throws ClassCastException before any later lookup runs.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      // The lookups that follow repeat one pattern: set id first, then search, then break on null.
      // The order of steps matters, because id must already name the view being searched for when
      // the break happens.
      id = R.id.disclaimer;
      RobotoTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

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

      // The error text views are required just like the input fields. A layout variant without
      // them fails here, even if the caller never shows an error.
      id = R.id.errorNumber;
      TextView errorNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorNumber == null) {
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

      // icon and iconCheck are bound as plain ImageView, while search and searchTwo below are
      // bound as AppCompatImageView. Each must match, or be a subclass of, the declared type.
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

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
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

      // The two mdi buttons and recharge below are bound as Button, so any view with these ids
      // must be a Button or a subclass.
      id = R.id.mdi_customerinfo;
      Button mdiCustomerinfo = ViewBindings.findChildViewById(rootView, id);
      if (mdiCustomerinfo == null) {
        break missingId;
      }

      id = R.id.mdi_dthplan;
      Button mdiDthplan = ViewBindings.findChildViewById(rootView, id);
      if (mdiDthplan == null) {
        break missingId;
      }

      id = R.id.nextrechargedate;
      TextView nextrechargedate = ViewBindings.findChildViewById(rootView, id);
      if (nextrechargedate == null) {
        break missingId;
      }

      id = R.id.planbal;
      TextView planbal = ViewBindings.findChildViewById(rootView, id);
      if (planbal == null) {
        break missingId;
      }

      id = R.id.planmonthlyrecharge;
      TextView planmonthlyrecharge = ViewBindings.findChildViewById(rootView, id);
      if (planmonthlyrecharge == null) {
        break missingId;
      }

      id = R.id.planname;
      TextView planname = ViewBindings.findChildViewById(rootView, id);
      if (planname == null) {
        break missingId;
      }

      id = R.id.planstatus;
      TextView planstatus = ViewBindings.findChildViewById(rootView, id);
      if (planstatus == null) {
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

      // Last required lookup. Once it passes, every local is non-null, which is what lets the
      // constructor call below rely on its NonNull parameters.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, cast once here and once through coordinatorprepaid, so getRoot()
      // and coordinatorprepaid return the same view.
      return new ActivityDthBinding((CoordinatorLayout) rootView, CustomerName, appBar, balance,
          cardView, confAmt, coordinatorprepaid, disclaimer, dropFieldOne, dropFieldTwo,
          errorNumber, errorinputAmount, errorinputConf, errorinputfield1, errorinputfield2, field1,
          field2, icon, iconCheck, inputAmount, inputConf, inputField1, inputField2, inputNumber,
          inputOp, marqueetext, mdiCustomerinfo, mdiDthplan, nextrechargedate, planbal,
          planmonthlyrecharge, planname, planstatus, recharge, scroll, search, searchTwo,
          showDropFieldOne, showDropFieldTwo, toolbar);
    }
    // Reached only through a break. id holds the first failing lookup, for example R.id.toolbar
    // when only the toolbar is absent, and getResourceName turns that into the
    // "package:type/entry" form, here "com.misaria:id/toolbar". An id that the resources don't
    // know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups after it never run. Fixing that
    // view can reveal the next missing one on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
