/*
 * Wraps the gridview_layout_op layout, a LinearLayout root containing an image, a text view and a
 * CardView. inflate builds the tree without attaching, adds it to a parent when asked, and hands
 * the root to bind. bind finds all three children in a fixed order, returning the binding or
 * throwing with the name of the first missing id.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class GridviewLayoutOpBinding implements ViewBinding {
  /**
   * The layout root; the view passed to bind is cast to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView androidGridviewImage;

  @NonNull
  public final TextView androidGridviewText;

  /**
   * CardView found by id card_view_aadhaar_front; it is required like the image and text.
   */
  @NonNull
  public final CardView cardViewAadhaarFront;

  /**
   * Keeps the references unchecked; bind is responsible for ensuring they exist.
   */
  public GridviewLayoutOpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView androidGridviewImage, @NonNull TextView androidGridviewText,
      @NonNull CardView cardViewAadhaarFront) {
    this.rootView = rootView;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewText = androidGridviewText;
    this.cardViewAadhaarFront = cardViewAadhaarFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewLayoutOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewLayoutOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's own view for bind.
    View root = inflater.inflate(R.layout.gridview_layout_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewLayoutOpBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the error path reports exactly the lookup that failed.
    int id;
    missingId: {
      id = R.id.android_gridview_image;
      ImageView androidGridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImage == null) {
        break missingId;
      }

      id = R.id.android_gridview_text;
      TextView androidGridviewText = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText == null) {
        break missingId;
      }

      id = R.id.card_view_aadhaar_front;
      CardView cardViewAadhaarFront = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAadhaarFront == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new GridviewLayoutOpBinding((LinearLayout) rootView, androidGridviewImage,
          androidGridviewText, cardViewAadhaarFront);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
