/*
 * Wraps the views of the activity_otc layout in one object so callers reach them as typed final
 * fields instead of repeated id lookups. Either inflate method builds the tree and hands its root
 * to bind. bind looks up seven children by id, throws at the first one that is absent, and
 * otherwise passes all of them to the constructor. The coordinator field is not searched for: it
 * is the root cast to CoordinatorLayout, so it and rootView are the same object.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

public final class ActivityOtcBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnOtc;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutOtc;

  @NonNull
  public final EditText inputOtc;

  @NonNull
  public final MaterialDesignFontawesome reOtc;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument as given and checks none; bind is the path that has already rejected a
   * null for every id-based view.
   */
  public ActivityOtcBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnOtc, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputLayout inputLayoutOtc, @NonNull EditText inputOtc,
      @NonNull MaterialDesignFontawesome reOtc, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnOtc = btnOtc;
    this.coordinator = coordinator;
    this.inputLayoutOtc = inputLayoutOtc;
    this.inputOtc = inputOtc;
    this.reOtc = reOtc;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root, which is what bind
    // needs; with true it would return the parent, and bind would search that instead. Parent is
    // still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_otc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_otc;
      Button btnOtc = ViewBindings.findChildViewById(rootView, id);
      if (btnOtc == null) {
        break missingId;
      }

      // The cast comes after the app_bar and btn_otc lookups, so a missing one of those is
      // reported before a root that is not a CoordinatorLayout fails with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_otc;
      TextInputLayout inputLayoutOtc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOtc == null) {
        break missingId;
      }

      id = R.id.input_otc;
      EditText inputOtc = ViewBindings.findChildViewById(rootView, id);
      if (inputOtc == null) {
        break missingId;
      }

      id = R.id.re_otc;
      MaterialDesignFontawesome reOtc = ViewBindings.findChildViewById(rootView, id);
      if (reOtc == null) {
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

      return new ActivityOtcBinding((CoordinatorLayout) rootView, appBar, btnOtc, coordinator,
          inputLayoutOtc, inputOtc, reOtc, scroll, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with toolbar absent but all the others present, id still holds R.id.toolbar
    // here and the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
