/*
 * Gives typed access to the two children of the spinner_custom layout, an AppCompatImageView and a
 * TextView under a LinearLayout root. Both inflate overloads inflate the layout, optionally add it
 * to a parent, and return bind's result. bind finds the image first and then the text by id,
 * throwing on the first one missing.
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

public final class SpinnerCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView customeImage;

  @NonNull
  public final TextView customeTxt;

  public SpinnerCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView customeImage, @NonNull TextView customeTxt) {
    this.rootView = rootView;
    this.customeImage = customeImage;
    this.customeTxt = customeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCustomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // If custome_image is missing, the break happens before custome_txt is searched, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.custome_image;
      AppCompatImageView customeImage = ViewBindings.findChildViewById(rootView, id);
      if (customeImage == null) {
        break missingId;
      }

      id = R.id.custome_txt;
      TextView customeTxt = ViewBindings.findChildViewById(rootView, id);
      if (customeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new SpinnerCustomBinding((LinearLayout) rootView, customeImage, customeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
