/*
 * Binds a winner row inflated from list_winner, whose root is a CardView, to five required text
 * views, one LinearLayout, and the root itself. The inflate overloads create the tree and call
 * bind. bind resolves each child by id in order and either builds the binding or throws naming the
 * first missing id. The root is held twice, as rootView and as cardBooks.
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

public final class ListWinnerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView awardedamount;

  /**
   * This is the same CardView as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final CardView cardBooks;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView schemename;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView user;

  @NonNull
  public final LinearLayout winnerView;

  public ListWinnerBinding(@NonNull CardView rootView, @NonNull TextView awardedamount,
      @NonNull CardView cardBooks, @NonNull TextView description, @NonNull TextView schemename,
      @NonNull TextView time, @NonNull TextView user, @NonNull LinearLayout winnerView) {
    this.rootView = rootView;
    this.awardedamount = awardedamount;
    this.cardBooks = cardBooks;
    this.description = description;
    this.schemename = schemename;
    this.time = time;
    this.user = user;
    this.winnerView = winnerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the detached variant with a null parent, so no container shapes the root's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the row is added below, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.list_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView with all six ids. Lookups stop at the first absent child, which is
   * the one reported.
   */
  @NonNull
  public static ListWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.awardedamount;
      TextView awardedamount = ViewBindings.findChildViewById(rootView, id);
      if (awardedamount == null) {
        break missingId;
      }

      // This needs no lookup and cannot break. A root of another type throws ClassCastException
      // here, after awardedamount has already been found.
      CardView cardBooks = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.schemename;
      TextView schemename = ViewBindings.findChildViewById(rootView, id);
      if (schemename == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.winner_view;
      // The generic lookup is cast to LinearLayout on assignment, so a winner_view of another type
      // throws ClassCastException.
      LinearLayout winnerView = ViewBindings.findChildViewById(rootView, id);
      if (winnerView == null) {
        break missingId;
      }

      return new ListWinnerBinding((CardView) rootView, awardedamount, cardBooks, description,
          schemename, time, user, winnerView);
    }
    // Only a break reaches this. id still holds the first missing view's id, which is resolved to
    // a full name such as one ending in id/schemename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
