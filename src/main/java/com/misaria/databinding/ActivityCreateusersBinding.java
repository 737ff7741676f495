/*
 * Holds typed references to the views of the user-creation layout: text inputs, five error text
 * views, two spinners, two linear layouts, an image and the app bar. The inflate methods build the
 * view tree and pass its root to bind. bind resolves all nineteen required children in a fixed
 * order and throws on the first one absent. It only constructs the object when every view is
 * present. Each field is final, so the object only hands out views and keeps no other state.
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
import com.misaria.R;

public final class ActivityCreateusersBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root to this type, so the layout
   * must have a CoordinatorLayout at its top.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAdd;

  /**
   * Points to the same object as rootView, since bind fills it with the root rather than with a
   * looked-up child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  /**
   * The error text views are bound like the inputs; this class sets no text or visibility on them.
   */
  @NonNull
  public final TextView errorinputAddress;

  @NonNull
  public final TextView errorinputEmail;

  @NonNull
  public final TextView errorinputFirst;

  @NonNull
  public final TextView errorinputMobile;

  @NonNull
  public final TextView errorinputUserName;

  /**
   * Bound like every other view; any showing or hiding of this layout or hideViewRole is left to
   * code using the binding.
   */
  @NonNull
  public final LinearLayout hideView;

  @NonNull
  public final LinearLayout hideViewRole;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputUsername;

  /**
   * Bound as plain Spinners with no adapter or entries set here, so whoever uses the binding must
   * populate packages and role.
   */
  @NonNull
  public final Spinner packages;

  @NonNull
  public final Spinner role;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views exactly as given without validation; bind is the path that guarantees they
   * belong to the inflated layout.
   */
  public ActivityCreateusersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAdd,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull TextView errorinputAddress,
      @NonNull TextView errorinputEmail, @NonNull TextView errorinputFirst,
      @NonNull TextView errorinputMobile, @NonNull TextView errorinputUserName,
      @NonNull LinearLayout hideView, @NonNull LinearLayout hideViewRole,
      @NonNull ImageView imageView, @NonNull EditText inputAddress, @NonNull EditText inputEmail,
      @NonNull EditText inputFirst, @NonNull EditText inputNumber, @NonNull EditText inputUsername,
      @NonNull Spinner packages, @NonNull Spinner role, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.coordinatorabout = coordinatorabout;
    this.errorinputAddress = errorinputAddress;
    this.errorinputEmail = errorinputEmail;
    this.errorinputFirst = errorinputFirst;
    this.errorinputMobile = errorinputMobile;
    this.errorinputUserName = errorinputUserName;
    this.hideView = hideView;
    this.hideViewRole = hideViewRole;
    this.imageView = imageView;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFirst = inputFirst;
    this.inputNumber = inputNumber;
    this.inputUsername = inputUsername;
    this.packages = packages;
    this.role = role;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same CoordinatorLayout object that coordinatorabout holds.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's parent-dependent layout parameters are not resolved and nothing
   * is attached.
   */
  @NonNull
  public static ActivityCreateusersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateusersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes inflate return the layout root itself,
    // which bind requires; the parent is still passed so layout parameters can be derived from it.
    View root = inflater.inflate(R.layout.activity_createusers, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateusersBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so once a lookup fails it still holds that view's ID for
    // the error message.
    int id;
    // Any break jumps past the return to the exception at the end of the method; only a pass in
    // which all nineteen lookups succeed builds the binding.
    missingId: {
      // Lookups run from app_bar to toolbar in a fixed order, so if several views are absent the
      // earliest wins: missing both input_email and role reports input_email, because the break
      // happens before role is tried.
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

      // Taken by cast because child lookups search only descendants and never return the root; a
      // root of another type throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.errorinputAddress;
      TextView errorinputAddress = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAddress == null) {
        break missingId;
      }

      id = R.id.errorinputEmail;
      TextView errorinputEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorinputEmail == null) {
        break missingId;
      }

      id = R.id.errorinputFirst;
      TextView errorinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (errorinputFirst == null) {
        break missingId;
      }

      id = R.id.errorinputMobile;
      TextView errorinputMobile = ViewBindings.findChildViewById(rootView, id);
      if (errorinputMobile == null) {
        break missingId;
      }

      id = R.id.errorinputUserName;
      TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUserName == null) {
        break missingId;
      }

      id = R.id.hide_view;
      LinearLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.hide_view_role;
      LinearLayout hideViewRole = ViewBindings.findChildViewById(rootView, id);
      if (hideViewRole == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first;
      EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.packages;
      Spinner packages = ViewBindings.findChildViewById(rootView, id);
      if (packages == null) {
        break missingId;
      }

      id = R.id.role;
      Spinner role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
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

      // The root is passed twice, once as rootView and once as coordinatorabout, so both fields
      // end up holding the same object.
      return new ActivityCreateusersBinding((CoordinatorLayout) rootView, appBar, btnAdd,
          coordinatorabout, errorinputAddress, errorinputEmail, errorinputFirst, errorinputMobile,
          errorinputUserName, hideView, hideViewRole, imageView, inputAddress, inputEmail,
          inputFirst, inputNumber, inputUsername, packages, role, scroll, toolbar);
    }
    // Converts the ID held at the break into a readable resource name, so a missing input_email is
    // reported in the form package:id/input_email rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
