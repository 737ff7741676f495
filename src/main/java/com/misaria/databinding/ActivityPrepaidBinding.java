/*
 * Binds the views of the activity_prepaid layout to typed public final fields, so callers can
 * reach each widget without calling findViewById themselves. Either inflate overload builds the
 * view tree from R.layout.activity_prepaid and hands its root to bind. bind looks up every
 * required child id in a fixed order and passes the results to the constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a binding is
 * only built when every field is filled. The root itself must be a CoordinatorLayout, and it fills
 * both rootView and coordinatorprepaid.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

/**
 * Holds no state beyond the view references fixed in the constructor. Because it implements
 * ViewBinding, generic code reaches the tree only through getRoot.
 */
public final class ActivityPrepaidBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind sets it to the same object as
   * coordinatorprepaid.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout Amt;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RobotoTextView balance;

  @NonNull
  public final AppCompatImageView changeOp;

  @NonNull
  public final LinearLayout confAmt;

  /**
   * This field is not looked up by id. bind casts the root view itself into it, so it and rootView
   * always refer to one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final RobotoTextView disclaimer;

  @NonNull
  public final EditText dropFieldOne;

  @NonNull
  public final EditText dropFieldTwo;

  /**
   * The six error TextViews from here through errorprepaidNumber are fetched like every other
   * child. The binding only holds them and sets no text or visibility on them.
   */
  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputConf;

  @NonNull
  public final TextView errorinputfield1;

  @NonNull
  public final TextView errorinputfield2;

  @NonNull
  public final TextView errorop;

  @NonNull
  public final TextView errorprepaidNumber;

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
  public final EditText inputOpname;

  @NonNull
  public final EditText inputPrepaidnumber;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final Button mdiBrowseplan;

  @NonNull
  public final AppCompatImageView mdiClipboardAccount;

  @NonNull
  public final Button mdiRoffer;

  @NonNull
  public final LinearLayout opIcon;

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

  public ActivityPrepaidBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout Amt,
      @NonNull AppBarLayout appBar, @NonNull RobotoTextView balance,
      @NonNull AppCompatImageView changeOp, @NonNull LinearLayout confAmt,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull RobotoTextView disclaimer,
      @NonNull EditText dropFieldOne, @NonNull EditText dropFieldTwo,
      @NonNull TextView errorinputAmount, @NonNull TextView errorinputConf,
      @NonNull TextView errorinputfield1, @NonNull TextView errorinputfield2,
      @NonNull TextView errorop, @NonNull TextView errorprepaidNumber, @NonNull LinearLayout field1,
      @NonNull LinearLayout field2, @NonNull ImageView icon, @NonNull ImageView iconCheck,
      @NonNull EditText inputAmount, @NonNull EditText inputConf, @NonNull EditText inputField1,
      @NonNull EditText inputField2, @NonNull TextView inputOp, @NonNull EditText inputOpname,
      @NonNull EditText inputPrepaidnumber, @NonNull TextView marqueetext,
      @NonNull Button mdiBrowseplan, @NonNull AppCompatImageView mdiClipboardAccount,
      @NonNull Button mdiRoffer, @NonNull LinearLayout opIcon, @NonNull Button recharge,
      @NonNull ScrollView scroll, @NonNull AppCompatImageView search,
      @NonNull AppCompatImageView searchTwo, @NonNull LinearLayout showDropFieldOne,
      @NonNull LinearLayout showDropFieldTwo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Amt = Amt;
    this.appBar = appBar;
    this.balance = balance;
    this.changeOp = changeOp;
    this.confAmt = confAmt;
    this.coordinatorprepaid = coordinatorprepaid;
    this.disclaimer = disclaimer;
    this.dropFieldOne = dropFieldOne;
    this.dropFieldTwo = dropFieldTwo;
    this.errorinputAmount = errorinputAmount;
    this.errorinputConf = errorinputConf;
    this.errorinputfield1 = errorinputfield1;
    this.errorinputfield2 = errorinputfield2;
    this.errorop = errorop;
    this.errorprepaidNumber = errorprepaidNumber;
    this.field1 = field1;
    this.field2 = field2;
    this.icon = icon;
    this.iconCheck = iconCheck;
    this.inputAmount = inputAmount;
    this.inputConf = inputConf;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputOp = inputOp;
    this.inputOpname = inputOpname;
    this.inputPrepaidnumber = inputPrepaidnumber;
    this.marqueetext = marqueetext;
    this.mdiBrowseplan = mdiBrowseplan;
    this.mdiClipboardAccount = mdiClipboardAccount;
    this.mdiRoffer = mdiRoffer;
    this.opIcon = opIcon;
    this.recharge = recharge;
    this.scroll = scroll;
    this.search = search;
    this.searchTwo = searchTwo;
    this.showDropFieldOne = showDropFieldOne;
    this.showDropFieldTwo = showDropFieldTwo;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root, the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes are
   * not turned into LayoutParams, and the tree is left unattached.
   */
  @NonNull
  public static ActivityPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes inflate return the layout's own
    // root rather than the parent, and bind needs that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_prepaid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If an id is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from this layout. A root that is not a CoordinatorLayout fails
   * the cast partway through, before the constructor runs.
   */
  @NonNull
  public static ActivityPrepaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. Control skips the return and falls
    // through to the exception code, with id still holding the failing id.
    missingId: {
      // Lookups run in field order, so when several ids are absent, only the first is reported.
      // For example, Amt is reported before app_bar.
      id = R.id.Amt;
      LinearLayout Amt = ViewBindings.findChildViewById(rootView, id);
      if (Amt == null) {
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

      id = R.id.change_op;
      AppCompatImageView changeOp = ViewBindings.findChildViewById(rootView, id);
      if (changeOp == null) {
        break missingId;
      }

      id = R.id.confAmt;
      LinearLayout confAmt = ViewBindings.findChildViewById(rootView, id);
      if (confAmt == null) {
        break missingId;
      }

      // The cast happens here, after five lookups. A root that is not a CoordinatorLayout
      // therefore only fails with ClassCastException once Amt through confAmt have all been found.
      // A missing Amt reports the NullPointerException first.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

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

      id = R.id.errorop;
      TextView errorop = ViewBindings.findChildViewById(rootView, id);
      if (errorop == null) {
        break missingId;
      }

      id = R.id.errorprepaidNumber;
      TextView errorprepaidNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorprepaidNumber == null) {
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

      // Snake_case ids map to camelCase locals, so R.id.input_amount becomes inputAmount. Ids
      // already written in camelCase, such as errorinputAmount, keep their spelling.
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

      id = R.id.input_opname;
      EditText inputOpname = ViewBindings.findChildViewById(rootView, id);
      if (inputOpname == null) {
        break missingId;
      }

      id = R.id.input_prepaidnumber;
      EditText inputPrepaidnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPrepaidnumber == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.mdi_browseplan;
      Button mdiBrowseplan = ViewBindings.findChildViewById(rootView, id);
      if (mdiBrowseplan == null) {
        break missingId;
      }

      id = R.id.mdi_clipboard_account;
      AppCompatImageView mdiClipboardAccount = ViewBindings.findChildViewById(rootView, id);
      if (mdiClipboardAccount == null) {
        break missingId;
      }

      id = R.id.mdi_roffer;
      Button mdiRoffer = ViewBindings.findChildViewById(rootView, id);
      if (mdiRoffer == null) {
        break missingId;
      }

      id = R.id.op_icon;
      LinearLayout opIcon = ViewBindings.findChildViewById(rootView, id);
      if (opIcon == null) {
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

      // toolbar is the last of 37 lookups. Reaching the return below means all 37 children were
      // found non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, cast once as rootView and once more as coordinatorprepaid. That
      // gives the constructor its 39 arguments from 37 lookups.
      return new ActivityPrepaidBinding((CoordinatorLayout) rootView, Amt, appBar, balance,
          changeOp, confAmt, coordinatorprepaid, disclaimer, dropFieldOne, dropFieldTwo,
          errorinputAmount, errorinputConf, errorinputfield1, errorinputfield2, errorop,
          errorprepaidNumber, field1, field2, icon, iconCheck, inputAmount, inputConf, inputField1,
          inputField2, inputOp, inputOpname, inputPrepaidnumber, marqueetext, mdiBrowseplan,
          mdiClipboardAccount, mdiRoffer, opIcon, recharge, scroll, search, searchTwo,
          showDropFieldOne, showDropFieldTwo, toolbar);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName gives it in package:type/entry form, ending in id/recharge when the recharge
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
