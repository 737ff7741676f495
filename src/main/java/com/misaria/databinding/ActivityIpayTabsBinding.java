/*
 * Holds typed references to the views of the activity_ipay_tabs layout: the gender image, the
 * ipaykyc text, the sender name, the tab strip, the view pager and three total text views, all
 * under a CoordinatorLayout root. Either inflate overload builds the tree and hands its root to
 * bind, which finds each child by id and only then calls the constructor. bind can also be called
 * directly on a tree that is already inflated. Every field is final and set once, so a binding
 * always refers to the tree it was built from.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ActivityIpayTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView ipaykyc;

  @NonNull
  public final RobotoTextView sendername;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView totalconsumed;

  @NonNull
  public final TextView totallimit;

  @NonNull
  public final TextView totalremaining;

  @NonNull
  public final ViewPager viewpager;

  public ActivityIpayTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView gender,
      @NonNull TextView ipaykyc, @NonNull RobotoTextView sendername, @NonNull TabLayout tabs,
      @NonNull TextView totalconsumed, @NonNull TextView totallimit,
      @NonNull TextView totalremaining, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.gender = gender;
    this.ipaykyc = ipaykyc;
    this.sendername = sendername;
    this.tabs = tabs;
    this.totalconsumed = totalconsumed;
    this.totallimit = totallimit;
    this.totalremaining = totalremaining;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpayTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpayTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added by hand below. Layout params still come
    // from parent when one is given. Attaching needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_ipay_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpayTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than with the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ipaykyc;
      TextView ipaykyc = ViewBindings.findChildViewById(rootView, id);
      if (ipaykyc == null) {
        break missingId;
      }

      id = R.id.sendername;
      RobotoTextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.totalconsumed;
      TextView totalconsumed = ViewBindings.findChildViewById(rootView, id);
      if (totalconsumed == null) {
        break missingId;
      }

      id = R.id.totallimit;
      TextView totallimit = ViewBindings.findChildViewById(rootView, id);
      if (totallimit == null) {
        break missingId;
      }

      id = R.id.totalremaining;
      TextView totalremaining = ViewBindings.findChildViewById(rootView, id);
      if (totalremaining == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityIpayTabsBinding((CoordinatorLayout) rootView, coordinator, gender,
          ipaykyc, sendername, tabs, totalconsumed, totallimit, totalremaining, viewpager);
    }
    // Reached only through a break. id then holds the first id, in the order above, whose lookup
    // returned null. getResourceName turns it into a package:type/entry name, so a missing tab
    // strip is reported with a name ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
