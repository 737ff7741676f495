/*
 * Holds typed references to the views of the list_outstand layout: a CardView root holding several
 * TextViews, three LinearLayout rows and a nested CardView. inflate creates the tree and calls
 * bind. bind looks up each child by id, then either builds the binding or throws a
 * NullPointerException carrying the resource name of the first id not found. cardBooks is the root
 * itself, so cardBooks and rootView refer to the same view.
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

public final class ListOutstandBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amtgiven;

  @NonNull
  public final TextView amtoutstanding;

  @NonNull
  public final TextView amtreceived;

  /**
   * Set by bind to the root itself, not to a child.
   */
  @NonNull
  public final CardView cardBooks;

  /**
   * Named after its view id; it is a TextView under the root, not the ViewGroup parameter of
   * inflate.
   */
  @NonNull
  public final TextView parent;

  /**
   * A CardView found among the root's descendants, so it is a different object from cardBooks and
   * rootView.
   */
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
   * Stores references only, with no checks; bind passes the root as both rootView and cardBooks.
   */
  public ListOutstandBinding(@NonNull CardView rootView, @NonNull TextView amtgiven,
      @NonNull TextView amtoutstanding, @NonNull TextView amtreceived, @NonNull CardView cardBooks,
      @NonNull TextView parent, @NonNull CardView requestRefundCard, @NonNull TextView role,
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
  public static ListOutstandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOutstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand below keeps the return value as
    // the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.list_outstand, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view that was already attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static ListOutstandBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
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

      // cardBooks reuses the root without a lookup. A root that is not a CardView throws
      // ClassCastException here, but only if the three amount views before it were found.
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

      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The argument order must match the constructor, because several parameters share the
      // TextView or LinearLayout type and a swap would still compile.
      return new ListOutstandBinding((CardView) rootView, amtgiven, amtoutstanding, amtreceived,
          cardBooks, parent, requestRefundCard, role, senderView, smsView, statusView, user,
          viewDetails);
    }
    // For example, if every view up to role exists but sender_view is missing, id is
    // R.id.sender_view here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
