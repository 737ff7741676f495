/*
 * Binds the activity_register layout to typed fields. An inflate overload builds the view tree and
 * passes its root to bind, which looks up each required child by id in a fixed order and builds
 * the binding only when all are found. The first missing id ends the lookups and is reported by
 * name in a NullPointerException. The root must be a CoordinatorLayout and is stored twice, as
 * rootView and as coordinator2.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final Button btnReg;

  /**
   * Same object as rootView; bind takes it from the cast root instead of an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final TextView errorUseremail;

  @NonNull
  public final TextView errorUsername;

  @NonNull
  public final TextView errorUsernumber;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * The layout's logo_text view must be a RobotoTextView, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RobotoTextView logoText;

  @NonNull
  public final ScrollView scroll;

  public ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton back, @NonNull Button btnReg,
      @NonNull CoordinatorLayout coordinator2, @NonNull TextView errorUseremail,
      @NonNull TextView errorUsername, @NonNull TextView errorUsernumber,
      @NonNull EditText inputEmail, @NonNull EditText inputName, @NonNull EditText inputNumber,
      @NonNull AppCompatImageView logo, @NonNull RobotoTextView logoText,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.back = back;
    this.btnReg = btnReg;
    this.coordinator2 = coordinator2;
    this.errorUseremail = errorUseremail;
    this.errorUsername = errorUsername;
    this.errorUsernumber = errorUsernumber;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputNumber = inputNumber;
    this.logo = logo;
    this.logoText = logoText;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attaching is asked for, the
    // addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the last id tried is still known after a break.
    int id;
    missingId: {
      // Example: if btn_reg were absent, back is found, id is then set to R.id.btn_reg, that
      // lookup returns null, and the break leaves id there for the message.
      id = R.id.back;
      FloatingActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type fails here with
      // ClassCastException.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.error_useremail;
      TextView errorUseremail = ViewBindings.findChildViewById(rootView, id);
      if (errorUseremail == null) {
        break missingId;
      }

      id = R.id.error_username;
      TextView errorUsername = ViewBindings.findChildViewById(rootView, id);
      if (errorUsername == null) {
        break missingId;
      }

      id = R.id.error_usernumber;
      TextView errorUsernumber = ViewBindings.findChildViewById(rootView, id);
      if (errorUsernumber == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_text;
      RobotoTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Passes the cast root both as rootView and as coordinator2.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, back, btnReg, coordinator2,
          errorUseremail, errorUsername, errorUsernumber, inputEmail, inputName, inputNumber, logo,
          logoText, scroll);
    }
    // Reached only by a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
