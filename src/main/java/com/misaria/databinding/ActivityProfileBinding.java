/*
 * Holds references to the views of the activity_profile layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands the new root to bind. bind
 * looks up each child by id in a fixed order and passes them all to the constructor, which only
 * stores them. If an id cannot be found, bind throws a NullPointerException naming it, so a
 * binding is created with every field filled or not at all. The root must be a CoordinatorLayout,
 * because bind casts it without checking its type.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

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

/**
 * Every field is final and set once in the constructor, and no method here changes which views the
 * binding points to.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnReg;

  @NonNull
  public final TextView btnSkip;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup,
   * so both fields refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprofile;

  @NonNull
  public final TextView errorinputDBO;

  @NonNull
  public final TextView errorinputEmail;

  @NonNull
  public final TextView errorinputFirst;

  @NonNull
  public final TextView errorinputLast;

  @NonNull
  public final TextView errorinputNumber;

  @NonNull
  public final TextView errorinputUsername;

  @NonNull
  public final ImageView imgAadhaar;

  @NonNull
  public final ImageView imgPan;

  @NonNull
  public final EditText inputAadhaar;

  @NonNull
  public final EditText inputDbo;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputGstin;

  @NonNull
  public final EditText inputLast;

  @NonNull
  public final TextInputLayout inputLayoutAadhaar;

  @NonNull
  public final TextInputLayout inputLayoutGstin;

  @NonNull
  public final TextInputLayout inputLayoutPancard;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputPancard;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialDesignFontawesome viewAttachmentAadhaar;

  @NonNull
  public final MaterialDesignFontawesome viewAttachmentPan;

  public ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnReg, @NonNull TextView btnSkip,
      @NonNull CoordinatorLayout coordinatorprofile, @NonNull TextView errorinputDBO,
      @NonNull TextView errorinputEmail, @NonNull TextView errorinputFirst,
      @NonNull TextView errorinputLast, @NonNull TextView errorinputNumber,
      @NonNull TextView errorinputUsername, @NonNull ImageView imgAadhaar, @NonNull ImageView imgPan,
      @NonNull EditText inputAadhaar, @NonNull EditText inputDbo, @NonNull EditText inputEmail,
      @NonNull EditText inputFirst, @NonNull EditText inputGstin, @NonNull EditText inputLast,
      @NonNull TextInputLayout inputLayoutAadhaar, @NonNull TextInputLayout inputLayoutGstin,
      @NonNull TextInputLayout inputLayoutPancard, @NonNull EditText inputNumber,
      @NonNull EditText inputPancard, @NonNull EditText inputUsername, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull MaterialDesignFontawesome viewAttachmentAadhaar,
      @NonNull MaterialDesignFontawesome viewAttachmentPan) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReg = btnReg;
    this.btnSkip = btnSkip;
    this.coordinatorprofile = coordinatorprofile;
    this.errorinputDBO = errorinputDBO;
    this.errorinputEmail = errorinputEmail;
    this.errorinputFirst = errorinputFirst;
    this.errorinputLast = errorinputLast;
    this.errorinputNumber = errorinputNumber;
    this.errorinputUsername = errorinputUsername;
    this.imgAadhaar = imgAadhaar;
    this.imgPan = imgPan;
    this.inputAadhaar = inputAadhaar;
    this.inputDbo = inputDbo;
    this.inputEmail = inputEmail;
    this.inputFirst = inputFirst;
    this.inputGstin = inputGstin;
    this.inputLast = inputLast;
    this.inputLayoutAadhaar = inputLayoutAadhaar;
    this.inputLayoutGstin = inputLayoutGstin;
    this.inputLayoutPancard = inputLayoutPancard;
    this.inputNumber = inputNumber;
    this.inputPancard = inputPancard;
    this.inputUsername = inputUsername;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.viewAttachmentAadhaar = viewAttachmentAadhaar;
    this.viewAttachmentPan = viewAttachmentPan;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to CoordinatorLayout so callers get the
   * root's own type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to inflate only so the XML root's layout params can be
   * generated for it; attaching is done by hand afterwards.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view; for example, a layout lacking R.id.btn_skip
   * passes the app_bar and btn_reg lookups and then fails, and the message carries the btn_skip
   * resource name.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing view.
    int id;
    // The block's only normal exit is the return at its end, so execution falls through to the
    // code after it only when a lookup has failed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type on assignment; an id that sits on a view of another type therefore fails
      // with ClassCastException, not with the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      TextView btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // No lookup here because this field is the root itself; id is not updated, which is harmless
      // since this step cannot break. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, after the first three lookups have passed.
      CoordinatorLayout coordinatorprofile = (CoordinatorLayout) rootView;

      id = R.id.errorinputDBO;
      TextView errorinputDBO = ViewBindings.findChildViewById(rootView, id);
      if (errorinputDBO == null) {
        break missingId;
      }

      id = R.id.errorinputEmail;
      TextView errorinputEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorinputEmail == null) {
        break missingId;
      }

      id = R.id.errorinputFirst;
      TextView errorinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (errorinputFirst == null) {
        break missingId;
      }

      id = R.id.errorinputLast;
      TextView errorinputLast = ViewBindings.findChildViewById(rootView, id);
      if (errorinputLast == null) {
        break missingId;
      }

      id = R.id.errorinputNumber;
      TextView errorinputNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorinputNumber == null) {
        break missingId;
      }

      id = R.id.errorinputUsername;
      TextView errorinputUsername = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUsername == null) {
        break missingId;
      }

      id = R.id.img_aadhaar;
      ImageView imgAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (imgAadhaar == null) {
        break missingId;
      }

      id = R.id.img_pan;
      ImageView imgPan = ViewBindings.findChildViewById(rootView, id);
      if (imgPan == null) {
        break missingId;
      }

      id = R.id.input_aadhaar;
      EditText inputAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (inputAadhaar == null) {
        break missingId;
      }

      id = R.id.input_dbo;
      EditText inputDbo = ViewBindings.findChildViewById(rootView, id);
      if (inputDbo == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first;
      EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.input_gstin;
      EditText inputGstin = ViewBindings.findChildViewById(rootView, id);
      if (inputGstin == null) {
        break missingId;
      }

      id = R.id.input_last;
      EditText inputLast = ViewBindings.findChildViewById(rootView, id);
      if (inputLast == null) {
        break missingId;
      }

      id = R.id.input_layout_aadhaar;
      TextInputLayout inputLayoutAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAadhaar == null) {
        break missingId;
      }

      id = R.id.input_layout_gstin;
      TextInputLayout inputLayoutGstin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGstin == null) {
        break missingId;
      }

      id = R.id.input_layout_pancard;
      TextInputLayout inputLayoutPancard = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPancard == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_pancard;
      EditText inputPancard = ViewBindings.findChildViewById(rootView, id);
      if (inputPancard == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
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

      id = R.id.view_attachment_aadhaar;
      MaterialDesignFontawesome viewAttachmentAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentAadhaar == null) {
        break missingId;
      }

      id = R.id.view_attachment_pan;
      MaterialDesignFontawesome viewAttachmentPan = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentPan == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the first
      // argument, so rootView and coordinatorprofile receive the same object.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appBar, btnReg, btnSkip,
          coordinatorprofile, errorinputDBO, errorinputEmail, errorinputFirst, errorinputLast,
          errorinputNumber, errorinputUsername, imgAadhaar, imgPan, inputAadhaar, inputDbo,
          inputEmail, inputFirst, inputGstin, inputLast, inputLayoutAadhaar, inputLayoutGstin,
          inputLayoutPancard, inputNumber, inputPancard, inputUsername, scroll, toolbar,
          viewAttachmentAadhaar, viewAttachmentPan);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and the ids after it are never checked, so after that
    // view is restored a later missing id can surface on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
