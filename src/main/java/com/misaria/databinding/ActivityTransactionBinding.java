/*
 * Holds typed references to the views of the activity_transaction layout, so callers need no
 * per-view lookups. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from calling bind directly on a root that is already inflated. bind resolves every
 * required child and either returns a fully populated binding or throws. The root must be a
 * CoordinatorLayout, and it is stored twice, as rootView and as coordinator. All fields are final
 * and set once in the constructor.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignIconsTextView;

public final class ActivityTransactionBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; it is the same object as coordinator.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView activityListview;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout header2;

  @NonNull
  public final LinearLayout inputNo;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView searchBtn1;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final EditText searchTrans;

  @NonNull
  public final MaterialDesignIconsTextView searchX;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Performs no checks of its own; the non-null guarantee comes from bind, which passes only views
   * it has found.
   */
  public ActivityTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView activityListview, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull RelativeLayout header2,
      @NonNull LinearLayout inputNo, @NonNull LinearLayout searchBar, @NonNull ImageView searchBtn,
      @NonNull ImageView searchBtn1, @NonNull EditText searchField, @NonNull EditText searchTrans,
      @NonNull MaterialDesignIconsTextView searchX, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityListview = activityListview;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.header2 = header2;
    this.inputNo = inputNo;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.searchBtn1 = searchBtn1;
    this.searchField = searchField;
    this.searchTrans = searchTrans;
    this.searchX = searchX;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so the inflater returns the
    // layout root itself rather than the parent. The parent is still supplied so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each step sets id before its lookup, so a lookup that returns null breaks out with id still
    // naming that view. For example, if activity_listview is found but app_bar is not, the break
    // leaves id equal to R.id.app_bar and no later view is searched.
    missingId: {
      id = R.id.activity_listview;
      RecyclerView activityListview = ViewBindings.findChildViewById(rootView, id);
      if (activityListview == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, but only after
      // activity_listview and app_bar have been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.header2;
      RelativeLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.input_no;
      LinearLayout inputNo = ViewBindings.findChildViewById(rootView, id);
      if (inputNo == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_btn1;
      ImageView searchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn1 == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_trans;
      EditText searchTrans = ViewBindings.findChildViewById(rootView, id);
      if (searchTrans == null) {
        break missingId;
      }

      id = R.id.search_x;
      MaterialDesignIconsTextView searchX = ViewBindings.findChildViewById(rootView, id);
      if (searchX == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTransactionBinding((CoordinatorLayout) rootView, activityListview, appBar,
          coordinator, header2, inputNo, searchBar, searchBtn, searchBtn1, searchField, searchTrans,
          searchX, toolbar);
    }
    // Reached only through a break. The resource name gives the exception a readable id instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
