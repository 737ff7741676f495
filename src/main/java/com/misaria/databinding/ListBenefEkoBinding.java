/*
 * Binds the list_benef_eko layout, a LinearLayout root with nine required descendants: seven
 * TextViews, one MaterialDesignFontawesome view and one nested LinearLayout. bind finds each by ID
 * in a fixed order and stops at the first absence with a NullPointerException naming that ID.
 * inflate creates the tree and delegates to bind. The root appears only in rootView and is cast
 * only when the binding is built.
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
import com.misaria.font.MaterialDesignFontawesome;

public final class ListBenefEkoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountnumber;

  @NonNull
  public final TextView bank;

  /**
   * A custom view type. bind checks only that a view with this ID exists, so a view of another
   * type surfaces as ClassCastException on assignment.
   */
  @NonNull
  public final MaterialDesignFontawesome del;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout listRestaurants;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView trans;

  @NonNull
  public final TextView validates;

  public ListBenefEkoBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
      @NonNull TextView bank, @NonNull MaterialDesignFontawesome del, @NonNull TextView ifsc,
      @NonNull LinearLayout listRestaurants, @NonNull TextView mobileNumber,
      @NonNull TextView nickname, @NonNull TextView trans, @NonNull TextView validates) {
    this.rootView = rootView;
    this.accountnumber = accountnumber;
    this.bank = bank;
    this.del = del;
    this.ifsc = ifsc;
    this.listRestaurants = listRestaurants;
    this.mobileNumber = mobileNumber;
    this.nickname = nickname;
    this.trans = trans;
    this.validates = validates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBenefEkoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBenefEkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_benef_eko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBenefEkoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break leaves id pointing at the missing
      // view.
      id = R.id.accountnumber;
      TextView accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.del;
      MaterialDesignFontawesome del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.list_restaurants;
      LinearLayout listRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurants == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.trans;
      TextView trans = ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      id = R.id.validates;
      TextView validates = ViewBindings.findChildViewById(rootView, id);
      if (validates == null) {
        break missingId;
      }

      // The root cast happens here, after all nine lookups succeed, so a wrong root type is only
      // detected when every child is present.
      return new ListBenefEkoBinding((LinearLayout) rootView, accountnumber, bank, del, ifsc,
          listRestaurants, mobileNumber, nickname, trans, validates);
    }
    // Converts the stored ID to its resource name for the message; for example, a missing del view
    // is reported by the name of R.id.del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
