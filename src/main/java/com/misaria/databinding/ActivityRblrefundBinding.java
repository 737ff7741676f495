/*
 * Gives typed access to the views of the activity_rblrefund layout so callers avoid repeated
 * lookups and casts. A binding is made either by one of the two inflate methods, which both end in
 * bind, or by calling bind on a root that is already inflated. bind looks up every child by
 * resource ID in a fixed order and stops at the first one it cannot find, so a binding that bind
 * returns has all nineteen fields set. The layout's root must be a CoordinatorLayout, and it is
 * exposed both as rootView and as coordinator.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;
import com.misaria.font.MaterialDesignMaterialCommunityIcons;
import com.misaria.font.RobotoTextView;

public final class ActivityRblrefundBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed out by getRoot; when built by bind it is the same
   * object as coordinator.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView acno;

  @NonNull
  public final TextView amt;

  @NonNull
  public final MaterialDesignMaterialCommunityIcons back;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView2;

  /**
   * bind fills this by casting the root rather than by a child lookup, so it is not a separate
   * view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView errorinputOTP;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final RobotoTextView limit;

  @NonNull
  public final MaterialDesignFontawesome reOtp;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RobotoTextView sendername;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  /**
   * Stores the given views as they are without checking them; bind is the path that guarantees
   * each one was actually found.
   */
  public ActivityRblrefundBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acno,
      @NonNull TextView amt, @NonNull MaterialDesignMaterialCommunityIcons back,
      @NonNull TextView bankname, @NonNull Button btnSubmit, @NonNull CardView cardView2,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView errorinputOTP,
      @NonNull ImageView gender, @NonNull TextView ifsc, @NonNull ImageView imageView2,
      @NonNull EditText inputOtp, @NonNull RobotoTextView limit,
      @NonNull MaterialDesignFontawesome reOtp, @NonNull ScrollView scroll,
      @NonNull RobotoTextView sendername, @NonNull Toolbar toolbar, @NonNull TextView type) {
    this.rootView = rootView;
    this.acno = acno;
    this.amt = amt;
    this.back = back;
    this.bankname = bankname;
    this.btnSubmit = btnSubmit;
    this.cardView2 = cardView2;
    this.coordinator = coordinator;
    this.errorinputOTP = errorinputOTP;
    this.gender = gender;
    this.ifsc = ifsc;
    this.imageView2 = imageView2;
    this.inputOtp = inputOtp;
    this.limit = limit;
    this.reOtp = reOtp;
    this.scroll = scroll;
    this.sendername = sendername;
    this.toolbar = toolbar;
    this.type = type;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRblrefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRblrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while
    // attaching happens below, so root is the layout's own root and not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rblrefund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRblrefundBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being searched for, so after a break it names the first view
    // that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block; control reaches the return
    // inside it only when every view was found.
    missingId: {
      id = R.id.acno;
      TextView acno = ViewBindings.findChildViewById(rootView, id);
      if (acno == null) {
        break missingId;
      }

      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialDesignMaterialCommunityIcons back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The coordinator is the root itself and needs no lookup; a root of any other type fails
      // here with a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.errorinputOTP;
      TextView errorinputOTP = ViewBindings.findChildViewById(rootView, id);
      if (errorinputOTP == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.limit;
      RobotoTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.re_otp;
      MaterialDesignFontawesome reOtp = ViewBindings.findChildViewById(rootView, id);
      if (reOtp == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sendername;
      RobotoTextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityRblrefundBinding((CoordinatorLayout) rootView, acno, amt, back, bankname,
          btnSubmit, cardView2, coordinator, errorinputOTP, gender, ifsc, imageView2, inputOtp,
          limit, reOtp, scroll, sendername, toolbar, type);
    }
    // Example: if acno and amt are found but back is not, id still equals R.id.back, so the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
