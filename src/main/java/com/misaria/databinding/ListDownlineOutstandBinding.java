/*
 * Binds the list_downline_outstand layout, whose root card also serves as cardBooks, to fields for
 * its text views and its sender_view, sms_view and status_view rows. Both inflate overloads finish
 * in bind, which looks up eleven child ids in a fixed order and throws on the first miss. Each
 * built instance therefore has all thirteen fields set. The parent field is a TextView from the
 * layout and is unrelated to the ViewGroup argument of inflate.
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

import com.misaria.R;

public final class ListDownlineOutstandBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amtgiven;

  @NonNull
  public final TextView amtoutstanding;

  @NonNull
  public final TextView amtreceived;

  @NonNull
  public final CardView cardBooks;

  /**
   * A TextView found by R.id.parent; it is not the container passed to inflate, which is a
   * separate argument of a static method.
   */
  @NonNull
  public final TextView parent;

  @NonNull
  public final CardView requestRefundCard;

  @NonNull
  public final TextView role;

  @NonNull
  public final LinearLayout senderView;

  @NonNull
  public final LinearLayout smsView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView viewDetails;

  /**
   * Positional arguments: several TextView and CardView parameters sit side by side, so swapping
   * two still compiles but wires the wrong views. bind passes them in field order.
   */
  public ListDownlineOutstandBinding(@NonNull CardView rootView, @NonNull TextView amtgiven,
      @NonNull TextView amtoutstanding, @NonNull TextView amtreceived,
      @NonNull CardView cardBooks, @NonNull TextView parent,
      @NonNull CardView requestRefundCard, @NonNull TextView role,
      @NonNull LinearLayout senderView, @NonNull LinearLayout smsView,
      @NonNull LinearLayout statusView, @NonNull TextView user, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.amtgiven = amtgiven;
    this.amtoutstanding = amtoutstanding;
    this.amtreceived = amtreceived;
    this.cardBooks = cardBooks;
    this.parent = parent;
    this.requestRefundCard = requestRefundCard;
    this.role = role;
    this.senderView = senderView;
    this.smsView = smsView;
    this.statusView = statusView;
    this.user = user;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownlineOutstandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDownlineOutstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_downline_outstand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownlineOutstandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amtgiven;
      TextView amtgiven = ViewBindings.findChildViewById(rootView, id);
      if (amtgiven == null) {
        break missingId;
      }

      id = R.id.amtoutstanding;
      TextView amtoutstanding = ViewBindings.findChildViewById(rootView, id);
      if (amtoutstanding == null) {
        break missingId;
      }

      id = R.id.amtreceived;
      TextView amtreceived = ViewBindings.findChildViewById(rootView, id);
      if (amtreceived == null) {
        break missingId;
      }

      // The root becomes cardBooks by cast, not by lookup, so this field and rootView are the same
      // card. A root that is not a card throws ClassCastException here, once the first three views
      // are found.
      CardView cardBooks = (CardView) rootView;

      id = R.id.parent;
      TextView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.request_refund_card;
      CardView requestRefundCard = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundCard == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.sender_view;
      LinearLayout senderView = ViewBindings.findChildViewById(rootView, id);
      if (senderView == null) {
        break missingId;
      }

      id = R.id.sms_view;
      LinearLayout smsView = ViewBindings.findChildViewById(rootView, id);
      if (smsView == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only view_details passes ten searches before
      // failing, with a message ending in id/view_details.
      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ListDownlineOutstandBinding((CardView) rootView, amtgiven, amtoutstanding,
          amtreceived, cardBooks, parent, requestRefundCard, role, senderView, smsView, statusView,
          user, viewDetails);
    }
    // Resolves only the id of the first failed search. Later ids are never checked, so adding one
    // missing view can expose the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
