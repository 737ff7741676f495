/*
 * Holds typed references to the views of the activity_dthtollfree layout, so callers can reach
 * them without calling findViewById themselves. Callers get an instance either from inflate, which
 * builds the layout and passes its root to bind, or from bind directly on a view tree that is
 * already inflated. bind looks up every required child by id in a fixed order. It builds the
 * binding only when all of them are found, and otherwise throws an exception naming the first id
 * it could not find. All fields are final and are set once in the constructor, so a binding always
 * reflects the single view tree it was built from.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * Immutable holder of one inflated view tree; create it through inflate or bind rather than the
 * constructor, because only bind checks that every child exists.
 */
public final class ActivityDthtollfreeBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to this type, so the layout's root element
   * must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Each view field below is filled in bind from the R.id entry whose snake_case name matches the
   * field name, for example airtelView from R.id.airtel_view.
   */
  @NonNull
  public final LinearLayout airtelView;

  @NonNull
  public final TextView airteldthOne;

  @NonNull
  public final TextView airteldthTwo;

  @NonNull
  public final TextView airteldthtext;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bigtvOne;

  @NonNull
  public final TextView bigtvTwo;

  @NonNull
  public final LinearLayout bigtvView;

  @NonNull
  public final TextView dishtvOne;

  @NonNull
  public final TextView dishtvTwo;

  @NonNull
  public final LinearLayout dishtvView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView none1;

  @NonNull
  public final TextView none2;

  @NonNull
  public final TextView none3;

  @NonNull
  public final TextView none4;

  /**
   * Found by R.id.scroll and checked like every other child, so this field is non-null whenever a
   * binding exists.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout second2;

  @NonNull
  public final LinearLayout sunView;

  @NonNull
  public final TextView sundirectOne;

  @NonNull
  public final TextView sundirectTwo;

  @NonNull
  public final LinearLayout tataView;

  @NonNull
  public final TextView tataskyOne;

  @NonNull
  public final TextView tataskyTwo;

  @NonNull
  public final LinearLayout third3;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoconOne;

  @NonNull
  public final TextView videoconTwo;

  @NonNull
  public final LinearLayout videoconView;

  @NonNull
  public final TextView videocontext;

  public ActivityDthtollfreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout airtelView, @NonNull TextView airteldthOne,
      @NonNull TextView airteldthTwo, @NonNull TextView airteldthtext,
      @NonNull AppBarLayout appBar, @NonNull TextView bigtvOne, @NonNull TextView bigtvTwo,
      @NonNull LinearLayout bigtvView, @NonNull TextView dishtvOne, @NonNull TextView dishtvTwo,
      @NonNull LinearLayout dishtvView, @NonNull LinearLayout first, @NonNull TextView none1,
      @NonNull TextView none2, @NonNull TextView none3, @NonNull TextView none4,
      @NonNull ScrollView scroll, @NonNull LinearLayout second2, @NonNull LinearLayout sunView,
      @NonNull TextView sundirectOne, @NonNull TextView sundirectTwo, @NonNull LinearLayout tataView,
      @NonNull TextView tataskyOne, @NonNull TextView tataskyTwo, @NonNull LinearLayout third3,
      @NonNull Toolbar toolbar, @NonNull TextView videoconOne, @NonNull TextView videoconTwo,
      @NonNull LinearLayout videoconView, @NonNull TextView videocontext) {
    this.rootView = rootView;
    this.airtelView = airtelView;
    this.airteldthOne = airteldthOne;
    this.airteldthTwo = airteldthTwo;
    this.airteldthtext = airteldthtext;
    this.appBar = appBar;
    this.bigtvOne = bigtvOne;
    this.bigtvTwo = bigtvTwo;
    this.bigtvView = bigtvView;
    this.dishtvOne = dishtvOne;
    this.dishtvTwo = dishtvTwo;
    this.dishtvView = dishtvView;
    this.first = first;
    this.none1 = none1;
    this.none2 = none2;
    this.none3 = none3;
    this.none4 = none4;
    this.scroll = scroll;
    this.second2 = second2;
    this.sunView = sunView;
    this.sundirectOne = sundirectOne;
    this.sundirectTwo = sundirectTwo;
    this.tataView = tataView;
    this.tataskyOne = tataskyOne;
    this.tataskyTwo = tataskyTwo;
    this.third3 = third3;
    this.toolbar = toolbar;
    this.videoconOne = videoconOne;
    this.videoconTwo = videoconTwo;
    this.videoconView = videoconView;
    this.videocontext = videocontext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Satisfies the ViewBinding contract with a covariant return type, so callers get the
    // CoordinatorLayout without casting; an activity would normally pass this to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDthtollfreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // so the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthtollfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to build layout
    // params. Attaching is done by hand on the next lines so that bind runs on the layout root
    // itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_dthtollfree, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere. Lookups run in the same order as the
   * fields are declared, and the binding is returned only if every lookup succeeds.
   */
  @NonNull
  public static ActivityDthtollfreeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, sending
    // control straight to the error path after the block.
    missingId: {
      id = R.id.airtel_view;
      // findChildViewById searches the tree below rootView and returns the generic type the caller
      // asks for. A view with this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      LinearLayout airtelView = ViewBindings.findChildViewById(rootView, id);
      if (airtelView == null) {
        break missingId;
      }

      id = R.id.airteldth_one;
      TextView airteldthOne = ViewBindings.findChildViewById(rootView, id);
      if (airteldthOne == null) {
        break missingId;
      }

      id = R.id.airteldth_two;
      TextView airteldthTwo = ViewBindings.findChildViewById(rootView, id);
      if (airteldthTwo == null) {
        break missingId;
      }

      id = R.id.airteldthtext;
      TextView airteldthtext = ViewBindings.findChildViewById(rootView, id);
      if (airteldthtext == null) {
        break missingId;
      }

      // Example: if the layout has no app_bar, the four lookups above succeed, this one returns
      // null while id still equals R.id.app_bar, and the message ends with that resource's name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bigtv_one;
      TextView bigtvOne = ViewBindings.findChildViewById(rootView, id);
      if (bigtvOne == null) {
        break missingId;
      }

      id = R.id.bigtv_two;
      TextView bigtvTwo = ViewBindings.findChildViewById(rootView, id);
      if (bigtvTwo == null) {
        break missingId;
      }

      id = R.id.bigtv_view;
      LinearLayout bigtvView = ViewBindings.findChildViewById(rootView, id);
      if (bigtvView == null) {
        break missingId;
      }

      id = R.id.dishtv_one;
      TextView dishtvOne = ViewBindings.findChildViewById(rootView, id);
      if (dishtvOne == null) {
        break missingId;
      }

      id = R.id.dishtv_two;
      TextView dishtvTwo = ViewBindings.findChildViewById(rootView, id);
      if (dishtvTwo == null) {
        break missingId;
      }

      id = R.id.dishtv_view;
      LinearLayout dishtvView = ViewBindings.findChildViewById(rootView, id);
      if (dishtvView == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.none1;
      TextView none1 = ViewBindings.findChildViewById(rootView, id);
      if (none1 == null) {
        break missingId;
      }

      id = R.id.none2;
      TextView none2 = ViewBindings.findChildViewById(rootView, id);
      if (none2 == null) {
        break missingId;
      }

      id = R.id.none3;
      TextView none3 = ViewBindings.findChildViewById(rootView, id);
      if (none3 == null) {
        break missingId;
      }

      id = R.id.none4;
      TextView none4 = ViewBindings.findChildViewById(rootView, id);
      if (none4 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.second2;
      LinearLayout second2 = ViewBindings.findChildViewById(rootView, id);
      if (second2 == null) {
        break missingId;
      }

      id = R.id.sun_view;
      LinearLayout sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.sundirect_one;
      TextView sundirectOne = ViewBindings.findChildViewById(rootView, id);
      if (sundirectOne == null) {
        break missingId;
      }

      id = R.id.sundirect_two;
      TextView sundirectTwo = ViewBindings.findChildViewById(rootView, id);
      if (sundirectTwo == null) {
        break missingId;
      }

      id = R.id.tata_view;
      LinearLayout tataView = ViewBindings.findChildViewById(rootView, id);
      if (tataView == null) {
        break missingId;
      }

      id = R.id.tatasky_one;
      TextView tataskyOne = ViewBindings.findChildViewById(rootView, id);
      if (tataskyOne == null) {
        break missingId;
      }

      id = R.id.tatasky_two;
      TextView tataskyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tataskyTwo == null) {
        break missingId;
      }

      id = R.id.third3;
      LinearLayout third3 = ViewBindings.findChildViewById(rootView, id);
      if (third3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videocon_one;
      TextView videoconOne = ViewBindings.findChildViewById(rootView, id);
      if (videoconOne == null) {
        break missingId;
      }

      id = R.id.videocon_two;
      TextView videoconTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoconTwo == null) {
        break missingId;
      }

      id = R.id.videocon_view;
      LinearLayout videoconView = ViewBindings.findChildViewById(rootView, id);
      if (videoconView == null) {
        break missingId;
      }

      id = R.id.videocontext;
      TextView videocontext = ViewBindings.findChildViewById(rootView, id);
      if (videocontext == null) {
        break missingId;
      }

      // Only reached when all thirty lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout, and this check comes after the child lookups.
      return new ActivityDthtollfreeBinding((CoordinatorLayout) rootView, airtelView, airteldthOne,
          airteldthTwo, airteldthtext, appBar, bigtvOne, bigtvTwo, bigtvView, dishtvOne, dishtvTwo,
          dishtvView, first, none1, none2, none3, none4, scroll, second2, sunView, sundirectOne,
          sundirectTwo, tataView, tataskyOne, tataskyTwo, third3, toolbar, videoconOne, videoconTwo,
          videoconView, videocontext);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.misaria:id/app_bar, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a half-filled binding and a mismatch
    // between the layout and this class shows up as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
