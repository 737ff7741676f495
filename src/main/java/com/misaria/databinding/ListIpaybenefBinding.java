/*
 * Binds the list_ipaybenef layout, whose root must be a LinearLayout, to an object holding typed
 * references to thirteen views found beneath it by id. inflate builds the tree from
 * R.layout.list_ipaybenef and passes the new root to bind, and bind can also be called on a tree
 * that already exists. bind searches for each id in a fixed order and builds the binding only when
 * all are present. Otherwise the first absent id is named in a NullPointerException. Unlike the
 * root, cardView here is a child found through the card_view id.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListIpaybenefBinding implements ViewBinding {
  /**
   * The layout root itself, never found by id; bind takes it from its argument and casts it to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountnumber;

  @NonNull
  public final ImageView active;

  @NonNull
  public final TextView bank;

  /**
   * A child CardView looked up by R.id.card_view beneath the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView lastSuccessDate;

  @NonNull
  public final TextView lastSuccessImps;

  @NonNull
  public final TextView lastSuccessName;

  @NonNull
  public final LinearLayout listRestaurants;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView trans;

  @NonNull
  public final TextView validates;

  /**
   * Assigns the fields as given; only bind checks beforehand that every view was found.
   */
  public ListIpaybenefBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
      @NonNull ImageView active, @NonNull TextView bank, @NonNull CardView cardView,
      @NonNull TextView del, @NonNull TextView ifsc, @NonNull TextView lastSuccessDate,
      @NonNull TextView lastSuccessImps, @NonNull TextView lastSuccessName,
      @NonNull LinearLayout listRestaurants, @NonNull TextView nickname, @NonNull TextView trans,
      @NonNull TextView validates) {
    this.rootView = rootView;
    this.accountnumber = accountnumber;
    this.active = active;
    this.bank = bank;
    this.cardView = cardView;
    this.del = del;
    this.ifsc = ifsc;
    this.lastSuccessDate = lastSuccessDate;
    this.lastSuccessImps = lastSuccessImps;
    this.lastSuccessName = lastSuccessName;
    this.listRestaurants = listRestaurants;
    this.nickname = nickname;
    this.trans = trans;
    this.validates = validates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIpaybenefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIpaybenefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent; parent
    // only decides the root's LayoutParams, and attachment is done by hand after.
    View root = inflater.inflate(R.layout.list_ipaybenef, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIpaybenefBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the lookup that failed, skipping the constructor
    // call below.
    missingId: {
      id = R.id.accountnumber;
      TextView accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields, as card_view does to cardView; renaming an id in
      // the layout means changing the R.id reference here to match.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.last_success_date;
      TextView lastSuccessDate = ViewBindings.findChildViewById(rootView, id);
      if (lastSuccessDate == null) {
        break missingId;
      }

      id = R.id.last_success_imps;
      TextView lastSuccessImps = ViewBindings.findChildViewById(rootView, id);
      if (lastSuccessImps == null) {
        break missingId;
      }

      id = R.id.last_success_name;
      TextView lastSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (lastSuccessName == null) {
        break missingId;
      }

      id = R.id.list_restaurants;
      LinearLayout listRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurants == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.trans;
      TextView trans = ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      id = R.id.validates;
      TextView validates = ViewBindings.findChildViewById(rootView, id);
      if (validates == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; it runs only after
      // every child lookup has succeeded.
      return new ListIpaybenefBinding((LinearLayout) rootView, accountnumber, active, bank,
          cardView, del, ifsc, lastSuccessDate, lastSuccessImps, lastSuccessName, listRestaurants,
          nickname, trans, validates);
    }
    // Example: with accountnumber, active and bank present but card_view absent, id stays
    // R.id.card_view and the message ends with that resource's name in package:id/card_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
