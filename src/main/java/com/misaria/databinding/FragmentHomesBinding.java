/*
 * Binds the fragment_homes layout, whose CoordinatorLayout root holds a set of linear layouts,
 * cards, two BannerSlider views, a ScrollableGridView and a text view. The inflate methods create
 * the tree and delegate to bind. bind resolves each child by id in alphabetical order of the ids
 * and builds an immutable holder. If any id is absent, it throws a NullPointerException that names
 * the first missing id, so a successful return always has every field populated.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bannerslider.views.BannerSlider;

import com.misaria.R;
import com.misaria.utils.ScrollableGridView;

/**
 * All references are final and public, so code that holds the binding reads the views directly.
 * The binding keeps no other state.
 */
public final class FragmentHomesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout acceptPayment;

  @NonNull
  public final LinearLayout addmoney;

  @NonNull
  public final LinearLayout banner2;

  @NonNull
  public final BannerSlider bannerBottom;

  @NonNull
  public final BannerSlider bannerSlider1;

  @NonNull
  public final LinearLayout buttons;

  /**
   * This is not found by id; it is the root cast to CoordinatorLayout, so it is identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ScrollableGridView gridviewtab;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final CardView sale;

  @NonNull
  public final LinearLayout scantopay;

  @NonNull
  public final LinearLayout sendmoney;

  @NonNull
  public final CardView servicesTab;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final LinearLayout tabInner;

  /**
   * Assigns each argument to the field of the same name with no validation. Callers that use this
   * directly take on the non-null contract that bind otherwise enforces.
   */
  public FragmentHomesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout acceptPayment, @NonNull LinearLayout addmoney,
      @NonNull LinearLayout banner2, @NonNull BannerSlider bannerBottom,
      @NonNull BannerSlider bannerSlider1, @NonNull LinearLayout buttons,
      @NonNull CoordinatorLayout coordinator, @NonNull ScrollableGridView gridviewtab,
      @NonNull LinearLayout linear1, @NonNull TextView marqueetext, @NonNull RelativeLayout relative,
      @NonNull CardView sale, @NonNull LinearLayout scantopay, @NonNull LinearLayout sendmoney,
      @NonNull CardView servicesTab, @NonNull LinearLayout tab, @NonNull LinearLayout tabInner) {
    this.rootView = rootView;
    this.acceptPayment = acceptPayment;
    this.addmoney = addmoney;
    this.banner2 = banner2;
    this.bannerBottom = bannerBottom;
    this.bannerSlider1 = bannerSlider1;
    this.buttons = buttons;
    this.coordinator = coordinator;
    this.gridviewtab = gridviewtab;
    this.linear1 = linear1;
    this.marqueetext = marqueetext;
    this.relative = relative;
    this.sale = sale;
    this.scantopay = scantopay;
    this.sendmoney = sendmoney;
    this.servicesTab = servicesTab;
    this.tab = tab;
    this.tabInner = tabInner;
  }

  /**
   * Exposes the root as a CoordinatorLayout instead of a plain View, so callers can use
   * coordinator features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for a detached inflation: with parent null and attachToParent false, the
   * root ends up with no container.
   */
  @NonNull
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag to the inflater is fixed to false so that the call returns the layout root,
   * which bind must receive. Attaching is done afterwards with addView when requested. A true flag
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a null result can break out while id
   * still names the view that was not found. Views are checked from accept_payment through
   * tab_inner. If several are missing, only the earliest one in that order shows up in the error.
   */
  @NonNull
  public static FragmentHomesBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Leaving the block by break is the only way to reach the error path, because the normal end
    // of the block is a return.
    missingId: {
      id = R.id.accept_payment;
      LinearLayout acceptPayment = ViewBindings.findChildViewById(rootView, id);
      if (acceptPayment == null) {
        break missingId;
      }

      id = R.id.addmoney;
      LinearLayout addmoney = ViewBindings.findChildViewById(rootView, id);
      if (addmoney == null) {
        break missingId;
      }

      id = R.id.banner2;
      LinearLayout banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      BannerSlider bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_slider1;
      BannerSlider bannerSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider1 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // If the inflated root is some other ViewGroup, this cast throws a ClassCastException before
      // any later lookup runs, and the missing-id message is never built.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.gridviewtab;
      ScrollableGridView gridviewtab = ViewBindings.findChildViewById(rootView, id);
      if (gridviewtab == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.sale;
      CardView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.scantopay;
      LinearLayout scantopay = ViewBindings.findChildViewById(rootView, id);
      if (scantopay == null) {
        break missingId;
      }

      id = R.id.sendmoney;
      LinearLayout sendmoney = ViewBindings.findChildViewById(rootView, id);
      if (sendmoney == null) {
        break missingId;
      }

      id = R.id.services_tab;
      CardView servicesTab = ViewBindings.findChildViewById(rootView, id);
      if (servicesTab == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_inner;
      LinearLayout tabInner = ViewBindings.findChildViewById(rootView, id);
      if (tabInner == null) {
        break missingId;
      }

      // The same root is cast a second time for rootView, so rootView and coordinator hold one
      // object.
      return new FragmentHomesBinding((CoordinatorLayout) rootView, acceptPayment, addmoney,
          banner2, bannerBottom, bannerSlider1, buttons, coordinator, gridviewtab, linear1, marqueetext,
          relative, sale, scantopay, sendmoney, servicesTab, tab, tabInner);
    }
    // The resource name, for example com.misaria:id/gridviewtab, is far easier to trace in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
