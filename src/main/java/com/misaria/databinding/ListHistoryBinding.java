/*
 * Binds the list_history layout, whose root must be a CardView, to one object holding the root and
 * sixteen views found beneath it by id, plus cardView, which bind sets to the root itself. Callers
 * either use inflate, which builds the tree from R.layout.list_history and hands its root to bind,
 * or call bind on a tree they already have. bind looks up each required id in a fixed order and
 * returns a binding only once every lookup succeeds. The first missing id stops the search and is
 * reported by resource name in a NullPointerException. All fields are final and set once by the
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ListHistoryBinding implements ViewBinding {
  /**
   * Refers to the same object as cardView, because bind passes the root, cast to CardView, for
   * both.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RobotoTextView amt;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceview;

  /**
   * Not looked up by id: bind assigns the root view here, so for every instance built by bind,
   * cardView and rootView are the same view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoTextView deduction;

  @NonNull
  public final LinearLayout deductionview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RobotoTextView mn;

  @NonNull
  public final RobotoTextView provider;

  @NonNull
  public final AppCompatImageView providerIcon;

  @NonNull
  public final TextView requestRefund;

  @NonNull
  public final CardView requestRefundCard;

  @NonNull
  public final TextView rs;

  @NonNull
  public final RobotoTextView statusFirst;

  @NonNull
  public final TextView summary;

  @NonNull
  public final RobotoTextView time;

  @NonNull
  public final RobotoTextView txnid;

  /**
   * Stores the references without checking them; bind is the path that first proves each view
   * exists before calling this.
   */
  public ListHistoryBinding(@NonNull CardView rootView, @NonNull RobotoTextView amt,
      @NonNull TextView balance, @NonNull LinearLayout balanceview, @NonNull CardView cardView,
      @NonNull RobotoTextView deduction, @NonNull LinearLayout deductionview,
      @NonNull ProgressBar loading, @NonNull RobotoTextView mn,
      @NonNull RobotoTextView provider, @NonNull AppCompatImageView providerIcon,
      @NonNull TextView requestRefund, @NonNull CardView requestRefundCard, @NonNull TextView rs,
      @NonNull RobotoTextView statusFirst, @NonNull TextView summary, @NonNull RobotoTextView time,
      @NonNull RobotoTextView txnid) {
    this.rootView = rootView;
    this.amt = amt;
    this.balance = balance;
    this.balanceview = balanceview;
    this.cardView = cardView;
    this.deduction = deduction;
    this.deductionview = deductionview;
    this.loading = loading;
    this.mn = mn;
    this.provider = provider;
    this.providerIcon = providerIcon;
    this.requestRefund = requestRefund;
    this.requestRefundCard = requestRefundCard;
    this.rs = rs;
    this.statusFirst = statusFirst;
    this.summary = summary;
    this.time = time;
    this.txnid = txnid;
  }

  /**
   * Returns the CardView at the top of the layout, the one view a caller adds to a hierarchy;
   * every other field except cardView sits beneath it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached.
   */
  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which the CardView cast in bind needs; the parent only supplies the root's
    // LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.list_history, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap; for example, if amt and balance
      // are found but balanceview is not, id is left at R.id.balanceview, only that name is
      // reported, and the later ids are never checked.
      id = R.id.amt;
      RobotoTextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceview;
      LinearLayout balanceview = ViewBindings.findChildViewById(rootView, id);
      if (balanceview == null) {
        break missingId;
      }

      // The root itself becomes cardView; this cast throws ClassCastException when the root is not
      // a CardView, and it runs only after the amt, balance and balanceview lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.deduction;
      RobotoTextView deduction = ViewBindings.findChildViewById(rootView, id);
      if (deduction == null) {
        break missingId;
      }

      id = R.id.deductionview;
      LinearLayout deductionview = ViewBindings.findChildViewById(rootView, id);
      if (deductionview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mn;
      RobotoTextView mn = ViewBindings.findChildViewById(rootView, id);
      if (mn == null) {
        break missingId;
      }

      id = R.id.provider;
      RobotoTextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      AppCompatImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.request_refund;
      TextView requestRefund = ViewBindings.findChildViewById(rootView, id);
      if (requestRefund == null) {
        break missingId;
      }

      id = R.id.request_refund_card;
      CardView requestRefundCard = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundCard == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.status_first;
      RobotoTextView statusFirst = ViewBindings.findChildViewById(rootView, id);
      if (statusFirst == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      RobotoTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txnid;
      RobotoTextView txnid = ViewBindings.findChildViewById(rootView, id);
      if (txnid == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again to fill the
      // rootView field.
      return new ListHistoryBinding((CardView) rootView, amt, balance, balanceview, cardView,
          deduction, deductionview, loading, mn, provider, providerIcon, requestRefund,
          requestRefundCard, rs, statusFirst, summary, time, txnid);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view, for instance ending in id/balanceview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
