/*
 * Wraps the gridview_layout_apis layout, a LinearLayout root holding two text views, one image and
 * a bgColor container. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, then pass the root to bind. bind returns a filled object only when all four
 * children exist, otherwise it throws.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class GridviewLayoutApisBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView androidGridviewDes;

  @NonNull
  public final AppCompatImageView androidGridviewImage;

  @NonNull
  public final TextView androidGridviewText;

  /**
   * A LinearLayout found by id bg_color, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout bgColor;

  /**
   * Stores references unchecked; bind guarantees they are non-null.
   */
  public GridviewLayoutApisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView androidGridviewDes, @NonNull AppCompatImageView androidGridviewImage,
      @NonNull TextView androidGridviewText, @NonNull LinearLayout bgColor) {
    this.rootView = rootView;
    this.androidGridviewDes = androidGridviewDes;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewText = androidGridviewText;
    this.bgColor = bgColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewLayoutApisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewLayoutApisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own LinearLayout; any attaching happens
    // just below.
    View root = inflater.inflate(R.layout.gridview_layout_apis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewLayoutApisBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view that was missing when the block is left
    // early.
    int id;
    missingId: {
      id = R.id.android_gridview_des;
      TextView androidGridviewDes = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewDes == null) {
        break missingId;
      }

      id = R.id.android_gridview_image;
      AppCompatImageView androidGridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImage == null) {
        break missingId;
      }

      id = R.id.android_gridview_text;
      TextView androidGridviewText = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText == null) {
        break missingId;
      }

      id = R.id.bg_color;
      LinearLayout bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new GridviewLayoutApisBinding((LinearLayout) rootView, androidGridviewDes,
          androidGridviewImage, androidGridviewText, bgColor);
    }
    // Builds the exception text from the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
