/*
 * Binds the views of the activity_settings layout to final fields: each inflate overload inflates
 * the layout and calls bind, bind resolves each child id in turn, and the constructor stores the
 * results. Fifteen children are looked up by id, and the root serves both as rootView and as
 * coordinator2. The first id that does not resolve aborts binding with an exception naming it.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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
import com.misaria.font.RobotoTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Field names keep the capitalised form of their ids, Layout_forgot becoming LayoutForgot, so
   * Layout here is a LinearLayout field, not a type.
   */
  @NonNull
  public final LinearLayout Layout;

  @NonNull
  public final LinearLayout LayoutForgot;

  @NonNull
  public final LinearLayout LayoutNotification;

  /**
   * The image and text fields come in three pairs matched by suffix (none, Lock, Notification),
   * and bind requires all six.
   */
  @NonNull
  public final AppCompatImageView androidGridviewImage;

  @NonNull
  public final AppCompatImageView androidGridviewImageLock;

  @NonNull
  public final AppCompatImageView androidGridviewImageNotification;

  @NonNull
  public final RobotoTextView androidGridviewText;

  @NonNull
  public final RobotoTextView androidGridviewTextLock;

  @NonNull
  public final RobotoTextView androidGridviewTextNotification;

  /**
   * Must be an AppBarLayout from the Material library; any other class at this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView, taken from the root itself in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator2;

  /**
   * Three CardView children, which bind requires in the order forgot_pin, notification, reset.
   */
  @NonNull
  public final CardView forgotPin;

  @NonNull
  public final CardView notification;

  @NonNull
  public final CardView reset;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns all seventeen references without validation, so a direct call can leave fields null
   * despite the annotations.
   */
  public ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout Layout,
      @NonNull LinearLayout LayoutForgot, @NonNull LinearLayout LayoutNotification,
      @NonNull AppCompatImageView androidGridviewImage,
      @NonNull AppCompatImageView androidGridviewImageLock,
      @NonNull AppCompatImageView androidGridviewImageNotification,
      @NonNull RobotoTextView androidGridviewText,
      @NonNull RobotoTextView androidGridviewTextLock,
      @NonNull RobotoTextView androidGridviewTextNotification, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator2, @NonNull CardView forgotPin,
      @NonNull CardView notification, @NonNull CardView reset, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Layout = Layout;
    this.LayoutForgot = LayoutForgot;
    this.LayoutNotification = LayoutNotification;
    this.androidGridviewImage = androidGridviewImage;
    this.androidGridviewImageLock = androidGridviewImageLock;
    this.androidGridviewImageNotification = androidGridviewImageNotification;
    this.androidGridviewText = androidGridviewText;
    this.androidGridviewTextLock = androidGridviewTextLock;
    this.androidGridviewTextNotification = androidGridviewTextNotification;
    this.appBar = appBar;
    this.coordinator2 = coordinator2;
    this.forgotPin = forgotPin;
    this.notification = notification;
    this.reset = reset;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; parent only contributes
    // LayoutParams here.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in lexical order of the id names, capitalised ids first, so Layout is checked
    // before android_gridview_image; the id reported is the first missing one in that order.
    missingId: {
      id = R.id.Layout;
      LinearLayout Layout = ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = R.id.Layout_forgot;
      LinearLayout LayoutForgot = ViewBindings.findChildViewById(rootView, id);
      if (LayoutForgot == null) {
        break missingId;
      }

      id = R.id.Layout_notification;
      LinearLayout LayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (LayoutNotification == null) {
        break missingId;
      }

      id = R.id.android_gridview_image;
      AppCompatImageView androidGridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImage == null) {
        break missingId;
      }

      id = R.id.android_gridview_image_lock;
      AppCompatImageView androidGridviewImageLock = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImageLock == null) {
        break missingId;
      }

      id = R.id.android_gridview_image_notification;
      AppCompatImageView androidGridviewImageNotification = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewImageNotification == null) {
        break missingId;
      }

      id = R.id.android_gridview_text;
      RobotoTextView androidGridviewText = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewText == null) {
        break missingId;
      }

      id = R.id.android_gridview_text_lock;
      RobotoTextView androidGridviewTextLock = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewTextLock == null) {
        break missingId;
      }

      id = R.id.android_gridview_text_notification;
      RobotoTextView androidGridviewTextNotification = ViewBindings.findChildViewById(rootView, id);
      if (androidGridviewTextNotification == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes after ten lookups, so a root that is not a CoordinatorLayout fails here
      // with ClassCastException only once those children have all been found.
      CoordinatorLayout coordinator2 = (CoordinatorLayout) rootView;

      id = R.id.forgot_pin;
      CardView forgotPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missingId;
      }

      id = R.id.notification;
      CardView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.reset;
      CardView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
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

      // The root is cast a second time for rootView; both casts yield the instance also held in
      // coordinator2.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, Layout, LayoutForgot,
          LayoutNotification, androidGridviewImage, androidGridviewImageLock,
          androidGridviewImageNotification, androidGridviewText, androidGridviewTextLock,
          androidGridviewTextNotification, appBar, coordinator2, forgotPin, notification, reset,
          scroll, toolbar);
    }
    // Turns the failing numeric id into its resource name for the message; only reachable by a
    // break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
