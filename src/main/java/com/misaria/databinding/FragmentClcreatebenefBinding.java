/*
 * Binds the views of the fragment_clcreatebenef layout to typed, final fields: radio buttons in a
 * group, paired EditText inputs and TextView error labels, LinearLayout rows, two buttons, an
 * image view and a scroll view. inflate inflates the layout and hands its root to bind. bind looks
 * up 27 children by ID in a fixed order and takes coordinatorabout from the root itself. Only when
 * all are found does it pass them, in constructor order, to build the binding. The first missing
 * ID stops the lookups and is reported in a NullPointerException.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class FragmentClcreatebenefBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accountnumber;

  @NonNull
  public final RadioButton bank;

  @NonNull
  public final Button btnAddbenef;

  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final TextView errorinputifsc;

  @NonNull
  public final TextView errorinputmobile;

  @NonNull
  public final TextView errorinputname;

  @NonNull
  public final TextView errorinputnumber;

  @NonNull
  public final TextView errorinputupi;

  @NonNull
  public final TextView errorinputusername;

  @NonNull
  public final LinearLayout ifsc;

  @NonNull
  public final EditText inputIfsc;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputUpi;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final LinearLayout mobile;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView note;

  @NonNull
  public final RadioGroup radiogroupdmr;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final RadioButton upi;

  @NonNull
  public final LinearLayout upiaddress;

  @NonNull
  public final LinearLayout username;

  @NonNull
  public final Button verify;

  /**
   * Arguments are matched by position alone. Several parameters share a type (seven LinearLayouts,
   * seven TextViews, six EditTexts), so swapping two of the same type still compiles but binds
   * each field to the other's view. The call in bind must keep exactly this order.
   */
  public FragmentClcreatebenefBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout accountnumber, @NonNull RadioButton bank,
      @NonNull Button btnAddbenef, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull LinearLayout dmrView, @NonNull TextView errorinputifsc,
      @NonNull TextView errorinputmobile, @NonNull TextView errorinputname,
      @NonNull TextView errorinputnumber, @NonNull TextView errorinputupi,
      @NonNull TextView errorinputusername, @NonNull LinearLayout ifsc, @NonNull EditText inputIfsc,
      @NonNull EditText inputMobile, @NonNull EditText inputName, @NonNull EditText inputNumber,
      @NonNull EditText inputUpi, @NonNull EditText inputUsername, @NonNull LinearLayout mobile,
      @NonNull LinearLayout name, @NonNull TextView note, @NonNull RadioGroup radiogroupdmr,
      @NonNull ScrollView scroll, @NonNull AppCompatImageView search, @NonNull RadioButton upi,
      @NonNull LinearLayout upiaddress, @NonNull LinearLayout username, @NonNull Button verify) {
    this.rootView = rootView;
    this.accountnumber = accountnumber;
    this.bank = bank;
    this.btnAddbenef = btnAddbenef;
    this.coordinatorabout = coordinatorabout;
    this.dmrView = dmrView;
    this.errorinputifsc = errorinputifsc;
    this.errorinputmobile = errorinputmobile;
    this.errorinputname = errorinputname;
    this.errorinputnumber = errorinputnumber;
    this.errorinputupi = errorinputupi;
    this.errorinputusername = errorinputusername;
    this.ifsc = ifsc;
    this.inputIfsc = inputIfsc;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputNumber = inputNumber;
    this.inputUpi = inputUpi;
    this.inputUsername = inputUsername;
    this.mobile = mobile;
    this.name = name;
    this.note = note;
    this.radiogroupdmr = radiogroupdmr;
    this.scroll = scroll;
    this.search = search;
    this.upi = upi;
    this.upiaddress = upiaddress;
    this.username = username;
    this.verify = verify;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClcreatebenefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClcreatebenefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching is left to addView. Because
    // addView runs before bind, a layout that fails to bind has already been added to parent when
    // the exception is thrown. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clcreatebenef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClcreatebenefBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the return and lands after this block with id still set to the
    // failing ID. Setting id before each lookup is what makes the message name the right view.
    missingId: {
      // Lookups follow the alphabetical order of the field names, and that order decides which ID
      // is reported when several are missing; for example, with both bank and verify absent, only
      // bank is named.
      id = R.id.accountnumber;
      LinearLayout accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.bank;
      // bank and upi are both RadioButtons with separate IDs, and each is required even though
      // radiogroupdmr is looked up on its own further down.
      RadioButton bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.btn_addbenef;
      Button btnAddbenef = ViewBindings.findChildViewById(rootView, id);
      if (btnAddbenef == null) {
        break missingId;
      }

      // Not looked up: coordinatorabout is the root cast to CoordinatorLayout, the same object as
      // rootView. A root of another type throws ClassCastException here, after accountnumber, bank
      // and btn_addbenef have been found.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.dmr_view;
      LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
      if (dmrView == null) {
        break missingId;
      }

      // Each error TextView has its own ID, separate from its EditText and its LinearLayout row,
      // so a layout that drops only one of the three still fails binding.
      id = R.id.errorinputifsc;
      TextView errorinputifsc = ViewBindings.findChildViewById(rootView, id);
      if (errorinputifsc == null) {
        break missingId;
      }

      id = R.id.errorinputmobile;
      TextView errorinputmobile = ViewBindings.findChildViewById(rootView, id);
      if (errorinputmobile == null) {
        break missingId;
      }

      id = R.id.errorinputname;
      TextView errorinputname = ViewBindings.findChildViewById(rootView, id);
      if (errorinputname == null) {
        break missingId;
      }

      id = R.id.errorinputnumber;
      TextView errorinputnumber = ViewBindings.findChildViewById(rootView, id);
      if (errorinputnumber == null) {
        break missingId;
      }

      id = R.id.errorinputupi;
      TextView errorinputupi = ViewBindings.findChildViewById(rootView, id);
      if (errorinputupi == null) {
        break missingId;
      }

      id = R.id.errorinputusername;
      TextView errorinputusername = ViewBindings.findChildViewById(rootView, id);
      if (errorinputusername == null) {
        break missingId;
      }

      id = R.id.ifsc;
      LinearLayout ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      // IDs with underscores become camel-case fields, but the message uses the resource entry
      // name, so a missing inputIfsc is reported as input_ifsc.
      id = R.id.input_ifsc;
      EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputIfsc == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_upi;
      EditText inputUpi = ViewBindings.findChildViewById(rootView, id);
      if (inputUpi == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.mobile;
      LinearLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.radiogroupdmr;
      RadioGroup radiogroupdmr = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupdmr == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search;
      // The lookup's result type comes from this declaration, so the view with ID search must be
      // an AppCompatImageView or a subclass of it; a plain ImageView throws ClassCastException
      // here.
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.upi;
      RadioButton upi = ViewBindings.findChildViewById(rootView, id);
      if (upi == null) {
        break missingId;
      }

      id = R.id.upiaddress;
      LinearLayout upiaddress = ViewBindings.findChildViewById(rootView, id);
      if (upiaddress == null) {
        break missingId;
      }

      id = R.id.username;
      LinearLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. rootView is cast a second time for the
      // rootView field, so it and coordinatorabout refer to the same view.
      return new FragmentClcreatebenefBinding((CoordinatorLayout) rootView, accountnumber, bank,
          btnAddbenef, coordinatorabout, dmrView, errorinputifsc, errorinputmobile, errorinputname,
          errorinputnumber, errorinputupi, errorinputusername, ifsc, inputIfsc, inputMobile,
          inputName, inputNumber, inputUpi, inputUsername, mobile, name, note, radiogroupdmr,
          scroll, search, upi, upiaddress, username, verify);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    // Otherwise it returns package:type/entry, for example "com.misaria:id/search".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result, so they throw this same exception when a child
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
