/*
 * Gives typed access to the views of the activity_aboutus layout, so callers need not look each
 * one up. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds each required child by ID and throws a NullPointerException naming the first ID it
 * cannot find. The root must be a CoordinatorLayout, and it is stored twice, as rootView and as
 * coordinator2.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Holds the same object as rootView, not a separate child, because bind fills it by casting the
   * root.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titledesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView ver;

  /**
   * Stores each view as given and checks nothing, so non-null arguments are left to bind or any
   * other caller.
   */
  public ActivityAboutusBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomPanel, @NonNull CoordinatorLayout coordinator2,
      @NonNull AppCompatImageView img, @NonNull ScrollView scroll, @NonNull TextView title,
      @NonNull TextView titledesc, @NonNull Toolbar toolbar, @NonNull TextView ver) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomPanel = bottomPanel;
    this.coordinator2 = coordinator2;
    this.img = img;
    this.scroll = scroll;
    this.title = title;
    this.titledesc = titledesc;
    this.toolbar = toolbar;
    this.ver = ver;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so that inflate returns the layout
    // root rather than the parent and bind searches the right tree; the parent is used only for
    // layout params, and adding is done by hand below.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a null result breaks out with id still naming the
    // missing view. Lookups stop at the first miss, and later views are not checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // This is the root itself, so no lookup is needed. A root that is not a CoordinatorLayout
      // throws ClassCastException here, but only after app_bar and bottom_panel have been found.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titledesc;
      TextView titledesc = ViewBindings.findChildViewById(rootView, id);
      if (titledesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      return new ActivityAboutusBinding((CoordinatorLayout) rootView, appBar, bottomPanel,
          coordinator2, img, scroll, title, titledesc, toolbar, ver);
    }
    // getResourceName gives the full name, so a missing toolbar produces a message ending in
    // package:id/toolbar. This local shares its name with the label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
