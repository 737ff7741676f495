/*
 * Gives typed access to the tab3_fragment views, a bene_msg TextView and a rides_menu ImageView
 * under a RelativeLayout root. It looks these up by the same ids as Tab2FragmentBinding but has no
 * ride_details_msg. The inflate overloads produce the root and call bind, which checks each id in
 * turn and throws on the first one missing.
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

public final class Tab3FragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beneMsg;

  @NonNull
  public final ImageView ridesMenu;

  public Tab3FragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView beneMsg,
      @NonNull ImageView ridesMenu) {
    this.rootView = rootView;
    this.beneMsg = beneMsg;
    this.ridesMenu = ridesMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attaching happens through addView only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3FragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // If bene_msg is missing, the block exits with id still equal to R.id.bene_msg, and rides_menu
    // is not searched.
    missingId: {
      id = R.id.bene_msg;
      TextView beneMsg = ViewBindings.findChildViewById(rootView, id);
      if (beneMsg == null) {
        break missingId;
      }

      id = R.id.rides_menu;
      ImageView ridesMenu = ViewBindings.findChildViewById(rootView, id);
      if (ridesMenu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new Tab3FragmentBinding((RelativeLayout) rootView, beneMsg, ridesMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
