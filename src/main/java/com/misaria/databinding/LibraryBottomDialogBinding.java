/*
 * Binds a bottom dialog layout: a title, content text, an icon, two buttons, a FrameLayout slot
 * and a plain View, all found under a LinearLayout root. bind looks up the seven children in a
 * fixed order and builds the instance only when all are present. Otherwise it throws with the
 * resource name of the first one missing. inflate supplies the root from the layout file, and bind
 * also accepts a root inflated elsewhere as long as it is a LinearLayout.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class LibraryBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bottomDialogCancel;

  @NonNull
  public final TextView bottomDialogContent;

  /**
   * Typed as FrameLayout; a child of another class under this id makes bind throw
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final FrameLayout bottomDialogCustomView;

  @NonNull
  public final ImageView bottomDialogIcon;

  @NonNull
  public final Button bottomDialogOk;

  @NonNull
  public final TextView bottomDialogTitle;

  /**
   * Typed as a plain View, so any view class under the shadow id is accepted.
   */
  @NonNull
  public final View shadow;

  public LibraryBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomDialogCancel, @NonNull TextView bottomDialogContent,
      @NonNull FrameLayout bottomDialogCustomView, @NonNull ImageView bottomDialogIcon,
      @NonNull Button bottomDialogOk, @NonNull TextView bottomDialogTitle, @NonNull View shadow) {
    this.rootView = rootView;
    this.bottomDialogCancel = bottomDialogCancel;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogCustomView = bottomDialogCustomView;
    this.bottomDialogIcon = bottomDialogIcon;
    this.bottomDialogOk = bottomDialogOk;
    this.bottomDialogTitle = bottomDialogTitle;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_bottom_dialog, parent, false);
    // parent is required here; with a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order, not on-screen order; for example, if both buttons are missing,
      // the message names bottomDialog_cancel because it is checked before bottomDialog_ok.
      id = R.id.bottomDialog_cancel;
      Button bottomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancel == null) {
        break missingId;
      }

      id = R.id.bottomDialog_content;
      TextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottomDialog_custom_view;
      FrameLayout bottomDialogCustomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCustomView == null) {
        break missingId;
      }

      id = R.id.bottomDialog_icon;
      ImageView bottomDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogIcon == null) {
        break missingId;
      }

      id = R.id.bottomDialog_ok;
      Button bottomDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogOk == null) {
        break missingId;
      }

      id = R.id.bottomDialog_title;
      TextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The two Button arguments share a type, so cancel and ok must keep their constructor
      // positions; swapping them would still compile.
      return new LibraryBottomDialogBinding((LinearLayout) rootView, bottomDialogCancel,
          bottomDialogContent, bottomDialogCustomView, bottomDialogIcon, bottomDialogOk,
          bottomDialogTitle, shadow);
    }
    // Runs only after a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
