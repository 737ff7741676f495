/*
 * Binds the list_spbenef layout: inflate builds its view tree and passes the top LinearLayout to
 * bind. bind finds nine required views below it by ID, in order, and either wraps them with the
 * root in an immutable binding or throws naming the first ID absent. The del view is typed as
 * MaterialDesignFontawesome rather than TextView, so its lookup also checks that class.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

public final class ListSpbenefBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView accountnumber;

    @NonNull
    public final TextView bank;

    /**
     * Callers reach MaterialDesignFontawesome's own methods through this field without casting;
     * the layout must declare that class, or a subclass, under the del ID.
     */
    @NonNull
    public final MaterialDesignFontawesome del;

    @NonNull
    public final TextView ifsc;

    @NonNull
    public final LinearLayout listRestaurants;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView trans;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView validates;

    /**
     * Arguments are stored as given with no lookups or checks, so the guarantees about the fields
     * come from bind.
     */
    public ListSpbenefBinding(@NonNull LinearLayout rootView, @NonNull TextView accountnumber,
            @NonNull TextView bank, @NonNull MaterialDesignFontawesome del, @NonNull TextView ifsc,
            @NonNull LinearLayout listRestaurants, @NonNull TextView nickname,
            @NonNull TextView trans, @NonNull TextView type, @NonNull TextView validates) {
        this.rootView = rootView;
        this.accountnumber = accountnumber;
        this.bank = bank;
        this.del = del;
        this.ifsc = ifsc;
        this.listRestaurants = listRestaurants;
        this.nickname = nickname;
        this.trans = trans;
        this.type = type;
        this.validates = validates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSpbenefBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, and the caller has to add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSpbenefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root, not the parent. The
        // parent argument only supplies LayoutParams, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.list_spbenef, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSpbenefBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.accountnumber;
            TextView accountnumber = ViewBindings.findChildViewById(rootView, id);
            if (accountnumber == null) {
                break missingId;
            }

            id = R.id.bank;
            TextView bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.del;
            // The generic result is cast to MaterialDesignFontawesome on assignment, so any other
            // view class under this ID throws ClassCastException here instead of reaching the
            // missing-view error.
            MaterialDesignFontawesome del = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.validates;
            TextView validates = ViewBindings.findChildViewById(rootView, id);
            if (validates == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Since most of them are
            // TextViews, swapping two would still compile and bind the wrong views without any
            // error.
            return new ListSpbenefBinding((LinearLayout) rootView, accountnumber, bank, del, ifsc,
                    listRestaurants, nickname, trans, type, validates);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
