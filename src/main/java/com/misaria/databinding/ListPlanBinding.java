/*
 * Holds references to the views of the list_plan layout, whose root is a LinearLayout. Both
 * inflate methods build the tree and hand its root to bind. bind finds six children by id, reuses
 * the root as liner, and either returns a complete binding or throws naming the first missing id.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView validity;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references unchecked; bind passes the root as both rootView and liner, so the two
   * fields refer to one view.
   */
  public ListPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView details, @NonNull LinearLayout liner, @NonNull TextView price,
      @NonNull TextView validity, @NonNull TextView validityText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.date = date;
    this.details = details;
    this.liner = liner;
    this.price = price;
    this.validity = validity;
    this.validityText = validityText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it;
   * otherwise parent only supplies the root's layout params.
   */
  @NonNull
  public static ListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // liner is the root itself rather than a child, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout liner = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ListPlanBinding((LinearLayout) rootView, date, details, liner, price, validity,
          validityText, viewLine);
    }
    // id still holds the lookup that failed. For example, if date and details were found but price
    // was not, it holds R.id.price, and its package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
