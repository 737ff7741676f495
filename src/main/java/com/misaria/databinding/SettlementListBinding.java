/*
 * Gives typed access to the views of the settlement_list layout: a LinearLayout root with three
 * RobotoTextViews (accountname, accountnumber, ifsc), two TextViews (del and transfer) and an
 * icon. Both inflate overloads inflate the layout without attaching it, attach it with addView if
 * asked, and hand the root to bind. bind finds each child by id in a fixed order and throws on the
 * first one missing, so it returns an instance only when all six are present. Apart from these
 * final references the class holds no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class SettlementListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView accountname;

  @NonNull
  public final RobotoTextView accountnumber;

  @NonNull
  public final TextView del;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RobotoTextView ifsc;

  @NonNull
  public final TextView transfer;

  public SettlementListBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView accountname, @NonNull RobotoTextView accountnumber,
      @NonNull TextView del, @NonNull AppCompatImageView icon, @NonNull RobotoTextView ifsc,
      @NonNull TextView transfer) {
    this.rootView = rootView;
    this.accountname = accountname;
    this.accountnumber = accountnumber;
    this.del = del;
    this.icon = icon;
    this.ifsc = ifsc;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container. Call the
    // three-argument overload when the row will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.settlement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id always holds the id currently being searched, so a break carries it out to the error
    // path. For example, if accountname and accountnumber are found but del is not, the message
    // names del, and icon, ifsc and transfer are not looked up.
    missingId: {
      id = R.id.accountname;
      RobotoTextView accountname = ViewBindings.findChildViewById(rootView, id);
      if (accountname == null) {
        break missingId;
      }

      id = R.id.accountnumber;
      RobotoTextView accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ifsc;
      RobotoTextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all the
      // child lookups have succeeded.
      return new SettlementListBinding((LinearLayout) rootView, accountname, accountnumber, del,
          icon, ifsc, transfer);
    }
    // Turns the numeric id into its full resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
