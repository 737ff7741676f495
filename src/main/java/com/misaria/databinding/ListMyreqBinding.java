/*
 * Holds typed references to the views of the list_myreq layout: fifteen child views found by id,
 * the root, and a second field that points at that same root. The inflate methods build the layout
 * and pass the root to bind. bind looks up each child in a fixed sequence and casts the root to
 * LinearLayout. It then returns an immutable binding, or throws an exception naming the first id
 * it could not find. Callers then fill in the public fields.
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
import com.misaria.font.MaterialDesignFontawesome;

public final class ListMyreqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  /**
   * Not found by id: bind fills this with the root itself, so bgBank and rootView refer to the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout bgBank;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView declinereason;

  /**
   * Typed as the app's own MaterialDesignFontawesome view; if the view under the delete id is of
   * another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialDesignFontawesome delete;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView mode;

  @NonNull
  public final LinearLayout response;

  @NonNull
  public final LinearLayout smsView;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeModeCash;

  /**
   * Declared as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Like view, any view class is accepted, and only its presence is checked.
   */
  @NonNull
  public final View view2;

  public ListMyreqBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull LinearLayout bgBank, @NonNull CardView cardView, @NonNull TextView declinereason,
      @NonNull MaterialDesignFontawesome delete, @NonNull TextView info, @NonNull TextView mode,
      @NonNull LinearLayout response, @NonNull LinearLayout smsView, @NonNull TextView status,
      @NonNull LinearLayout statusView, @NonNull TextView time, @NonNull TextView type,
      @NonNull LinearLayout typeModeCash, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.amt = amt;
    this.bgBank = bgBank;
    this.cardView = cardView;
    this.declinereason = declinereason;
    this.delete = delete;
    this.info = info;
    this.mode = mode;
    this.response = response;
    this.smsView = smsView;
    this.status = status;
    this.statusView = statusView;
    this.time = time;
    this.type = type;
    this.typeModeCash = typeModeCash;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyreqBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this overload leaves the inflated row detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyreqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens explicitly below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_myreq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyreqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check ends the search at once, so the exception names only the first absent id,
    // and later lookups never run.
    missingId: {
      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      // The root is cast right after amt is found. If amt is missing, the amt id is reported;
      // otherwise a root that is not a LinearLayout throws ClassCastException here, before
      // card_view is looked up.
      LinearLayout bgBank = (LinearLayout) rootView;

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.declinereason;
      TextView declinereason = ViewBindings.findChildViewById(rootView, id);
      if (declinereason == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialDesignFontawesome delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.response;
      LinearLayout response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.sms_view;
      LinearLayout smsView = ViewBindings.findChildViewById(rootView, id);
      if (smsView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_mode_cash;
      LinearLayout typeModeCash = ViewBindings.findChildViewById(rootView, id);
      if (typeModeCash == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bgBank, so changes made through
      // either field affect the same view.
      return new ListMyreqBinding((LinearLayout) rootView, amt, bgBank, cardView, declinereason,
          delete, info, mode, response, smsView, status, statusView, time, type, typeModeCash, view,
          view2);
    }
    // getResourceName gives the id's readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
