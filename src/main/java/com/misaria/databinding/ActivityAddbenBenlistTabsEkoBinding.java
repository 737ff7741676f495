/*
 * Binds the activity_addben_benlist_tabs_eko layout to typed, non-null fields so callers reach its
 * back icon, the two MaterialDesignFontawesome views, the tabs, the toolbar and the view pager
 * without their own lookups. Both inflate overloads end in bind, which callers can also use on a
 * view tree that already exists. bind looks up each required child and either builds the binding
 * or throws naming the first missing id. The layout root must be a CoordinatorLayout, and it fills
 * both rootView and coordinator.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;
import com.misaria.font.MaterialDesignMaterialCommunityIcons;

public final class ActivityAddbenBenlistTabsEkoBinding implements ViewBinding {
  /**
   * Holds the same object as coordinator, because bind passes the cast root view for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialDesignMaterialCommunityIcons back;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialDesignFontawesome ekolimit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialDesignFontawesome text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the views as given and checks nothing itself; bind is the path that has already found
   * each one.
   */
  public ActivityAddbenBenlistTabsEkoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialDesignMaterialCommunityIcons back, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialDesignFontawesome ekolimit, @NonNull TabLayout tabs,
      @NonNull MaterialDesignFontawesome text, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.coordinator = coordinator;
    this.ekolimit = ekolimit;
    this.tabs = tabs;
    this.text = text;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbenBenlistTabsEkoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to build layout params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbenBenlistTabsEkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; the parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_addben_benlist_tabs_eko, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbenBenlistTabsEkoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it, so reaching
    // the return inside means every view was found.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      MaterialDesignMaterialCommunityIcons back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root needs no id lookup; the cast throws ClassCastException if the layout's root is
      // some other type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ekolimit;
      MaterialDesignFontawesome ekolimit = ViewBindings.findChildViewById(rootView, id);
      if (ekolimit == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialDesignFontawesome text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Lookups run back, ekolimit, tabs, text, toolbar, viewpager, so when several are absent
      // only the first of those is reported.
      return new ActivityAddbenBenlistTabsEkoBinding((CoordinatorLayout) rootView, back,
          coordinator, ekolimit, tabs, text, toolbar, viewpager);
    }
    // id still holds the lookup that failed; getResourceName turns it into a name such as
    // com.misaria:id/tabs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
