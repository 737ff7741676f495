/*
 * Binds the views of the activity_rbl_createsender layout to typed final fields: a toolbar, five
 * text inputs with matching error labels, a gender radio group with two buttons, a calendar image
 * and an add button. The inflate overloads create the layout and pass its root to bind. bind
 * checks each required child in a fixed order and calls the constructor only when all are present.
 * The root must be a CoordinatorLayout, and that root also fills the coordinatorabout field. A
 * missing child ends construction with an exception naming its id, so no instance has an empty
 * field.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misaria.R;

public final class ActivityRblCreatesenderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; coordinatorabout holds this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView calendar;

  /**
   * Filled from the root cast rather than from a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final TextView errorinputAddress;

  @NonNull
  public final TextView errorinputBirth;

  @NonNull
  public final TextView errorinputFirst;

  @NonNull
  public final TextView errorinputLast;

  @NonNull
  public final TextView errorinputUserName;

  /**
   * The female and male buttons and radiogroup are found independently by id; bind checks only
   * that each exists, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputBirth;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputLast;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views as passed without validation; only bind ensures that none is missing.
   */
  public ActivityRblCreatesenderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAdd, @NonNull ImageView calendar,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull TextView errorinputAddress,
      @NonNull TextView errorinputBirth, @NonNull TextView errorinputFirst,
      @NonNull TextView errorinputLast, @NonNull TextView errorinputUserName,
      @NonNull RadioButton female, @NonNull EditText inputAddress, @NonNull EditText inputBirth,
      @NonNull EditText inputFirst, @NonNull EditText inputLast, @NonNull EditText inputUsername,
      @NonNull RadioButton male, @NonNull RadioGroup radiogroup, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.calendar = calendar;
    this.coordinatorabout = coordinatorabout;
    this.errorinputAddress = errorinputAddress;
    this.errorinputBirth = errorinputBirth;
    this.errorinputFirst = errorinputFirst;
    this.errorinputLast = errorinputLast;
    this.errorinputUserName = errorinputUserName;
    this.female = female;
    this.inputAddress = inputAddress;
    this.inputBirth = inputBirth;
    this.inputFirst = inputFirst;
    this.inputLast = inputLast;
    this.inputUsername = inputUsername;
    this.male = male;
    this.radiogroup = radiogroup;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRblCreatesenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRblCreatesenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, because attaching happens separately
    // below; this keeps the value handed to bind as the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_rbl_createsender, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRblCreatesenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and the first null one breaks out of the labeled block, so only
    // the first missing view is reported even if several are absent. For example, with btn_add
    // found and calendar missing, id holds R.id.calendar when control leaves the block, and the
    // views after it are never searched.
    missingId: {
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

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The root is cast without recording an id; if the root is some other view type this throws
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.errorinputAddress;
      TextView errorinputAddress = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAddress == null) {
        break missingId;
      }

      id = R.id.errorinputBirth;
      TextView errorinputBirth = ViewBindings.findChildViewById(rootView, id);
      if (errorinputBirth == null) {
        break missingId;
      }

      id = R.id.errorinputFirst;
      TextView errorinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (errorinputFirst == null) {
        break missingId;
      }

      id = R.id.errorinputLast;
      TextView errorinputLast = ViewBindings.findChildViewById(rootView, id);
      if (errorinputLast == null) {
        break missingId;
      }

      id = R.id.errorinputUserName;
      TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUserName == null) {
        break missingId;
      }

      // The two radio buttons are bound as separate fields alongside the group, so callers can
      // check or set either button directly.
      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_birth;
      EditText inputBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputBirth == null) {
        break missingId;
      }

      id = R.id.input_first;
      EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.input_last;
      EditText inputLast = ViewBindings.findChildViewById(rootView, id);
      if (inputLast == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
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

      // Reached only after all nineteen child lookups succeeded; the root is cast again here for
      // the rootView parameter.
      return new ActivityRblCreatesenderBinding((CoordinatorLayout) rootView, appBar, btnAdd,
          calendar, coordinatorabout, errorinputAddress, errorinputBirth, errorinputFirst,
          errorinputLast, errorinputUserName, female, inputAddress, inputBirth, inputFirst,
          inputLast, inputUsername, male, radiogroup, scroll, toolbar);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message;
    // an id unknown to the root's resources raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
