/*
 * Holds typed references to the views of the activity_transfer layout: radio buttons and groups,
 * text fields with their input layouts, labels, two buttons, a scroll view and the toolbar.
 * inflate builds the layout and hands its root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks up twenty-two child views by id in a fixed order and returns a binding
 * only when every one is present; otherwise it throws, naming the first one missing. The root
 * itself must be a CoordinatorLayout and fills both rootView and coordinator. All fields are
 * final, so a binding never changes after construction.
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

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; coordinator refers to this same view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton aadhaar;

  @NonNull
  public final TextView acname;

  @NonNull
  public final TextView acno;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final Button btnRefersh;

  @NonNull
  public final Button btnTransfer;

  /**
   * Filled from the root by a cast, not by an id lookup, so it cannot be missing while the binding
   * exists.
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
  public final TextInputLayout inputLayoutPincode;

  @NonNull
  public final TextInputLayout inputLayoutProof;

  @NonNull
  public final EditText inputPincode;

  @NonNull
  public final EditText inputProof;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton neft;

  @NonNull
  public final RadioButton pan;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioGroup radiogroupproof;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; all presence checks happen in bind before this is called.
   */
  public ActivityTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton aadhaar, @NonNull TextView acname, @NonNull TextView acno,
      @NonNull AppBarLayout appBar, @NonNull TextView bankname, @NonNull Button btnRefersh,
      @NonNull Button btnTransfer, @NonNull CoordinatorLayout coordinator, @NonNull TextView ifsc,
      @NonNull RadioButton imps, @NonNull EditText inputAmt,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutPincode,
      @NonNull TextInputLayout inputLayoutProof, @NonNull EditText inputPincode,
      @NonNull EditText inputProof, @NonNull TextView name, @NonNull RadioButton neft,
      @NonNull RadioButton pan, @NonNull RadioGroup radiogroup, @NonNull RadioGroup radiogroupproof,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadhaar = aadhaar;
    this.acname = acname;
    this.acno = acno;
    this.appBar = appBar;
    this.bankname = bankname;
    this.btnRefersh = btnRefersh;
    this.btnTransfer = btnTransfer;
    this.coordinator = coordinator;
    this.ifsc = ifsc;
    this.imps = imps;
    this.inputAmt = inputAmt;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutPincode = inputLayoutPincode;
    this.inputLayoutProof = inputLayoutProof;
    this.inputPincode = inputPincode;
    this.inputProof = inputProof;
    this.name = name;
    this.neft = neft;
    this.pan = pan;
    this.radiogroup = radiogroup;
    this.radiogroupproof = radiogroupproof;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value equal to the inflated root,
    // which bind needs, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The labeled block turns every failed lookup into a jump to the error path below, and id
    // always holds the id of the lookup that failed. For example, with aadhaar, acname and acno
    // present but app_bar absent, the break leaves id equal to R.id.app_bar, and bankname and the
    // later views are never searched. If several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.aadhaar;
      RadioButton aadhaar = ViewBindings.findChildViewById(rootView, id);
      if (aadhaar == null) {
        break missingId;
      }

      id = R.id.acname;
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

      id = R.id.btn_refersh;
      Button btnRefersh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefersh == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      // The cast comes after seven successful lookups, so a root of the wrong type surfaces as
      // ClassCastException only when aadhaar through btn_transfer all exist.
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

      id = R.id.input_layout_pincode;
      TextInputLayout inputLayoutPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPincode == null) {
        break missingId;
      }

      id = R.id.input_layout_proof;
      TextInputLayout inputLayoutProof = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutProof == null) {
        break missingId;
      }

      id = R.id.input_pincode;
      EditText inputPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputPincode == null) {
        break missingId;
      }

      id = R.id.input_proof;
      EditText inputProof = ViewBindings.findChildViewById(rootView, id);
      if (inputProof == null) {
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

      id = R.id.pan;
      RadioButton pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.radiogroupproof;
      RadioGroup radiogroupproof = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupproof == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Last required lookup; passing it means every field for the constructor is non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; the earlier cast has already succeeded,
      // so this one cannot fail.
      return new ActivityTransferBinding((CoordinatorLayout) rootView, aadhaar, acname, acno,
          appBar, bankname, btnRefersh, btnTransfer, coordinator, ifsc, imps, inputAmt,
          inputLayoutAmount, inputLayoutPincode, inputLayoutProof, inputPincode, inputProof, name,
          neft, pan, radiogroup, radiogroupproof, scroll, toolbar);
    }
    // Only a break reaches this point. getResourceName turns the integer id into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
