/*
 * Binds the fragment_onemoney layout to typed fields for an app bar with toolbar, a customer
 * number field with its TextInputLayout, a logo inside its container, a scroll view and several
 * text views. Both inflate methods inflate the layout and pass its root to bind, which can also be
 * called directly on a root that is already inflated. bind fetches the required children in turn,
 * and the first one that is missing ends binding with a NullPointerException that names its id.
 * The root itself must be a CoordinatorLayout, since bind casts it and keeps it as both rootView
 * and coordinator.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.misaria.font.RobotoTextView;

public final class FragmentOnemoneyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as coordinator.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind stores the cast root here.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText customerNo;

  /**
   * Typed as RobotoTextView, so a view with the dmr id of another class fails the cast in bind
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RobotoTextView dmr;

  @NonNull
  public final TextInputLayout inputLayoutCustomernumber;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView spmsg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validate;

  public FragmentOnemoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText customerNo,
      @NonNull RobotoTextView dmr, @NonNull TextInputLayout inputLayoutCustomernumber,
      @NonNull ImageView logo, @NonNull LinearLayout logoContainer, @NonNull TextView marqueetext,
      @NonNull ScrollView scroll, @NonNull TextView spmsg, @NonNull Toolbar toolbar,
      @NonNull TextView validate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.customerNo = customerNo;
    this.dmr = dmr;
    this.inputLayoutCustomernumber = inputLayoutCustomernumber;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.scroll = scroll;
    this.spmsg = spmsg;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but it is attached separately
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onemoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnemoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view in
    // the order app_bar, customer_no, dmr, input_layout_customernumber, logo, logo_container,
    // marqueetext, scroll, spmsg, toolbar, validate.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.customer_no;
      EditText customerNo = ViewBindings.findChildViewById(rootView, id);
      if (customerNo == null) {
        break missingId;
      }

      id = R.id.dmr;
      RobotoTextView dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.input_layout_customernumber;
      TextInputLayout inputLayoutCustomernumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCustomernumber == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_container;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spmsg;
      TextView spmsg = ViewBindings.findChildViewById(rootView, id);
      if (spmsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validate;
      TextView validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as coordinator.
      return new FragmentOnemoneyBinding((CoordinatorLayout) rootView, appBar, coordinator,
          customerNo, dmr, inputLayoutCustomernumber, logo, logoContainer, marqueetext, scroll,
          spmsg, toolbar, validate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
