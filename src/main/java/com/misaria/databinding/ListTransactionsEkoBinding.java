/*
 * Gives typed access to the nine required child views of a row inflated from
 * list_transactions_eko, whose root is a LinearLayout. The inflate overloads build the tree and
 * pass it to bind. bind looks up each child by id and throws, naming the first one absent.
 * Otherwise it constructs the binding, whose final fields never change afterwards. No field here
 * aliases the root; rootView is the only reference to it.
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

public final class ListTransactionsEkoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acno;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView ifsc;

  /**
   * This is looked up like the text views. findChildViewById returns its generic type unchecked,
   * so a child with this id of another view type throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final LinearLayout listRestaurant;

  @NonNull
  public final TextView optxn;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timestamp;

  public ListTransactionsEkoBinding(@NonNull LinearLayout rootView, @NonNull TextView acno,
      @NonNull TextView amount, @NonNull TextView bank, @NonNull TextView ifsc,
      @NonNull LinearLayout listRestaurant, @NonNull TextView optxn, @NonNull TextView refund,
      @NonNull TextView status, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.acno = acno;
    this.amount = amount;
    this.bank = bank;
    this.ifsc = ifsc;
    this.listRestaurant = listRestaurant;
    this.optxn = optxn;
    this.refund = refund;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTransactionsEkoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent supplies LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTransactionsEkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent still shapes the root's LayoutParams, and the
    // check below adds the row only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_transactions_eko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all nine ids. Otherwise bind throws
   * NullPointerException for a missing child, or ClassCastException at the final root cast.
   */
  @NonNull
  public static ListTransactionsEkoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the value left in id decides which view the error
      // names. If both bank and status are absent, bank is reported.
      id = R.id.acno;
      TextView acno = ViewBindings.findChildViewById(rootView, id);
      if (acno == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.list_restaurant;
      LinearLayout listRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurant == null) {
        break missingId;
      }

      id = R.id.optxn;
      TextView optxn = ViewBindings.findChildViewById(rootView, id);
      if (optxn == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ListTransactionsEkoBinding((LinearLayout) rootView, acno, amount, bank, ifsc,
          listRestaurant, optxn, refund, status, timestamp);
    }
    // The failing id is turned into its full resource name for the message; for example, one
    // ending in id/ifsc when ifsc is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
