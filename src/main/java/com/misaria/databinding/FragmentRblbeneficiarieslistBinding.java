/*
 * Provides a binding for the fragment_rblbeneficiarieslist layout, exposing a
 * StickyListHeadersListView, a search EditText, a SwipeRefreshLayout and a LinearLayout through
 * typed final fields. Both inflate overloads produce the root view and pass it to bind. bind finds
 * each child by ID in a fixed order and takes the RelativeLayout root itself by cast for the
 * header1 field. If any child is missing, bind throws a NullPointerException naming it instead of
 * returning a partial binding.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentRblbeneficiarieslistBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final StickyListHeadersListView activityStickylistheadersListview;
    /**
     * The same object as rootView, because bind fills it by casting the root rather than by a
     * lookup.
     */
    @NonNull
    public final RelativeLayout header1;
    @NonNull
    public final LinearLayout header2;
    @NonNull
    public final EditText searchtext;
    /**
     * Resolved like the other children, so it must appear under the root with the ID swirefersh.
     */
    @NonNull
    public final SwipeRefreshLayout swirefersh;

    public FragmentRblbeneficiarieslistBinding(@NonNull RelativeLayout rootView, @NonNull StickyListHeadersListView activityStickylistheadersListview, @NonNull RelativeLayout header1, @NonNull LinearLayout header2, @NonNull EditText searchtext, @NonNull SwipeRefreshLayout swirefersh) {
        this.rootView = rootView;
        this.activityStickylistheadersListview = activityStickylistheadersListview;
        this.header1 = header1;
        this.header2 = header2;
        this.searchtext = searchtext;
        this.swirefersh = swirefersh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRblbeneficiarieslistBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRblbeneficiarieslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so the parent still determines the layout params; the view is
        // added below only on request, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rblbeneficiarieslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRblbeneficiarieslistBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the ID that failed. For example,
        // if searchtext is absent, id is R.id.searchtext when the block exits and swirefersh is
        // never checked.
        missingId: {
            id = R.id.activity_stickylistheaders_listview;
            StickyListHeadersListView activityStickylistheadersListview = ViewBindings.findChildViewById(rootView, id);
            if (activityStickylistheadersListview == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root is cast directly; a
            // root that is not a RelativeLayout fails with ClassCastException.
            RelativeLayout header1 = (RelativeLayout) rootView;

            id = R.id.header2;
            LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.searchtext;
            EditText searchtext = ViewBindings.findChildViewById(rootView, id);
            if (searchtext == null) {
                break missingId;
            }

            id = R.id.swirefersh;
            SwipeRefreshLayout swirefersh = ViewBindings.findChildViewById(rootView, id);
            if (swirefersh == null) {
                break missingId;
            }

            // rootView and header1 receive the same RelativeLayout, one for getRoot and one as a
            // named field.
            return new FragmentRblbeneficiarieslistBinding((RelativeLayout) rootView,
                    activityStickylistheadersListview, header1, header2, searchtext, swirefersh);
        }
        // Turns the stored ID into a full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
