/*
 * Gives typed access to the views of the list_rblbenef layout. The inflate overloads build that
 * layout and pass its top view to bind. bind looks up each required child by ID and either returns
 * a binding holding all of them or throws an exception naming the first ID it could not find.
 * Fields are final and set once, so a binding keeps pointing at the views it found even if the
 * tree changes later.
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

/**
 * The root is the layout's top LinearLayout, and the ten other fields are views found beneath it.
 */
public final class ListRblbenefBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView accountnumber;

    @NonNull
    public final ImageView active;

    @NonNull
    public final TextView bank;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView del;

    @NonNull
    public final TextView ifsc;

    @NonNull
    public final LinearLayout listRestaurants;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView trans;

    @NonNull
    public final TextView validates;

    public ListRblbenefBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
            @NonNull ImageView active, @NonNull TextView bank, @NonNull CardView cardView,
            @NonNull TextView del, @NonNull TextView ifsc, @NonNull LinearLayout listRestaurants,
            @NonNull TextView nickname, @NonNull TextView trans, @NonNull TextView validates) {
        this.rootView = rootView;
        this.accountnumber = accountnumber;
        this.active = active;
        this.bank = bank;
        this.cardView = cardView;
        this.del = del;
        this.ifsc = ifsc;
        this.listRestaurants = listRestaurants;
        this.nickname = nickname;
        this.trans = trans;
        this.validates = validates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRblbenefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRblbenefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater returns the parent
        // instead of the new view when it attaches itself. Passing parent still gives the view
        // matching LayoutParams, and adding it by hand below keeps root pointing at the layout's
        // own top view for bind.
        View root = inflater.inflate(R.layout.list_rblbenef, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRblbenefBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // with id still set to the ID that failed. Checking stops at the first miss, so later
        // missing views go unreported.
        missingId: {
            id = R.id.accountnumber;
            // findChildViewById searches only below rootView, and its result is cast to the
            // declared type, so a view of the wrong class under this ID raises ClassCastException
            // instead of breaking out.
            TextView accountnumber = ViewBindings.findChildViewById(rootView, id);
            if (accountnumber == null) {
                break missingId;
            }

            id = R.id.active;
            ImageView active = ViewBindings.findChildViewById(rootView, id);
            if (active == null) {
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

            id = R.id.del;
            TextView del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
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

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.trans;
            TextView trans = ViewBindings.findChildViewById(rootView, id);
            if (trans == null) {
                break missingId;
            }

            id = R.id.validates;
            TextView validates = ViewBindings.findChildViewById(rootView, id);
            if (validates == null) {
                break missingId;
            }

            return new ListRblbenefBinding((LinearLayout) rootView, accountnumber, active, bank,
                    cardView, del, ifsc, listRestaurants, nickname, trans, validates);
        }
        // getResourceName turns the number back into its package:type/entry name, so a layout
        // lacking the bank view produces a message ending in "id/bank".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
