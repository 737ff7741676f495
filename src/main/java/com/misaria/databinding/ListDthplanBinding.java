/*
 * Holds typed references to the views of the list_dthplan layout: a LinearLayout root with plan
 * name, description and last-update texts, plus one-, three- and six-month and one-year cards,
 * each paired with a period label and a price text. Both inflate overloads create the layout and
 * pass its root to bind, which finds each child by id and builds the object. bind can also be
 * called on a view inflated elsewhere. Every field is final and is set once in the constructor.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListDthplanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastUpdate;

  /**
   * liner is not a child view: bind casts the root itself into it, so when built by bind, liner
   * and rootView refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final CardView one;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneMonthRs;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final TextView oneYearRs;

  @NonNull
  public final CardView oneyear;

  @NonNull
  public final TextView planName;

  @NonNull
  public final CardView six;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final TextView sixMonthRs;

  @NonNull
  public final CardView three;

  @NonNull
  public final TextView threeMonth;

  @NonNull
  public final TextView threeMonthRs;

  /**
   * Stores the views without checking them; only bind ensures each argument is non-null and was
   * found under one root.
   */
  public ListDthplanBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView lastUpdate, @NonNull LinearLayout liner,
      @NonNull CardView one, @NonNull TextView oneMonth, @NonNull TextView oneMonthRs,
      @NonNull TextView oneYear, @NonNull TextView oneYearRs, @NonNull CardView oneyear,
      @NonNull TextView planName, @NonNull CardView six, @NonNull TextView sixMonth,
      @NonNull TextView sixMonthRs, @NonNull CardView three, @NonNull TextView threeMonth,
      @NonNull TextView threeMonthRs) {
    this.rootView = rootView;
    this.desc = desc;
    this.lastUpdate = lastUpdate;
    this.liner = liner;
    this.one = one;
    this.oneMonth = oneMonth;
    this.oneMonthRs = oneMonthRs;
    this.oneYear = oneYear;
    this.oneYearRs = oneYearRs;
    this.oneyear = oneyear;
    this.planName = planName;
    this.six = six;
    this.sixMonth = sixMonth;
    this.sixMonthRs = sixMonthRs;
    this.three = three;
    this.threeMonth = threeMonth;
    this.threeMonthRs = threeMonthRs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDthplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDthplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match it. attachToRoot stays false, and
    // the view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_dthplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up one at a time in the order below and stops at the first one for which
   * findChildViewById returns null. A view of the wrong class fails on assignment with
   * ClassCastException instead.
   */
  @NonNull
  public static ListDthplanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this labeled block by break skips the return, so the lines after it run only for a
    // missing view, with id still holding that view's id.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_update;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout liner = (LinearLayout) rootView;

      id = R.id.one;
      CardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_month;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_month_rs;
      TextView oneMonthRs = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthRs == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.one_year_rs;
      TextView oneYearRs = ViewBindings.findChildViewById(rootView, id);
      if (oneYearRs == null) {
        break missingId;
      }

      // oneyear, a CardView, uses a separate id from one_year, a TextView; both must be present.
      id = R.id.oneyear;
      CardView oneyear = ViewBindings.findChildViewById(rootView, id);
      if (oneyear == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.six;
      CardView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.six_month_rs;
      TextView sixMonthRs = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthRs == null) {
        break missingId;
      }

      id = R.id.three;
      CardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.three_month_rs;
      TextView threeMonthRs = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthRs == null) {
        break missingId;
      }

      return new ListDthplanBinding((LinearLayout) rootView, desc, lastUpdate,
          liner, one, oneMonth, oneMonthRs, oneYear, oneYearRs, oneyear, planName, six, sixMonth,
          sixMonthRs, three, threeMonth, threeMonthRs);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing plan
    // name gives a message ending in id/plan_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
