/*
 * Holds typed references to the nine required child views of the list_microatm layout, plus its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each child by id in a fixed sequence and builds the immutable binding. If any child is
 * absent, binding stops and throws an exception that names the first missing id. Callers then read
 * the public fields to fill in the row.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListMicroatmBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout and returned by getRoot for the caller to
   * place in a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountnumber;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView custId;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout listRestaurants;

  @NonNull
  public final TextView refid;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView status;

  public ListMicroatmBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
      @NonNull TextView bank, @NonNull TextView custId, @NonNull TextView ifsc,
      @NonNull LinearLayout listRestaurants, @NonNull TextView refid, @NonNull TextView rrn,
      @NonNull LinearLayout share, @NonNull TextView status) {
    this.rootView = rootView;
    this.accountnumber = accountnumber;
    this.bank = bank;
    this.custId = custId;
    this.ifsc = ifsc;
    this.listRestaurants = listRestaurants;
    this.refid = refid;
    this.rrn = rrn;
    this.share = share;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMicroatmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container from which to build layout params, and the new
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMicroatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater only borrows the parent for layout params; the explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_microatm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMicroatmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early skips every remaining lookup, so a row missing both rrn and status
    // reports only rrn, because rrn is checked first.
    missingId: {
      id = R.id.accountnumber;
      TextView accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.cust_id;
      TextView custId = ViewBindings.findChildViewById(rootView, id);
      if (custId == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.list_restaurants;
      LinearLayout listRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurants == null) {
        break missingId;
      }

      id = R.id.refid;
      TextView refid = ViewBindings.findChildViewById(rootView, id);
      if (refid == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The children are found before the root is cast, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ListMicroatmBinding((LinearLayout) rootView, accountnumber, bank, custId, ifsc,
          listRestaurants, refid, rrn, share, status);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
