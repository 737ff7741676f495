/*
 * Binds the popup layout, whose root is a RelativeLayout holding a ScrollableGridView, a
 * LinearLayout and a TextView. Both inflate overloads end in bind, which resolves the grid, inner
 * container and title in that order. It throws with the name of the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.utils.ScrollableGridView;

public final class PopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ScrollableGridView gridviewpop;

  @NonNull
  public final LinearLayout popInner;

  @NonNull
  public final TextView popTitle;

  public PopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull ScrollableGridView gridviewpop, @NonNull LinearLayout popInner,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gridviewpop = gridviewpop;
    this.popInner = popInner;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; attaching happens separately
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root itself, not a child found by id, so it never takes the missing-id
      // path; a root of another class fails this cast before any lookup.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.gridviewpop;
      ScrollableGridView gridviewpop = ViewBindings.findChildViewById(rootView, id);
      if (gridviewpop == null) {
        break missingId;
      }

      id = R.id.pop_inner;
      LinearLayout popInner = ViewBindings.findChildViewById(rootView, id);
      if (popInner == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cardView, so both fields point at the
      // same RelativeLayout.
      return new PopupBinding((RelativeLayout) rootView, cardView, gridviewpop, popInner, popTitle);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
