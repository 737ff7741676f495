/*
 * Gives typed access to the views of the activity_mainprofile layout, so each view is reached
 * through a final field instead of repeated lookups. Either inflate overload inflates that layout
 * and hands its root to bind, and bind can also be called on a root the caller already holds. bind
 * resolves the children in a fixed order and stops at the first absent one, so a binding it
 * returns has every field filled. getRoot hands back the CoordinatorLayout at the top of the tree.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mikhaellopez.circularimageview.CircularImageView;
import com.misaria.R;

public final class ActivityMainprofileBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; coordinatorprofile holds the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnReg;

  @NonNull
  public final CoordinatorLayout coordinatorprofile;

  /**
   * First of seven TextView fields whose names start with errorinput; like every field here it is
   * non-null once bind has succeeded.
   */
  @NonNull
  public final TextView errorinputDBO;

  @NonNull
  public final TextView errorinputEmail;

  @NonNull
  public final TextView errorinputFirst;

  @NonNull
  public final TextView errorinputLast;

  @NonNull
  public final TextView errorinputNumber;

  @NonNull
  public final TextView errorinputOutletname;

  @NonNull
  public final TextView errorinputUsername;

  /**
   * CircularImageView comes from an external library; bind assigns the found view to this type, so
   * the layout element with id imageView must be one or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView imageView;

  @NonNull
  public final EditText inputDbo;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputLast;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputOutletname;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMainprofileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnReg,
      @NonNull CoordinatorLayout coordinatorprofile, @NonNull TextView errorinputDBO,
      @NonNull TextView errorinputEmail, @NonNull TextView errorinputFirst,
      @NonNull TextView errorinputLast, @NonNull TextView errorinputNumber,
      @NonNull TextView errorinputOutletname, @NonNull TextView errorinputUsername,
      @NonNull CircularImageView imageView, @NonNull EditText inputDbo,
      @NonNull EditText inputEmail, @NonNull EditText inputFirst, @NonNull EditText inputLast,
      @NonNull EditText inputNumber, @NonNull EditText inputOutletname,
      @NonNull EditText inputUsername, @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReg = btnReg;
    this.coordinatorprofile = coordinatorprofile;
    this.errorinputDBO = errorinputDBO;
    this.errorinputEmail = errorinputEmail;
    this.errorinputFirst = errorinputFirst;
    this.errorinputLast = errorinputLast;
    this.errorinputNumber = errorinputNumber;
    this.errorinputOutletname = errorinputOutletname;
    this.errorinputUsername = errorinputUsername;
    this.imageView = imageView;
    this.inputDbo = inputDbo;
    this.inputEmail = inputEmail;
    this.inputFirst = inputFirst;
    this.inputLast = inputLast;
    this.inputNumber = inputNumber;
    this.inputOutletname = inputOutletname;
    this.inputUsername = inputUsername;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attach, so the root's
   * layout attributes have no parent to generate params against.
   */
  @NonNull
  public static ActivityMainprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind.
   */
  @Override
  public @NonNull CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityMainprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_mainprofile, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the inflated view, which is what bind needs
      // as its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child below rootView and builds the binding, or throws if any is absent;
   * rootView must be a CoordinatorLayout, since it is cast to one without a check.
   */
  @NonNull
  public static ActivityMainprofileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported; if btn_reg and input_email were both absent, the message would name
      // btn_reg.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      TextView btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      // This field is the root itself, which findChildViewById cannot return because it only
      // searches below the view it is given, so it is taken by cast instead.
      CoordinatorLayout coordinatorprofile = (CoordinatorLayout) rootView;

      id = R.id.errorinputDBO;
      TextView errorinputDBO = ViewBindings.findChildViewById(rootView, id);
      if (errorinputDBO == null) {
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

      id = R.id.errorinputLast;
      TextView errorinputLast = ViewBindings.findChildViewById(rootView, id);
      if (errorinputLast == null) {
        break missingId;
      }

      id = R.id.errorinputNumber;
      TextView errorinputNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorinputNumber == null) {
        break missingId;
      }

      id = R.id.errorinputOutletname;
      TextView errorinputOutletname = ViewBindings.findChildViewById(rootView, id);
      if (errorinputOutletname == null) {
        break missingId;
      }

      id = R.id.errorinputUsername;
      TextView errorinputUsername = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUsername == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircularImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_dbo;
      EditText inputDbo = ViewBindings.findChildViewById(rootView, id);
      if (inputDbo == null) {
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

      id = R.id.input_last;
      EditText inputLast = ViewBindings.findChildViewById(rootView, id);
      if (inputLast == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_outletname;
      EditText inputOutletname = ViewBindings.findChildViewById(rootView, id);
      if (inputOutletname == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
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

      // Reached only after all nineteen lookups returned non-null; rootView is cast again for the
      // rootView field, so it and coordinatorprofile are the same object.
      return new ActivityMainprofileBinding((CoordinatorLayout) rootView, appBar, btnReg,
          coordinatorprofile, errorinputDBO, errorinputEmail, errorinputFirst, errorinputLast,
          errorinputNumber, errorinputOutletname, errorinputUsername, imageView, inputDbo,
          inputEmail, inputFirst, inputLast, inputNumber, inputOutletname, inputUsername, scroll,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
