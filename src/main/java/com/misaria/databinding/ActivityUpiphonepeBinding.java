/*
 * Binds the activity_upiphonepe layout to typed fields: the CoordinatorLayout root plus fourteen
 * children found by id. Both inflate overloads end in bind, which looks the children up one at a
 * time in a fixed order. It stops at the first absent id and throws with that id's resource name,
 * so a binding object exists only when every view is present. The root is reused as the
 * coordinator2 field rather than looked up. One child is the app's own ScrollableGridView, which
 * the binding stores like any other view.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.utils.ScrollableGridView;

public final class ActivityUpiphonepeBinding implements ViewBinding {
  /**
   * Same object as coordinator2; getRoot hands this one out.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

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

  /**
   * Custom grid from the app's utils package; the binding only finds and stores it, and sets no
   * adapter or listener here.
   */
  @NonNull
  public final ScrollableGridView gridviewtabUpi;

  @NonNull
  public final AppCompatImageView imgs;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final Button main;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout servicesTabUpi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upi;

  /**
   * Plain field assignment in parameter order; bind passes the root twice, once as rootView and
   * once as coordinator2.
   */
  public ActivityUpiphonepeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardView,
      @NonNull CoordinatorLayout coordinator2, @NonNull Button dmr,
      @NonNull LinearLayout dmrView, @NonNull LinearLayout editAmount,
      @NonNull TextView errorinputAmount, @NonNull ScrollableGridView gridviewtabUpi,
      @NonNull AppCompatImageView imgs, @NonNull EditText inputAmount, @NonNull Button main,
      @NonNull ScrollView scroll, @NonNull LinearLayout servicesTabUpi, @NonNull Toolbar toolbar,
      @NonNull TextView upi) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.coordinator2 = coordinator2;
    this.dmr = dmr;
    this.dmrView = dmrView;
    this.editAmount = editAmount;
    this.errorinputAmount = errorinputAmount;
    this.gridviewtabUpi = gridviewtabUpi;
    this.imgs = imgs;
    this.inputAmount = inputAmount;
    this.main = main;
    this.scroll = scroll;
    this.servicesTabUpi = servicesTabUpi;
    this.toolbar = toolbar;
    this.upi = upi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiphonepeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and the caller places it, typically
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiphonepeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, with parent used only to build layout params. A true
    // attachToParent then adds the root by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_upiphonepe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiphonepeBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block, so after a break it names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast instead of looked up because the root is this view. A root of another type throws
      // ClassCastException here, after app_bar and card_view were already resolved.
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

      id = R.id.gridviewtab_upi;
      // findChildViewById is generic, so the assignment fixes the type. A view with this id but of
      // another class fails with ClassCastException rather than returning null.
      ScrollableGridView gridviewtabUpi = ViewBindings.findChildViewById(rootView, id);
      if (gridviewtabUpi == null) {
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

      id = R.id.services_tab_upi;
      LinearLayout servicesTabUpi = ViewBindings.findChildViewById(rootView, id);
      if (servicesTabUpi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upi;
      TextView upi = ViewBindings.findChildViewById(rootView, id);
      if (upi == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded.
      return new ActivityUpiphonepeBinding((CoordinatorLayout) rootView, appBar, cardView,
          coordinator2, dmr, dmrView, editAmount, errorinputAmount, gridviewtabUpi, imgs,
          inputAmount, main, scroll, servicesTabUpi, toolbar, upi);
    }
    // For example, a layout without upi leaves id at R.id.upi after the last break, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
