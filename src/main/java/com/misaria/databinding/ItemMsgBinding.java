/*
 * Binds a message item layout: text views for the message and its time, a card, a delete icon and
 * a nested LinearLayout, all under a LinearLayout root. The inflate overloads create the root and
 * hand it to bind. bind finds the five children in order and builds the instance, or throws naming
 * the first one absent. Callers then reach each child through its final field.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icDelete;

  /**
   * layoutPartner and rootView are both LinearLayouts; rootView is the layout root, while
   * layoutPartner is found under it by id.
   */
  @NonNull
  public final LinearLayout layoutPartner;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textTime;

  public ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icDelete, @NonNull LinearLayout layoutPartner, @NonNull TextView textMsg,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icDelete = icDelete;
    this.layoutPartner = layoutPartner;
    this.textMsg = textMsg;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The search covers every level below rootView, so this icon is found whether or not it sits
      // inside cardView.
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.layout_partner;
      LinearLayout layoutPartner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartner == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, and the arguments follow the constructor's parameter
      // order.
      return new ItemMsgBinding((LinearLayout) rootView, cardView, icDelete, layoutPartner,
          textMsg, textTime);
    }
    // For example, if card_view is present but ic_delete is not, id was last set to ic_delete, so
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
