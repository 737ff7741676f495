/*
 * Binds the activity_contactus layout to final fields: five LinearLayout sections, a scroll view,
 * an app bar and a toolbar, five text views and one MaterialDesignFontawesome view. inflate builds
 * the view tree and hands its root to bind. bind looks up fourteen ids in alphabetical order of
 * their names. If all of them are present, bind passes them to the constructor together with the
 * root cast to CoordinatorLayout. No field besides rootView refers to the root.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

public final class ActivityContactusBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as MaterialDesignFontawesome, so the view under btn_customer must be that class or a
   * subclass, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MaterialDesignFontawesome btnCustomer;

  @NonNull
  public final TextView customerCareNo;

  @NonNull
  public final LinearLayout customerView;

  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView supportAddress;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportHour;

  @NonNull
  public final TextView supportMore;

  @NonNull
  public final LinearLayout supportView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityContactusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressView, @NonNull AppBarLayout appBar,
      @NonNull MaterialDesignFontawesome btnCustomer, @NonNull TextView customerCareNo,
      @NonNull LinearLayout customerView, @NonNull LinearLayout emailView,
      @NonNull LinearLayout moreView, @NonNull ScrollView scroll,
      @NonNull TextView supportAddress, @NonNull TextView supportEmail,
      @NonNull TextView supportHour, @NonNull TextView supportMore,
      @NonNull LinearLayout supportView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.appBar = appBar;
    this.btnCustomer = btnCustomer;
    this.customerCareNo = customerCareNo;
    this.customerView = customerView;
    this.emailView = emailView;
    this.moreView = moreView;
    this.scroll = scroll;
    this.supportAddress = supportAddress;
    this.supportEmail = supportEmail;
    this.supportHour = supportHour;
    this.supportMore = supportMore;
    this.supportView = supportView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to the constructor, which bind supplies as the inflated layout's root
   * cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the layout's own root; the parent only
    // decides that root's layout params.
    View root = inflater.inflate(R.layout.activity_contactus, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view, so the code after
    // the block can report it; falling through to the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      MaterialDesignFontawesome btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.customer_care_no;
      TextView customerCareNo = ViewBindings.findChildViewById(rootView, id);
      if (customerCareNo == null) {
        break missingId;
      }

      id = R.id.customer_view;
      LinearLayout customerView = ViewBindings.findChildViewById(rootView, id);
      if (customerView == null) {
        break missingId;
      }

      id = R.id.email_view;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.more_view;
      LinearLayout moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // Because the lookups follow the alphabetical order of the id names, the earliest missing
      // name is the one reported; with scroll and toolbar both absent, the message names scroll.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.support_address;
      TextView supportAddress = ViewBindings.findChildViewById(rootView, id);
      if (supportAddress == null) {
        break missingId;
      }

      id = R.id.support_email;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.support_hour;
      TextView supportHour = ViewBindings.findChildViewById(rootView, id);
      if (supportHour == null) {
        break missingId;
      }

      id = R.id.support_more;
      TextView supportMore = ViewBindings.findChildViewById(rootView, id);
      if (supportMore == null) {
        break missingId;
      }

      id = R.id.support_view;
      LinearLayout supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a root that is not a
      // CoordinatorLayout passes every lookup and then fails with ClassCastException instead of
      // the missing-view exception.
      return new ActivityContactusBinding((CoordinatorLayout) rootView, addressView, appBar,
          btnCustomer, customerCareNo, customerView, emailView, moreView, scroll, supportAddress,
          supportEmail, supportHour, supportMore, supportView, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id, for example ending in
    // id/support_email when that view is absent, and throws Resources.NotFoundException for an id
    // with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a missing view surfaces as a NullPointerException from bind or from either
    // inflate overload without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
