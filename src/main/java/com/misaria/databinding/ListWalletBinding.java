/*
 * Binds a wallet row inflated from list_wallet, whose root is a CardView, to its six required
 * child views plus the root itself. The inflate overloads build the tree and hand it to bind. bind
 * resolves children by id and throws with the first missing id's name. The constructor fills final
 * fields once, and rootView and cardView end up as the same CardView.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ListWalletBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RobotoTextView amt;

  /**
   * This aliases rootView, because bind assigns the cast root rather than a looked-up child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fromTo;

  @NonNull
  public final TextView recvSend;

  @NonNull
  public final AppCompatImageView senderIcon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  public ListWalletBinding(@NonNull CardView rootView, @NonNull RobotoTextView amt,
      @NonNull CardView cardView, @NonNull TextView fromTo, @NonNull TextView recvSend,
      @NonNull AppCompatImageView senderIcon, @NonNull TextView summary, @NonNull TextView time) {
    this.rootView = rootView;
    this.amt = amt;
    this.cardView = cardView;
    this.fromTo = fromTo;
    this.recvSend = recvSend;
    this.senderIcon = senderIcon;
    this.summary = summary;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards a null parent and false, so the row is created detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A true attachToParent adds the row below and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView holding the six ids. The amt lookup runs before the cast, so a
   * missing amt is reported even if the root has the wrong type.
   */
  @NonNull
  public static ListWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.amt;
      RobotoTextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      // This reuses the root instead of searching, so the step cannot break out of the block. A
      // root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.from_to;
      TextView fromTo = ViewBindings.findChildViewById(rootView, id);
      if (fromTo == null) {
        break missingId;
      }

      id = R.id.recv_send;
      TextView recvSend = ViewBindings.findChildViewById(rootView, id);
      if (recvSend == null) {
        break missingId;
      }

      id = R.id.sender_icon;
      AppCompatImageView senderIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderIcon == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ListWalletBinding((CardView) rootView, amt, cardView, fromTo, recvSend,
          senderIcon, summary, time);
    }
    // This is reached only by a break. The id left in id is resolved to its full name, e.g. ending
    // in id/recv_send when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
