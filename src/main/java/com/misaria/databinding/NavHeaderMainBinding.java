/*
 * Connects the views of the nav_header_main layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by resource id and stops at the first
 * one it cannot find, throwing with that id's name. If all are found, it hands every view to the
 * constructor. The resulting object only holds references: the views stay in the hierarchy they
 * were inflated into or found in, and getRoot returns the top LinearLayout for the caller to show.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

/**
 * Holds one final reference per required view in the header layout, typed as RobotoTextView for
 * text entries, LinearLayout for containers and CircularImageView for the picture, so callers use
 * them without casting.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, cast from the view given to bind; it is what getRoot returns and what a
   * caller adds to the screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView aboutUs;

  @NonNull
  public final RobotoTextView accountreport;

  @NonNull
  public final RobotoTextView agreement;

  @NonNull
  public final RobotoTextView certificate;

  @NonNull
  public final RobotoTextView changePassword;

  @NonNull
  public final CircularImageView imageView;

  @NonNull
  public final RobotoTextView kyc;

  @NonNull
  public final RobotoTextView language;

  @NonNull
  public final RobotoTextView linkqrcode;

  @NonNull
  public final RobotoTextView logout;

  @NonNull
  public final RobotoTextView logoutall;

  @NonNull
  public final LinearLayout myAboutUs;

  @NonNull
  public final LinearLayout myAccountreport;

  @NonNull
  public final LinearLayout myAgreement;

  @NonNull
  public final LinearLayout myCertificate;

  @NonNull
  public final LinearLayout myChangePassword;

  @NonNull
  public final LinearLayout myKyc;

  @NonNull
  public final LinearLayout myLanguage;

  @NonNull
  public final LinearLayout myLinkqr;

  @NonNull
  public final LinearLayout myLogout;

  @NonNull
  public final LinearLayout myLogoutall;

  @NonNull
  public final LinearLayout myOthers;

  @NonNull
  public final LinearLayout mySettings;

  @NonNull
  public final LinearLayout myTollfree;

  @NonNull
  public final RobotoTextView name;

  @NonNull
  public final RobotoTextView offer;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final RobotoTextView others;

  @NonNull
  public final RobotoTextView outletname;

  @NonNull
  public final RobotoTextView que;

  @NonNull
  public final LinearLayout queRech;

  @NonNull
  public final RobotoTextView settings;

  @NonNull
  public final RobotoTextView tollfree;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that guarantees
   * every reference is a non-null view found under the same root, so building one directly from
   * unrelated views breaks that link.
   */
  public NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull RobotoTextView aboutUs,
      @NonNull RobotoTextView accountreport, @NonNull RobotoTextView agreement,
      @NonNull RobotoTextView certificate, @NonNull RobotoTextView changePassword,
      @NonNull CircularImageView imageView, @NonNull RobotoTextView kyc,
      @NonNull RobotoTextView language, @NonNull RobotoTextView linkqrcode,
      @NonNull RobotoTextView logout, @NonNull RobotoTextView logoutall,
      @NonNull LinearLayout myAboutUs, @NonNull LinearLayout myAccountreport,
      @NonNull LinearLayout myAgreement, @NonNull LinearLayout myCertificate,
      @NonNull LinearLayout myChangePassword, @NonNull LinearLayout myKyc,
      @NonNull LinearLayout myLanguage, @NonNull LinearLayout myLinkqr,
      @NonNull LinearLayout myLogout, @NonNull LinearLayout myLogoutall,
      @NonNull LinearLayout myOthers, @NonNull LinearLayout mySettings,
      @NonNull LinearLayout myTollfree, @NonNull RobotoTextView name, @NonNull RobotoTextView offer,
      @NonNull LinearLayout offers, @NonNull RobotoTextView others,
      @NonNull RobotoTextView outletname, @NonNull RobotoTextView que, @NonNull LinearLayout queRech,
      @NonNull RobotoTextView settings, @NonNull RobotoTextView tollfree) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountreport = accountreport;
    this.agreement = agreement;
    this.certificate = certificate;
    this.changePassword = changePassword;
    this.imageView = imageView;
    this.kyc = kyc;
    this.language = language;
    this.linkqrcode = linkqrcode;
    this.logout = logout;
    this.logoutall = logoutall;
    this.myAboutUs = myAboutUs;
    this.myAccountreport = myAccountreport;
    this.myAgreement = myAgreement;
    this.myCertificate = myCertificate;
    this.myChangePassword = myChangePassword;
    this.myKyc = myKyc;
    this.myLanguage = myLanguage;
    this.myLinkqr = myLinkqr;
    this.myLogout = myLogout;
    this.myLogoutall = myLogoutall;
    this.myOthers = myOthers;
    this.mySettings = mySettings;
    this.myTollfree = myTollfree;
    this.name = name;
    this.offer = offer;
    this.offers = offers;
    this.others = others;
    this.outletname = outletname;
    this.que = que;
    this.queRech = queRech;
    this.settings = settings;
    this.tollfree = tollfree;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies layout parameters for the root even if attachToParent is
   * false; attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; attaching, when wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and fails fast: the first lookup
   * that returns null ends the search, later views are never looked up, and only one missing id is
   * reported per call. The search covers views below rootView, not rootView itself, and rootView
   * must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Set to the id about to be looked up before each lookup, so after a break it still names the
    // view that was missing.
    int id;
    // Leaving this labeled block by break means a required view was absent; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.about_us;
      RobotoTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.accountreport;
      RobotoTextView accountreport = ViewBindings.findChildViewById(rootView, id);
      if (accountreport == null) {
        break missingId;
      }

      id = R.id.agreement;
      RobotoTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.certificate;
      RobotoTextView certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.change_password;
      RobotoTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts the found view to
      // CircularImageView; a view with this id but of another class throws ClassCastException here
      // instead of taking the missing-id path.
      id = R.id.imageView;
      CircularImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kyc;
      RobotoTextView kyc = ViewBindings.findChildViewById(rootView, id);
      if (kyc == null) {
        break missingId;
      }

      id = R.id.language;
      RobotoTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.linkqrcode;
      RobotoTextView linkqrcode = ViewBindings.findChildViewById(rootView, id);
      if (linkqrcode == null) {
        break missingId;
      }

      id = R.id.logout;
      RobotoTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutall;
      RobotoTextView logoutall = ViewBindings.findChildViewById(rootView, id);
      if (logoutall == null) {
        break missingId;
      }

      id = R.id.my_about_us;
      LinearLayout myAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (myAboutUs == null) {
        break missingId;
      }

      id = R.id.my_accountreport;
      LinearLayout myAccountreport = ViewBindings.findChildViewById(rootView, id);
      if (myAccountreport == null) {
        break missingId;
      }

      id = R.id.my_agreement;
      LinearLayout myAgreement = ViewBindings.findChildViewById(rootView, id);
      if (myAgreement == null) {
        break missingId;
      }

      id = R.id.my_certificate;
      LinearLayout myCertificate = ViewBindings.findChildViewById(rootView, id);
      if (myCertificate == null) {
        break missingId;
      }

      id = R.id.my_change_password;
      LinearLayout myChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (myChangePassword == null) {
        break missingId;
      }

      id = R.id.my_kyc;
      LinearLayout myKyc = ViewBindings.findChildViewById(rootView, id);
      if (myKyc == null) {
        break missingId;
      }

      id = R.id.my_language;
      LinearLayout myLanguage = ViewBindings.findChildViewById(rootView, id);
      if (myLanguage == null) {
        break missingId;
      }

      id = R.id.my_linkqr;
      LinearLayout myLinkqr = ViewBindings.findChildViewById(rootView, id);
      if (myLinkqr == null) {
        break missingId;
      }

      id = R.id.my_logout;
      LinearLayout myLogout = ViewBindings.findChildViewById(rootView, id);
      if (myLogout == null) {
        break missingId;
      }

      id = R.id.my_logoutall;
      LinearLayout myLogoutall = ViewBindings.findChildViewById(rootView, id);
      if (myLogoutall == null) {
        break missingId;
      }

      id = R.id.my_others;
      LinearLayout myOthers = ViewBindings.findChildViewById(rootView, id);
      if (myOthers == null) {
        break missingId;
      }

      id = R.id.my_settings;
      LinearLayout mySettings = ViewBindings.findChildViewById(rootView, id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.my_tollfree;
      LinearLayout myTollfree = ViewBindings.findChildViewById(rootView, id);
      if (myTollfree == null) {
        break missingId;
      }

      id = R.id.name;
      RobotoTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offer;
      RobotoTextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.offers;
      LinearLayout offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.others;
      RobotoTextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.outletname;
      RobotoTextView outletname = ViewBindings.findChildViewById(rootView, id);
      if (outletname == null) {
        break missingId;
      }

      id = R.id.que;
      RobotoTextView que = ViewBindings.findChildViewById(rootView, id);
      if (que == null) {
        break missingId;
      }

      id = R.id.que_rech;
      LinearLayout queRech = ViewBindings.findChildViewById(rootView, id);
      if (queRech == null) {
        break missingId;
      }

      id = R.id.settings;
      RobotoTextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tollfree;
      RobotoTextView tollfree = ViewBindings.findChildViewById(rootView, id);
      if (tollfree == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, aboutUs, accountreport, agreement,
          certificate, changePassword, imageView, kyc, language, linkqrcode, logout, logoutall,
          myAboutUs, myAccountreport, myAgreement, myCertificate, myChangePassword, myKyc,
          myLanguage, myLinkqr, myLogout, myLogoutall, myOthers, mySettings, myTollfree, name, offer,
          offers, others, outletname, que, queRech, settings, tollfree);
    }
    // Turns the failing id back into its full resource name for the message. For example, if the
    // layout lacks the kyc view, the lookups through imageView succeed, id holds R.id.kyc at the
    // break, and the name comes back in package:type/entry form such as com.misaria:id/kyc.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks that a field declared non-null could not be filled; no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
