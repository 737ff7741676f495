/*
 * Gives typed access to the views of the settlement_transfer layout: a CardView root with an
 * amount EditText, its error TextView, submit and cancel buttons, an icon and a title. The inflate
 * overloads inflate the layout without attaching it, add it to the parent if asked, and pass the
 * root to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id not found. The root is stored twice, as rootView and as
 * cardView, and nothing else is shared or changed after construction.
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

public final class SettlementTransferBinding implements ViewBinding {
  /**
   * Holds the same object as cardView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EditText amt;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button cancel;

  /**
   * Filled from the root view itself rather than from an id lookup, so the layout's root must be a
   * CardView or bind fails on the cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView erroramt;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RobotoTextView title;

  public SettlementTransferBinding(@NonNull CardView rootView, @NonNull EditText amt,
      @NonNull Button btnSubmit, @NonNull Button cancel, @NonNull CardView cardView,
      @NonNull TextView erroramt, @NonNull AppCompatImageView icon,
      @NonNull RobotoTextView title) {
    this.rootView = rootView;
    this.amt = amt;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.cardView = cardView;
    this.erroramt = erroramt;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached so the inflater can size the root's layout params for
    // it. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.settlement_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementTransferBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The lookups run in field order, and each writes its id first, so on a break id names the
    // missing view. For example, if amt and btn_submit are present but cancel is absent, the error
    // names cancel and erroramt is never searched.
    missingId: {
      id = R.id.amt;
      EditText amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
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

      id = R.id.erroramt;
      TextView erroramt = ViewBindings.findChildViewById(rootView, id);
      if (erroramt == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettlementTransferBinding((CardView) rootView, amt, btnSubmit, cancel, cardView,
          erroramt, icon, title);
    }
    // getResourceName yields the full package:type/entry name for the id carried out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
