/*
 * Binds the list_rblhistory layout: inflate builds the tree and calls bind, which collects twelve
 * required views below the top LinearLayout in a fixed order and stops with an exception at the
 * first one absent. The resulting object only hands out the views and sets no text or listeners
 * itself, so whatever fills these views works through the public fields.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListRblhistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView accountnumber;

    @NonNull
    public final TextView amt;

    @NonNull
    public final TextView bank;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView ifsc;

    @NonNull
    public final LinearLayout listRestaurants;

    @NonNull
    public final TextView refund;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tranid;

    @NonNull
    public final TextView transfertype;

    /**
     * The constructor does no lookups or checks of its own, so when it is called directly rather
     * than through bind it relies on the caller to pass views from the same tree as rootView.
     */
    public ListRblhistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
            @NonNull TextView amt, @NonNull TextView bank, @NonNull CardView cardView,
            @NonNull TextView ifsc, @NonNull LinearLayout listRestaurants,
            @NonNull TextView refund, @NonNull ImageView share, @NonNull TextView status,
            @NonNull TextView timestamp, @NonNull TextView tranid, @NonNull TextView transfertype) {
        this.rootView = rootView;
        this.accountnumber = accountnumber;
        this.amt = amt;
        this.bank = bank;
        this.cardView = cardView;
        this.ifsc = ifsc;
        this.listRestaurants = listRestaurants;
        this.refund = refund;
        this.share = share;
        this.status = status;
        this.timestamp = timestamp;
        this.tranid = tranid;
        this.transfertype = transfertype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRblhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied, and a container that adds it later gives it
        // default params instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRblhistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_rblhistory, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRblhistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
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

            id = R.id.refund;
            TextView refund = ViewBindings.findChildViewById(rootView, id);
            if (refund == null) {
                break missingId;
            }

            // share is assigned as an ImageView, so a different widget class under this ID fails
            // the cast at this assignment rather than at first use.
            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all twelve lookups succeeded; the cast to LinearLayout then fails
            // with ClassCastException if bind was given a different kind of root.
            return new ListRblhistoryBinding((LinearLayout) rootView, accountnumber, amt, bank,
                    cardView, ifsc, listRestaurants, refund, share, status, timestamp, tranid,
                    transfertype);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so a binding
        // returned by bind has no null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
