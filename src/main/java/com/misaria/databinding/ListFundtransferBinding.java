/*
 * Holds typed references to the views of the list_fundtransfer layout. Its CardView root holds two
 * LinearLayouts, an icon image, a share icon text, and texts for balance, credit, debit, first
 * name, user name, info, mode, time, transaction id and vp. inflate creates the layout and hands
 * its root to bind. bind resolves every child by id and builds the object, or throws a
 * NullPointerException naming the first id it can't resolve. The root is stored twice, as rootView
 * and as cardView.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.MaterialDesignIconsTextView;
import com.misaria.font.RobotoTextView;

public final class ListFundtransferBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Taken by casting the root, not by id lookup, so when built by bind it is the same CardView as
   * rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout de;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView listBalance;

  /**
   * Declared with the app's font subclass, so the view at list_credit must be a RobotoTextView or
   * bind fails with ClassCastException; list_debit and list_time follow the same rule.
   */
  @NonNull
  public final RobotoTextView listCredit;

  @NonNull
  public final RobotoTextView listDebit;

  @NonNull
  public final TextView listFirstname;

  @NonNull
  public final TextView listInfo;

  @NonNull
  public final TextView listMode;

  @NonNull
  public final RobotoTextView listTime;

  @NonNull
  public final TextView listTransid;

  @NonNull
  public final TextView listUsername;

  @NonNull
  public final LinearLayout mainpart;

  /**
   * Typed as MaterialDesignIconsTextView, so the layout's share view must be that class.
   */
  @NonNull
  public final MaterialDesignIconsTextView share;

  @NonNull
  public final TextView vp;

  /**
   * Assigns each argument as given; bind is what ensures none is null.
   */
  public ListFundtransferBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout de, @NonNull AppCompatImageView icon, @NonNull TextView listBalance,
      @NonNull RobotoTextView listCredit, @NonNull RobotoTextView listDebit,
      @NonNull TextView listFirstname, @NonNull TextView listInfo, @NonNull TextView listMode,
      @NonNull RobotoTextView listTime, @NonNull TextView listTransid,
      @NonNull TextView listUsername, @NonNull LinearLayout mainpart,
      @NonNull MaterialDesignIconsTextView share, @NonNull TextView vp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.de = de;
    this.icon = icon;
    this.listBalance = listBalance;
    this.listCredit = listCredit;
    this.listDebit = listDebit;
    this.listFirstname = listFirstname;
    this.listInfo = listInfo;
    this.listMode = listMode;
    this.listTime = listTime;
    this.listTransid = listTransid;
    this.listUsername = listUsername;
    this.mainpart = mainpart;
    this.share = share;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFundtransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFundtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_fundtransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order. The first missing one ends the search, so the exception
   * reports only that one even if later ids are missing too.
   */
  @NonNull
  public static ListFundtransferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root of any class other than CardView fails this cast with ClassCastException before any
      // child lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.de;
      LinearLayout de = ViewBindings.findChildViewById(rootView, id);
      if (de == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_balance;
      TextView listBalance = ViewBindings.findChildViewById(rootView, id);
      if (listBalance == null) {
        break missingId;
      }

      id = R.id.list_credit;
      RobotoTextView listCredit = ViewBindings.findChildViewById(rootView, id);
      if (listCredit == null) {
        break missingId;
      }

      id = R.id.list_debit;
      RobotoTextView listDebit = ViewBindings.findChildViewById(rootView, id);
      if (listDebit == null) {
        break missingId;
      }

      id = R.id.list_firstname;
      TextView listFirstname = ViewBindings.findChildViewById(rootView, id);
      if (listFirstname == null) {
        break missingId;
      }

      id = R.id.list_info;
      TextView listInfo = ViewBindings.findChildViewById(rootView, id);
      if (listInfo == null) {
        break missingId;
      }

      id = R.id.list_mode;
      TextView listMode = ViewBindings.findChildViewById(rootView, id);
      if (listMode == null) {
        break missingId;
      }

      id = R.id.list_time;
      RobotoTextView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.list_transid;
      TextView listTransid = ViewBindings.findChildViewById(rootView, id);
      if (listTransid == null) {
        break missingId;
      }

      id = R.id.list_username;
      TextView listUsername = ViewBindings.findChildViewById(rootView, id);
      if (listUsername == null) {
        break missingId;
      }

      id = R.id.mainpart;
      LinearLayout mainpart = ViewBindings.findChildViewById(rootView, id);
      if (mainpart == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialDesignIconsTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView and cardView get the same object, so getRoot and cardView are interchangeable.
      return new ListFundtransferBinding((CardView) rootView, cardView, de, icon, listBalance,
          listCredit, listDebit, listFirstname, listInfo, listMode, listTime, listTransid,
          listUsername, mainpart, share, vp);
    }
    // id is the last one assigned before the break. For example, a layout lacking list_mode
    // reports a name ending in id/list_mode after every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
