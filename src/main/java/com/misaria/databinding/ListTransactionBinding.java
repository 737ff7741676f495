/*
 * Binds one transaction row inflated from the list_transaction layout, whose root is a CardView,
 * to typed references for its ten required child views. Both inflate overloads build the view tree
 * and pass it to bind, which looks up each child by id and throws as soon as one is absent. bind
 * can also be called on a tree inflated elsewhere. All fields are final and set once by the
 * constructor, so a binding always points at the same views.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ListTransactionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RobotoTextView amount;

  /**
   * This is the same object as rootView, because bind casts the root to CardView instead of
   * looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoTextView mobileNo;

  @NonNull
  public final RobotoTextView opTransid;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final RobotoTextView providerName;

  @NonNull
  public final RobotoTextView reqid;

  @NonNull
  public final TextView rs;

  @NonNull
  public final RobotoTextView time;

  @NonNull
  public final RobotoTextView tranid;

  @NonNull
  public final RobotoTextView transStatus;

  public ListTransactionBinding(@NonNull CardView rootView, @NonNull RobotoTextView amount,
      @NonNull CardView cardView, @NonNull RobotoTextView mobileNo,
      @NonNull RobotoTextView opTransid, @NonNull ImageView providerIcon,
      @NonNull RobotoTextView providerName, @NonNull RobotoTextView reqid, @NonNull TextView rs,
      @NonNull RobotoTextView time, @NonNull RobotoTextView tranid,
      @NonNull RobotoTextView transStatus) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardView = cardView;
    this.mobileNo = mobileNo;
    this.opTransid = opTransid;
    this.providerIcon = providerIcon;
    this.providerName = providerName;
    this.reqid = reqid;
    this.rs = rs;
    this.time = time;
    this.tranid = tranid;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: no LayoutParams come from a container,
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so a given parent only supplies matching LayoutParams.
    // Attaching is left to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView that contains every id below. Children are checked in a fixed
   * order, and the first missing one stops the bind.
   */
  @NonNull
  public static ListTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.amount;
      RobotoTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is reused as cardView, so this step needs no lookup and cannot break out. A root
      // that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.mobile_no;
      RobotoTextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.op_transid;
      RobotoTextView opTransid = ViewBindings.findChildViewById(rootView, id);
      if (opTransid == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_name;
      RobotoTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.reqid;
      RobotoTextView reqid = ViewBindings.findChildViewById(rootView, id);
      if (reqid == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.time;
      RobotoTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tranid;
      RobotoTextView tranid = ViewBindings.findChildViewById(rootView, id);
      if (tranid == null) {
        break missingId;
      }

      id = R.id.trans_status;
      RobotoTextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      return new ListTransactionBinding((CardView) rootView, amount, cardView, mobileNo, opTransid,
          providerIcon, providerName, reqid, rs, time, tranid, transStatus);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry
    // name, so a missing mobile_no yields a message ending in id/mobile_no. An id with no resource
    // name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
