/*
 * Wraps a view tree inflated from list_outstand_details and gives callers direct field references
 * to its CardView root and to thirty-seven child views found by id. Both inflate methods build the
 * tree and pass its root to bind. bind looks each child up once, in a fixed order, and hands them
 * all to the constructor. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a binding object exists only when the whole set was found. The root is also
 * exposed as cardDetails, so that field and rootView point at the same view.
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

public final class ListOutstandDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to CardView and getRoot returns; it is the same
   * object as cardDetails.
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
   * Not a child view: bind assigns the root itself here, so changes made through cardDetails act
   * on rootView.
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
  public final LinearLayout out;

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
  public final LinearLayout total;

  @NonNull
  public final TextView totalamtgiven;

  @NonNull
  public final TextView totalamtoutstanding;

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
   * Stores each reference without checking it; bind is the path that guarantees every argument was
   * found. A caller constructing the object directly has to pass the root twice, as rootView and
   * cardDetails, to keep the pairing bind produces.
   */
  public ListOutstandDetailsBinding(@NonNull CardView rootView, @NonNull TextView amtgiven,
      @NonNull TextView amtpending, @NonNull TextView amtreceived, @NonNull CardView cardDetails,
      @NonNull CardView cardFifty, @NonNull CardView cardFive, @NonNull CardView cardFiveHundred,
      @NonNull CardView cardOne, @NonNull CardView cardOneHundred,
      @NonNull CardView cardOneThousand, @NonNull CardView cardTen, @NonNull CardView cardTwenty,
      @NonNull CardView cardTwo, @NonNull CardView cardTwoHundred,
      @NonNull CardView cardTwoThousand, @NonNull LinearLayout denoms,
      @NonNull LinearLayout denomstwo, @NonNull TextView fifty, @NonNull TextView five,
      @NonNull TextView fiveHundred, @NonNull TextView one, @NonNull TextView oneHundred,
      @NonNull TextView oneThousand, @NonNull LinearLayout out, @NonNull LinearLayout response,
      @NonNull LinearLayout statusView, @NonNull TextView ten, @NonNull LinearLayout time,
      @NonNull LinearLayout timeTransid, @NonNull TextView timestamp, @NonNull LinearLayout total,
      @NonNull TextView totalamtgiven, @NonNull TextView totalamtoutstanding,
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
    this.denoms = denoms;
    this.denomstwo = denomstwo;
    this.fifty = fifty;
    this.five = five;
    this.fiveHundred = fiveHundred;
    this.one = one;
    this.oneHundred = oneHundred;
    this.oneThousand = oneThousand;
    this.out = out;
    this.response = response;
    this.statusView = statusView;
    this.ten = ten;
    this.time = time;
    this.timeTransid = timeTransid;
    this.timestamp = timestamp;
    this.total = total;
    this.totalamtgiven = totalamtgiven;
    this.totalamtoutstanding = totalamtoutstanding;
    this.tranid = tranid;
    this.twenty = twenty;
    this.two = two;
    this.twoHundred = twoHundred;
    this.twoThousand = twoThousand;
  }

  /**
   * Returns the root typed as CardView, narrowing the View return type of ViewBinding so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, the inflater has no container to build layout params from, so
   * the layout_ attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static ListOutstandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates list_outstand_details and binds it; when attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ListOutstandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent here only supplies the root's layout
    // params; the actual attaching, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.list_outstand_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds every required child of rootView in a fixed order and builds the binding; rootView must
   * be a CardView. Worked case: if amtgiven is present but amtpending is absent, id holds
   * R.id.amtpending at the break, and the exception message ends with that id's full resource
   * name.
   */
  @NonNull
  public static ListOutstandDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block only ever leaves through its return or through a break, and each break
    // jumps to the error code after the block.
    missingId: {
      // id is assigned before each search so that, at a break, it still holds the id that was not
      // found.
      id = R.id.amtgiven;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no match exists.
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

      // The root itself stands in for cardDetails, so no lookup runs; a root that is not a
      // CardView fails here with ClassCastException rather than the NullPointerException below.
      CardView cardDetails = (CardView) rootView;

      // The eleven card lookups run in this order; if several are missing, only the first one
      // reached is reported.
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

      id = R.id.out;
      LinearLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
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

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalamtgiven;
      TextView totalamtgiven = ViewBindings.findChildViewById(rootView, id);
      if (totalamtgiven == null) {
        break missingId;
      }

      id = R.id.totalamtoutstanding;
      TextView totalamtoutstanding = ViewBindings.findChildViewById(rootView, id);
      if (totalamtoutstanding == null) {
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

      // Last lookup; getting past this check means all thirty-seven children were found.
      id = R.id.two_thousand;
      TextView twoThousand = ViewBindings.findChildViewById(rootView, id);
      if (twoThousand == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed as both rootView and
      // cardDetails.
      return new ListOutstandDetailsBinding((CardView) rootView, amtgiven, amtpending, amtreceived,
          cardDetails, cardFifty, cardFive, cardFiveHundred, cardOne, cardOneHundred,
          cardOneThousand, cardTen, cardTwenty, cardTwo, cardTwoHundred, cardTwoThousand, denoms,
          denomstwo, fifty, five, fiveHundred, one, oneHundred, oneThousand, out, response,
          statusView, ten, time, timeTransid, timestamp, total, totalamtgiven, totalamtoutstanding,
          tranid, twenty, two, twoHundred, twoThousand);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
