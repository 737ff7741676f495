/*
 * Wraps a user row inflated from list_user, whose root is a LinearLayout, exposing its ten
 * required children as final fields. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by id in a fixed order and either builds the binding or throws naming the
 * first missing id. Three children are CardViews and one is a CircularImageView; the rest are
 * plain TextViews.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.misaria.R;

public final class ListUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the rows whose root is a card, cardView here is a child found by id. It is a separate
   * object from rootView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * This view comes from the circularimageview library. The lookup only needs a view with this id,
   * and the unchecked generic assignment throws ClassCastException if it has another type.
   */
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final TextView linerForgot;

  /**
   * listAddReverse and listFosReport are CardView children as well. Each is required, so a layout
   * lacking either cannot be bound.
   */
  @NonNull
  public final CardView listAddReverse;

  @NonNull
  public final TextView listBalance;

  @NonNull
  public final TextView listDmrbalance;

  @NonNull
  public final CardView listFosReport;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView listOutletname;

  @NonNull
  public final TextView listUsername;

  public ListUserBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircularImageView image, @NonNull TextView linerForgot,
      @NonNull CardView listAddReverse, @NonNull TextView listBalance,
      @NonNull TextView listDmrbalance, @NonNull CardView listFosReport,
      @NonNull TextView listName, @NonNull TextView listOutletname,
      @NonNull TextView listUsername) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.linerForgot = linerForgot;
    this.listAddReverse = listAddReverse;
    this.listBalance = listBalance;
    this.listDmrbalance = listDmrbalance;
    this.listFosReport = listFosReport;
    this.listName = listName;
    this.listOutletname = listOutletname;
    this.listUsername = listUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach. The parent only informs the root's LayoutParams, and the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, which is cast only after all ten lookups succeed. A missing
   * child therefore throws NullPointerException before any ClassCastException could occur.
   */
  @NonNull
  public static ListUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves id pointing at the missing view. For
      // example, if image and list_name are both absent, image is reported because it is checked
      // earlier.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.liner_forgot;
      TextView linerForgot = ViewBindings.findChildViewById(rootView, id);
      if (linerForgot == null) {
        break missingId;
      }

      id = R.id.list_add_reverse;
      CardView listAddReverse = ViewBindings.findChildViewById(rootView, id);
      if (listAddReverse == null) {
        break missingId;
      }

      id = R.id.list_balance;
      TextView listBalance = ViewBindings.findChildViewById(rootView, id);
      if (listBalance == null) {
        break missingId;
      }

      id = R.id.list_dmrbalance;
      TextView listDmrbalance = ViewBindings.findChildViewById(rootView, id);
      if (listDmrbalance == null) {
        break missingId;
      }

      id = R.id.list_fos_report;
      CardView listFosReport = ViewBindings.findChildViewById(rootView, id);
      if (listFosReport == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.list_outletname;
      TextView listOutletname = ViewBindings.findChildViewById(rootView, id);
      if (listOutletname == null) {
        break missingId;
      }

      id = R.id.list_username;
      TextView listUsername = ViewBindings.findChildViewById(rootView, id);
      if (listUsername == null) {
        break missingId;
      }

      return new ListUserBinding((LinearLayout) rootView, cardView, image, linerForgot,
          listAddReverse, listBalance, listDmrbalance, listFosReport, listName, listOutletname,
          listUsername);
    }
    // Only breaks reach here. The message carries the full resource name, such as one ending in
    // id/card_view. An id without a name makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
