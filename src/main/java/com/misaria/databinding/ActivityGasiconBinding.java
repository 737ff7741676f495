/*
 * Holds typed references to the views of the activity_gasicon layout. The inflate overloads build
 * that layout and pass its root to bind. bind finds five required children by id and treats the
 * root itself as coordinatorabout. It then either returns a binding that only stores these views,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityGasiconBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same instance as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final AppCompatImageView lpgGas;

  @NonNull
  public final AppCompatImageView pipedGas;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  public ActivityGasiconBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull AppCompatImageView lpgGas,
      @NonNull AppCompatImageView pipedGas, @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorabout = coordinatorabout;
    this.lpgGas = lpgGas;
    this.pipedGas = pipedGas;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_gasicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasiconBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, without piped_gas the app_bar and lpg_gas lookups pass, the error names piped_gas,
    // and scroll and toolbar are never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; no null check is needed
      // because the root itself is used.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.lpg_gas;
      AppCompatImageView lpgGas = ViewBindings.findChildViewById(rootView, id);
      if (lpgGas == null) {
        break missingId;
      }

      id = R.id.piped_gas;
      AppCompatImageView pipedGas = ViewBindings.findChildViewById(rootView, id);
      if (pipedGas == null) {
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

      return new ActivityGasiconBinding((CoordinatorLayout) rootView, appBar, coordinatorabout,
          lpgGas, pipedGas, scroll, toolbar);
    }
    // Reached only through a break; the failing numeric id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
