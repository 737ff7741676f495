/*
 * Binds the list_sptranshistory layout: inflate builds the tree, and bind finds eleven required
 * views below the top LinearLayout by ID, returning an immutable binding only when every one
 * exists. Field names follow the IDs: capitalized IDs keep their case, and underscored ones such
 * as re_initi and list_restaurant become reIniti and listRestaurant.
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

public final class ListSptranshistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * These fields start with a capital letter because their IDs do, so they read like type names
     * in calling code, yet they are ordinary instance fields.
     */
    @NonNull
    public final TextView Amount;

    @NonNull
    public final TextView BenefAccNo;

    @NonNull
    public final TextView MrTransId;

    @NonNull
    public final TextView OriginalTransId;

    /**
     * Reinitiate and reIniti come from two distinct IDs, Reinitiate and re_initi, and refer to
     * different views, so changing one leaves the other as it was.
     */
    @NonNull
    public final TextView Reinitiate;

    @NonNull
    public final TextView Remark;

    @NonNull
    public final TextView Status;

    @NonNull
    public final TextView TopupTransId;

    @NonNull
    public final TextView TransDateTime;

    /**
     * The ID here is list_restaurant, singular, unlike list_restaurants in the other list layouts,
     * so code written for a listRestaurants field will not compile against this binding.
     */
    @NonNull
    public final LinearLayout listRestaurant;

    @NonNull
    public final TextView reIniti;

    public ListSptranshistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView Amount,
            @NonNull TextView BenefAccNo, @NonNull TextView MrTransId,
            @NonNull TextView OriginalTransId, @NonNull TextView Reinitiate,
            @NonNull TextView Remark, @NonNull TextView Status, @NonNull TextView TopupTransId,
            @NonNull TextView TransDateTime, @NonNull LinearLayout listRestaurant,
            @NonNull TextView reIniti) {
        this.rootView = rootView;
        this.Amount = Amount;
        this.BenefAccNo = BenefAccNo;
        this.MrTransId = MrTransId;
        this.OriginalTransId = OriginalTransId;
        this.Reinitiate = Reinitiate;
        this.Remark = Remark;
        this.Status = Status;
        this.TopupTransId = TopupTransId;
        this.TransDateTime = TransDateTime;
        this.listRestaurant = listRestaurant;
        this.reIniti = reIniti;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This leaves the root detached. Without a parent, the inflater builds no LayoutParams, so the
     * root's layout_ attributes are dropped and a container that adds it later supplies defaults.
     */
    @NonNull
    public static ListSptranshistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSptranshistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_sptranshistory, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSptranshistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The label names this block, not a variable, so the String declared with the same name
        // after the block is a separate local; this is legal because Java keeps labels and locals
        // in different namespaces.
        missingId: {
            id = R.id.Amount;
            TextView Amount = ViewBindings.findChildViewById(rootView, id);
            if (Amount == null) {
                break missingId;
            }

            id = R.id.BenefAccNo;
            TextView BenefAccNo = ViewBindings.findChildViewById(rootView, id);
            if (BenefAccNo == null) {
                break missingId;
            }

            id = R.id.MrTransId;
            TextView MrTransId = ViewBindings.findChildViewById(rootView, id);
            if (MrTransId == null) {
                break missingId;
            }

            id = R.id.OriginalTransId;
            TextView OriginalTransId = ViewBindings.findChildViewById(rootView, id);
            if (OriginalTransId == null) {
                break missingId;
            }

            id = R.id.Reinitiate;
            TextView Reinitiate = ViewBindings.findChildViewById(rootView, id);
            if (Reinitiate == null) {
                break missingId;
            }

            id = R.id.Remark;
            TextView Remark = ViewBindings.findChildViewById(rootView, id);
            if (Remark == null) {
                break missingId;
            }

            id = R.id.Status;
            TextView Status = ViewBindings.findChildViewById(rootView, id);
            if (Status == null) {
                break missingId;
            }

            id = R.id.TopupTransId;
            TextView TopupTransId = ViewBindings.findChildViewById(rootView, id);
            if (TopupTransId == null) {
                break missingId;
            }

            id = R.id.TransDateTime;
            TextView TransDateTime = ViewBindings.findChildViewById(rootView, id);
            if (TransDateTime == null) {
                break missingId;
            }

            id = R.id.list_restaurant;
            LinearLayout listRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (listRestaurant == null) {
                break missingId;
            }

            id = R.id.re_initi;
            TextView reIniti = ViewBindings.findChildViewById(rootView, id);
            if (reIniti == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout, so a different root type
            // fails here with ClassCastException after all eleven lookups pass.
            return new ListSptranshistoryBinding((LinearLayout) rootView, Amount, BenefAccNo,
                    MrTransId, OriginalTransId, Reinitiate, Remark, Status, TopupTransId,
                    TransDateTime, listRestaurant, reIniti);
        }
        // If TopupTransId is missing, for example, id still holds R.id.TopupTransId and the
        // message ends in "id/TopupTransId"; TransDateTime and the lookups after it are never
        // attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
