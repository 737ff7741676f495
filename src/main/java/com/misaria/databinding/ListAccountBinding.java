/*
 * Holds typed references to the views of the list_account layout: a CardView root and seven
 * required descendants. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID and passes them all to the constructor. Callers then read the public
 * fields and add getRoot() to a container. The root CardView is stored twice, as rootView and as
 * cardView.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListAccountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cr;

  @NonNull
  public final AppCompatImageView crDrIcon;

  @NonNull
  public final TextView dr;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout linerLast;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vp;

  public ListAccountBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView cr, @NonNull AppCompatImageView crDrIcon, @NonNull TextView dr,
      @NonNull TextView info, @NonNull LinearLayout linerLast, @NonNull TextView time,
      @NonNull TextView vp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cr = cr;
    this.crDrIcon = crDrIcon;
    this.dr = dr;
    this.info = info;
    this.linerLast = linerLast;
    this.time = time;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but attaches by hand below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-ID error.
      CardView cardView = (CardView) rootView;

      // Each step stores the ID before searching, so after a break id still names the view that
      // was not found. Only the first missing child in this order is reported.
      id = R.id.cr;
      TextView cr = ViewBindings.findChildViewById(rootView, id);
      if (cr == null) {
        break missingId;
      }

      id = R.id.cr_dr_icon;
      AppCompatImageView crDrIcon = ViewBindings.findChildViewById(rootView, id);
      if (crDrIcon == null) {
        break missingId;
      }

      id = R.id.dr;
      TextView dr = ViewBindings.findChildViewById(rootView, id);
      if (dr == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ListAccountBinding((CardView) rootView, cardView, cr, crDrIcon, dr, info,
          linerLast, time, vp);
    }
    // Reached only through break. It turns the numeric ID into its full resource name; for
    // example, a missing dr view yields a message ending in the resource name of R.id.dr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
