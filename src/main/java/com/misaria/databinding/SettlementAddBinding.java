/*
 * Gives typed access to the views of the settlement_add layout: a CardView root holding two
 * EditText inputs, two error TextViews, submit and cancel buttons, an icon and a title. Both
 * inflate overloads end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up each required child by id in a fixed order and throws on the first one
 * it cannot find, so any instance bind returns has every view. The object keeps no other state,
 * and its final fields are set only by the constructor.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class SettlementAddBinding implements ViewBinding {
  /**
   * Holds the same object as cardView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EditText acNo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button cancel;

  /**
   * bind does not look this up by id; it assigns the root itself, so a layout whose root is not a
   * CardView fails with a ClassCastException in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView erroracNo;

  @NonNull
  public final TextView errorifsc;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final RobotoTextView title;

  public SettlementAddBinding(@NonNull CardView rootView, @NonNull EditText acNo,
      @NonNull Button btnSubmit, @NonNull Button cancel, @NonNull CardView cardView,
      @NonNull TextView erroracNo, @NonNull TextView errorifsc, @NonNull AppCompatImageView icon,
      @NonNull EditText ifsc, @NonNull RobotoTextView title) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.cardView = cardView;
    this.erroracNo = erroracNo;
    this.errorifsc = errorifsc;
    this.icon = icon;
    this.ifsc = ifsc;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root. Use the three-argument overload when the root will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // suit it. Any attaching is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.settlement_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementAddBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, if ac_no is found but btn_submit is not, the block exits with id equal
    // to R.id.btn_submit, and the later views are never searched.
    missingId: {
      id = R.id.ac_no;
      EditText acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      id = R.id.errorac_no;
      TextView erroracNo = ViewBindings.findChildViewById(rootView, id);
      if (erroracNo == null) {
        break missingId;
      }

      id = R.id.errorifsc;
      TextView errorifsc = ViewBindings.findChildViewById(rootView, id);
      if (errorifsc == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettlementAddBinding((CardView) rootView, acNo, btnSubmit, cancel, cardView,
          erroracNo, errorifsc, icon, ifsc, title);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
