/*
 * Gives typed, non-null access to the views of the R.layout.activity_kyc layout, so callers do not
 * repeat id lookups. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up every required view by id in a fixed order and hands them all to the constructor. The
 * object holds only final references, fixed when it was bound, and shares no other state. If any
 * lookup returns null, bind stops at that view and throws with the resource name of its id, so a
 * binding exists only when every view was found.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;

public final class ActivityKycBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind obtains it by casting the view it was given, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout aadhaarFrontClick;

  @NonNull
  public final LinearLayout aadhaarFrontHide;

  @NonNull
  public final AppCompatImageView aadhaarFrontImg;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CardView cardView;

  /**
   * Not looked up by id: bind stores the same cast root here, so this field and rootView refer to
   * one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprofile;

  @NonNull
  public final EditText inputAadhaarnumber;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstname;

  @NonNull
  public final EditText inputGst;

  @NonNull
  public final TextInputLayout inputLayoutAadhaar;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstname;

  @NonNull
  public final TextInputLayout inputLayoutGst;

  @NonNull
  public final TextInputLayout inputLayoutOutletname;

  @NonNull
  public final TextInputLayout inputLayoutPan;

  @NonNull
  public final TextInputLayout inputLayoutPincode;

  @NonNull
  public final EditText inputOutletname;

  @NonNull
  public final EditText inputPan;

  @NonNull
  public final EditText inputPincode;

  @NonNull
  public final LinearLayout kycDetails;

  @NonNull
  public final TextView kycReason;

  @NonNull
  public final TextView kycStatus;

  @NonNull
  public final LinearLayout kycTop;

  /**
   * Typed only as View, so any view class with the kyc_view1 id satisfies bind; callers that need
   * a subclass must cast it.
   */
  @NonNull
  public final View kycView1;

  @NonNull
  public final RelativeLayout relativeKyc;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout shopClick;

  @NonNull
  public final LinearLayout shopHide;

  @NonNull
  public final AppCompatImageView shopImg;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references as given, with no null or type checks; the annotations are only hints.
   * bind returns through here only after all its lookups succeed, which is what makes the fields
   * non-null.
   */
  public ActivityKycBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout aadhaarFrontClick, @NonNull LinearLayout aadhaarFrontHide,
      @NonNull AppCompatImageView aadhaarFrontImg, @NonNull AppBarLayout appBar,
      @NonNull TextView btnUpload, @NonNull CardView cardView,
      @NonNull CoordinatorLayout coordinatorprofile, @NonNull EditText inputAadhaarnumber,
      @NonNull EditText inputAddress, @NonNull EditText inputEmail, @NonNull EditText inputFirstname,
      @NonNull EditText inputGst, @NonNull TextInputLayout inputLayoutAadhaar,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutFirstname, @NonNull TextInputLayout inputLayoutGst,
      @NonNull TextInputLayout inputLayoutOutletname, @NonNull TextInputLayout inputLayoutPan,
      @NonNull TextInputLayout inputLayoutPincode, @NonNull EditText inputOutletname,
      @NonNull EditText inputPan, @NonNull EditText inputPincode, @NonNull LinearLayout kycDetails,
      @NonNull TextView kycReason, @NonNull TextView kycStatus, @NonNull LinearLayout kycTop,
      @NonNull View kycView1, @NonNull RelativeLayout relativeKyc, @NonNull ScrollView scroll,
      @NonNull RelativeLayout shopClick, @NonNull LinearLayout shopHide,
      @NonNull AppCompatImageView shopImg, @NonNull AppCompatImageView thumb,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadhaarFrontClick = aadhaarFrontClick;
    this.aadhaarFrontHide = aadhaarFrontHide;
    this.aadhaarFrontImg = aadhaarFrontImg;
    this.appBar = appBar;
    this.btnUpload = btnUpload;
    this.cardView = cardView;
    this.coordinatorprofile = coordinatorprofile;
    this.inputAadhaarnumber = inputAadhaarnumber;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFirstname = inputFirstname;
    this.inputGst = inputGst;
    this.inputLayoutAadhaar = inputLayoutAadhaar;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstname = inputLayoutFirstname;
    this.inputLayoutGst = inputLayoutGst;
    this.inputLayoutOutletname = inputLayoutOutletname;
    this.inputLayoutPan = inputLayoutPan;
    this.inputLayoutPincode = inputLayoutPincode;
    this.inputOutletname = inputOutletname;
    this.inputPan = inputPan;
    this.inputPincode = inputPincode;
    this.kycDetails = kycDetails;
    this.kycReason = kycReason;
    this.kycStatus = kycStatus;
    this.kycTop = kycTop;
    this.kycView1 = kycView1;
    this.relativeKyc = relativeKyc;
    this.scroll = scroll;
    this.shopClick = shopClick;
    this.shopHide = shopHide;
    this.shopImg = shopImg;
    this.thumb = thumb;
    this.toolbar = toolbar;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view; every other field is a view
   * found under it, or the same object in the case of coordinatorprofile.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to parent without adding the view yet. Attaching is then done explicitly below, so
    // one path serves both cases.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    // Attaching happens before binding, so if bind then throws, the inflated root is still left
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks any expected id makes this call
    // throw instead of returning a partial binding.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because it is cast to that type for the root and
   * coordinatorprofile. Each lookup result goes into a typed local, so a view with the right id
   * but a different class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block used as an early exit: a null lookup breaks out to the error path below, and
    // the only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.aadhaar_front_click;
      // findChildViewById looks up a view with this id under rootView and yields null when there
      // is none.
      RelativeLayout aadhaarFrontClick = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFrontClick == null) {
        break missingId;
      }

      id = R.id.aadhaar_front_hide;
      LinearLayout aadhaarFrontHide = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFrontHide == null) {
        break missingId;
      }

      id = R.id.aadhaar_front_img;
      AppCompatImageView aadhaarFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFrontImg == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is reused here with no lookup. This cast happens only after the six lookups
      // above, so a missing earlier view is reported before a root of the wrong type is noticed.
      CoordinatorLayout coordinatorprofile = (CoordinatorLayout) rootView;

      id = R.id.input_aadhaarnumber;
      EditText inputAadhaarnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputAadhaarnumber == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_firstname;
      EditText inputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstname == null) {
        break missingId;
      }

      id = R.id.input_gst;
      EditText inputGst = ViewBindings.findChildViewById(rootView, id);
      if (inputGst == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are checked separately from the EditText fields, so the
      // layout must give ids to both the wrappers and the fields for bind to succeed.
      id = R.id.input_layout_aadhaar;
      TextInputLayout inputLayoutAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAadhaar == null) {
        break missingId;
      }

      id = R.id.input_layout_address;
      TextInputLayout inputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_firstname;
      TextInputLayout inputLayoutFirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstname == null) {
        break missingId;
      }

      id = R.id.input_layout_gst;
      TextInputLayout inputLayoutGst = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGst == null) {
        break missingId;
      }

      id = R.id.input_layout_outletname;
      TextInputLayout inputLayoutOutletname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOutletname == null) {
        break missingId;
      }

      id = R.id.input_layout_pan;
      TextInputLayout inputLayoutPan = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPan == null) {
        break missingId;
      }

      id = R.id.input_layout_pincode;
      TextInputLayout inputLayoutPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPincode == null) {
        break missingId;
      }

      id = R.id.input_outletname;
      EditText inputOutletname = ViewBindings.findChildViewById(rootView, id);
      if (inputOutletname == null) {
        break missingId;
      }

      id = R.id.input_pan;
      EditText inputPan = ViewBindings.findChildViewById(rootView, id);
      if (inputPan == null) {
        break missingId;
      }

      id = R.id.input_pincode;
      EditText inputPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputPincode == null) {
        break missingId;
      }

      id = R.id.kyc_details;
      LinearLayout kycDetails = ViewBindings.findChildViewById(rootView, id);
      if (kycDetails == null) {
        break missingId;
      }

      id = R.id.kyc_reason;
      TextView kycReason = ViewBindings.findChildViewById(rootView, id);
      if (kycReason == null) {
        break missingId;
      }

      id = R.id.kyc_status;
      TextView kycStatus = ViewBindings.findChildViewById(rootView, id);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.kyc_top;
      LinearLayout kycTop = ViewBindings.findChildViewById(rootView, id);
      if (kycTop == null) {
        break missingId;
      }

      id = R.id.kyc_view1;
      View kycView1 = ViewBindings.findChildViewById(rootView, id);
      if (kycView1 == null) {
        break missingId;
      }

      id = R.id.relative_kyc;
      RelativeLayout relativeKyc = ViewBindings.findChildViewById(rootView, id);
      if (relativeKyc == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shop_click;
      RelativeLayout shopClick = ViewBindings.findChildViewById(rootView, id);
      if (shopClick == null) {
        break missingId;
      }

      id = R.id.shop_hide;
      LinearLayout shopHide = ViewBindings.findChildViewById(rootView, id);
      if (shopHide == null) {
        break missingId;
      }

      id = R.id.shop_img;
      AppCompatImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The root is cast again and is the same
      // object already held in coordinatorprofile.
      return new ActivityKycBinding((CoordinatorLayout) rootView, aadhaarFrontClick,
          aadhaarFrontHide, aadhaarFrontImg, appBar, btnUpload, cardView, coordinatorprofile,
          inputAadhaarnumber, inputAddress, inputEmail, inputFirstname, inputGst,
          inputLayoutAadhaar, inputLayoutAddress, inputLayoutEmail, inputLayoutFirstname,
          inputLayoutGst, inputLayoutOutletname, inputLayoutPan, inputLayoutPincode,
          inputOutletname, inputPan, inputPincode, kycDetails, kycReason, kycStatus, kycTop,
          kycView1, relativeKyc, scroll, shopClick, shopHide, shopImg, thumb, toolbar);
    }
    // Reached only after a break, so id holds the first missing view. For example, if
    // aadhaar_front_click and aadhaar_front_hide exist but aadhaar_front_img does not, id is
    // R.id.aadhaar_front_img and its full resource name goes into the message. Later views are not
    // checked, so each call reports only one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, in line with the non-null fields.
    // getResourceName itself throws Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
