/*
 * Binds the fragment_plansimple layout's views to typed fields for a fragment that shows two
 * spinners, a TabLayout and a ViewPager. The inflate overloads create the layout and delegate to
 * bind. bind resolves five children by ID, in the order liner, select_circle, select_op, tabs,
 * viewpagerrecharge, and builds the binding from them. The first child that cannot be found ends
 * bind with a NullPointerException carrying that child's resource name, so no partly filled
 * binding is ever returned.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misaria.R;

public final class FragmentPlansimpleBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout liner;
    /**
     * The same RelativeLayout as rootView, taken from the root by a cast in bind.
     */
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final Spinner selectCircle;
    @NonNull
    public final Spinner selectOp;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewpagerrecharge;

    public FragmentPlansimpleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liner, @NonNull RelativeLayout relative, @NonNull Spinner selectCircle, @NonNull Spinner selectOp, @NonNull TabLayout tabs, @NonNull ViewPager viewpagerrecharge) {
        this.rootView = rootView;
        this.liner = liner;
        this.relative = relative;
        this.selectCircle = selectCircle;
        this.selectOp = selectOp;
        this.tabs = tabs;
        this.viewpagerrecharge = viewpagerrecharge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlansimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither supplies a parent nor attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlansimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the parent's layout params are applied; attaching is done
        // by addView below, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_plansimple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlansimpleBinding bind(@NonNull View rootView) {
        int id;
        // Only the first absent ID in lookup order is reported. For example, with select_op and
        // tabs both missing, the break at select_op leaves id as R.id.select_op and tabs is never
        // checked.
        missingId: {
            id = R.id.liner;
            LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
            if (liner == null) {
                break missingId;
            }

            // The root is not found by findChildViewById, which searches only its children, so it
            // is cast directly; a non-RelativeLayout root throws ClassCastException.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.select_circle;
            Spinner selectCircle = ViewBindings.findChildViewById(rootView, id);
            if (selectCircle == null) {
                break missingId;
            }

            id = R.id.select_op;
            Spinner selectOp = ViewBindings.findChildViewById(rootView, id);
            if (selectOp == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewpagerrecharge;
            ViewPager viewpagerrecharge = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerrecharge == null) {
                break missingId;
            }

            // rootView and relative end up as the same object, one typed for getRoot and one as a
            // named field.
            return new FragmentPlansimpleBinding((RelativeLayout) rootView, liner, relative, selectCircle,
                    selectOp, tabs, viewpagerrecharge);
        }
        // id still holds the last ID assigned before the break, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
