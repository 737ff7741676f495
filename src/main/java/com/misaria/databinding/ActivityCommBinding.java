/*
 * Binds the activity_comm layout's views to final fields: an app bar and a toolbar, a date
 * section, two plain divider views, a header, three text views and an AnimatedExpandableListView.
 * inflate builds the tree and passes its root to bind. bind looks up ten ids in a fixed order and
 * casts the root to CoordinatorLayout for both rootView and coordinator. It calls the constructor
 * only when every lookup succeeds; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.view.AnimatedExpandableListView;

public final class ActivityCommBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dateSection;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers must cast
   * to use subclass methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  /**
   * Declared with the custom list type, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AnimatedExpandableListView expandableLvSocialListView;

  @NonNull
  public final RelativeLayout header2;

  @NonNull
  public final TextView ispercent;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView slab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each reference without checks; only bind guarantees that the references are non-null
   * and that coordinator is the root itself.
   */
  public ActivityCommBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout dateSection,
      @NonNull View divider, @NonNull View dividerTop,
      @NonNull AnimatedExpandableListView expandableLvSocialListView,
      @NonNull RelativeLayout header2, @NonNull TextView ispercent, @NonNull TextView provider,
      @NonNull TextView slab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.dateSection = dateSection;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.expandableLvSocialListView = expandableLvSocialListView;
    this.header2 = header2;
    this.ispercent = ispercent;
    this.provider = provider;
    this.slab = slab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_comm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below with id still set to that view's id; only a
    // complete set of views reaches the constructor call.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException here,
      // after app_bar has been found and before the remaining lookups.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.date_section;
      LinearLayout dateSection = ViewBindings.findChildViewById(rootView, id);
      if (dateSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.expandable_lv_social_list_view;
      // The generic lookup casts on assignment, so a view of a different class under this id fails
      // with ClassCastException rather than with the missing-view NullPointerException.
      AnimatedExpandableListView expandableLvSocialListView = ViewBindings.findChildViewById(
          rootView, id);
      if (expandableLvSocialListView == null) {
        break missingId;
      }

      id = R.id.header2;
      RelativeLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.ispercent;
      TextView ispercent = ViewBindings.findChildViewById(rootView, id);
      if (ispercent == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.slab;
      TextView slab = ViewBindings.findChildViewById(rootView, id);
      if (slab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator both receive the same cast root.
      return new ActivityCommBinding((CoordinatorLayout) rootView, appBar, coordinator, dateSection,
          divider, dividerTop, expandableLvSocialListView, header2, ispercent, provider, slab,
          toolbar);
    }
    // If divider_top is missing, for example, id still holds R.id.divider_top and the message ends
    // with that resource's package:id/divider_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
