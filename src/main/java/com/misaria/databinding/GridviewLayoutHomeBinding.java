/*
 * Wraps the gridview_layout_home layout, a LinearLayout root with an image, a text view and a
 * Lottie animation view named bagenew. Each inflate overload inflates without attaching,
 * optionally adds the result to a parent, then calls bind. bind requires all three children and
 * throws at the first missing one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.misaria.R;

public final class GridviewLayoutHomeBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView androidGridviewImage;

  @NonNull
  public final TextView androidGridviewText;

  /**
   * Animation view with id bagenew; it is required, so a layout lacking it makes bind throw.
   */
  @NonNull
  public final LottieAnimationView bagenew;

  /**
   * Stores references without checks; bind has already verified each one.
   */
  public GridviewLayoutHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView androidGridviewImage, @NonNull TextView androidGridviewText,
      @NonNull LottieAnimationView bagenew) {
    this.rootView = rootView;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewText = androidGridviewText;
    this.bagenew = bagenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the inflated layout itself; attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.gridview_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewLayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Checked last, so if the text view is also missing, the error names the text view instead.
      id = R.id.bagenew;
      LottieAnimationView bagenew = ViewBindings.findChildViewById(rootView, id);
      if (bagenew == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new GridviewLayoutHomeBinding((LinearLayout) rootView, androidGridviewImage,
          androidGridviewText, bagenew);
    }
    // Reports the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
