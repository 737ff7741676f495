/*
 * Binds the activity_panverify layout to typed, final fields: one LinearLayout, one CardView, one
 * EditText, many TextViews, a ScrollView, a Toolbar, and the root view. Callers get an instance
 * from an inflate overload, which inflates the layout and then calls bind, or by passing an
 * existing root straight to bind. bind resolves fifteen IDs in a fixed order and reuses the root
 * as the CoordinatorLayout. It then builds the binding only if all of them were found, so no field
 * of a returned instance is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

/**
 * The fields are public and final, so callers read the views directly. A binding cannot be pointed
 * at a different view tree after it is built.
 */
public final class ActivityPanverifyBinding implements ViewBinding {
  /**
   * This is the same object as coordinator, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The field name Amt matches its resource ID, R.id.Amt, exactly as written.
   */
  @NonNull
  public final LinearLayout Amt;

  @NonNull
  public final CardView cardView;

  /**
   * This field is not found by ID. It is the root view cast to CoordinatorLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView firstname;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextView lastname;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final TextView middlename;

  @NonNull
  public final TextView panModified;

  @NonNull
  public final TextView panNo;

  @NonNull
  public final TextView panStatus;

  @NonNull
  public final TextView panStatusDes;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validate;

  /**
   * Stores every argument as given and checks none of them. The no-null guarantee comes only from
   * bind.
   */
  public ActivityPanverifyBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout Amt,
      @NonNull CardView cardView, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView errorinputAmount, @NonNull TextView firstname, @NonNull EditText inputAmount,
      @NonNull TextView lastname, @NonNull TextView marqueetext, @NonNull TextView middlename,
      @NonNull TextView panModified, @NonNull TextView panNo, @NonNull TextView panStatus,
      @NonNull TextView panStatusDes, @NonNull ScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView validate) {
    this.rootView = rootView;
    this.Amt = Amt;
    this.cardView = cardView;
    this.coordinator = coordinator;
    this.errorinputAmount = errorinputAmount;
    this.firstname = firstname;
    this.inputAmount = inputAmount;
    this.lastname = lastname;
    this.marqueetext = marqueetext;
    this.middlename = middlename;
    this.panModified = panModified;
    this.panNo = panNo;
    this.panStatus = panStatus;
    this.panStatusDes = panStatusDes;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the view that was inflated or passed to bind, never a copy.
    return rootView;
  }

  @NonNull
  public static ActivityPanverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root gets no layout parameters from a
    // parent, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the return value is always the layout root.
    View root = inflater.inflate(R.layout.activity_panverify, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. A true flag with a null parent throws NullPointerException
      // on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanverifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // All fifteen lookups share this exit. A break skips the constructor call and leaves id set to
    // the ID that was not found.
    missingId: {
      id = R.id.Amt;
      // The lookup searches the children of rootView and casts the result to the variable's type.
      // A view of another class throws ClassCastException rather than falling through to the
      // missing-view message.
      LinearLayout Amt = ViewBindings.findChildViewById(rootView, id);
      if (Amt == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException after Amt and card_view were found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.firstname;
      TextView firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // This ID must name an EditText. A plain TextView under input_amount would fail the cast
      // here.
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.lastname;
      TextView lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.middlename;
      TextView middlename = ViewBindings.findChildViewById(rootView, id);
      if (middlename == null) {
        break missingId;
      }

      id = R.id.pan_modified;
      TextView panModified = ViewBindings.findChildViewById(rootView, id);
      if (panModified == null) {
        break missingId;
      }

      id = R.id.pan_no;
      TextView panNo = ViewBindings.findChildViewById(rootView, id);
      if (panNo == null) {
        break missingId;
      }

      id = R.id.pan_status;
      TextView panStatus = ViewBindings.findChildViewById(rootView, id);
      if (panStatus == null) {
        break missingId;
      }

      id = R.id.pan_status_des;
      TextView panStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (panStatusDes == null) {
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

      // This line is reached only after every lookup returned a view. The root fills both the
      // rootView and coordinator slots.
      return new ActivityPanverifyBinding((CoordinatorLayout) rootView, Amt, cardView, coordinator,
          errorinputAmount, firstname, inputAmount, lastname, marqueetext, middlename, panModified,
          panNo, panStatus, panStatusDes, scroll, toolbar, validate);
    }
    // The numeric ID becomes a package:type/name string for the message. An ID these resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. Views later in the order are never checked once one
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
