/*
 * Holds typed, final references to the views of the activity_paddbal layout so callers can use
 * them without repeated lookups. Callers reach an instance in one of two ways: one of the inflate
 * overloads, both of which finish in bind, or bind called directly on a root that is already
 * inflated. bind resolves thirteen child views by ID and reuses the root as a CoordinatorLayout.
 * Only then does it call the constructor, so a binding exists only when every view was found with
 * the expected class. getRoot returns that root for use as screen content.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * Every field is final and set once by the constructor, so a binding always points at one fixed
 * view tree. Re-inflating the layout needs a new binding.
 */
public final class ActivityPaddbalBinding implements ViewBinding {
  /**
   * This is the same object as coordinator2, because bind passes the root, cast to
   * CoordinatorLayout, for both parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAdd;

  /**
   * This view is not found by ID. It is the root view itself, so writes through it or through
   * rootView affect the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final Button dmr;

  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final LinearLayout editAmount;

  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final AppCompatImageView icici;

  @NonNull
  public final AppCompatImageView imgs;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final LinearLayout logoic;

  @NonNull
  public final Button main;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor stores its arguments without any checks. Only bind guarantees that none is
   * null, so code calling this constructor directly must keep that rule itself.
   */
  public ActivityPaddbalBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnAdd, @NonNull CoordinatorLayout coordinator2, @NonNull Button dmr,
      @NonNull LinearLayout dmrView, @NonNull LinearLayout editAmount,
      @NonNull TextView errorinputAmount, @NonNull AppCompatImageView icici,
      @NonNull AppCompatImageView imgs, @NonNull EditText inputAmount,
      @NonNull LinearLayout logoic, @NonNull Button main, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.coordinator2 = coordinator2;
    this.dmr = dmr;
    this.dmrView = dmrView;
    this.editAmount = editAmount;
    this.errorinputAmount = errorinputAmount;
    this.icici = icici;
    this.imgs = imgs;
    this.inputAmount = inputAmount;
    this.logoic = logoic;
    this.main = main;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaddbalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new root has no parent to generate its layout
    // parameters from and is not in any hierarchy. The caller must place it somewhere, for example
    // as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaddbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. The parent,
    // when one is given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_paddbal, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the returned view equal to the layout root. Calling with
      // attachToParent true and a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaddbalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves this labelled block through one exit. The break skips the
    // constructor call and leaves id holding the ID that came back null.
    missingId: {
      id = R.id.app_bar;
      // The lookup searches the children of rootView. Its result type is inferred from the
      // variable, so a view of another class throws ClassCastException here instead of being
      // reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, after app_bar and btn_add were already checked.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.dmr;
      Button dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmr_view;
      LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
      if (dmrView == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      LinearLayout editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.icici;
      AppCompatImageView icici = ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.imgs;
      AppCompatImageView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.logoic;
      LinearLayout logoic = ViewBindings.findChildViewById(rootView, id);
      if (logoic == null) {
        break missingId;
      }

      id = R.id.main;
      Button main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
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

      // This line runs only when all thirteen lookups returned a view. The root appears twice in
      // the call, once as rootView and once as coordinator2.
      return new ActivityPaddbalBinding((CoordinatorLayout) rootView, appBar, btnAdd, coordinator2,
          dmr, dmrView, editAmount, errorinputAmount, icici, imgs, inputAmount, logoic, main,
          scroll, toolbar);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
