/*
 * Holds typed references to the views of the list_item_expand_child layout, so callers avoid
 * repeated lookups. Both inflate methods build the layout and pass its root to bind. bind finds
 * four required child views by id and stores them, with the root, in final fields. bind can also
 * be called alone on a view that was inflated elsewhere.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListItemExpandChildBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind only accepts a root that is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandableItemSocialChildLinear;

  @NonNull
  public final TextView listPercent;

  @NonNull
  public final TextView listProvider;

  @NonNull
  public final Spinner listSlab;

  public ListItemExpandChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableItemSocialChildLinear, @NonNull TextView listPercent,
      @NonNull TextView listProvider, @NonNull Spinner listSlab) {
    this.rootView = rootView;
    this.expandableItemSocialChildLinear = expandableItemSocialChildLinear;
    this.listPercent = listPercent;
    this.listProvider = listProvider;
    this.listSlab = listSlab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params, and attaching is
    // done below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null leaves this block, so only that id is
    // reported; for example, a missing list_percent leaves id at that value and the provider and
    // slab lookups never run.
    missingId: {
      id = R.id.expandable_item_social_child_Linear;
      LinearLayout expandableItemSocialChildLinear = ViewBindings.findChildViewById(rootView, id);
      if (expandableItemSocialChildLinear == null) {
        break missingId;
      }

      id = R.id.list_percent;
      TextView listPercent = ViewBindings.findChildViewById(rootView, id);
      if (listPercent == null) {
        break missingId;
      }

      id = R.id.list_provider;
      TextView listProvider = ViewBindings.findChildViewById(rootView, id);
      if (listProvider == null) {
        break missingId;
      }

      id = R.id.list_slab;
      Spinner listSlab = ViewBindings.findChildViewById(rootView, id);
      if (listSlab == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even after every
      // child was found.
      return new ListItemExpandChildBinding((LinearLayout) rootView,
          expandableItemSocialChildLinear, listPercent, listProvider, listSlab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
