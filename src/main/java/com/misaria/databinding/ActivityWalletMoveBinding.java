/*
 * Binds the views of the activity_wallet_move layout to final fields for typed access. Either
 * inflate overload produces the root and hands it to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first one missing. The root CoordinatorLayout also
 * serves as the coordinator field.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ActivityWalletMoveBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout Amt;

  /**
   * Refers to the root view, not to a separate child; bind reuses the root for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final TextView note;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validate;

  public ActivityWalletMoveBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout Amt,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView errorinputAmount,
      @NonNull AppCompatImageView img, @NonNull EditText inputAmount, @NonNull TextView marqueetext,
      @NonNull TextView note, @NonNull ScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView validate) {
    this.rootView = rootView;
    this.Amt = Amt;
    this.coordinator = coordinator;
    this.errorinputAmount = errorinputAmount;
    this.img = img;
    this.inputAmount = inputAmount;
    this.marqueetext = marqueetext;
    this.note = note;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent; a
    // given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_wallet_move, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMoveBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found; a full pass returns
    // from inside and skips the error path.
    missingId: {
      id = R.id.Amt;
      LinearLayout Amt = ViewBindings.findChildViewById(rootView, id);
      if (Amt == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById skips rootView itself. The cast runs
      // after the Amt lookup, so a missing Amt is reported before a wrong root type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validate;
      TextView validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded; rootView and coordinator end up as
      // the same object.
      return new ActivityWalletMoveBinding((CoordinatorLayout) rootView, Amt, coordinator,
          errorinputAmount, img, inputAmount, marqueetext, note, scroll, toolbar, validate);
    }
    // Example: a layout lacking validate passes the eight earlier lookups, exits with id equal to
    // R.id.validate, and the message ends with com.misaria:id/validate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
