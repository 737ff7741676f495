/*
 * Wraps the view_pin_code_checkbox layout, whose root view is itself a CheckBox, so there are no
 * children to look up. The inflate overloads inflate the layout, optionally attach it, and call
 * bind, which only checks for null and casts.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misaria.R;

public final class ViewPinCodeCheckboxBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  public ViewPinCodeCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinCodeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the CheckBox gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinCodeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params; a true attachToParent also needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_pin_code_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinCodeCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckBox fails this cast with a ClassCastException.
    return new ViewPinCodeCheckboxBinding((CheckBox) rootView);
  }
}
