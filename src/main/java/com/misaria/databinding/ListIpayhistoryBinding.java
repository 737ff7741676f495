/*
 * Binds the list_ipayhistory layout, with a LinearLayout root, to an object holding typed
 * references to sixteen views found beneath that root. inflate creates the tree from
 * R.layout.list_ipayhistory and delegates to bind, which can also be pointed at an existing tree.
 * bind resolves each id in a fixed order and returns a binding only when every id is found;
 * otherwise it throws a NullPointerException naming the first id that was missing. pdf, print and
 * share are AppCompatImageView, cardView and listRestaurants are containers, and the remaining
 * fields are TextView.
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

public final class ListIpayhistoryBinding implements ViewBinding {
  /**
   * Holds the argument given to bind, cast to LinearLayout, rather than a view found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountnumber;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView bank;

  /**
   * Found by R.id.card_view beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView custid;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout listRestaurants;

  @NonNull
  public final AppCompatImageView pdf;

  @NonNull
  public final AppCompatImageView print;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tranid;

  @NonNull
  public final TextView transfertype;

  /**
   * Copies each reference into its final field; nothing is checked here, and bind is the caller
   * that first proves every view exists.
   */
  public ListIpayhistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
      @NonNull TextView amt, @NonNull TextView bank, @NonNull CardView cardView,
      @NonNull TextView custid, @NonNull TextView ifsc, @NonNull LinearLayout listRestaurants,
      @NonNull AppCompatImageView pdf, @NonNull AppCompatImageView print,
      @NonNull TextView refund, @NonNull TextView rrn, @NonNull AppCompatImageView share,
      @NonNull TextView status, @NonNull TextView timestamp, @NonNull TextView tranid,
      @NonNull TextView transfertype) {
    this.rootView = rootView;
    this.accountnumber = accountnumber;
    this.amt = amt;
    this.bank = bank;
    this.cardView = cardView;
    this.custid = custid;
    this.ifsc = ifsc;
    this.listRestaurants = listRestaurants;
    this.pdf = pdf;
    this.print = print;
    this.refund = refund;
    this.rrn = rrn;
    this.share = share;
    this.status = status;
    this.timestamp = timestamp;
    this.tranid = tranid;
    this.transfertype = transfertype;
  }

  /**
   * Gives the LinearLayout root, the single view to add to a hierarchy; when built by bind, every
   * child field sits beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIpayhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIpayhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the list_ipayhistory root so bind can cast it, whereas
    // attaching here would hand back the parent; the parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.list_ipayhistory, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIpayhistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the error code, carrying the
    // failed id in id.
    missingId: {
      // Order matters for reporting: if both accountnumber and amt are missing, id is
      // R.id.accountnumber when the search stops, so only that name appears in the message.
      id = R.id.accountnumber;
      TextView accountnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountnumber == null) {
        break missingId;
      }

      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.custid;
      TextView custid = ViewBindings.findChildViewById(rootView, id);
      if (custid == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.list_restaurants;
      LinearLayout listRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurants == null) {
        break missingId;
      }

      id = R.id.pdf;
      AppCompatImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.print;
      AppCompatImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tranid;
      TextView tranid = ViewBindings.findChildViewById(rootView, id);
      if (tranid == null) {
        break missingId;
      }

      id = R.id.transfertype;
      TextView transfertype = ViewBindings.findChildViewById(rootView, id);
      if (transfertype == null) {
        break missingId;
      }

      // Reached only with all sixteen views found; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ListIpayhistoryBinding((LinearLayout) rootView, accountnumber, amt, bank, cardView,
          custid, ifsc, listRestaurants, pdf, print, refund, rrn, share, status, timestamp, tranid,
          transfertype);
    }
    // Resources.getResourceName maps the int id to a package:type/entry string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
