/*
 * Gives typed access to every view in the activity_report layout, so callers read fields instead
 * of searching by id. Building one runs from inflate to bind to the constructor. The one-argument
 * inflate defers to the three-argument form with no parent, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind. bind finds each required child in a fixed order
 * and throws NullPointerException naming the first id it cannot find. The root must be a
 * CoordinatorLayout, and it is held both as rootView and as coordinatorabout. All fields are
 * final, so a built binding never changes which views it refers to.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * One instance matches one inflated view tree, and its fields stay valid as long as that tree is
 * in use; a new inflation needs a new binding.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as coordinatorabout because bind passes the
   * root view for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accountDmr;

  @NonNull
  public final LinearLayout accountMain;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout cal;

  @NonNull
  public final CardView cardAddbalance;

  @NonNull
  public final CardView cardOpeningBal;

  @NonNull
  public final CardView cardViewDmr;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final CardView cardViewUser;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  @NonNull
  public final LinearLayout date1;

  @NonNull
  public final LinearLayout date2;

  @NonNull
  public final TextView dmr;

  @NonNull
  public final LinearLayout dmr1;

  @NonNull
  public final LinearLayout dmr2;

  @NonNull
  public final LinearLayout dmr3;

  @NonNull
  public final LinearLayout dmr4;

  /**
   * The dmr-prefixed text views and the main-prefixed ones below come in parallel sets with the
   * same suffixes, so code that fills one set can usually mirror the other.
   */
  @NonNull
  public final TextView dmrAddbalance;

  @NonNull
  public final TextView dmrAddoldrefund;

  @NonNull
  public final TextView dmrBaltransfer;

  @NonNull
  public final TextView dmrClosingbalance;

  @NonNull
  public final TextView dmrCommission;

  @NonNull
  public final TextView dmrOpeningbal;

  @NonNull
  public final TextView dmrSurcharge;

  @NonNull
  public final TextView dmrTotalrecharge;

  @NonNull
  public final TextView dt1;

  @NonNull
  public final TextView dt2;

  @NonNull
  public final LinearLayout layoutAddbalance;

  @NonNull
  public final LinearLayout layoutDmr;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOpeningBal;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView main;

  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final LinearLayout main2;

  @NonNull
  public final LinearLayout main3;

  @NonNull
  public final LinearLayout main4;

  /**
   * Paired one-for-one by suffix with the dmr-prefixed text views above.
   */
  @NonNull
  public final TextView mainAddbalance;

  @NonNull
  public final TextView mainAddoldrefund;

  @NonNull
  public final TextView mainBaltransfer;

  @NonNull
  public final TextView mainClosingbalance;

  @NonNull
  public final TextView mainCommission;

  @NonNull
  public final TextView mainOpeningbal;

  @NonNull
  public final TextView mainSurcharge;

  @NonNull
  public final TextView mainTotalrecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView user;

  /**
   * Declared as plain View, so the layout may give this id to any view class without bind failing
   * on type.
   */
  @NonNull
  public final View view1;

  public ActivityReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout accountDmr, @NonNull LinearLayout accountMain,
      @NonNull AppBarLayout appBar, @NonNull TextView btnView, @NonNull LinearLayout cal,
      @NonNull CardView cardAddbalance, @NonNull CardView cardOpeningBal,
      @NonNull CardView cardViewDmr, @NonNull CardView cardViewMain, @NonNull CardView cardViewUser,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull LinearLayout date1,
      @NonNull LinearLayout date2, @NonNull TextView dmr, @NonNull LinearLayout dmr1,
      @NonNull LinearLayout dmr2, @NonNull LinearLayout dmr3, @NonNull LinearLayout dmr4,
      @NonNull TextView dmrAddbalance, @NonNull TextView dmrAddoldrefund,
      @NonNull TextView dmrBaltransfer, @NonNull TextView dmrClosingbalance,
      @NonNull TextView dmrCommission, @NonNull TextView dmrOpeningbal, @NonNull TextView dmrSurcharge,
      @NonNull TextView dmrTotalrecharge, @NonNull TextView dt1, @NonNull TextView dt2,
      @NonNull LinearLayout layoutAddbalance, @NonNull LinearLayout layoutDmr,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutOpeningBal,
      @NonNull LinearLayout layoutUser, @NonNull TextView main, @NonNull LinearLayout main1,
      @NonNull LinearLayout main2, @NonNull LinearLayout main3, @NonNull LinearLayout main4,
      @NonNull TextView mainAddbalance, @NonNull TextView mainAddoldrefund,
      @NonNull TextView mainBaltransfer, @NonNull TextView mainClosingbalance,
      @NonNull TextView mainCommission, @NonNull TextView mainOpeningbal, @NonNull TextView mainSurcharge,
      @NonNull TextView mainTotalrecharge, @NonNull Toolbar toolbar, @NonNull TextView user,
      @NonNull View view1) {
    this.rootView = rootView;
    this.accountDmr = accountDmr;
    this.accountMain = accountMain;
    this.appBar = appBar;
    this.btnView = btnView;
    this.cal = cal;
    this.cardAddbalance = cardAddbalance;
    this.cardOpeningBal = cardOpeningBal;
    this.cardViewDmr = cardViewDmr;
    this.cardViewMain = cardViewMain;
    this.cardViewUser = cardViewUser;
    this.coordinatorabout = coordinatorabout;
    this.date1 = date1;
    this.date2 = date2;
    this.dmr = dmr;
    this.dmr1 = dmr1;
    this.dmr2 = dmr2;
    this.dmr3 = dmr3;
    this.dmr4 = dmr4;
    this.dmrAddbalance = dmrAddbalance;
    this.dmrAddoldrefund = dmrAddoldrefund;
    this.dmrBaltransfer = dmrBaltransfer;
    this.dmrClosingbalance = dmrClosingbalance;
    this.dmrCommission = dmrCommission;
    this.dmrOpeningbal = dmrOpeningbal;
    this.dmrSurcharge = dmrSurcharge;
    this.dmrTotalrecharge = dmrTotalrecharge;
    this.dt1 = dt1;
    this.dt2 = dt2;
    this.layoutAddbalance = layoutAddbalance;
    this.layoutDmr = layoutDmr;
    this.layoutMain = layoutMain;
    this.layoutOpeningBal = layoutOpeningBal;
    this.layoutUser = layoutUser;
    this.main = main;
    this.main1 = main1;
    this.main2 = main2;
    this.main3 = main3;
    this.main4 = main4;
    this.mainAddbalance = mainAddbalance;
    this.mainAddoldrefund = mainAddoldrefund;
    this.mainBaltransfer = mainBaltransfer;
    this.mainClosingbalance = mainClosingbalance;
    this.mainCommission = mainCommission;
    this.mainOpeningbal = mainOpeningbal;
    this.mainSurcharge = mainSurcharge;
    this.mainTotalrecharge = mainTotalrecharge;
    this.toolbar = toolbar;
    this.user = user;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root of the whole layout, suitable for passing to setContentView or returning from a
    // fragment's view creation.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while still returning the layout root itself; with attachToRoot true it
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view therefore surfaces from inflate as the same NullPointerException that bind
    // throws.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, such as a view handed to a fragment,
   * and not only on the result of inflate.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw below it, and the whole binding is
    // built only when all lookups succeed. Because each break comes right after an assignment to
    // id, id always holds the id of the view that was not found.
    missingId: {
      id = R.id.account_dmr;
      // findChildViewById searches the views below rootView, and null means no view with this id
      // exists there; the result is returned with the type of the local variable, so a view of
      // another class under this id would fail with a ClassCastException, not a null.
      LinearLayout accountDmr = ViewBindings.findChildViewById(rootView, id);
      if (accountDmr == null) {
        break missingId;
      }

      id = R.id.account_main;
      LinearLayout accountMain = ViewBindings.findChildViewById(rootView, id);
      if (accountMain == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cal;
      LinearLayout cal = ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }

      id = R.id.card_addbalance;
      CardView cardAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (cardAddbalance == null) {
        break missingId;
      }

      id = R.id.card_openingBal;
      CardView cardOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (cardOpeningBal == null) {
        break missingId;
      }

      id = R.id.card_view_dmr;
      CardView cardViewDmr = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDmr == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.card_view_user;
      CardView cardViewUser = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUser == null) {
        break missingId;
      }

      // The cast comes after the first ten lookups. A missing view among those ten is reported as
      // a missing id before the root's type is checked, while a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.date1;
      LinearLayout date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      LinearLayout date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      // This id belongs to a TextView, while dmr1 to dmr4 below are LinearLayouts; the declared
      // local type decides the class each view must have.
      id = R.id.dmr;
      TextView dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmr1;
      LinearLayout dmr1 = ViewBindings.findChildViewById(rootView, id);
      if (dmr1 == null) {
        break missingId;
      }

      id = R.id.dmr2;
      LinearLayout dmr2 = ViewBindings.findChildViewById(rootView, id);
      if (dmr2 == null) {
        break missingId;
      }

      id = R.id.dmr3;
      LinearLayout dmr3 = ViewBindings.findChildViewById(rootView, id);
      if (dmr3 == null) {
        break missingId;
      }

      id = R.id.dmr4;
      LinearLayout dmr4 = ViewBindings.findChildViewById(rootView, id);
      if (dmr4 == null) {
        break missingId;
      }

      id = R.id.dmr_addbalance;
      TextView dmrAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (dmrAddbalance == null) {
        break missingId;
      }

      id = R.id.dmr_addoldrefund;
      TextView dmrAddoldrefund = ViewBindings.findChildViewById(rootView, id);
      if (dmrAddoldrefund == null) {
        break missingId;
      }

      id = R.id.dmr_baltransfer;
      TextView dmrBaltransfer = ViewBindings.findChildViewById(rootView, id);
      if (dmrBaltransfer == null) {
        break missingId;
      }

      id = R.id.dmr_closingbalance;
      TextView dmrClosingbalance = ViewBindings.findChildViewById(rootView, id);
      if (dmrClosingbalance == null) {
        break missingId;
      }

      id = R.id.dmr_commission;
      TextView dmrCommission = ViewBindings.findChildViewById(rootView, id);
      if (dmrCommission == null) {
        break missingId;
      }

      id = R.id.dmr_openingbal;
      TextView dmrOpeningbal = ViewBindings.findChildViewById(rootView, id);
      if (dmrOpeningbal == null) {
        break missingId;
      }

      id = R.id.dmr_surcharge;
      TextView dmrSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (dmrSurcharge == null) {
        break missingId;
      }

      id = R.id.dmr_totalrecharge;
      TextView dmrTotalrecharge = ViewBindings.findChildViewById(rootView, id);
      if (dmrTotalrecharge == null) {
        break missingId;
      }

      // dt1 and dt2 are text views, separate from the date1 and date2 LinearLayouts looked up
      // earlier.
      id = R.id.dt1;
      TextView dt1 = ViewBindings.findChildViewById(rootView, id);
      if (dt1 == null) {
        break missingId;
      }

      id = R.id.dt2;
      TextView dt2 = ViewBindings.findChildViewById(rootView, id);
      if (dt2 == null) {
        break missingId;
      }

      id = R.id.layout_addbalance;
      LinearLayout layoutAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddbalance == null) {
        break missingId;
      }

      id = R.id.layout_dmr;
      LinearLayout layoutDmr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDmr == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_openingBal;
      LinearLayout layoutOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpeningBal == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main1;
      LinearLayout main1 = ViewBindings.findChildViewById(rootView, id);
      if (main1 == null) {
        break missingId;
      }

      id = R.id.main2;
      LinearLayout main2 = ViewBindings.findChildViewById(rootView, id);
      if (main2 == null) {
        break missingId;
      }

      id = R.id.main3;
      LinearLayout main3 = ViewBindings.findChildViewById(rootView, id);
      if (main3 == null) {
        break missingId;
      }

      id = R.id.main4;
      LinearLayout main4 = ViewBindings.findChildViewById(rootView, id);
      if (main4 == null) {
        break missingId;
      }

      id = R.id.main_addbalance;
      TextView mainAddbalance = ViewBindings.findChildViewById(rootView, id);
      if (mainAddbalance == null) {
        break missingId;
      }

      id = R.id.main_addoldrefund;
      TextView mainAddoldrefund = ViewBindings.findChildViewById(rootView, id);
      if (mainAddoldrefund == null) {
        break missingId;
      }

      id = R.id.main_baltransfer;
      TextView mainBaltransfer = ViewBindings.findChildViewById(rootView, id);
      if (mainBaltransfer == null) {
        break missingId;
      }

      id = R.id.main_closingbalance;
      TextView mainClosingbalance = ViewBindings.findChildViewById(rootView, id);
      if (mainClosingbalance == null) {
        break missingId;
      }

      id = R.id.main_commission;
      TextView mainCommission = ViewBindings.findChildViewById(rootView, id);
      if (mainCommission == null) {
        break missingId;
      }

      id = R.id.main_openingbal;
      TextView mainOpeningbal = ViewBindings.findChildViewById(rootView, id);
      if (mainOpeningbal == null) {
        break missingId;
      }

      id = R.id.main_surcharge;
      TextView mainSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (mainSurcharge == null) {
        break missingId;
      }

      id = R.id.main_totalrecharge;
      TextView mainTotalrecharge = ViewBindings.findChildViewById(rootView, id);
      if (mainTotalrecharge == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so a platform Toolbar placed under this id would not fit
      // the declared type.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor call means every one of the required children was
      // found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument. Because the cast above has
      // already succeeded, this second cast cannot fail.
      return new ActivityReportBinding((CoordinatorLayout) rootView, accountDmr, accountMain,
          appBar, btnView, cal, cardAddbalance, cardOpeningBal, cardViewDmr, cardViewMain,
          cardViewUser, coordinatorabout, date1, date2, dmr, dmr1, dmr2, dmr3, dmr4, dmrAddbalance,
          dmrAddoldrefund, dmrBaltransfer, dmrClosingbalance, dmrCommission, dmrOpeningbal,
          dmrSurcharge, dmrTotalrecharge, dt1, dt2, layoutAddbalance, layoutDmr, layoutMain,
          layoutOpeningBal, layoutUser, main, main1, main2, main3, main4, mainAddbalance,
          mainAddoldrefund, mainBaltransfer, mainClosingbalance, mainCommission, mainOpeningbal,
          mainSurcharge, mainTotalrecharge, toolbar, user, view1);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // if date1 is the first absent view, the message ends in com.misaria:id/date1, which points
    // straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, so callers should treat it as a mismatch
    // between layout and binding rather than as bad data.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
