/*
 * Binds the list_circle layout, a LinearLayout root with one required TextView. bind casts the
 * root first, then looks up list_title and builds the binding with the root in both rootView and
 * linerCircle.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind looks up no separate child for it.
   */
  @NonNull
  public final LinearLayout linerCircle;

  @NonNull
  public final TextView listTitle;

  public ListCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linerCircle,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.linerCircle = linerCircle;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCircleBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before the title lookup runs.
    LinearLayout rootView1 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The cast root fills both rootView and linerCircle.
      return new ListCircleBinding(rootView1, rootView1, listTitle);
    }
    // Runs only when list_title is absent, so the message always names R.id.list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
