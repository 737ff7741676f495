/*
 * Binds the popup_travel layout to fields of the same types and names as the popup binding: a
 * RelativeLayout root, a ScrollableGridView, an inner LinearLayout and a title TextView. inflate
 * builds the tree from popup_travel and bind fills the fields, throwing on the first required
 * child it cannot find.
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

public final class PopupTravelBinding implements ViewBinding {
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

  public PopupTravelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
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
  public static PopupTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the popup binding's inflate; attach false keeps the
    // returned view the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as rootView, cast rather than looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // The ids gridviewpop, pop_inner and pop_title are the same R.id names the popup layout
      // uses, so one set of id values serves both bindings.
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

      return new PopupTravelBinding((RelativeLayout) rootView, cardView, gridviewpop, popInner,
          popTitle);
    }
    // Builds the message from the id of the lookup that failed, for example
    // com.misaria:id/pop_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
