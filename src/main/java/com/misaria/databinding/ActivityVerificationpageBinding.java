/*
 * Holds typed references to the views of the activity_verificationpage layout. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated root straight to bind. bind resolves each required child by id in a fixed
 * order and builds the binding only when every lookup succeeds. The first absent view aborts the
 * bind with a NullPointerException that names its resource. getRoot returns the CoordinatorLayout
 * root to whatever hosts the layout.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * All fields are public, final and set only by the constructor, and bind never constructs an
 * instance with a view missing, so the non-null annotations hold for any binding that bind
 * returns.
 */
public final class ActivityVerificationpageBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so a layout whose root is not a CoordinatorLayout
   * fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatImageView calender;

  /**
   * Same object as rootView: bind takes the root itself for this field rather than searching
   * beneath it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout datasearch;

  @NonNull
  public final TextView errorinputtext;

  @NonNull
  public final TextView errorinputtext2;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText inputText2;

  @NonNull
  public final LinearLayout inputtext;

  @NonNull
  public final LinearLayout inputtext2;

  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final LinearLayout profilepic;

  @NonNull
  public final RecyclerView recyclerViewpanel;

  @NonNull
  public final RelativeLayout responsepage;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final LinearLayout sharedata;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given and checks nothing; bind is the path that guarantees each one was
   * actually found.
   */
  public ActivityVerificationpageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSubmit, @NonNull AppCompatImageView calender,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout datasearch,
      @NonNull TextView errorinputtext, @NonNull TextView errorinputtext2,
      @NonNull EditText inputText, @NonNull EditText inputText2, @NonNull LinearLayout inputtext,
      @NonNull LinearLayout inputtext2, @NonNull AppCompatImageView pic,
      @NonNull LinearLayout profilepic, @NonNull RecyclerView recyclerViewpanel,
      @NonNull RelativeLayout responsepage, @NonNull AppCompatImageView share,
      @NonNull LinearLayout sharedata, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.calender = calender;
    this.coordinator = coordinator;
    this.datasearch = datasearch;
    this.errorinputtext = errorinputtext;
    this.errorinputtext2 = errorinputtext2;
    this.inputText = inputText;
    this.inputText2 = inputText2;
    this.inputtext = inputtext;
    this.inputtext2 = inputtext2;
    this.pic = pic;
    this.profilepic = profilepic;
    this.recyclerViewpanel = recyclerViewpanel;
    this.responsepage = responsepage;
    this.share = share;
    this.sharedata = sharedata;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; the parent, when given, only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_verificationpage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationpageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the resource that was not
    // found, so the code after the block can report it. The success path returns from inside and
    // never reaches that code.
    missingId: {
      // Each step assigns id before searching, so id always names the lookup in progress.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.calender;
      AppCompatImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only the children of
      // rootView and never matches rootView itself.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.datasearch;
      LinearLayout datasearch = ViewBindings.findChildViewById(rootView, id);
      if (datasearch == null) {
        break missingId;
      }

      id = R.id.errorinputtext;
      TextView errorinputtext = ViewBindings.findChildViewById(rootView, id);
      if (errorinputtext == null) {
        break missingId;
      }

      id = R.id.errorinputtext2;
      TextView errorinputtext2 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputtext2 == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_text2;
      EditText inputText2 = ViewBindings.findChildViewById(rootView, id);
      if (inputText2 == null) {
        break missingId;
      }

      id = R.id.inputtext;
      LinearLayout inputtext = ViewBindings.findChildViewById(rootView, id);
      if (inputtext == null) {
        break missingId;
      }

      id = R.id.inputtext2;
      LinearLayout inputtext2 = ViewBindings.findChildViewById(rootView, id);
      if (inputtext2 == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.profilepic;
      LinearLayout profilepic = ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.recyclerViewpanel;
      RecyclerView recyclerViewpanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewpanel == null) {
        break missingId;
      }

      id = R.id.responsepage;
      RelativeLayout responsepage = ViewBindings.findChildViewById(rootView, id);
      if (responsepage == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sharedata;
      LinearLayout sharedata = ViewBindings.findChildViewById(rootView, id);
      if (sharedata == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; rootView is cast again for the
      // root field, so rootView and coordinator hold the same reference.
      return new ActivityVerificationpageBinding((CoordinatorLayout) rootView, appBar, btnSubmit,
          calender, coordinator, datasearch, errorinputtext, errorinputtext2, inputText, inputText2,
          inputtext, inputtext2, pic, profilepic, recyclerViewpanel, responsepage, share, sharedata,
          toolbar);
    }
    // Example: if pic is absent, the lookups through inputtext2 succeed, id is left as R.id.pic,
    // and the message ends with com.misaria:id/pic. Only the first missing view in this order is
    // reported. The local reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
