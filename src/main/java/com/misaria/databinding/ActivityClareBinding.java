/*
 * Holds typed references to the views of the activity_clare layout, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID and passes them all to the constructor. A caller
 * that already has an inflated tree can call bind directly. The binding keeps no state beyond
 * these final references, set once in the constructor. If any required view is absent, bind throws
 * instead of returning a partly filled binding, so a binding made by bind holds a view in every
 * field.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Implements ViewBinding so that generic code can get any binding's top view through getRoot.
 */
public final class ActivityClareBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind stores this same object here and in coordinator.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnTc;

  @NonNull
  public final TextView claremsg;

  /**
   * The thirteen coin image views, coin0 to coin12, are separate fields with no array or list, so
   * code that acts on all of them must name each one.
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
   * The binding only holds this WebView reference and configures nothing on it.
   */
  @NonNull
  public final WebView content;

  /**
   * Not a separate child: bind casts the root itself into this field, so for a bound instance
   * coordinator and rootView are the same object.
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
   * Stores the given views as they are, with no null or type checks. Many parameters share a type,
   * so a swap of two TextViews or two coins in the call from bind would still compile and put
   * views in the wrong fields.
   */
  public ActivityClareBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout btnTc,
      @NonNull TextView claremsg, @NonNull ImageView coin0, @NonNull ImageView coin1,
      @NonNull ImageView coin10, @NonNull ImageView coin11, @NonNull ImageView coin12,
      @NonNull ImageView coin2, @NonNull ImageView coin3, @NonNull ImageView coin4,
      @NonNull ImageView coin5, @NonNull ImageView coin6, @NonNull ImageView coin7,
      @NonNull ImageView coin8, @NonNull ImageView coin9, @NonNull WebView content,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText customerNo, @NonNull TextView dmr,
      @NonNull TextView dmrtype, @NonNull ImageView imageView,
      @NonNull TextInputLayout inputLayoutCustomernumber, @NonNull LinearLayout logoContainer,
      @NonNull TextView marqueetext, @NonNull ScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView validate) {
    this.rootView = rootView;
    this.btnTc = btnTc;
    this.claremsg = claremsg;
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
    this.content = content;
    this.coordinator = coordinator;
    this.customerNo = customerNo;
    this.dmr = dmr;
    this.dmrtype = dmrtype;
    this.imageView = imageView;
    this.inputLayoutCustomernumber = inputLayoutCustomernumber;
    this.logoContainer = logoContainer;
    this.marqueetext = marqueetext;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  /**
   * Returns the view passed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityClareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_clare, parent, false);
    if (attachToParent) {
      // addView without an index puts the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Labeled block used as a forward jump: a successful run returns from inside it, so the code
    // after the block runs only after a break.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed,
      // which the error message below resolves.
      id = R.id.btn_tc;
      LinearLayout btnTc = ViewBindings.findChildViewById(rootView, id);
      if (btnTc == null) {
        break missingId;
      }

      id = R.id.claremsg;
      TextView claremsg = ViewBindings.findChildViewById(rootView, id);
      if (claremsg == null) {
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

      // Checks follow field order, which puts coin10 to coin12 between coin1 and coin2; if coin2
      // and coin11 are both missing, the error names coin11.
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

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // There is no lookup for coordinator: the root is cast instead. A root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than the missing-view message,
      // and only once every view checked before it has been found.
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

      // The root is cast again for the rootView parameter; the same cast has already succeeded
      // above.
      return new ActivityClareBinding((CoordinatorLayout) rootView, btnTc, claremsg, coin0, coin1,
          coin10, coin11, coin12, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9, content,
          coordinator, customerNo, dmr, dmrtype, imageView, inputLayoutCustomernumber, logoContainer,
          marqueetext, scroll, toolbar, validate);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
