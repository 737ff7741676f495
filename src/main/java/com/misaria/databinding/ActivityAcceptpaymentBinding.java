/*
 * Gives typed access to the views of the activity_acceptpayment layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by ID in a fixed order and
 * passes them all to the constructor. The first ID it cannot find ends the search with a
 * NullPointerException naming that ID. The root must be a CoordinatorLayout; it is kept both as
 * rootView and as coordinator2, so the two fields always refer to one object when built through
 * bind.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

public final class ActivityAcceptpaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound to R.id.QR_CODE: the field name drops the underscore, so searching for the field name
   * will not find the ID in the layout.
   */
  @NonNull
  public final AppCompatImageView QRCODE;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView bhim;

  @NonNull
  public final AppCompatImageView brLogo;

  @NonNull
  public final LinearLayout brand;

  @NonNull
  public final AppCompatImageView buddy;

  @NonNull
  public final TextView call;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  @NonNull
  public final Button dmr;

  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final LinearLayout down;

  @NonNull
  public final TextView download;

  @NonNull
  public final RelativeLayout file;

  @NonNull
  public final AppCompatImageView free;

  @NonNull
  public final AppCompatImageView gpay;

  @NonNull
  public final AppCompatImageView icici;

  /**
   * The ID keeps its name unchanged (R.id.idForSaveView), unlike the underscored IDs that become
   * camel case elsewhere.
   */
  @NonNull
  public final LinearLayout idForSaveView;

  @NonNull
  public final AppCompatImageView jiomoney;

  @NonNull
  public final LinearLayout logoic;

  @NonNull
  public final Button main;

  @NonNull
  public final AppCompatImageView mobi;

  @NonNull
  public final TextView outlet;

  @NonNull
  public final AppCompatImageView paytm;

  @NonNull
  public final AppCompatImageView phonepe;

  @NonNull
  public final LinearLayout powerby;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView web;

  /**
   * Parameters come in the same order as the fields. Many neighbours share a type, such as the
   * image views and the linear layouts, so a swapped argument still compiles and silently binds
   * the wrong view. Nothing is checked here, so only bind guarantees that every view is present.
   */
  public ActivityAcceptpaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView QRCODE, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView bhim, @NonNull AppCompatImageView brLogo,
      @NonNull LinearLayout brand, @NonNull AppCompatImageView buddy, @NonNull TextView call,
      @NonNull CoordinatorLayout coordinator2, @NonNull Button dmr, @NonNull LinearLayout dmrView,
      @NonNull LinearLayout down, @NonNull TextView download, @NonNull RelativeLayout file,
      @NonNull AppCompatImageView free, @NonNull AppCompatImageView gpay,
      @NonNull AppCompatImageView icici, @NonNull LinearLayout idForSaveView,
      @NonNull AppCompatImageView jiomoney, @NonNull LinearLayout logoic, @NonNull Button main,
      @NonNull AppCompatImageView mobi, @NonNull TextView outlet, @NonNull AppCompatImageView paytm,
      @NonNull AppCompatImageView phonepe, @NonNull LinearLayout powerby,
      @NonNull ScrollView scroll, @NonNull TextView textall, @NonNull Toolbar toolbar,
      @NonNull TextView web) {
    this.rootView = rootView;
    this.QRCODE = QRCODE;
    this.appBar = appBar;
    this.bhim = bhim;
    this.brLogo = brLogo;
    this.brand = brand;
    this.buddy = buddy;
    this.call = call;
    this.coordinator2 = coordinator2;
    this.dmr = dmr;
    this.dmrView = dmrView;
    this.down = down;
    this.download = download;
    this.file = file;
    this.free = free;
    this.gpay = gpay;
    this.icici = icici;
    this.idForSaveView = idForSaveView;
    this.jiomoney = jiomoney;
    this.logoic = logoic;
    this.main = main;
    this.mobi = mobi;
    this.outlet = outlet;
    this.paytm = paytm;
    this.phonepe = phonepe;
    this.powerby = powerby;
    this.scroll = scroll;
    this.textall = textall;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root that bind expects,
    // even when the caller wants it attached. If attachToParent were passed through, inflate would
    // return the parent instead, and the root cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_acceptpayment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptpaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so breaking on a null result leaves id on the view
    // that is missing. For example, if br_logo is absent, QR_CODE, app_bar and bhim are found
    // first, then the break fires with id equal to R.id.br_logo, and no later view is checked.
    missingId: {
      id = R.id.QR_CODE;
      AppCompatImageView QRCODE = ViewBindings.findChildViewById(rootView, id);
      if (QRCODE == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bhim;
      AppCompatImageView bhim = ViewBindings.findChildViewById(rootView, id);
      if (bhim == null) {
        break missingId;
      }

      // The underscored ID br_logo maps to the camel-case field brLogo; dmr_view and dmrView below
      // follow the same rule.
      id = R.id.br_logo;
      AppCompatImageView brLogo = ViewBindings.findChildViewById(rootView, id);
      if (brLogo == null) {
        break missingId;
      }

      id = R.id.brand;
      LinearLayout brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.buddy;
      AppCompatImageView buddy = ViewBindings.findChildViewById(rootView, id);
      if (buddy == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      // A ClassCastException for a root of the wrong type comes only after the seven lookups
      // before it succeed; an earlier missing ID wins and yields a NullPointerException instead.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.dmr;
      Button dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmr_view;
      LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
      if (dmrView == null) {
        break missingId;
      }

      id = R.id.down;
      LinearLayout down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.file;
      RelativeLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      // Lookups use ViewBindings.findChildViewById, which searches the whole tree under rootView,
      // so a view counts as present however deeply it is nested.
      id = R.id.free;
      AppCompatImageView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.gpay;
      AppCompatImageView gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.icici;
      AppCompatImageView icici = ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.idForSaveView;
      LinearLayout idForSaveView = ViewBindings.findChildViewById(rootView, id);
      if (idForSaveView == null) {
        break missingId;
      }

      id = R.id.jiomoney;
      AppCompatImageView jiomoney = ViewBindings.findChildViewById(rootView, id);
      if (jiomoney == null) {
        break missingId;
      }

      id = R.id.logoic;
      LinearLayout logoic = ViewBindings.findChildViewById(rootView, id);
      if (logoic == null) {
        break missingId;
      }

      id = R.id.main;
      Button main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mobi;
      AppCompatImageView mobi = ViewBindings.findChildViewById(rootView, id);
      if (mobi == null) {
        break missingId;
      }

      id = R.id.outlet;
      TextView outlet = ViewBindings.findChildViewById(rootView, id);
      if (outlet == null) {
        break missingId;
      }

      id = R.id.paytm;
      AppCompatImageView paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.phonepe;
      AppCompatImageView phonepe = ViewBindings.findChildViewById(rootView, id);
      if (phonepe == null) {
        break missingId;
      }

      id = R.id.powerby;
      LinearLayout powerby = ViewBindings.findChildViewById(rootView, id);
      if (powerby == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textall;
      TextView textall = ViewBindings.findChildViewById(rootView, id);
      if (textall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root appears
      // twice: cast here for rootView, and already cast as coordinator2.
      return new ActivityAcceptpaymentBinding((CoordinatorLayout) rootView, QRCODE, appBar, bhim,
          brLogo, brand, buddy, call, coordinator2, dmr, dmrView, down, download, file, free, gpay,
          icici, idForSaveView, jiomoney, logoic, main, mobi, outlet, paytm, phonepe, powerby,
          scroll, textall, toolbar, web);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the view, as in "Missing required view with ID: package:id/web" when only web is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
