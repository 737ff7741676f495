/*
 * Holds typed references to the views of the activity_sendmoney layout so callers can reach them
 * without their own findViewById calls. Control runs from either inflate overload, which inflates
 * the layout and hands its root to bind. bind looks up each required child by id and, once all are
 * found, passes them with the root to the constructor. The instance keeps no state beyond these
 * final references, and the root is stored twice, as rootView and as coordinator. A missing child
 * stops binding with an exception that names the first absent id.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.misaria.R;
import com.misaria.font.RobotoTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one tree it was bound to; binding a fresh tree needs a new instance.
 */
public final class ActivitySendmoneyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a CoordinatorLayout
   * because it casts the root to that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind needs each of the three ids to resolve to a RobotoTextView or subclass; a view of another
   * class at that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RobotoTextView androidGridviewText;

  @NonNull
  public final RobotoTextView androidGridviewText2;

  @NonNull
  public final RobotoTextView androidGridviewText3;

  /**
   * coin0 to coin12 are thirteen separate ImageView fields rather than an array, so code that
   * walks them has to name each one.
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
   * Same object as rootView: bind does not look this up by id but casts the root itself, so both
   * fields refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView dmr;

  @NonNull
  public final TextView dmrtype;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final ScrollView scroll;

  /**
   * The eight sendTo fields are LinearLayout containers, each required by bind just like the
   * single views above.
   */
  @NonNull
  public final LinearLayout sendToAmazon;

  @NonNull
  public final LinearLayout sendToBank;

  @NonNull
  public final LinearLayout sendToBank2;

  @NonNull
  public final LinearLayout sendToBank3;

  @NonNull
  public final LinearLayout sendToIcon;

  @NonNull
  public final LinearLayout sendToOwnbank;

  @NonNull
  public final LinearLayout sendToPaytm;

  @NonNull
  public final LinearLayout sendToUpiid;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySendmoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RobotoTextView androidGridviewText, @NonNull RobotoTextView androidGridviewText2,
      @NonNull RobotoTextView androidGridviewText3, @NonNull ImageView coin0,
      @NonNull ImageView coin1, @NonNull ImageView coin10, @NonNull ImageView coin11,
      @NonNull ImageView coin12, @NonNull ImageView coin2, @NonNull ImageView coin3,
      @NonNull ImageView coin4, @NonNull ImageView coin5, @NonNull ImageView coin6,
      @NonNull ImageView coin7, @NonNull ImageView coin8, @NonNull ImageView coin9,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView dmr, @NonNull TextView dmrtype,
      @NonNull ImageView imageView, @NonNull LinearLayout logoContainer,
      @NonNull TextView marqueetext, @NonNull ScrollView scroll, @NonNull LinearLayout sendToAmazon,
      @NonNull LinearLayout sendToBank, @NonNull LinearLayout sendToBank2,
      @NonNull LinearLayout sendToBank3, @NonNull LinearLayout sendToIcon,
      @NonNull LinearLayout sendToOwnbank, @NonNull LinearLayout sendToPaytm,
      @NonNull LinearLayout sendToUpiid, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.androidGridviewText = androidGridviewText;
    this.androidGridviewText2 = androidGridviewText2;
    this.androidGridviewText3 = androidGridviewText3;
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
    this.dmr = dmr;
    this.dmrtype = dmrtype;
    this.imageView = imageView;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.scroll = scroll;
    this.sendToAmazon = sendToAmazon;
    this.sendToBank = sendToBank;
    this.sendToBank2 = sendToBank2;
    this.sendToBank3 = sendToBank3;
    this.sendToIcon = sendToIcon;
    this.sendToOwnbank = sendToOwnbank;
    this.sendToPaytm = sendToPaytm;
    this.sendToUpiid = sendToUpiid;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that inflate added to the parent, or that the caller passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the returned root has no parent layout parameters and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ActivitySendmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, so inflate returns the layout's own
    // root rather than parent; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_sendmoney, parent, false);
    // Attaching by hand keeps the returned root as the bound view; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirty-one child lookups succeed; the root itself is not
   * looked up, only cast.
   */
  @NonNull
  public static ActivitySendmoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup skip all remaining lookups and the constructor call
    // with a single break, leaving id holding the id that failed.
    missingId: {
      id = R.id.android_gridview_text;
      RobotoTextView androidGridviewText = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText == null) {
        break missingId;
      }

      id = R.id.android_gridview_text2;
      RobotoTextView androidGridviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText2 == null) {
        break missingId;
      }

      id = R.id.android_gridview_text3;
      RobotoTextView androidGridviewText3 = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText3 == null) {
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

      // Lookups follow lexical id order, so coin10 through coin12 are checked before coin2; with
      // both coin2 and coin11 absent, the exception reports coin11.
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

      // The cast sits between the lookups, so a root that is not a CoordinatorLayout passes the
      // first sixteen checks and then throws ClassCastException instead of the missing-view
      // exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.send_to_amazon;
      LinearLayout sendToAmazon = ViewBindings.findChildViewById(rootView, id);
      if (sendToAmazon == null) {
        break missingId;
      }

      id = R.id.send_to_bank;
      LinearLayout sendToBank = ViewBindings.findChildViewById(rootView, id);
      if (sendToBank == null) {
        break missingId;
      }

      id = R.id.send_to_bank2;
      LinearLayout sendToBank2 = ViewBindings.findChildViewById(rootView, id);
      if (sendToBank2 == null) {
        break missingId;
      }

      id = R.id.send_to_bank3;
      LinearLayout sendToBank3 = ViewBindings.findChildViewById(rootView, id);
      if (sendToBank3 == null) {
        break missingId;
      }

      id = R.id.send_to_icon;
      LinearLayout sendToIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendToIcon == null) {
        break missingId;
      }

      id = R.id.send_to_ownbank;
      LinearLayout sendToOwnbank = ViewBindings.findChildViewById(rootView, id);
      if (sendToOwnbank == null) {
        break missingId;
      }

      id = R.id.send_to_paytm;
      LinearLayout sendToPaytm = ViewBindings.findChildViewById(rootView, id);
      if (sendToPaytm == null) {
        break missingId;
      }

      id = R.id.send_to_upiid;
      LinearLayout sendToUpiid = ViewBindings.findChildViewById(rootView, id);
      if (sendToUpiid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, next to coordinator, which is the same instance.
      return new ActivitySendmoneyBinding((CoordinatorLayout) rootView, androidGridviewText,
          androidGridviewText2, androidGridviewText3, coin0, coin1, coin10, coin11, coin12, coin2,
          coin3, coin4, coin5, coin6, coin7, coin8, coin9, coordinator, dmr, dmrtype, imageView,
          logoContainer, marqueetext, scroll, sendToAmazon, sendToBank, sendToBank2, sendToBank3,
          sendToIcon, sendToOwnbank, sendToPaytm, sendToUpiid, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it and an inflate
    // call that hits this fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
