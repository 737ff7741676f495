/*
 * Binds the list_qrecharge layout, whose root is a CardView, to fields for its views. inflate
 * builds the tree and calls bind, which looks up four children by id. bind reuses the root as
 * cardView and throws a NullPointerException naming the first id it cannot find.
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

public final class ListQrechargeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout linerLast;

  @NonNull
  public final TextView time;

  /**
   * bind passes the root as both rootView and cardView; a caller constructing the object directly
   * needs to keep that pairing.
   */
  public ListQrechargeBinding(@NonNull CardView rootView, @NonNull TextView bal,
      @NonNull CardView cardView, @NonNull TextView info, @NonNull LinearLayout linerLast,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bal = bal;
    this.cardView = cardView;
    this.info = info;
    this.linerLast = linerLast;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_qrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQrechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bal;
      TextView bal = ViewBindings.findChildViewById(rootView, id);
      if (bal == null) {
        break missingId;
      }

      // Not looked up: the root doubles as cardView, and a root that is not a CardView throws
      // ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.liner_last;
      LinearLayout linerLast = ViewBindings.findChildViewById(rootView, id);
      if (linerLast == null) {
        break missingId;
      }

      // time is the final lookup; if it alone is missing, bal, info and linerLast were all found
      // and the message names the time id.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ListQrechargeBinding((CardView) rootView, bal, cardView, info, linerLast, time);
    }
    // Converts the id still held from the failed lookup into its package:id/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
