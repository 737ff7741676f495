/*
 * Holds typed references to the views of the list_outdetails_expand layout, whose root is a
 * CardView, so callers can reach its TextViews, cards and LinearLayout rows without repeated
 * findViewById calls. inflate builds the view tree from the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order, then either passes all of them to the
 * constructor or throws, naming the first id it could not find. The root is stored twice, as
 * rootView and as cardDetails, so both fields refer to the same object. Instances hold only final
 * references and keep no other state.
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

/**
 * Every public field is final and set once in the constructor; when the object comes from bind,
 * none of them is null.
 */
public final class ListOutdetailsExpandBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind passes the same object as cardDetails.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amtgiven;

  @NonNull
  public final TextView amtpending;

  @NonNull
  public final TextView amtreceived;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this equals rootView.
   */
  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardFifty;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardFiveHundred;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardOneHundred;

  @NonNull
  public final CardView cardOneThousand;

  @NonNull
  public final CardView cardTen;

  @NonNull
  public final CardView cardTwenty;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardTwoHundred;

  @NonNull
  public final CardView cardTwoThousand;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final CardView collectAmt;

  @NonNull
  public final LinearLayout denoms;

  @NonNull
  public final LinearLayout denomstwo;

  @NonNull
  public final TextView fifty;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView fiveHundred;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView oneHundred;

  @NonNull
  public final TextView oneThousand;

  @NonNull
  public final LinearLayout response;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView ten;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final LinearLayout timeTransid;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tranid;

  @NonNull
  public final TextView twenty;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView twoHundred;

  @NonNull
  public final TextView twoThousand;

  public ListOutdetailsExpandBinding(@NonNull CardView rootView, @NonNull TextView amtgiven,
      @NonNull TextView amtpending, @NonNull TextView amtreceived, @NonNull CardView cardDetails,
      @NonNull CardView cardFifty, @NonNull CardView cardFive, @NonNull CardView cardFiveHundred,
      @NonNull CardView cardOne, @NonNull CardView cardOneHundred,
      @NonNull CardView cardOneThousand, @NonNull CardView cardTen, @NonNull CardView cardTwenty,
      @NonNull CardView cardTwo, @NonNull CardView cardTwoHundred,
      @NonNull CardView cardTwoThousand, @NonNull LinearLayout collect,
      @NonNull CardView collectAmt, @NonNull LinearLayout denoms, @NonNull LinearLayout denomstwo,
      @NonNull TextView fifty, @NonNull TextView five, @NonNull TextView fiveHundred,
      @NonNull TextView one, @NonNull TextView oneHundred, @NonNull TextView oneThousand,
      @NonNull LinearLayout response, @NonNull LinearLayout statusView, @NonNull TextView ten,
      @NonNull LinearLayout time, @NonNull LinearLayout timeTransid, @NonNull TextView timestamp,
      @NonNull TextView tranid, @NonNull TextView twenty, @NonNull TextView two,
      @NonNull TextView twoHundred, @NonNull TextView twoThousand) {
    this.rootView = rootView;
    this.amtgiven = amtgiven;
    this.amtpending = amtpending;
    this.amtreceived = amtreceived;
    this.cardDetails = cardDetails;
    this.cardFifty = cardFifty;
    this.cardFive = cardFive;
    this.cardFiveHundred = cardFiveHundred;
    this.cardOne = cardOne;
    this.cardOneHundred = cardOneHundred;
    this.cardOneThousand = cardOneThousand;
    this.cardTen = cardTen;
    this.cardTwenty = cardTwenty;
    this.cardTwo = cardTwo;
    this.cardTwoHundred = cardTwoHundred;
    this.cardTwoThousand = cardTwoThousand;
    this.collect = collect;
    this.collectAmt = collectAmt;
    this.denoms = denoms;
    this.denomstwo = denomstwo;
    this.fifty = fifty;
    this.five = five;
    this.fiveHundred = fiveHundred;
    this.one = one;
    this.oneHundred = oneHundred;
    this.oneThousand = oneThousand;
    this.response = response;
    this.statusView = statusView;
    this.ten = ten;
    this.time = time;
    this.timeTransid = timeTransid;
    this.timestamp = timestamp;
    this.tranid = tranid;
    this.twenty = twenty;
    this.two = two;
    this.twoHundred = twoHundred;
    this.twoThousand = twoThousand;
  }

  /**
   * Returns the root so that code written against ViewBinding can attach or inspect the whole
   * tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ListOutdetailsExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOutdetailsExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params from the root's
    // layout attributes. Attachment is false here and done by hand below, so inflate returns the
    // new root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.list_outdetails_expand, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and when attachToParent was true the
    // view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks an existing view tree against this layout: every child looked up below must exist under
   * rootView, and rootView must be a CardView.
   */
  @NonNull
  public static ListOutdetailsExpandBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before searching, so the labeled block needs only one failure exit.
    // For example, if amtgiven and amtpending are found but amtreceived is not, the break leaves
    // id equal to R.id.amtreceived.
    missingId: {
      id = R.id.amtgiven;
      // findChildViewById searches the descendants of rootView. Only the first miss is reported,
      // so the order of these checks decides which id the message names when several views are
      // missing.
      TextView amtgiven = ViewBindings.findChildViewById(rootView, id);
      if (amtgiven == null) {
        break missingId;
      }

      id = R.id.amtpending;
      TextView amtpending = ViewBindings.findChildViewById(rootView, id);
      if (amtpending == null) {
        break missingId;
      }

      id = R.id.amtreceived;
      TextView amtreceived = ViewBindings.findChildViewById(rootView, id);
      if (amtreceived == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. The cast throws
      // ClassCastException if rootView is not a CardView, but only after the three amount lookups
      // above have passed.
      CardView cardDetails = (CardView) rootView;

      // Each card_* lookup is assigned to a CardView. A view with the right id but another class
      // fails with ClassCastException at this assignment, not with the missing-id message.
      id = R.id.card_fifty;
      CardView cardFifty = ViewBindings.findChildViewById(rootView, id);
      if (cardFifty == null) {
        break missingId;
      }

      id = R.id.card_five;
      CardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_five_hundred;
      CardView cardFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (cardFiveHundred == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_one_hundred;
      CardView cardOneHundred = ViewBindings.findChildViewById(rootView, id);
      if (cardOneHundred == null) {
        break missingId;
      }

      id = R.id.card_one_thousand;
      CardView cardOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (cardOneThousand == null) {
        break missingId;
      }

      id = R.id.card_ten;
      CardView cardTen = ViewBindings.findChildViewById(rootView, id);
      if (cardTen == null) {
        break missingId;
      }

      id = R.id.card_twenty;
      CardView cardTwenty = ViewBindings.findChildViewById(rootView, id);
      if (cardTwenty == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_two_hundred;
      CardView cardTwoHundred = ViewBindings.findChildViewById(rootView, id);
      if (cardTwoHundred == null) {
        break missingId;
      }

      id = R.id.card_two_thousand;
      CardView cardTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (cardTwoThousand == null) {
        break missingId;
      }

      id = R.id.collect;
      // collect, denoms, denomstwo, response, statusView, time and timeTransid are typed as
      // LinearLayout, so changing their class in the layout also requires changing these types.
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // Unlike collect, collectAmt is typed as a CardView.
      id = R.id.collect_amt;
      CardView collectAmt = ViewBindings.findChildViewById(rootView, id);
      if (collectAmt == null) {
        break missingId;
      }

      id = R.id.denoms;
      LinearLayout denoms = ViewBindings.findChildViewById(rootView, id);
      if (denoms == null) {
        break missingId;
      }

      id = R.id.denomstwo;
      LinearLayout denomstwo = ViewBindings.findChildViewById(rootView, id);
      if (denomstwo == null) {
        break missingId;
      }

      id = R.id.fifty;
      TextView fifty = ViewBindings.findChildViewById(rootView, id);
      if (fifty == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.five_hundred;
      TextView fiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (fiveHundred == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_hundred;
      TextView oneHundred = ViewBindings.findChildViewById(rootView, id);
      if (oneHundred == null) {
        break missingId;
      }

      id = R.id.one_thousand;
      TextView oneThousand = ViewBindings.findChildViewById(rootView, id);
      if (oneThousand == null) {
        break missingId;
      }

      id = R.id.response;
      LinearLayout response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.ten;
      TextView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_transid;
      LinearLayout timeTransid = ViewBindings.findChildViewById(rootView, id);
      if (timeTransid == null) {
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

      id = R.id.twenty;
      TextView twenty = ViewBindings.findChildViewById(rootView, id);
      if (twenty == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_hundred;
      TextView twoHundred = ViewBindings.findChildViewById(rootView, id);
      if (twoHundred == null) {
        break missingId;
      }

      id = R.id.two_thousand;
      TextView twoThousand = ViewBindings.findChildViewById(rootView, id);
      if (twoThousand == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and this second cast of rootView cannot fail
      // because the first one passed. The argument order must match the constructor exactly: many
      // parameters share the TextView or CardView type, so a swap would still compile.
      return new ListOutdetailsExpandBinding((CardView) rootView, amtgiven, amtpending, amtreceived,
          cardDetails, cardFifty, cardFive, cardFiveHundred, cardOne, cardOneHundred,
          cardOneThousand, cardTen, cardTwenty, cardTwo, cardTwoHundred, cardTwoThousand, collect,
          collectAmt, denoms, denomstwo, fifty, five, fiveHundred, one, oneHundred, oneThousand,
          response, statusView, ten, time, timeTransid, timestamp, tranid, twenty, two, twoHundred,
          twoThousand);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // number into its full resource name, which in the example above ends in id/amtreceived.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
