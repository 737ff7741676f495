/*
 * Binds a row layout with eight named children: several RobotoTextViews, a plain TextView, a
 * ProgressBar and an ImageView. bind fetches them in a fixed order under the LinearLayout root and
 * passes them to the constructor in that same order once all are found. A missing child stops the
 * chain and raises an exception naming it. The fields are final, so the views are changed through
 * these references and never swapped for others.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class HoriViewLastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView amt;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RobotoTextView mn;

  @NonNull
  public final RobotoTextView provider;

  @NonNull
  public final ImageView providerIcon;

  /**
   * rs is typed as a plain TextView, unlike amt, mn and the other text fields, so any TextView
   * subclass fits this id, while the RobotoTextView fields reject a plain TextView.
   */
  @NonNull
  public final TextView rs;

  @NonNull
  public final RobotoTextView statusFirst;

  @NonNull
  public final RobotoTextView time;

  /**
   * Stores the given references as they are; the annotations are not enforced at runtime, so only
   * bind guarantees the values are non-null.
   */
  public HoriViewLastBinding(@NonNull LinearLayout rootView, @NonNull RobotoTextView amt,
      @NonNull ProgressBar loading, @NonNull RobotoTextView mn, @NonNull RobotoTextView provider,
      @NonNull ImageView providerIcon, @NonNull TextView rs, @NonNull RobotoTextView statusFirst,
      @NonNull RobotoTextView time) {
    this.rootView = rootView;
    this.amt = amt;
    this.loading = loading;
    this.mn = mn;
    this.provider = provider;
    this.providerIcon = providerIcon;
    this.rs = rs;
    this.statusFirst = statusFirst;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoriViewLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoriViewLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root for bind; parent, when given,
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.hori_view_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoriViewLastBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported; for example, if both mn and time are
      // absent, the message names mn because its check comes earlier.
      id = R.id.amt;
      RobotoTextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mn;
      RobotoTextView mn = ViewBindings.findChildViewById(rootView, id);
      if (mn == null) {
        break missingId;
      }

      id = R.id.provider;
      RobotoTextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.status_first;
      RobotoTextView statusFirst = ViewBindings.findChildViewById(rootView, id);
      if (statusFirst == null) {
        break missingId;
      }

      id = R.id.time;
      RobotoTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; several parameters share the
      // RobotoTextView type, so a swap would still compile.
      return new HoriViewLastBinding((LinearLayout) rootView, amt, loading, mn, provider,
          providerIcon, rs, statusFirst, time);
    }
    // Only a break reaches here, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
