/*
 * Binds the activity_payfees layout to typed view references. inflate loads the layout and hands
 * its root to bind, which looks up each required child by id and builds one holder whose public
 * final fields callers read directly. All lookups share one id variable and stop at the first view
 * that cannot be found. A layout lacking any required view therefore fails with an exception
 * naming that view, rather than giving a partly filled binding. The root must be a
 * CoordinatorLayout, and the same object is held twice, as rootView and as coordinatorabout.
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
 * When built through bind, every field points at a view found in one inflated tree, and no field
 * can be reassigned afterwards.
 */
public final class ActivityPayfeesBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind stores this same object in
   * coordinatorabout as well.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout amount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAdd;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child view with
   * this id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final TextView erroraddress;

  @NonNull
  public final TextView erroramount;

  @NonNull
  public final TextView errordesc;

  @NonNull
  public final TextView errorinputpayfees;

  @NonNull
  public final EditText inputPayfees;

  @NonNull
  public final EditText instAddress;

  @NonNull
  public final EditText instAmount;

  @NonNull
  public final EditText instDesc;

  @NonNull
  public final LinearLayout payfees;

  @NonNull
  public final AppCompatImageView playArrow;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that makes sure they all
   * come from the same layout tree.
   */
  public ActivityPayfeesBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout address,
      @NonNull LinearLayout amount, @NonNull AppBarLayout appBar, @NonNull Button btnAdd,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull LinearLayout description,
      @NonNull TextView erroraddress, @NonNull TextView erroramount, @NonNull TextView errordesc,
      @NonNull TextView errorinputpayfees, @NonNull EditText inputPayfees,
      @NonNull EditText instAddress, @NonNull EditText instAmount, @NonNull EditText instDesc,
      @NonNull LinearLayout payfees, @NonNull AppCompatImageView playArrow,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.amount = amount;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.coordinatorabout = coordinatorabout;
    this.description = description;
    this.erroraddress = erroraddress;
    this.erroramount = erroramount;
    this.errordesc = errordesc;
    this.errorinputpayfees = errorinputpayfees;
    this.inputPayfees = inputPayfees;
    this.instAddress = instAddress;
    this.instAmount = instAmount;
    this.instDesc = instDesc;
    this.payfees = payfees;
    this.playArrow = playArrow;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPayfeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params, and the root is
    // attached by hand below. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_payfees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so the returned binding wraps the same root that was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayfeesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the exception below, with id
    // still holding the view that was not found; reaching the return means every lookup succeeded.
    // For example, if address is found but amount is not, id equals R.id.amount at the break. The
    // message then ends with that id's resource name in package:type/entry form, such as
    // com.misaria:id/amount.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which is what triggers the break.
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      LinearLayout amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root itself fills coordinatorabout without a lookup. A root of any other type throws
      // ClassCastException here, but only after the four lookups above have succeeded.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.erroraddress;
      TextView erroraddress = ViewBindings.findChildViewById(rootView, id);
      if (erroraddress == null) {
        break missingId;
      }

      id = R.id.erroramount;
      TextView erroramount = ViewBindings.findChildViewById(rootView, id);
      if (erroramount == null) {
        break missingId;
      }

      id = R.id.errordesc;
      TextView errordesc = ViewBindings.findChildViewById(rootView, id);
      if (errordesc == null) {
        break missingId;
      }

      id = R.id.errorinputpayfees;
      TextView errorinputpayfees = ViewBindings.findChildViewById(rootView, id);
      if (errorinputpayfees == null) {
        break missingId;
      }

      id = R.id.input_payfees;
      EditText inputPayfees = ViewBindings.findChildViewById(rootView, id);
      if (inputPayfees == null) {
        break missingId;
      }

      id = R.id.inst_address;
      EditText instAddress = ViewBindings.findChildViewById(rootView, id);
      if (instAddress == null) {
        break missingId;
      }

      id = R.id.inst_amount;
      EditText instAmount = ViewBindings.findChildViewById(rootView, id);
      if (instAmount == null) {
        break missingId;
      }

      id = R.id.inst_desc;
      EditText instDesc = ViewBindings.findChildViewById(rootView, id);
      if (instDesc == null) {
        break missingId;
      }

      id = R.id.payfees;
      LinearLayout payfees = ViewBindings.findChildViewById(rootView, id);
      if (payfees == null) {
        break missingId;
      }

      id = R.id.play_arrow;
      AppCompatImageView playArrow = ViewBindings.findChildViewById(rootView, id);
      if (playArrow == null) {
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

      // The root is cast again for rootView, so rootView and coordinatorabout refer to one object.
      return new ActivityPayfeesBinding((CoordinatorLayout) rootView, address, amount, appBar,
          btnAdd, coordinatorabout, description, erroraddress, erroramount, errordesc,
          errorinputpayfees, inputPayfees, instAddress, instAmount, instDesc, payfees, playArrow,
          scroll, toolbar);
    }
    // Reached only through a break, so id is the first view in lookup order that was missing;
    // later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
