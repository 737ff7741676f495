/*
 * Wraps the fragment_twomoney layout so callers get typed, non-null references to its views
 * instead of looking each one up by id. Control flows from either inflate overload into bind,
 * which looks up every required child under the root and hands them all to the constructor. If any
 * one is absent, bind throws instead of returning a partly filled object. The result exposes the
 * views as public final fields, and getRoot returns the CoordinatorLayout that a host hands back
 * as its content view.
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
import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class FragmentTwomoneyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to CoordinatorLayout, so a root of any
   * other type fails with ClassCastException before any object is built.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Thirteen coin image views, coin0 through coin12, each required by bind; they appear in string
   * order of their names, so coin10 to coin12 come between coin1 and coin2.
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
   * Not found by id: bind passes the root view itself here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Editable field, with errorCustomernumber and validate as separate text views near it; nothing
   * in this class links them beyond holding the references.
   */
  @NonNull
  public final EditText customerNo;

  @NonNull
  public final RobotoTextView dmr;

  @NonNull
  public final TextView ekomsg;

  @NonNull
  public final TextView errorCustomernumber;

  @NonNull
  public final ImageView imageView;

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
   * Stores each reference exactly as passed, without checks; bind is the path that proves every
   * view exists before calling this.
   */
  public FragmentTwomoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView coin0, @NonNull ImageView coin1,
      @NonNull ImageView coin10, @NonNull ImageView coin11, @NonNull ImageView coin12,
      @NonNull ImageView coin2, @NonNull ImageView coin3, @NonNull ImageView coin4,
      @NonNull ImageView coin5, @NonNull ImageView coin6, @NonNull ImageView coin7,
      @NonNull ImageView coin8, @NonNull ImageView coin9, @NonNull CoordinatorLayout coordinator,
      @NonNull EditText customerNo, @NonNull RobotoTextView dmr, @NonNull TextView ekomsg,
      @NonNull TextView errorCustomernumber, @NonNull ImageView imageView,
      @NonNull LinearLayout logoContainer, @NonNull TextView marqueetext,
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
    this.ekomsg = ekomsg;
    this.errorCustomernumber = errorCustomernumber;
    this.imageView = imageView;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwomoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwomoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout's own root rather than
    // parent; parent is still given so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.fragment_twomoney, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the object that bind receives and that
      // getRoot later returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwomoneyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that returned
    // null.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, so a
    // successful run never reaches that code.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in the same string order as the fields; for example, if both coin3 and toolbar
      // are missing, the message names coin3 because it is checked first.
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

      // Taken from the root itself rather than looked up, so unlike the other views it has no null
      // check here.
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

      id = R.id.ekomsg;
      TextView ekomsg = ViewBindings.findChildViewById(rootView, id);
      if (ekomsg == null) {
        break missingId;
      }

      id = R.id.error_customernumber;
      TextView errorCustomernumber = ViewBindings.findChildViewById(rootView, id);
      if (errorCustomernumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Reached only when all 24 id lookups returned non-null views.
      return new FragmentTwomoneyBinding((CoordinatorLayout) rootView, appBar, coin0, coin1, coin10,
          coin11, coin12, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9, coordinator,
          customerNo, dmr, ekomsg, errorCustomernumber, imageView, logoContainer, marqueetext,
          scroll, toolbar, validate);
    }
    // Converts the numeric id left by the failed lookup into its full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
