/*
 * Binds the views of the activity_qrscanner layout to typed final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind can also be called directly on a root inflated elsewhere. bind looks each required
 * child up in a fixed order and hands them all to the constructor. The root must be a
 * CoordinatorLayout, and any missing child stops construction with an exception, so an instance
 * exists only once every field holds a view.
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
import com.mikhaellopez.circularimageview.CircularImageView;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ActivityQrscannerBinding implements ViewBinding {
  /**
   * The inflated layout root; coordinatorprepaid refers to this same object because bind fills
   * both from one cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RobotoTextView balance;

  @NonNull
  public final Button btnPay;

  /**
   * Not a separate child view: bind assigns the root cast to CoordinatorLayout, so this and
   * rootView are one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errorinputInfo;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outlet;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userid;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that guarantees each
   * one was found.
   */
  public ActivityQrscannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RobotoTextView balance, @NonNull Button btnPay,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull TextView errorinputAmount,
      @NonNull TextView errorinputInfo, @NonNull CircularImageView image,
      @NonNull EditText inputAmount, @NonNull EditText inputInfo, @NonNull TextView name,
      @NonNull TextView outlet, @NonNull ScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView userid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balance = balance;
    this.btnPay = btnPay;
    this.coordinatorprepaid = coordinatorprepaid;
    this.errorinputAmount = errorinputAmount;
    this.errorinputInfo = errorinputInfo;
    this.image = image;
    this.inputAmount = inputAmount;
    this.inputInfo = inputInfo;
    this.name = name;
    this.outlet = outlet;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.userid = userid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the parent's
    // type but defers attaching to the step below, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the exception code below. For example, if app_bar and balance are found but btn_pay is not,
    // the break runs while id equals R.id.btn_pay, and that id is the one named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance;
      RobotoTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // No id is recorded here because the root itself is used; a root that is not a
      // CoordinatorLayout throws ClassCastException at this cast rather than the missing-view
      // exception.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.errorinputInfo;
      TextView errorinputInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorinputInfo == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_info;
      EditText inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outlet;
      TextView outlet = ViewBindings.findChildViewById(rootView, id);
      if (outlet == null) {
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

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityQrscannerBinding((CoordinatorLayout) rootView, appBar, balance, btnPay,
          coordinatorprepaid, errorinputAmount, errorinputInfo, image, inputAmount, inputInfo, name,
          outlet, scroll, toolbar, userid);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
