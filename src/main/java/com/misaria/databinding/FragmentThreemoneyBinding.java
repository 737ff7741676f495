/*
 * Wraps the view tree of R.layout.fragment_threemoney in typed references, one final field per
 * required view. inflate builds the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order, casts the root to CoordinatorLayout, and hands every reference to the
 * constructor. The first lookup that returns null stops bind, which then throws a
 * NullPointerException naming that id. As a result, a binding built through bind never holds a
 * null view, and rootView and coordinator are one object.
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

public final class FragmentThreemoneyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is one of thirteen ImageView fields, coin0 to coin12, each a separate required child that
   * bind looks up by its own id.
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

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText customerNo;

  @NonNull
  public final RobotoTextView dmr;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayoutCustomernumber;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final TextView rblmsg;

  @NonNull
  public final TextView responsemsg;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validate;

  /**
   * The constructor stores each reference as given and checks none of them. Only bind verifies
   * that every view exists, so direct callers must supply real views themselves.
   */
  public FragmentThreemoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView coin0, @NonNull ImageView coin1,
      @NonNull ImageView coin10, @NonNull ImageView coin11, @NonNull ImageView coin12,
      @NonNull ImageView coin2, @NonNull ImageView coin3, @NonNull ImageView coin4,
      @NonNull ImageView coin5, @NonNull ImageView coin6, @NonNull ImageView coin7,
      @NonNull ImageView coin8, @NonNull ImageView coin9, @NonNull CoordinatorLayout coordinator,
      @NonNull EditText customerNo, @NonNull RobotoTextView dmr, @NonNull ImageView imageView,
      @NonNull TextInputLayout inputLayoutCustomernumber, @NonNull LinearLayout logoContainer,
      @NonNull TextView marqueetext, @NonNull TextView rblmsg, @NonNull TextView responsemsg,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar, @NonNull TextView validate) {
    this.rootView = rootView;
    this.appBar = appBar;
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
    this.imageView = imageView;
    this.inputLayoutCustomernumber = inputLayoutCustomernumber;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.rblmsg = rblmsg;
    this.responsemsg = responsemsg;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root the binding was built from, which is the view to hand to
    // a fragment or parent.
    return rootView;
  }

  @NonNull
  public static FragmentThreemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build layout params for the root. The
    // attach happens in the next step, and only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_threemoney, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreemoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss. Only one missing id is ever
      // reported, even when several views are absent.
      id = R.id.app_bar;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type
      // at this assignment. A view that has this id but another class throws ClassCastException
      // here, rather than taking the missing-id path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coin0;
      ImageView coin0 = ViewBindings.findChildViewById(rootView, id);
      if (coin0 == null) {
        break missingId;
      }

      id = R.id.coin1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      // coin10, coin11 and coin12 are checked before coin2. So if coin2 and coin10 are both
      // missing, the exception names coin10.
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

      // The root itself serves as coordinator. If the layout's root is not a CoordinatorLayout,
      // this throws ClassCastException, and the missing-id message is never built.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_layout_customernumber;
      TextInputLayout inputLayoutCustomernumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCustomernumber == null) {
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

      id = R.id.rblmsg;
      TextView rblmsg = ViewBindings.findChildViewById(rootView, id);
      if (rblmsg == null) {
        break missingId;
      }

      id = R.id.responsemsg;
      TextView responsemsg = ViewBindings.findChildViewById(rootView, id);
      if (responsemsg == null) {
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

      // This line runs only when every lookup above returned non-null. The root is passed twice,
      // once as rootView and once as coordinator.
      return new FragmentThreemoneyBinding((CoordinatorLayout) rootView, appBar, coin0, coin1,
          coin10, coin11, coin12, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9,
          coordinator, customerNo, dmr, imageView, inputLayoutCustomernumber, logoContainer,
          marqueetext, rblmsg, responsemsg, scroll, toolbar, validate);
    }
    // id was last set by the lookup that failed. getResourceName turns it into the
    // package:type/entry form, so a missing toolbar gives the message "Missing required view with
    // ID: com.misaria:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
