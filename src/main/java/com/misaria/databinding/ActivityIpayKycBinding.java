/*
 * Holds typed references to the views of the KYC layout, so callers reach them as fields instead
 * of looking each one up. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing view tree to bind. Both paths end in bind, which finds each required ID
 * under the root and builds the instance. The root must be a CoordinatorLayout, and every listed
 * ID must be present with a matching view class, or bind throws instead of returning a partly
 * filled object. Once built, all fields are final and point into the same view tree that getRoot
 * returns.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete class.
 */
public final class ActivityIpayKycBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView aadhaar;

  @NonNull
  public final ImageView aadhaarFrontPhoto;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatImageView camera2;

  @NonNull
  public final CardView cardViewAadhaarFront;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and rootView refer
   * to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final TextView errorinputUserName;

  @NonNull
  public final TextView errorinputaadhaar;

  @NonNull
  public final TextView errorinputotp;

  @NonNull
  public final AppCompatImageView gallery2;

  @NonNull
  public final EditText inputAadhaar;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final LinearLayout layoutAadharImg;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, without checks; only bind guarantees that each one was
   * actually found, so callers building an instance directly must supply real views themselves.
   */
  public ActivityIpayKycBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView aadhaar,
      @NonNull ImageView aadhaarFrontPhoto, @NonNull AppBarLayout appBar,
      @NonNull Button btnContinue, @NonNull Button btnSubmit, @NonNull AppCompatImageView camera2,
      @NonNull CardView cardViewAadhaarFront, @NonNull CoordinatorLayout coordinatorabout,
      @NonNull TextView errorinputUserName, @NonNull TextView errorinputaadhaar,
      @NonNull TextView errorinputotp, @NonNull AppCompatImageView gallery2,
      @NonNull EditText inputAadhaar, @NonNull EditText inputOtp, @NonNull EditText inputUsername,
      @NonNull LinearLayout layoutAadharImg, @NonNull LinearLayout layoutOtp,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadhaar = aadhaar;
    this.aadhaarFrontPhoto = aadhaarFrontPhoto;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.btnSubmit = btnSubmit;
    this.camera2 = camera2;
    this.cardViewAadhaarFront = cardViewAadhaarFront;
    this.coordinatorabout = coordinatorabout;
    this.errorinputUserName = errorinputUserName;
    this.errorinputaadhaar = errorinputaadhaar;
    this.errorinputotp = errorinputotp;
    this.gallery2 = gallery2;
    this.inputAadhaar = inputAadhaar;
    this.inputOtp = inputOtp;
    this.inputUsername = inputUsername;
    this.layoutAadharImg = layoutAadharImg;
    this.layoutOtp = layoutOtp;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * For instances made by inflate, this is the newly inflated layout root, never the parent that
   * was passed in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivityIpayKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpayKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ipay_kyc, parent, false);
    // Passing true together with a null parent fails here with a NullPointerException, because
    // addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIpayKycBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labeled block is left by break, it still
    // holds the ID that was not found; the error message after the block reads it.
    int id;
    // The block is only left through break; a full match returns from inside it, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.aadhaar;
      // findChildViewById returns null when no view under the root carries this ID; the result is
      // cast to the declared type, so a view of another class throws ClassCastException before the
      // null check is reached.
      ImageView aadhaar = ViewBindings.findChildViewById(rootView, id);
      if (aadhaar == null) {
        break missingId;
      }

      id = R.id.aadhaar_front_photo;
      ImageView aadhaarFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFrontPhoto == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.camera2;
      AppCompatImageView camera2 = ViewBindings.findChildViewById(rootView, id);
      if (camera2 == null) {
        break missingId;
      }

      id = R.id.card_view_aadhaar_front;
      CardView cardViewAadhaarFront = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAadhaarFront == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException when bind is handed a root that is not
      // a CoordinatorLayout.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.errorinputUserName;
      TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUserName == null) {
        break missingId;
      }

      id = R.id.errorinputaadhaar;
      TextView errorinputaadhaar = ViewBindings.findChildViewById(rootView, id);
      if (errorinputaadhaar == null) {
        break missingId;
      }

      id = R.id.errorinputotp;
      TextView errorinputotp = ViewBindings.findChildViewById(rootView, id);
      if (errorinputotp == null) {
        break missingId;
      }

      id = R.id.gallery2;
      AppCompatImageView gallery2 = ViewBindings.findChildViewById(rootView, id);
      if (gallery2 == null) {
        break missingId;
      }

      id = R.id.input_aadhaar;
      EditText inputAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (inputAadhaar == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.layout_aadhar_img;
      LinearLayout layoutAadharImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAadharImg == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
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

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so it
      // and coordinatorabout are the same object.
      return new ActivityIpayKycBinding((CoordinatorLayout) rootView, aadhaar, aadhaarFrontPhoto,
          appBar, btnContinue, btnSubmit, camera2, cardViewAadhaarFront, coordinatorabout,
          errorinputUserName, errorinputaadhaar, errorinputotp, gallery2, inputAadhaar, inputOtp,
          inputUsername, layoutAadharImg, layoutOtp, scroll, toolbar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so a missing
    // R.id.btn_submit yields a message ending in id/btn_submit. Only the first missing ID in
    // lookup order is reported, even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
