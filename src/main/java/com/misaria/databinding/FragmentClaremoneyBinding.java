/*
 * Gives typed references to the views of the fragment_claremoney layout so callers need no
 * findViewById calls of their own. A caller either uses inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a root view it already holds. bind finds each child by
 * ID and passes them all to the constructor. The coordinator field is not looked up but is the
 * root itself, cast to CoordinatorLayout, so it and rootView hold the same object. If a child is
 * absent, no binding is built and a NullPointerException names the first missing ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;

public final class FragmentClaremoneyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView claremsg;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText customerNo;

  @NonNull
  public final TextView dmr;

  @NonNull
  public final TextInputLayout inputLayoutCustomernumber;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final ScrollView scoll;

  @NonNull
  public final TextView validate;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures each one is
   * non-null and of the declared type.
   */
  public FragmentClaremoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView claremsg,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText customerNo, @NonNull TextView dmr,
      @NonNull TextInputLayout inputLayoutCustomernumber, @NonNull ImageView logo,
      @NonNull LinearLayout logoContainer, @NonNull TextView marqueetext, @NonNull ScrollView scoll,
      @NonNull TextView validate) {
    this.rootView = rootView;
    this.claremsg = claremsg;
    this.coordinator = coordinator;
    this.customerNo = customerNo;
    this.dmr = dmr;
    this.inputLayoutCustomernumber = inputLayoutCustomernumber;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.scoll = scoll;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaremoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaremoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is done by addView below, so the view that gets bound is the inflated root, not
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_claremoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaremoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, and the block otherwise ends only by returning,
    // so the code after it runs only with id holding the missing view's ID.
    missingId: {
      id = R.id.claremsg;
      // The assigned type fixes the generic result, so a view with this ID but of another type
      // throws ClassCastException here rather than giving the missing-view error.
      TextView claremsg = ViewBindings.findChildViewById(rootView, id);
      if (claremsg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, and only after claremsg has been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.customer_no;
      EditText customerNo = ViewBindings.findChildViewById(rootView, id);
      if (customerNo == null) {
        break missingId;
      }

      // Example: with claremsg and customer_no present but dmr absent, id is R.id.dmr when the
      // block is left, so dmr is the ID reported and the later lookups never run.
      id = R.id.dmr;
      TextView dmr = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scoll;
      ScrollView scoll = ViewBindings.findChildViewById(rootView, id);
      if (scoll == null) {
        break missingId;
      }

      id = R.id.validate;
      TextView validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      return new FragmentClaremoneyBinding((CoordinatorLayout) rootView, claremsg, coordinator,
          customerNo, dmr, inputLayoutCustomernumber, logo, logoContainer, marqueetext, scoll,
          validate);
    }
    // The name comes back as package:type/entry, for example "com.misaria:id/dmr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
