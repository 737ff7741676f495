/*
 * Holds the views of the fragment_paymentrequest_my layout: a RelativeLayout root, a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the layout and passes its root to bind. bind looks up
 * the two children by ID and throws if either is absent. relative is the root itself, so it and
 * rootView are one object.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class FragmentPaymentrequestMyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityListview;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final SwipeRefreshLayout swirefersh;

  public FragmentPaymentrequestMyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityListview, @NonNull RelativeLayout relative,
      @NonNull SwipeRefreshLayout swirefersh) {
    this.rootView = rootView;
    this.activityListview = activityListview;
    this.relative = relative;
    this.swirefersh = swirefersh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentrequestMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentrequestMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root while still taking layout params from a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_paymentrequest_my, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentrequestMyBinding bind(@NonNull View rootView) {
    int id;
    // activity_listview is checked first. If it and swirefersh were both absent, only
    // activity_listview would appear in the message.
    missingId: {
      id = R.id.activity_listview;
      RecyclerView activityListview = ViewBindings.findChildViewById(rootView, id);
      if (activityListview == null) {
        break missingId;
      }

      // Cast before swirefersh is looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when swirefersh is also absent.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.swirefersh;
      SwipeRefreshLayout swirefersh = ViewBindings.findChildViewById(rootView, id);
      if (swirefersh == null) {
        break missingId;
      }

      return new FragmentPaymentrequestMyBinding((RelativeLayout) rootView, activityListview,
          relative, swirefersh);
    }
    // The message carries the package:id/entry name of the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
