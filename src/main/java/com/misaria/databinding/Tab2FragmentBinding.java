/*
 * Gives typed access to the tab2_fragment views, two TextViews and an ImageView under a
 * RelativeLayout root. The inflate overloads inflate the layout without attaching it, add it to
 * the parent on request, and hand the root to bind. bind looks up bene_msg, ride_details_msg and
 * rides_menu in that order and throws on the first one missing, naming it by its resource name.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class Tab2FragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beneMsg;

  @NonNull
  public final TextView rideDetailsMsg;

  @NonNull
  public final ImageView ridesMenu;

  public Tab2FragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView beneMsg,
      @NonNull TextView rideDetailsMsg, @NonNull ImageView ridesMenu) {
    this.rootView = rootView;
    this.beneMsg = beneMsg;
    this.rideDetailsMsg = rideDetailsMsg;
    this.ridesMenu = ridesMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params. attachToParent true
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.tab2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2FragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The order of lookups decides which id is reported. For example, with both ride_details_msg
    // and rides_menu absent, only ride_details_msg is named, because the block exits at the first
    // null.
    missingId: {
      id = R.id.bene_msg;
      TextView beneMsg = ViewBindings.findChildViewById(rootView, id);
      if (beneMsg == null) {
        break missingId;
      }

      id = R.id.ride_details_msg;
      TextView rideDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsMsg == null) {
        break missingId;
      }

      id = R.id.rides_menu;
      ImageView ridesMenu = ViewBindings.findChildViewById(rootView, id);
      if (ridesMenu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three children were
      // found.
      return new Tab2FragmentBinding((RelativeLayout) rootView, beneMsg, rideDetailsMsg,
          ridesMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
