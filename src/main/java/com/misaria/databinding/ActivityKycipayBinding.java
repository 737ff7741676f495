/*
 * Gives typed, non-null access to the views of the R.layout.activity_kycipay layout, among them
 * six EditText fields and six error TextViews. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every required view by id and builds the binding only when all
 * were found; otherwise it throws, naming the first missing id. The fields are final references
 * fixed when the view was bound.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityKycipayBinding implements ViewBinding {
  /**
   * Same object as coordinatorabout; both come from casting the view passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnReg;

  /**
   * Not looked up by id: bind stores the cast root here, so it is the outer CoordinatorLayout
   * itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  /**
   * The error TextViews are looked up separately from the EditTexts, so each needs its own id in
   * the layout or bind throws.
   */
  @NonNull
  public final TextView errorinputEmail;

  @NonNull
  public final TextView errorinputNumber;

  @NonNull
  public final TextView errorinputaadhaar;

  @NonNull
  public final TextView errorinputacnumber;

  @NonNull
  public final TextView errorinputifsccode;

  @NonNull
  public final TextView errorinputpancard;

  @NonNull
  public final EditText inputAadhaar;

  @NonNull
  public final EditText inputAcnumber;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputIfsc;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputPancard;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the references without checks; bind is the path that ensures they are all non-null.
   */
  public ActivityKycipayBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnReg, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull TextView errorinputEmail, @NonNull TextView errorinputNumber,
      @NonNull TextView errorinputaadhaar, @NonNull TextView errorinputacnumber,
      @NonNull TextView errorinputifsccode, @NonNull TextView errorinputpancard,
      @NonNull EditText inputAadhaar, @NonNull EditText inputAcnumber, @NonNull EditText inputEmail,
      @NonNull EditText inputIfsc, @NonNull EditText inputNumber, @NonNull EditText inputPancard,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReg = btnReg;
    this.coordinatorabout = coordinatorabout;
    this.errorinputEmail = errorinputEmail;
    this.errorinputNumber = errorinputNumber;
    this.errorinputaadhaar = errorinputaadhaar;
    this.errorinputacnumber = errorinputacnumber;
    this.errorinputifsccode = errorinputifsccode;
    this.errorinputpancard = errorinputpancard;
    this.inputAadhaar = inputAadhaar;
    this.inputAcnumber = inputAcnumber;
    this.inputEmail = inputEmail;
    this.inputIfsc = inputIfsc;
    this.inputNumber = inputNumber;
    this.inputPancard = inputPancard;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached, so the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params come from parent. The view
    // is attached next only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kycipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since it is cast for the root and coordinatorabout.
   * Views found by id must also match their field classes, or the typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityKycipayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      // This cast comes after only two lookups, so a missing app_bar or btn_reg is reported before
      // a root of the wrong type is noticed.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      // Lookups continue in field order; the first null breaks out and skips the rest.
      id = R.id.errorinputEmail;
      TextView errorinputEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorinputEmail == null) {
        break missingId;
      }

      id = R.id.errorinputNumber;
      TextView errorinputNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorinputNumber == null) {
        break missingId;
      }

      id = R.id.errorinputaadhaar;
      TextView errorinputaadhaar = ViewBindings.findChildViewById(rootView, id);
      if (errorinputaadhaar == null) {
        break missingId;
      }

      id = R.id.errorinputacnumber;
      TextView errorinputacnumber = ViewBindings.findChildViewById(rootView, id);
      if (errorinputacnumber == null) {
        break missingId;
      }

      id = R.id.errorinputifsccode;
      TextView errorinputifsccode = ViewBindings.findChildViewById(rootView, id);
      if (errorinputifsccode == null) {
        break missingId;
      }

      id = R.id.errorinputpancard;
      TextView errorinputpancard = ViewBindings.findChildViewById(rootView, id);
      if (errorinputpancard == null) {
        break missingId;
      }

      id = R.id.input_aadhaar;
      EditText inputAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (inputAadhaar == null) {
        break missingId;
      }

      id = R.id.input_acnumber;
      EditText inputAcnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputAcnumber == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_ifsc;
      EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputIfsc == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_pancard;
      EditText inputPancard = ViewBindings.findChildViewById(rootView, id);
      if (inputPancard == null) {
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

      // Reached only when all sixteen lookups returned non-null. The root is cast again here and
      // is the same object as coordinatorabout.
      return new ActivityKycipayBinding((CoordinatorLayout) rootView, appBar, btnReg,
          coordinatorabout, errorinputEmail, errorinputNumber, errorinputaadhaar, errorinputacnumber,
          errorinputifsccode, errorinputpancard, inputAadhaar, inputAcnumber, inputEmail, inputIfsc,
          inputNumber, inputPancard, scroll, toolbar);
    }
    // Reached only after a break. For example, if app_bar and btn_reg exist but errorinputEmail
    // does not, id is R.id.errorinputEmail and its resource name goes into the message; later ids
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying this message, not as a null field
    // in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
