/*
 * Holds typed references to the views of the customer-creation layout so calling code can reach
 * them without repeated lookups. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by ID and stops with the
 * name of the first one absent. When all are found, it passes them to the constructor. Every field
 * is final and set once, so a binding never changes after it is built.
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

public final class ActivityCreatecustomerEkoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind obtains it by casting, so the layout's root
   * must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnRegCust;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final EditText inputCustomerNo;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final TextInputLayout inputLayoutCustomerNo;

  @NonNull
  public final TextInputLayout inputLayoutFirst;

  @NonNull
  public final MaterialDesignFontawesome mdiClipboardFirst;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given and checks nothing, so code calling it directly must supply
   * views that match the layout.
   */
  public ActivityCreatecustomerEkoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnRegCust,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull EditText inputCustomerNo,
      @NonNull EditText inputFirst, @NonNull TextInputLayout inputLayoutCustomerNo,
      @NonNull TextInputLayout inputLayoutFirst,
      @NonNull MaterialDesignFontawesome mdiClipboardFirst, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRegCust = btnRegCust;
    this.coordinatorabout = coordinatorabout;
    this.inputCustomerNo = inputCustomerNo;
    this.inputFirst = inputFirst;
    this.inputLayoutCustomerNo = inputLayoutCustomerNo;
    this.inputLayoutFirst = inputLayoutFirst;
    this.mdiClipboardFirst = mdiClipboardFirst;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved and the
   * view is left unattached.
   */
  @NonNull
  public static ActivityCreatecustomerEkoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatecustomerEkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false while still giving parent lets the inflater derive layout parameters
    // without attaching; attaching here would make inflate return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_createcustomer_eko, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatecustomerEkoBinding bind(@NonNull View rootView) {
    // Set to each view's ID just before its lookup, so after a break it still names the view that
    // was not found.
    int id;
    // Any break leaves this labeled block and falls through to the exception; only a run where all
    // nine lookups succeed reaches the return.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_reg_cust;
      Button btnRegCust = ViewBindings.findChildViewById(rootView, id);
      if (btnRegCust == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because a child lookup only searches the root's
      // descendants and never matches the root itself; a root of another type fails here with a
      // ClassCastException.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.input_customer_no;
      EditText inputCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerNo == null) {
        break missingId;
      }

      id = R.id.input_first;
      EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.input_layout_customer_no;
      TextInputLayout inputLayoutCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCustomerNo == null) {
        break missingId;
      }

      id = R.id.input_layout_first;
      TextInputLayout inputLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirst == null) {
        break missingId;
      }

      id = R.id.mdi_clipboard_first;
      MaterialDesignFontawesome mdiClipboardFirst = ViewBindings.findChildViewById(rootView, id);
      if (mdiClipboardFirst == null) {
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

      return new ActivityCreatecustomerEkoBinding((CoordinatorLayout) rootView, appBar, btnRegCust,
          coordinatorabout, inputCustomerNo, inputFirst, inputLayoutCustomerNo, inputLayoutFirst,
          mdiClipboardFirst, scroll, toolbar);
    }
    // Turns the numeric ID into its resource name, so a missing toolbar is reported in the form
    // package:id/toolbar instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
