/*
 * Gives typed access to the views of the fragment_eko_addbene layout so callers use fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and then calls the constructor. It
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * The layout root must be a CoordinatorLayout, and it is stored both as rootView and as
 * coordinatorabout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

/**
 * Every field is final and assigned once, so a binding keeps pointing at the views found when bind
 * ran, even if the tree is changed later.
 */
public final class FragmentEkoAddbeneBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddbenef;

  @NonNull
  public final Button btnValidate;

  /**
   * This is the root view itself rather than a separate child, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final EditText inputIfsc;

  @NonNull
  public final TextInputLayout inputLayoutIfsc;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutNumber;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final MaterialDesignFontawesome mdiClipboardName;

  @NonNull
  public final MaterialDesignFontawesome mdiIfsc;

  @NonNull
  public final ScrollView scroll;

  /**
   * Stores the arguments without checking them; the non-null guarantee comes from bind, which only
   * reaches this constructor after every lookup has succeeded.
   */
  public FragmentEkoAddbeneBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAddbenef,
      @NonNull Button btnValidate, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull EditText inputIfsc, @NonNull TextInputLayout inputLayoutIfsc,
      @NonNull TextInputLayout inputLayoutMobile, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutNumber, @NonNull TextInputLayout inputLayoutUsername,
      @NonNull EditText inputMobile, @NonNull EditText inputName, @NonNull EditText inputNumber,
      @NonNull EditText inputUsername, @NonNull MaterialDesignFontawesome mdiClipboardName,
      @NonNull MaterialDesignFontawesome mdiIfsc, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnAddbenef = btnAddbenef;
    this.btnValidate = btnValidate;
    this.coordinatorabout = coordinatorabout;
    this.inputIfsc = inputIfsc;
    this.inputLayoutIfsc = inputLayoutIfsc;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutNumber = inputLayoutNumber;
    this.inputLayoutUsername = inputLayoutUsername;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputNumber = inputNumber;
    this.inputUsername = inputUsername;
    this.mdiClipboardName = mdiClipboardName;
    this.mdiIfsc = mdiIfsc;
    this.scroll = scroll;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, so it is the top of the inflated tree
   * that callers attach or hand back as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML layout parameters of the root cannot be resolved against a container,
   * and nothing gets attached.
   */
  @NonNull
  public static FragmentEkoAddbeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and bind needs that root. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException. Passing a parent while not attaching still lets the
   * inflater build matching layout parameters.
   */
  @NonNull
  public static FragmentEkoAddbeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eko_addbene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first one that returns null leaves the labelled
   * block, so construction is skipped. Only that first missing id is reported. For example, if
   * both btn_validate and scroll are absent, the message names btn_validate.
   */
  @NonNull
  public static FragmentEkoAddbeneBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The block can only end through its final return or through a break, so falling out of it
    // always means a lookup failed.
    missingId: {
      id = R.id.btn_addbenef;
      Button btnAddbenef = ViewBindings.findChildViewById(rootView, id);
      if (btnAddbenef == null) {
        break missingId;
      }

      id = R.id.btn_validate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout root is not a CoordinatorLayout. No id
      // is assigned here because nothing is looked up.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.input_ifsc;
      EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputIfsc == null) {
        break missingId;
      }

      id = R.id.input_layout_ifsc;
      TextInputLayout inputLayoutIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIfsc == null) {
        break missingId;
      }

      id = R.id.input_layout_mobile;
      TextInputLayout inputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_number;
      TextInputLayout inputLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_username;
      TextInputLayout inputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.mdi_clipboard_name;
      MaterialDesignFontawesome mdiClipboardName = ViewBindings.findChildViewById(rootView, id);
      if (mdiClipboardName == null) {
        break missingId;
      }

      id = R.id.mdi_ifsc;
      MaterialDesignFontawesome mdiIfsc = ViewBindings.findChildViewById(rootView, id);
      if (mdiIfsc == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casting rootView again for the first argument makes rootView and coordinatorabout the same
      // reference.
      return new FragmentEkoAddbeneBinding((CoordinatorLayout) rootView, btnAddbenef, btnValidate,
          coordinatorabout, inputIfsc, inputLayoutIfsc, inputLayoutMobile, inputLayoutName,
          inputLayoutNumber, inputLayoutUsername, inputMobile, inputName, inputNumber, inputUsername,
          mdiClipboardName, mdiIfsc, scroll);
    }
    // Here id still holds the value that failed. getResourceName turns it into the
    // package:type/entry form, such as com.misaria:id/scroll, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
