/*
 * Binds the list_downline_outdetails_expand_child layout: inflate always ends in bind, which finds
 * the amtreceived, status_view and timestamp views under a root card and throws for the first one
 * missing. The root card serves as both rootView and cardDetails, so the instance holds one card
 * under two names.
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

public final class ListDownlineOutdetailsExpandChildBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amtreceived;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView timestamp;

  public ListDownlineOutdetailsExpandChildBinding(@NonNull CardView rootView,
      @NonNull TextView amtreceived, @NonNull CardView cardDetails,
      @NonNull LinearLayout statusView, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.amtreceived = amtreceived;
    this.cardDetails = cardDetails;
    this.statusView = statusView;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownlineOutdetailsExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDownlineOutdetailsExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_downline_outdetails_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownlineOutdetailsExpandChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only three ids are searched, checked in the order amtreceived, status_view, timestamp, so
    // the error can name only one of these.
    missingId: {
      id = R.id.amtreceived;
      TextView amtreceived = ViewBindings.findChildViewById(rootView, id);
      if (amtreceived == null) {
        break missingId;
      }

      // This cast runs once amtreceived is found; a root that is not a CardView fails here with
      // ClassCastException before status_view is searched.
      CardView cardDetails = (CardView) rootView;

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ListDownlineOutdetailsExpandChildBinding((CardView) rootView, amtreceived,
          cardDetails, statusView, timestamp);
    }
    // Example: a layout with amtreceived and status_view but no timestamp leaves id at
    // R.id.timestamp, so the message ends with id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
