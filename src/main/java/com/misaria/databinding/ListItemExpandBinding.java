/*
 * Binds the list_item_expand layout, rooted at a RelativeLayout, to an object holding the root and
 * two children: a MaterialDesignFontawesome view and a RobotoTextView. inflate builds the tree and
 * passes its root to bind, which finds both children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;
import com.misaria.font.RobotoTextView;

public final class ListItemExpandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialDesignFontawesome expandableItemSocialIcon;

  @NonNull
  public final RobotoTextView expandableItemSocialName;

  public ListItemExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialDesignFontawesome expandableItemSocialIcon,
      @NonNull RobotoTextView expandableItemSocialName) {
    this.rootView = rootView;
    this.expandableItemSocialIcon = expandableItemSocialIcon;
    this.expandableItemSocialName = expandableItemSocialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts; parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.list_item_expand, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The icon is looked up first, so if both children are absent only expandable_item_social_icon
    // is reported.
    missingId: {
      id = R.id.expandable_item_social_icon;
      MaterialDesignFontawesome expandableItemSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableItemSocialIcon == null) {
        break missingId;
      }

      id = R.id.expandable_item_social_name;
      RobotoTextView expandableItemSocialName = ViewBindings.findChildViewById(rootView, id);
      if (expandableItemSocialName == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a tree with another
      // root type.
      return new ListItemExpandBinding((RelativeLayout) rootView, expandableItemSocialIcon,
          expandableItemSocialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
