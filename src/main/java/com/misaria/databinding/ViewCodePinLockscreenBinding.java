/*
 * Wraps the view_code_pin_lockscreen layout's root as a LinearLayout, with no child views bound by
 * id. The inflate overloads inflate the layout, optionally add it to a parent, and pass the root
 * to bind. bind only checks for null and casts, so any LinearLayout root is accepted whatever its
 * children.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misaria.R;

public final class ViewCodePinLockscreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewCodePinLockscreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodePinLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodePinLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, and addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_code_pin_lockscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodePinLockscreenBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is rejected here rather than by a failed child
    // search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCodePinLockscreenBinding((LinearLayout) rootView);
  }
}
