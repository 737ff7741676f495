/*
 * Gives typed access to the views of the abc_android_loading layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and throws if one is absent, so a binding
 * returned by bind has every view field non-null.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class AbcAndroidLoadingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout coordinator1;

  @NonNull
  public final ImageView kenBurnsImages;

  @NonNull
  public final TextView loading;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoTextView splashVersion;

  public AbcAndroidLoadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator1, @NonNull ImageView kenBurnsImages,
      @NonNull TextView loading, @NonNull AppCompatImageView logo,
      @NonNull ProgressBar progressBar, @NonNull RobotoTextView splashVersion) {
    this.rootView = rootView;
    this.coordinator1 = coordinator1;
    this.kenBurnsImages = kenBurnsImages;
    this.loading = loading;
    this.logo = logo;
    this.progressBar = progressBar;
    this.splashVersion = splashVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcAndroidLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcAndroidLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it
    // without adding the view. The add happens below only on request, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.abc_android_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcAndroidLoadingBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
    // ClassCastException here.
    CoordinatorLayout coordinator1 = (CoordinatorLayout) rootView;

    // id keeps the last id tried, so when a lookup breaks out of the block, the error below names
    // the exact view that was missing.
    int id;
    missingId: {
      id = R.id.ken_burns_images;
      ImageView kenBurnsImages = ViewBindings.findChildViewById(rootView, id);
      if (kenBurnsImages == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_version;
      RobotoTextView splashVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashVersion == null) {
        break missingId;
      }

      return new AbcAndroidLoadingBinding((CoordinatorLayout) rootView, coordinator1, kenBurnsImages,
          loading, logo, progressBar, splashVersion);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing loading view
    // reports its entry name, loading, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
