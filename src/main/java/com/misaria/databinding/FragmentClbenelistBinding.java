/*
 * Binds the views of the fragment_clbenelist layout to typed fields: the root RelativeLayout, a
 * sticky-header list view, a search EditText, a SwipeRefreshLayout and a LinearLayout. inflate
 * inflates the layout and passes its root to bind. bind looks up each child by ID in a fixed
 * order, takes the relative field from the root itself and builds the binding only when every
 * child is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentClbenelistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StickyListHeadersListView activityStickylistheadersListview;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final EditText searchtext;

  @NonNull
  public final SwipeRefreshLayout swirefersh;

  public FragmentClbenelistBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView activityStickylistheadersListview,
      @NonNull LinearLayout header2, @NonNull RelativeLayout relative, @NonNull EditText searchtext,
      @NonNull SwipeRefreshLayout swirefersh) {
    this.rootView = rootView;
    this.activityStickylistheadersListview = activityStickylistheadersListview;
    this.header2 = header2;
    this.relative = relative;
    this.searchtext = searchtext;
    this.swirefersh = swirefersh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClbenelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClbenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here, and attaching is left to addView, so the
    // bound view is always the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clbenelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClbenelistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported; for
    // example, with both header2 and searchtext absent, the message names header2.
    missingId: {
      id = R.id.activity_stickylistheaders_listview;
      StickyListHeadersListView activityStickylistheadersListview =
          ViewBindings.findChildViewById(rootView, id);
      if (activityStickylistheadersListview == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      // relative is the root cast to RelativeLayout, the same object as rootView. The cast runs
      // only after the list view and header2 are found, and a root of another type throws
      // ClassCastException here.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.searchtext;
      EditText searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      id = R.id.swirefersh;
      SwipeRefreshLayout swirefersh = ViewBindings.findChildViewById(rootView, id);
      if (swirefersh == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and relative always refer to
      // the same view.
      return new FragmentClbenelistBinding((RelativeLayout) rootView,
          activityStickylistheadersListview, header2, relative, searchtext, swirefersh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
