/*
 * Binds the list_request layout, whose top view is a CardView rather than a LinearLayout. inflate
 * builds the tree and calls bind, which looks up the required children below that card by ID in
 * order, reuses the card itself for the cardView field, and throws naming the first ID it cannot
 * find. getRoot and cardView therefore return the same object.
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

public final class ListRequestBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView accept;

    @NonNull
    public final TextView accountnumber;

    @NonNull
    public final TextView amt;

    @NonNull
    public final TextView bank;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout listRestaurants;

    @NonNull
    public final TextView mode;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView reject;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView username;

    /**
     * rootView and cardView are separate parameters although bind passes the same card for both; a
     * direct caller could pass two different views, and nothing here compares them.
     */
    public ListRequestBinding(@NonNull CardView rootView, @NonNull TextView accept,
            @NonNull TextView accountnumber, @NonNull TextView amt, @NonNull TextView bank,
            @NonNull CardView cardView, @NonNull LinearLayout listRestaurants,
            @NonNull TextView mode, @NonNull TextView name, @NonNull TextView reject,
            @NonNull TextView time, @NonNull TextView type, @NonNull TextView username) {
        this.rootView = rootView;
        this.accept = accept;
        this.accountnumber = accountnumber;
        this.amt = amt;
        this.bank = bank;
        this.cardView = cardView;
        this.listRestaurants = listRestaurants;
        this.mode = mode;
        this.name = name;
        this.reject = reject;
        this.time = time;
        this.type = type;
        this.username = username;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is attached by hand instead of letting inflate attach it, because an
        // attaching inflate returns the parent, and bind needs the card itself.
        View root = inflater.inflate(R.layout.list_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRequestBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in order from accept to username. If both accept and reject are absent, the
        // message names accept only, since the block is left at the first failure.
        missingId: {
            id = R.id.accept;
            TextView accept = ViewBindings.findChildViewById(rootView, id);
            if (accept == null) {
                break missingId;
            }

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

            // There is no lookup here because findChildViewById only searches below rootView and
            // could never find the top card, so the root is cast instead. If rootView is not a
            // CardView, this throws ClassCastException after the first four lookups have passed.
            CardView cardView = (CardView) rootView;

            id = R.id.list_restaurants;
            LinearLayout listRestaurants = ViewBindings.findChildViewById(rootView, id);
            if (listRestaurants == null) {
                break missingId;
            }

            id = R.id.mode;
            TextView mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reject;
            TextView reject = ViewBindings.findChildViewById(rootView, id);
            if (reject == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // rootView is cast a second time here, but the earlier cast has already proved that it
            // is a CardView.
            return new ListRequestBinding((CardView) rootView, accept, accountnumber, amt, bank,
                    cardView, listRestaurants, mode, name, reject, time, type, username);
        }
        // For a layout missing the mode view, id still holds R.id.mode here and the message ends
        // in "id/mode".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
