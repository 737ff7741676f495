/*
 * Binds the fragment_ipaymoney layout to typed fields: thirteen coin image views, a customer
 * number field with its TextInputLayout, several text views, a logo container and a scroll view.
 * Both inflate methods inflate the layout and pass its root to bind, which can also be called
 * directly on a root that is already inflated. bind checks each required child in turn and stops
 * at the first one missing, throwing a NullPointerException with that id's resource name. The root
 * must be a CoordinatorLayout, because bind casts it and stores it twice, as rootView and as
 * coordinatoripay.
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

public final class FragmentIpaymoneyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as coordinatoripay.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The coin fields, constructor parameters and lookups come in the order coin0, coin1, coin10,
   * coin11, coin12, coin2 through coin9. That is text order, not numeric order, so a positional
   * call to the constructor must follow the same sequence or images land in the wrong fields.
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
   * Not looked up by id: bind assigns the cast root here.
   */
  @NonNull
  public final CoordinatorLayout coordinatoripay;

  @NonNull
  public final EditText customerNo;

  @NonNull
  public final TextView dmr;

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
  public final ScrollView scoll;

  @NonNull
  public final TextView validate;

  /**
   * Only stores the references and checks nothing. Normal callers go through bind, which has
   * already made sure every view was found.
   */
  public FragmentIpaymoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView coin0,
      @NonNull ImageView coin1, @NonNull ImageView coin10, @NonNull ImageView coin11,
      @NonNull ImageView coin12, @NonNull ImageView coin2, @NonNull ImageView coin3,
      @NonNull ImageView coin4, @NonNull ImageView coin5, @NonNull ImageView coin6,
      @NonNull ImageView coin7, @NonNull ImageView coin8, @NonNull ImageView coin9,
      @NonNull CoordinatorLayout coordinatoripay, @NonNull EditText customerNo,
      @NonNull TextView dmr, @NonNull ImageView imageView,
      @NonNull TextInputLayout inputLayoutCustomernumber, @NonNull TextView ipaymsg,
      @NonNull LinearLayout logoContainer, @NonNull TextView marqueetext, @NonNull ScrollView scoll,
      @NonNull TextView validate) {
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
    this.coordinatoripay = coordinatoripay;
    this.customerNo = customerNo;
    this.dmr = dmr;
    this.imageView = imageView;
    this.inputLayoutCustomernumber = inputLayoutCustomernumber;
    this.ipaymsg = ipaymsg;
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
  public static FragmentIpaymoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpaymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created. Attaching is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ipaymoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpaymoneyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. Because id is updated before each search, it names the view that was
    // not found. For example, if coin12 is absent, coin0 through coin11 succeed and the message
    // reports coin12.
    missingId: {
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

      // The root is cast instead of searched for, so a root of any other class throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatoripay = (CoordinatorLayout) rootView;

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_layout_customernumber;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TextInputLayout fails with ClassCastException.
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

      // The cast root fills both the rootView and coordinatoripay parameters.
      return new FragmentIpaymoneyBinding((CoordinatorLayout) rootView, coin0, coin1, coin10,
          coin11, coin12, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9, coordinatoripay,
          customerNo, dmr, imageView, inputLayoutCustomernumber, ipaymsg, logoContainer, marqueetext,
          scoll, validate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
