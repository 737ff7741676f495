/*
 * Binds the views of the activity_dthcon layout to typed, final fields, so callers reach each one
 * without their own lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up each required id under the root in a fixed order and builds the
 * binding only when every one is found. The first absent id stops the search and is reported by
 * name in a NullPointerException. The root itself is cast to CoordinatorLayout rather than looked
 * up, and it is held in two fields.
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
import com.misaria.font.RobotoTextView;

/**
 * Holds one reference per bound view, and getRoot exposes the top of the tree as the ViewBinding
 * contract requires; every field is final and is set once in the constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
public final class ActivityDthconBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind stores the same object here and in coordinatorelect.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RobotoTextView balance;

  @NonNull
  public final TextView boxDesc;

  @NonNull
  public final TextView boxName;

  /**
   * Not found by id: bind fills it with the root view cast to CoordinatorLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorelect;

  @NonNull
  public final Spinner dropFieldBox;

  @NonNull
  public final LinearLayout dthAmt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutFieldAdd;

  @NonNull
  public final TextInputLayout inputLayoutFieldMobile;

  @NonNull
  public final TextInputLayout inputLayoutFieldName;

  @NonNull
  public final TextInputLayout inputLayoutFieldPin;

  @NonNull
  public final TextView inputOp;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final TextView packDesc;

  @NonNull
  public final LinearLayout proceed;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout showDropFieldBox;

  @NonNull
  public final LinearLayout showDropFieldDesc;

  @NonNull
  public final LinearLayout showTextFieldAdd;

  @NonNull
  public final LinearLayout showTextFieldMobile;

  @NonNull
  public final LinearLayout showTextFieldName;

  @NonNull
  public final LinearLayout showTextFieldPin;

  @NonNull
  public final EditText textFieldAdd;

  @NonNull
  public final EditText textFieldMobile;

  @NonNull
  public final EditText textFieldName;

  @NonNull
  public final EditText textFieldPin;

  @NonNull
  public final Toolbar toolbar;

  public ActivityDthconBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RobotoTextView balance, @NonNull TextView boxDesc, @NonNull TextView boxName,
      @NonNull CoordinatorLayout coordinatorelect, @NonNull Spinner dropFieldBox,
      @NonNull LinearLayout dthAmt, @NonNull ImageView icon, @NonNull EditText inputAmount,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutFieldAdd,
      @NonNull TextInputLayout inputLayoutFieldMobile,
      @NonNull TextInputLayout inputLayoutFieldName,
      @NonNull TextInputLayout inputLayoutFieldPin, @NonNull TextView inputOp,
      @NonNull TextView marqueetext, @NonNull TextView packDesc, @NonNull LinearLayout proceed,
      @NonNull Button proceedBtn, @NonNull ScrollView scroll,
      @NonNull LinearLayout showDropFieldBox, @NonNull LinearLayout showDropFieldDesc,
      @NonNull LinearLayout showTextFieldAdd, @NonNull LinearLayout showTextFieldMobile,
      @NonNull LinearLayout showTextFieldName, @NonNull LinearLayout showTextFieldPin,
      @NonNull EditText textFieldAdd, @NonNull EditText textFieldMobile,
      @NonNull EditText textFieldName, @NonNull EditText textFieldPin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balance = balance;
    this.boxDesc = boxDesc;
    this.boxName = boxName;
    this.coordinatorelect = coordinatorelect;
    this.dropFieldBox = dropFieldBox;
    this.dthAmt = dthAmt;
    this.icon = icon;
    this.inputAmount = inputAmount;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutFieldAdd = inputLayoutFieldAdd;
    this.inputLayoutFieldMobile = inputLayoutFieldMobile;
    this.inputLayoutFieldName = inputLayoutFieldName;
    this.inputLayoutFieldPin = inputLayoutFieldPin;
    this.inputOp = inputOp;
    this.marqueetext = marqueetext;
    this.packDesc = packDesc;
    this.proceed = proceed;
    this.proceedBtn = proceedBtn;
    this.scroll = scroll;
    this.showDropFieldBox = showDropFieldBox;
    this.showDropFieldDesc = showDropFieldDesc;
    this.showTextFieldAdd = showTextFieldAdd;
    this.showTextFieldMobile = showTextFieldMobile;
    this.showTextFieldName = showTextFieldName;
    this.showTextFieldPin = showTextFieldPin;
    this.textFieldAdd = textFieldAdd;
    this.textFieldMobile = textFieldMobile;
    this.textFieldName = textFieldName;
    this.textFieldPin = textFieldPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout object held in coordinatorelect.
    return rootView;
  }

  @NonNull
  public static ActivityDthconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left off here. When attachToParent is true, parent must be non-null, or
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dthcon, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    // Both the attached and the detached case go through the same lookups, so either can throw if
    // the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static ActivityDthconBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // A labelled block lets each failed lookup jump straight past the return to the throw, with id
    // still holding the id that failed. For example, if app_bar and balance are found but box_desc
    // is not, id is R.id.box_desc when the break runs, and the message ends in box_desc.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns a generic type, so the assignment casts its result. A view that
      // has this id but is not an AppBarLayout throws ClassCastException here instead of the
      // missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance;
      // The view with this id must be a RobotoTextView or a subclass of it; a plain TextView fails
      // the cast.
      RobotoTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.box_desc;
      TextView boxDesc = ViewBindings.findChildViewById(rootView, id);
      if (boxDesc == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      // This cast has no null check and cannot break out. Because it runs after the first four
      // lookups, a root that is not a CoordinatorLayout throws ClassCastException only once
      // app_bar, balance, box_desc and box_name have all been found.
      CoordinatorLayout coordinatorelect = (CoordinatorLayout) rootView;

      // The lookups run in the alphabetical order of the field names, so when several views are
      // missing, only the first in that order is reported.
      id = R.id.drop_field_box;
      Spinner dropFieldBox = ViewBindings.findChildViewById(rootView, id);
      if (dropFieldBox == null) {
        break missingId;
      }

      id = R.id.dth_amt;
      LinearLayout dthAmt = ViewBindings.findChildViewById(rootView, id);
      if (dthAmt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      // The text input layouts and the edit texts inside them are looked up separately, each by
      // its own id, and each one must be present.
      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_field_add;
      TextInputLayout inputLayoutFieldAdd = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldAdd == null) {
        break missingId;
      }

      id = R.id.input_layout_field_mobile;
      TextInputLayout inputLayoutFieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_field_name;
      TextInputLayout inputLayoutFieldName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldName == null) {
        break missingId;
      }

      id = R.id.input_layout_field_pin;
      TextInputLayout inputLayoutFieldPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFieldPin == null) {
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

      id = R.id.pack_desc;
      TextView packDesc = ViewBindings.findChildViewById(rootView, id);
      if (packDesc == null) {
        break missingId;
      }

      id = R.id.proceed;
      LinearLayout proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // proceed and proceed_btn are separate ids, and bind requires both.
      id = R.id.proceed_btn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.show_drop_field_box;
      LinearLayout showDropFieldBox = ViewBindings.findChildViewById(rootView, id);
      if (showDropFieldBox == null) {
        break missingId;
      }

      id = R.id.show_drop_field_desc;
      LinearLayout showDropFieldDesc = ViewBindings.findChildViewById(rootView, id);
      if (showDropFieldDesc == null) {
        break missingId;
      }

      id = R.id.show_text_field_add;
      LinearLayout showTextFieldAdd = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldAdd == null) {
        break missingId;
      }

      id = R.id.show_text_field_mobile;
      LinearLayout showTextFieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldMobile == null) {
        break missingId;
      }

      id = R.id.show_text_field_name;
      LinearLayout showTextFieldName = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldName == null) {
        break missingId;
      }

      id = R.id.show_text_field_pin;
      LinearLayout showTextFieldPin = ViewBindings.findChildViewById(rootView, id);
      if (showTextFieldPin == null) {
        break missingId;
      }

      id = R.id.text_field_add;
      EditText textFieldAdd = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAdd == null) {
        break missingId;
      }

      id = R.id.text_field_mobile;
      EditText textFieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMobile == null) {
        break missingId;
      }

      id = R.id.text_field_name;
      EditText textFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldName == null) {
        break missingId;
      }

      id = R.id.text_field_pin;
      EditText textFieldPin = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPin == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id above resolved to a
      // non-null view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and the same object is passed again as
      // coordinatorelect, so the two fields always match.
      return new ActivityDthconBinding((CoordinatorLayout) rootView, appBar, balance, boxDesc,
          boxName, coordinatorelect, dropFieldBox, dthAmt, icon, inputAmount, inputLayoutAmount,
          inputLayoutFieldAdd, inputLayoutFieldMobile, inputLayoutFieldName, inputLayoutFieldPin,
          inputOp, marqueetext, packDesc, proceed, proceedBtn, scroll, showDropFieldBox,
          showDropFieldDesc, showTextFieldAdd, showTextFieldMobile, showTextFieldName,
          showTextFieldPin, textFieldAdd, textFieldMobile, textFieldName, textFieldPin, toolbar);
    }
    // This gives the full resource name, for example "com.misaria:id/toolbar". It throws
    // Resources.NotFoundException if the id is not found in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Control gets here only through a break, so bind never returns null: it either returns a full
    // binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
