/*
 * Wraps the gridview_dmr_report layout, a CardView root with one linear container, one image and
 * two RobotoTextView labels. Either inflate overload feeds the inflated root into bind, which
 * finds the four required children and builds the object, or throws if one is absent.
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

public final class GridviewDmrReportBinding implements ViewBinding {
  /**
   * The CardView root; bind casts the given view to this type, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Field named Layout, holding the view with id Layout; it is required like the other three.
   */
  @NonNull
  public final LinearLayout Layout;

  @NonNull
  public final RobotoTextView androidGridviewDesc;

  @NonNull
  public final AppCompatImageView androidGridviewImage;

  @NonNull
  public final RobotoTextView androidGridviewText;

  /**
   * Stores the references unchecked; bind is what guarantees each one is non-null.
   */
  public GridviewDmrReportBinding(@NonNull CardView rootView, @NonNull LinearLayout Layout,
      @NonNull RobotoTextView androidGridviewDesc, @NonNull AppCompatImageView androidGridviewImage,
      @NonNull RobotoTextView androidGridviewText) {
    this.rootView = rootView;
    this.Layout = Layout;
    this.androidGridviewDesc = androidGridviewDesc;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewText = androidGridviewText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewDmrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewDmrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the card itself is returned; the card is added to parent by
    // hand below.
    View root = inflater.inflate(R.layout.gridview_dmr_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewDmrReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the shared error path, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.Layout;
      LinearLayout Layout = ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = R.id.android_gridview_desc;
      RobotoTextView androidGridviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewDesc == null) {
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

      // Reached only when all four lookups succeed.
      return new GridviewDmrReportBinding((CardView) rootView, Layout, androidGridviewDesc,
          androidGridviewImage, androidGridviewText);
    }
    // Turns the failing id into its resource name for the exception text; for example, a missing
    // android_gridview_image is reported by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
