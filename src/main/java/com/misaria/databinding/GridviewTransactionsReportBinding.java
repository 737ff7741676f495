/*
 * Binds a card-rooted report cell. bind finds a LinearLayout, an image and a RobotoTextView under
 * the CardView root before building the instance. Callers either inflate through the overloads,
 * which end in bind, or call bind on an existing view. They then read the four final fields
 * directly, and getRoot returns the card.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class GridviewTransactionsReportBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The field name matches the id R.id.Layout as it stands; unlike the root, this is a
   * LinearLayout found under the card.
   */
  @NonNull
  public final LinearLayout Layout;

  @NonNull
  public final AppCompatImageView androidGridviewImage;

  @NonNull
  public final RobotoTextView androidGridviewText;

  public GridviewTransactionsReportBinding(@NonNull CardView rootView,
      @NonNull LinearLayout Layout, @NonNull AppCompatImageView androidGridviewImage,
      @NonNull RobotoTextView androidGridviewText) {
    this.rootView = rootView;
    this.Layout = Layout;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewText = androidGridviewText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewTransactionsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewTransactionsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, not parent, so bind receives the right
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.gridview_transactions_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewTransactionsReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // This id is checked first, so when several children are missing it is the one reported; for
      // example, with Layout and the text both absent, the exception names Layout.
      id = R.id.Layout;
      LinearLayout Layout = ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = R.id.android_gridview_image;
      AppCompatImageView androidGridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImage == null) {
        break missingId;
      }

      id = R.id.android_gridview_text;
      RobotoTextView androidGridviewText = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText == null) {
        break missingId;
      }

      // The root itself must be a CardView; a layout whose root is another type throws
      // ClassCastException here, after all three lookups succeed.
      return new GridviewTransactionsReportBinding((CardView) rootView, Layout, androidGridviewImage,
          androidGridviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
