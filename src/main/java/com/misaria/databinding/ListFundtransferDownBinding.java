/*
 * Holds typed references to the views of the list_fundtransfer_down layout: a CardView root with
 * two LinearLayouts, a share icon text, and amt, charged, mn, paymentby, reqid, status, time,
 * transid and username texts. inflate builds the layout and passes the root to bind. bind looks up
 * each child by id and either returns the filled binding or throws a NullPointerException naming
 * the first missing id. rootView and cardView are both set from the same root view.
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
import com.misaria.font.MaterialDesignIconsTextView;
import com.misaria.font.RobotoTextView;

public final class ListFundtransferDownBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Filled by casting the root, so it aliases rootView rather than naming a separate child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout de;

  /**
   * listAmt, listCharged and listTime are typed as RobotoTextView, so the layout must use that
   * class at those ids or bind throws ClassCastException.
   */
  @NonNull
  public final RobotoTextView listAmt;

  @NonNull
  public final RobotoTextView listCharged;

  @NonNull
  public final TextView listMn;

  @NonNull
  public final TextView listPaymentby;

  @NonNull
  public final TextView listReqid;

  @NonNull
  public final TextView listStatus;

  @NonNull
  public final RobotoTextView listTime;

  @NonNull
  public final TextView listTransid;

  @NonNull
  public final TextView listUsername;

  @NonNull
  public final LinearLayout mainpart;

  @NonNull
  public final MaterialDesignIconsTextView share;

  /**
   * Stores the arguments without checking them; non-null values come from bind.
   */
  public ListFundtransferDownBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout de, @NonNull RobotoTextView listAmt,
      @NonNull RobotoTextView listCharged, @NonNull TextView listMn,
      @NonNull TextView listPaymentby, @NonNull TextView listReqid, @NonNull TextView listStatus,
      @NonNull RobotoTextView listTime, @NonNull TextView listTransid,
      @NonNull TextView listUsername, @NonNull LinearLayout mainpart,
      @NonNull MaterialDesignIconsTextView share) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.de = de;
    this.listAmt = listAmt;
    this.listCharged = listCharged;
    this.listMn = listMn;
    this.listPaymentby = listPaymentby;
    this.listReqid = listReqid;
    this.listStatus = listStatus;
    this.listTime = listTime;
    this.listTransid = listTransid;
    this.listUsername = listUsername;
    this.mainpart = mainpart;
    this.share = share;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFundtransferDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFundtransferDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is attached by hand afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_fundtransfer_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView; the order below decides which id is reported when several
   * are missing.
   */
  @NonNull
  public static ListFundtransferDownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break jumps past the return to the exception code, carrying the id of the view that was
    // not found.
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.de;
      LinearLayout de = ViewBindings.findChildViewById(rootView, id);
      if (de == null) {
        break missingId;
      }

      id = R.id.list_amt;
      RobotoTextView listAmt = ViewBindings.findChildViewById(rootView, id);
      if (listAmt == null) {
        break missingId;
      }

      id = R.id.list_charged;
      RobotoTextView listCharged = ViewBindings.findChildViewById(rootView, id);
      if (listCharged == null) {
        break missingId;
      }

      id = R.id.list_mn;
      TextView listMn = ViewBindings.findChildViewById(rootView, id);
      if (listMn == null) {
        break missingId;
      }

      id = R.id.list_paymentby;
      TextView listPaymentby = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentby == null) {
        break missingId;
      }

      id = R.id.list_reqid;
      TextView listReqid = ViewBindings.findChildViewById(rootView, id);
      if (listReqid == null) {
        break missingId;
      }

      id = R.id.list_status;
      TextView listStatus = ViewBindings.findChildViewById(rootView, id);
      if (listStatus == null) {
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

      return new ListFundtransferDownBinding((CardView) rootView, cardView, de, listAmt,
          listCharged, listMn, listPaymentby, listReqid, listStatus, listTime, listTransid,
          listUsername, mainpart, share);
    }
    // getResourceName gives the id's package:type/entry name, so a missing status view is reported
    // with a name ending in id/list_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
