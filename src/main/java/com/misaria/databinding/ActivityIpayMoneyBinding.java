/*
 * Collects the views of the money screen layout, including thirteen coin image views, as final
 * fields filled in one pass. Both inflate methods create the view tree and hand it to bind, which
 * also accepts a tree built elsewhere. bind looks up each required ID under the root, checks that
 * it is present and of the expected class, and only then builds the instance. The root must be a
 * CoordinatorLayout and also serves as the coordinator field. Any missing view makes bind throw
 * instead of returning, so a binding returned by bind has every field set.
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

import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;

/**
 * Implements ViewBinding; getRoot exposes the same CoordinatorLayout that is stored in both
 * rootView and coordinator.
 */
public final class ActivityIpayMoneyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * coin0 through coin12 are thirteen separate ImageView fields rather than an array, so code that
   * handles the coins as a group has to name each field.
   */
  @NonNull
  public final ImageView coin0;

  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin10;

  @NonNull
  public final ImageView coin11;

  @NonNull
  public final ImageView coin12;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final ImageView coin3;

  @NonNull
  public final ImageView coin4;

  @NonNull
  public final ImageView coin5;

  @NonNull
  public final ImageView coin6;

  @NonNull
  public final ImageView coin7;

  @NonNull
  public final ImageView coin8;

  @NonNull
  public final ImageView coin9;

  /**
   * Not searched for: bind assigns the root view itself here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText customerNo;

  @NonNull
  public final TextView dmr;

  @NonNull
  public final TextView dmrtype;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayoutCustomernumber;

  @NonNull
  public final TextView ipaymsg;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validate;

  /**
   * Parameter order follows the field order, where the coins sort as text (coin1, coin10, coin11,
   * coin12, coin2, ...). Passing them in numeric order would compile and silently swap coin views,
   * because they all share one type.
   */
  public ActivityIpayMoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView coin0,
      @NonNull ImageView coin1, @NonNull ImageView coin10, @NonNull ImageView coin11,
      @NonNull ImageView coin12, @NonNull ImageView coin2, @NonNull ImageView coin3,
      @NonNull ImageView coin4, @NonNull ImageView coin5, @NonNull ImageView coin6,
      @NonNull ImageView coin7, @NonNull ImageView coin8, @NonNull ImageView coin9,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText customerNo, @NonNull TextView dmr,
      @NonNull TextView dmrtype, @NonNull ImageView imageView,
      @NonNull TextInputLayout inputLayoutCustomernumber, @NonNull TextView ipaymsg,
      @NonNull LinearLayout logoContainer, @NonNull TextView marqueetext, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull TextView validate) {
    this.rootView = rootView;
    this.coin0 = coin0;
    this.coin1 = coin1;
    this.coin10 = coin10;
    this.coin11 = coin11;
    this.coin12 = coin12;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coin4 = coin4;
    this.coin5 = coin5;
    this.coin6 = coin6;
    this.coin7 = coin7;
    this.coin8 = coin8;
    this.coin9 = coin9;
    this.coordinator = coordinator;
    this.customerNo = customerNo;
    this.dmr = dmr;
    this.dmrtype = dmrtype;
    this.imageView = imageView;
    this.inputLayoutCustomernumber = inputLayoutCustomernumber;
    this.ipaymsg = ipaymsg;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // For instances made by inflate, this is the newly inflated layout root, never the parent that
    // was passed in.
    return rootView;
  }

  @NonNull
  public static ActivityIpayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; a given parent only contributes layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_ipay_money, parent, false);
    // true with a null parent throws a NullPointerException here, since parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIpayMoneyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it holds exactly the ID that failed, and the
    // message below can name it.
    int id;
    // The block ends only through break, because a complete match returns from inside it; the
    // lines after the block therefore run only for a missing view.
    missingId: {
      // Lookups follow the same text order as the fields, so when coin2 and coin10 are both
      // absent, coin10 is checked first and is the one named in the exception.
      id = R.id.coin0;
      // findChildViewById returns null when no descendant has this ID; the result is cast to the
      // declared type, so a view of another class throws ClassCastException rather than reaching
      // the null check.
      ImageView coin0 = ViewBindings.findChildViewById(rootView, id);
      if (coin0 == null) {
        break missingId;
      }

      id = R.id.coin1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin10;
      ImageView coin10 = ViewBindings.findChildViewById(rootView, id);
      if (coin10 == null) {
        break missingId;
      }

      id = R.id.coin11;
      ImageView coin11 = ViewBindings.findChildViewById(rootView, id);
      if (coin11 == null) {
        break missingId;
      }

      id = R.id.coin12;
      ImageView coin12 = ViewBindings.findChildViewById(rootView, id);
      if (coin12 == null) {
        break missingId;
      }

      id = R.id.coin2;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      ImageView coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin4;
      ImageView coin4 = ViewBindings.findChildViewById(rootView, id);
      if (coin4 == null) {
        break missingId;
      }

      id = R.id.coin5;
      ImageView coin5 = ViewBindings.findChildViewById(rootView, id);
      if (coin5 == null) {
        break missingId;
      }

      id = R.id.coin6;
      ImageView coin6 = ViewBindings.findChildViewById(rootView, id);
      if (coin6 == null) {
        break missingId;
      }

      id = R.id.coin7;
      ImageView coin7 = ViewBindings.findChildViewById(rootView, id);
      if (coin7 == null) {
        break missingId;
      }

      id = R.id.coin8;
      ImageView coin8 = ViewBindings.findChildViewById(rootView, id);
      if (coin8 == null) {
        break missingId;
      }

      id = R.id.coin9;
      ImageView coin9 = ViewBindings.findChildViewById(rootView, id);
      if (coin9 == null) {
        break missingId;
      }

      // No lookup for this one; the cast throws ClassCastException when bind receives a root of
      // any other view type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.customer_no;
      EditText customerNo = ViewBindings.findChildViewById(rootView, id);
      if (customerNo == null) {
        break missingId;
      }

      id = R.id.dmr;
      TextView dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmrtype;
      TextView dmrtype = ViewBindings.findChildViewById(rootView, id);
      if (dmrtype == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_layout_customernumber;
      // The TextInputLayout and the customerNo EditText are found separately by their own IDs;
      // nothing here checks that one sits inside the other.
      TextInputLayout inputLayoutCustomernumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCustomernumber == null) {
        break missingId;
      }

      id = R.id.ipaymsg;
      TextView ipaymsg = ViewBindings.findChildViewById(rootView, id);
      if (ipaymsg == null) {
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

      // Reached only after all lookups succeeded; rootView is cast a second time for the root
      // field, leaving rootView and coordinator as one object.
      return new ActivityIpayMoneyBinding((CoordinatorLayout) rootView, coin0, coin1, coin10,
          coin11, coin12, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9, coordinator,
          customerNo, dmr, dmrtype, imageView, inputLayoutCustomernumber, ipaymsg, logoContainer,
          marqueetext, scroll, toolbar, validate);
    }
    // getResourceName converts the numeric ID into package:type/entry form, so a missing
    // R.id.validate produces a message ending in id/validate. Only the first failure in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
