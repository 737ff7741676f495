/*
 * Binds the customer registration layout to typed references for its app bar, toolbar, button,
 * scroll view, three text inputs, their text-input containers and two icon views. inflate creates
 * the activity_customerregister layout without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind resolves each id in order and either returns a complete binding or
 * throws, naming the first id it could not find.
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

public final class ActivityCustomerregisterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnRegCust;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and rootView are one
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final EditText inputCustomerNo;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputLast;

  /**
   * Each input field and its TextInputLayout are separate lookups with separate ids, so either can
   * be missing independently and cause bind to fail.
   */
  @NonNull
  public final TextInputLayout inputLayoutCustomerNo;

  @NonNull
  public final TextInputLayout inputLayoutFirst;

  @NonNull
  public final TextInputLayout inputLayoutLast;

  @NonNull
  public final MaterialDesignFontawesome mdiClipboardFirst;

  @NonNull
  public final MaterialDesignFontawesome mdiClipboardLast;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references as given. Only bind checks that each one was found.
   */
  public ActivityCustomerregisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnRegCust,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull EditText inputCustomerNo,
      @NonNull EditText inputFirst, @NonNull EditText inputLast,
      @NonNull TextInputLayout inputLayoutCustomerNo, @NonNull TextInputLayout inputLayoutFirst,
      @NonNull TextInputLayout inputLayoutLast,
      @NonNull MaterialDesignFontawesome mdiClipboardFirst,
      @NonNull MaterialDesignFontawesome mdiClipboardLast, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnRegCust = btnRegCust;
    this.coordinatorabout = coordinatorabout;
    this.inputCustomerNo = inputCustomerNo;
    this.inputFirst = inputFirst;
    this.inputLast = inputLast;
    this.inputLayoutCustomerNo = inputLayoutCustomerNo;
    this.inputLayoutFirst = inputLayoutFirst;
    this.inputLayoutLast = inputLayoutLast;
    this.mdiClipboardFirst = mdiClipboardFirst;
    this.mdiClipboardLast = mdiClipboardLast;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the layout's own root as the view passed
    // to bind, instead of the parent that an attached inflate returns.
    View root = inflater.inflate(R.layout.activity_customerregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerregisterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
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

      // If the root is not a CoordinatorLayout, this cast throws a ClassCastException rather than
      // the missing-view exception below.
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

      id = R.id.input_last;
      EditText inputLast = ViewBindings.findChildViewById(rootView, id);
      if (inputLast == null) {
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

      id = R.id.input_layout_last;
      TextInputLayout inputLayoutLast = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLast == null) {
        break missingId;
      }

      id = R.id.mdi_clipboard_first;
      // The declared type must match the view class used in the layout, or the cast in the
      // assignment fails.
      MaterialDesignFontawesome mdiClipboardFirst = ViewBindings.findChildViewById(rootView, id);
      if (mdiClipboardFirst == null) {
        break missingId;
      }

      id = R.id.mdi_clipboard_last;
      MaterialDesignFontawesome mdiClipboardLast = ViewBindings.findChildViewById(rootView, id);
      if (mdiClipboardLast == null) {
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

      // Reached only after all 12 id lookups have succeeded. The root is passed as rootView and
      // again through coordinatorabout.
      return new ActivityCustomerregisterBinding((CoordinatorLayout) rootView, appBar, btnRegCust,
          coordinatorabout, inputCustomerNo, inputFirst, inputLast, inputLayoutCustomerNo,
          inputLayoutFirst, inputLayoutLast, mdiClipboardFirst, mdiClipboardLast, scroll, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a complete binding or an
    // exception whose message includes the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
