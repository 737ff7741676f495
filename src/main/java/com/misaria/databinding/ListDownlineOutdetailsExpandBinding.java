/*
 * Holds typed references to the views of the list_downline_outdetails_expand layout, so callers
 * read fields instead of searching the view tree each time. Both inflate overloads end in bind,
 * and bind can also be called on its own for a view that was inflated elsewhere. bind looks up
 * each required id under the root in a fixed order. It either builds an instance with every field
 * set or throws for the first id it cannot find, so no constructed instance holds a null view. The
 * root card fills two fields, rootView and cardDetails, which refer to the same object.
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
 * Every field is final and assigned only in the constructor, so a freshly inflated layout needs a
 * new instance from inflate or bind.
 */
public final class ListDownlineOutdetailsExpandBinding implements ViewBinding {
  /**
   * The top of the hierarchy returned by getRoot; bind fills it with the view it was given, cast
   * to CardView.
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
   * bind does not look this up by id; it passes the root itself, so this is the same object as
   * rootView and changes to one show on the other.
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

  /**
   * Stores the given views as they are, without checks; the annotations only record that bind
   * never passes null. The arguments are positional and many share a type, so swapping two
   * TextView or CardView arguments still compiles but wires the wrong views.
   */
  public ListDownlineOutdetailsExpandBinding(@NonNull CardView rootView,
      @NonNull TextView amtgiven, @NonNull TextView amtpending, @NonNull TextView amtreceived,
      @NonNull CardView cardDetails, @NonNull CardView cardFifty, @NonNull CardView cardFive,
      @NonNull CardView cardFiveHundred, @NonNull CardView cardOne, @NonNull CardView cardOneHundred,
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
   * Returns the card that bind was given, which is the view a caller places on screen or attaches
   * to a parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent to build layout
   * params from and drops the root's layout_ attributes; the three-argument form with a parent
   * keeps them.
   */
  @NonNull
  public static ListDownlineOutdetailsExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach is a direct
   * parent.addView call; with a null parent and false, the result matches the one-argument form.
   */
  @NonNull
  public static ListDownlineOutdetailsExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type. Passing
    // false keeps the inflater from adding the view itself, so the attach step below is the only
    // one.
    View root = inflater.inflate(R.layout.list_downline_outdetails_expand, parent, false);
    // Attaching happens before bind, so if bind throws, the view stays added to parent even though
    // no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one that came from inflate. The
   * root must be a CardView, since it is cast to one before the instance is built.
   */
  @NonNull
  public static ListDownlineOutdetailsExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search rather than after, which lets the code after the block
    // report the right view; reaching the return inside means every search succeeded.
    missingId: {
      id = R.id.amtgiven;
      // The generic result is cast to the local's type on assignment. A view with the right id but
      // another class therefore fails with ClassCastException, not with the missing-view error.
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

      // This is a cast rather than a lookup, because the card details field is the root itself. If
      // the root is not a CardView, this throws ClassCastException here, after the three text
      // views above were found.
      CardView cardDetails = (CardView) rootView;

      // The card_ lookups run in a fixed order, card_fifty first and card_two_thousand last. A
      // layout lacking several of them reports only the first one in this order.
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
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // so it gets the same object as cardDetails.
      return new ListDownlineOutdetailsExpandBinding((CardView) rootView, amtgiven, amtpending,
          amtreceived, cardDetails, cardFifty, cardFive, cardFiveHundred, cardOne, cardOneHundred,
          cardOneThousand, cardTen, cardTwenty, cardTwo, cardTwoHundred, cardTwoThousand, collect,
          collectAmt, denoms, denomstwo, fifty, five, fiveHundred, one, oneHundred, oneThousand,
          response, statusView, ten, time, timeTransid, timestamp, tranid, twenty, two, twoHundred,
          twoThousand);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // card_ten is absent but everything before it is present, id holds R.id.card_ten when the
    // block exits, and the message ends with id/card_ten.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of as a null field later, and the message carries
    // the resource name rather than the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
