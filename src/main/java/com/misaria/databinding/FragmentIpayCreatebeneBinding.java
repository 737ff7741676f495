/*
 * Holds the views of the fragment_ipay_createbene layout: buttons, edit fields, error text views,
 * a note, a search image and a scroll container under a CoordinatorLayout root. inflate produces
 * the tree and passes it to bind. bind finds each child by id in a fixed sequence and builds the
 * binding only when every lookup succeeds. Otherwise it throws, with the first missing id named in
 * the message.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

/**
 * A binding is a read-only bundle of view references, and it does nothing beyond returning them.
 */
public final class FragmentIpayCreatebeneBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnValidate;

  /**
   * The root itself is stored under this name, so it shares identity with rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final TextView errorinputIfsc;

  @NonNull
  public final TextView errorinputName;

  @NonNull
  public final TextView errorinputNumber;

  @NonNull
  public final TextView errorinputbank;

  @NonNull
  public final LinearLayout ifsc;

  @NonNull
  public final EditText inputBankid;

  @NonNull
  public final EditText inputIfsc;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final TextView note;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatImageView search;

  /**
   * No null checks are done here; bind supplies only views it has already confirmed exist.
   */
  public FragmentIpayCreatebeneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnValidate, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull TextView errorinputIfsc, @NonNull TextView errorinputName,
      @NonNull TextView errorinputNumber, @NonNull TextView errorinputbank,
      @NonNull LinearLayout ifsc, @NonNull EditText inputBankid, @NonNull EditText inputIfsc,
      @NonNull EditText inputName, @NonNull EditText inputNumber, @NonNull TextView note,
      @NonNull ScrollView scroll, @NonNull AppCompatImageView search) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnValidate = btnValidate;
    this.coordinatorabout = coordinatorabout;
    this.errorinputIfsc = errorinputIfsc;
    this.errorinputName = errorinputName;
    this.errorinputNumber = errorinputNumber;
    this.errorinputbank = errorinputbank;
    this.ifsc = ifsc;
    this.inputBankid = inputBankid;
    this.inputIfsc = inputIfsc;
    this.inputName = inputName;
    this.inputNumber = inputNumber;
    this.note = note;
    this.scroll = scroll;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, which leaves the root detached.
   */
  @NonNull
  public static FragmentIpayCreatebeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's root, which is what bind expects. The
   * caller's flag then decides whether addView runs. A null parent combined with attachToParent
   * true throws at addView.
   */
  @NonNull
  public static FragmentIpayCreatebeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ipay_createbene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is recorded before it is searched for, so the error path can report exactly which view
   * was absent. The order runs btn_add, btn_validate, then the error fields, ifsc, the four
   * inputs, note, scroll and search. The first missing view in that order wins. For example, if
   * errorinputName and note are both missing, only errorinputName is reported.
   */
  @NonNull
  public static FragmentIpayCreatebeneBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return to the exception below. Completing
    // every lookup returns from inside the block.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_validate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // This is a direct cast with no lookup, and it throws a ClassCastException if the root is
      // not a CoordinatorLayout.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.errorinputIfsc;
      TextView errorinputIfsc = ViewBindings.findChildViewById(rootView, id);
      if (errorinputIfsc == null) {
        break missingId;
      }

      id = R.id.errorinputName;
      TextView errorinputName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputName == null) {
        break missingId;
      }

      id = R.id.errorinputNumber;
      TextView errorinputNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorinputNumber == null) {
        break missingId;
      }

      id = R.id.errorinputbank;
      TextView errorinputbank = ViewBindings.findChildViewById(rootView, id);
      if (errorinputbank == null) {
        break missingId;
      }

      id = R.id.ifsc;
      LinearLayout ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.input_bankid;
      EditText inputBankid = ViewBindings.findChildViewById(rootView, id);
      if (inputBankid == null) {
        break missingId;
      }

      id = R.id.input_ifsc;
      EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputIfsc == null) {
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

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // rootView is cast once more here, so coordinatorabout and rootView refer to one view.
      return new FragmentIpayCreatebeneBinding((CoordinatorLayout) rootView, btnAdd, btnValidate,
          coordinatorabout, errorinputIfsc, errorinputName, errorinputNumber, errorinputbank, ifsc,
          inputBankid, inputIfsc, inputName, inputNumber, note, scroll, search);
    }
    // This converts the failed id into its full resource name, such as com.misaria:id/search, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a fully bound object or throws, and it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
