/*
 * Holds typed references to the list_outdetails_expand_child layout, a CardView root with three
 * required children, and follows the same inflate-then-bind path as the larger expand binding.
 * bind resolves amtreceived, statusView and timestamp under the root, or throws naming the first
 * id that is missing. cardDetails is the root itself, so it and rootView are one object.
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

public final class ListOutdetailsExpandChildBinding implements ViewBinding {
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

  /**
   * Only stores references; bind passes the root as both rootView and cardDetails.
   */
  public ListOutdetailsExpandChildBinding(@NonNull CardView rootView, @NonNull TextView amtreceived,
      @NonNull CardView cardDetails, @NonNull LinearLayout statusView,
      @NonNull TextView timestamp) {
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
  public static ListOutdetailsExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOutdetailsExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the inflated root, not the parent, is what gets bound.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_outdetails_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOutdetailsExpandChildBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.amtreceived;
      TextView amtreceived = ViewBindings.findChildViewById(rootView, id);
      if (amtreceived == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException only after
      // amtreceived has been found.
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

      return new ListOutdetailsExpandChildBinding((CardView) rootView, amtreceived, cardDetails,
          statusView, timestamp);
    }
    // For example, if status_view is missing, id is R.id.status_view here, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
