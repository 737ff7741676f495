/*
 * Holds typed references to the views of the activity_forgot layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout, which hands the new root straight to
 * bind, or calls bind on a tree it already has. bind resolves each child by ID and builds the
 * holder, or throws naming the first ID it could not find. The root must be a CoordinatorLayout,
 * and it is stored both as rootView and as coordinator2.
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

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final TextView errorUserid;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoTextView logoText;

  @NonNull
  public final ScrollView scroll;

  public ActivityForgotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton back, @NonNull Button btnForgot,
      @NonNull CoordinatorLayout coordinator2, @NonNull TextView errorUserid,
      @NonNull EditText inputUsername, @NonNull AppCompatImageView logo,
      @NonNull RobotoTextView logoText, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.back = back;
    this.btnForgot = btnForgot;
    this.coordinator2 = coordinator2;
    this.errorUserid = errorUserid;
    this.inputUsername = inputUsername;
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
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so it gets no layout params from one and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. A given parent still supplies layout params, and attaching happens by hand
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id holding the one that was
    // missing. Lookups run in this fixed order, and the first absent view is the one reported.
    missingId: {
      id = R.id.back;
      FloatingActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_forgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // instead; a root of another type throws ClassCastException here.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.error_userid;
      TextView errorUserid = ViewBindings.findChildViewById(rootView, id);
      if (errorUserid == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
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

      return new ActivityForgotBinding((CoordinatorLayout) rootView, back, btnForgot, coordinator2,
          errorUserid, inputUsername, logo, logoText, scroll);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
