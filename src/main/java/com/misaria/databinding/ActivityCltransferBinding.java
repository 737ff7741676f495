/*
 * Binds the views of the activity_cltransfer layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up fourteen child ids under that root, casts the root itself to
 * CoordinatorLayout, and passes the root twice plus the fourteen children to the constructor. bind
 * either returns a fully populated object or throws, so every field is non-null once bind has
 * produced an instance.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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

public final class ActivityCltransferBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView acname;

  @NonNull
  public final TextView acno;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final Button btnTransfer;

  /**
   * Holds the same object as rootView, because bind fills it with the cast root rather than with a
   * looked-up child, so changes made through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final RadioButton imps;

  @NonNull
  public final EditText inputAmt;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton neft;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCltransferBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acname,
      @NonNull TextView acno, @NonNull AppBarLayout appBar, @NonNull TextView bankname,
      @NonNull Button btnTransfer, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView ifsc, @NonNull RadioButton imps, @NonNull EditText inputAmt,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextView name,
      @NonNull RadioButton neft, @NonNull RadioGroup radiogroup, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acname = acname;
    this.acno = acno;
    this.appBar = appBar;
    this.bankname = bankname;
    this.btnTransfer = btnTransfer;
    this.coordinator = coordinator;
    this.ifsc = ifsc;
    this.imps = imps;
    this.inputAmt = inputAmt;
    this.inputLayoutAmount = inputLayoutAmount;
    this.name = name;
    this.neft = neft;
    this.radiogroup = radiogroup;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout and returns the root
   * that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCltransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root to install
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCltransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent is still supplied so the root gets layout params that match it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_cltransfer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCltransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it, where id still names the
    // view that was not found, and reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.acname;
      // Lookups run in a fixed order, so when several ids are missing only the first in this order
      // is reported; with both ifsc and toolbar absent, the message names ifsc and toolbar is
      // never checked.
      TextView acname = ViewBindings.findChildViewById(rootView, id);
      if (acname == null) {
        break missingId;
      }

      id = R.id.acno;
      TextView acno = ViewBindings.findChildViewById(rootView, id);
      if (acno == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is recorded here; a root that is not a
      // CoordinatorLayout throws ClassCastException at this point, but only after the five lookups
      // above have succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.imps;
      RadioButton imps = ViewBindings.findChildViewById(rootView, id);
      if (imps == null) {
        break missingId;
      }

      id = R.id.input_amt;
      EditText inputAmt = ViewBindings.findChildViewById(rootView, id);
      if (inputAmt == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neft;
      RadioButton neft = ViewBindings.findChildViewById(rootView, id);
      if (neft == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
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

      return new ActivityCltransferBinding((CoordinatorLayout) rootView, acname, acno, appBar,
          bankname, btnTransfer, coordinator, ifsc, imps, inputAmt, inputLayoutAmount, name, neft,
          radiogroup, scroll, toolbar);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/acname"; it throws Resources.NotFoundException
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and of both inflate
    // overloads are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
