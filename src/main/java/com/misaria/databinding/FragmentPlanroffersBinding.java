/*
 * Gives typed access to the views of the fragment_planroffers layout through final fields, so
 * callers need no repeated findViewById calls. Both inflate overloads inflate that layout and hand
 * the resulting root to bind, which looks up each required child by ID in a fixed order and passes
 * the results to the constructor. If any child is missing, bind throws a NullPointerException that
 * names the absent ID, so every field of a binding built by bind is non-null.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class FragmentPlanroffersBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView activityListview;
    @NonNull
    public final EditText inputNumber;
    @NonNull
    public final LinearLayout liner;
    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by an ID lookup.
     */
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final Spinner selectOp;

    public FragmentPlanroffersBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView activityListview, @NonNull EditText inputNumber, @NonNull LinearLayout liner, @NonNull RelativeLayout relative, @NonNull Spinner selectOp) {
        this.rootView = rootView;
        this.activityListview = activityListview;
        this.inputNumber = inputNumber;
        this.liner = liner;
        this.relative = relative;
        this.selectOp = selectOp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanroffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the view is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanroffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent still shapes the layout params, then added by
        // hand only when asked; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_planroffers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanroffersBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id holding the ID that failed.
        // For example, if activity_listview is found but input_number is not, the block exits with
        // id equal to R.id.input_number.
        missingId: {
            id = R.id.activity_listview;
            RecyclerView activityListview = ViewBindings.findChildViewById(rootView, id);
            if (activityListview == null) {
                break missingId;
            }

            id = R.id.input_number;
            EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputNumber == null) {
                break missingId;
            }

            id = R.id.liner;
            LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
            if (liner == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root itself is taken by cast;
            // a root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.select_op;
            Spinner selectOp = ViewBindings.findChildViewById(rootView, id);
            if (selectOp == null) {
                break missingId;
            }

            return new FragmentPlanroffersBinding((RelativeLayout) rootView, activityListview, inputNumber,
                    liner, relative, selectOp);
        }
        // getResourceName turns the numeric ID into a full name of the form package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
