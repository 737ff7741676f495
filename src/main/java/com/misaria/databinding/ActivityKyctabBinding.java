/*
 * Binds the activity_kyctab layout to typed view fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each required view under the root in a fixed order; a
 * miss aborts with the missing id's name. The two LinearLayout fields, biometric and otpkyc, are
 * container views, so any listener a caller sets applies to the whole group. The root does double
 * duty as the coordinator field.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityKyctabBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout biometric;

  /**
   * Assigned from the root in bind, so it is identical to rootView and needs no id in the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout header2;

  /**
   * Typed as AppCompatImageView, so the kyc_banner view must be that class or a subclass, or the
   * lookup's generic cast fails.
   */
  @NonNull
  public final AppCompatImageView kycBanner;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final LinearLayout otpkyc;

  @NonNull
  public final Toolbar toolbar;

  public ActivityKyctabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout biometric, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout header2, @NonNull AppCompatImageView kycBanner,
      @NonNull TextView marqueetext, @NonNull LinearLayout otpkyc, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.biometric = biometric;
    this.coordinator = coordinator;
    this.header2 = header2;
    this.kycBanner = kycBanner;
    this.marqueetext = marqueetext;
    this.otpkyc = otpkyc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKyctabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKyctabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind requires; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_kyctab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKyctabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checks run in field order, and the first absent id ends the block. For example, if
    // header2 is missing, the lookups for kyc_banner through toolbar never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.biometric;
      LinearLayout biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
        break missingId;
      }

      // The cast happens before header2 is looked up, so a root of the wrong class throws
      // ClassCastException even when later views are missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.header2;
      RelativeLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.kyc_banner;
      AppCompatImageView kycBanner = ViewBindings.findChildViewById(rootView, id);
      if (kycBanner == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.otpkyc;
      LinearLayout otpkyc = ViewBindings.findChildViewById(rootView, id);
      if (otpkyc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityKyctabBinding((CoordinatorLayout) rootView, appBar, biometric, coordinator,
          header2, kycBanner, marqueetext, otpkyc, toolbar);
    }
    // Resolves the failed id to its resource name so the NullPointerException message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
