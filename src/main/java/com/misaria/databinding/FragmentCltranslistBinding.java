/*
 * Binds the views of the fragment_cltranslist layout to typed fields: the root RelativeLayout, a
 * sticky-header list view and a SwipeRefreshLayout. inflate inflates the layout and passes its
 * root to bind. bind looks up the two children by ID, takes relative from the root itself and
 * builds the binding only when both are found. Otherwise it throws a NullPointerException naming
 * the missing ID.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentCltranslistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StickyListHeadersListView activityStickylistheadersListview;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final SwipeRefreshLayout swirefersh;

  public FragmentCltranslistBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView activityStickylistheadersListview,
      @NonNull RelativeLayout relative, @NonNull SwipeRefreshLayout swirefersh) {
    this.rootView = rootView;
    this.activityStickylistheadersListview = activityStickylistheadersListview;
    this.relative = relative;
    this.swirefersh = swirefersh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCltranslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCltranslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so the bound view is the inflated root.
    // With attachToParent true, parent must be non-null and already holds the view if bind then
    // throws.
    View root = inflater.inflate(R.layout.fragment_cltranslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCltranslistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_stickylistheaders_listview;
      StickyListHeadersListView activityStickylistheadersListview =
          ViewBindings.findChildViewById(rootView, id);
      if (activityStickylistheadersListview == null) {
        break missingId;
      }

      // relative is the root cast to RelativeLayout, not a looked-up child. A root of another type
      // throws ClassCastException here, but only once the list view has been found.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.swirefersh;
      SwipeRefreshLayout swirefersh = ViewBindings.findChildViewById(rootView, id);
      if (swirefersh == null) {
        break missingId;
      }

      // Example: if the list view is found but swirefersh is absent, this line is never reached
      // and the message ends with id/swirefersh.
      return new FragmentCltranslistBinding((RelativeLayout) rootView,
          activityStickylistheadersListview, relative, swirefersh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
