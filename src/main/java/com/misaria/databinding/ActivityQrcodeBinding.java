/*
 * Binds the activity_qrcode layout. inflate builds the layout, and bind looks up nine child views
 * by id in the order the constructor takes them; the binding keeps those views and the root in
 * final fields. A missing id stops bind with a NullPointerException naming that id, so a returned
 * binding always has every field filled. No field shares the root's object: rootView is the only
 * reference to the CoordinatorLayout.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignIconsTextView;

/**
 * Every field is assigned once in the constructor and never reassigned.
 */
public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView QRCODEIMG;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnQR;

  @NonNull
  public final MaterialDesignIconsTextView btnShare;

  @NonNull
  public final LinearLayout idForSaveView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userid;

  /**
   * Stores each argument as given; bind is the path that ensures none of them is null.
   */
  public ActivityQrcodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView QRCODEIMG, @NonNull AppBarLayout appBar, @NonNull Button btnQR,
      @NonNull MaterialDesignIconsTextView btnShare, @NonNull LinearLayout idForSaveView,
      @NonNull TextView name, @NonNull ScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView userid) {
    this.rootView = rootView;
    this.QRCODEIMG = QRCODEIMG;
    this.appBar = appBar;
    this.btnQR = btnQR;
    this.btnShare = btnShare;
    this.idForSaveView = idForSaveView;
    this.name = name;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.userid = userid;
  }

  /**
   * Returns the CoordinatorLayout root without a cast at the call site.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing view.
    int id;
    // Lookups run in field order and the first miss ends them; if both name and userid were
    // absent, only name would be reported.
    missingId: {
      id = R.id.QRCODE_IMG;
      // The result is cast to AppCompatImageView on assignment, so an id on a view of another type
      // fails with ClassCastException rather than the missing-view error.
      AppCompatImageView QRCODEIMG = ViewBindings.findChildViewById(rootView, id);
      if (QRCODEIMG == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_QR;
      Button btnQR = ViewBindings.findChildViewById(rootView, id);
      if (btnQR == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialDesignIconsTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.idForSaveView;
      LinearLayout idForSaveView = ViewBindings.findChildViewById(rootView, id);
      if (idForSaveView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ActivityQrcodeBinding((CoordinatorLayout) rootView, QRCODEIMG, appBar, btnQR,
          btnShare, idForSaveView, name, scroll, toolbar, userid);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
