/*
 * Wraps the layout fragment_transactions_reports in an object with typed references to its root
 * CoordinatorLayout, a LinearLayout, a RelativeLayout and a RecyclerView. It follows the same path
 * as any ViewBinding: inflate, then bind, then the constructor. bind throws naming the first
 * absent id.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class FragmentTransactionsReportsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The same object as rootView, since bind casts the root instead of looking up a child.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LinearLayout panelliner;

    @NonNull
    public final RelativeLayout panels;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTransactionsReportsBinding(@NonNull CoordinatorLayout rootView,
        @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout panelliner,
        @NonNull RelativeLayout panels, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.coordinator = coordinator;
      this.panelliner = panelliner;
      this.panels = panels;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentTransactionsReportsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionsReportsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never told to attach. The root is added to parent afterwards only when
      // attachToParent is true, which needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_transactions_reports, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentTransactionsReportsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The root is cast before any lookup. A root that is not a CoordinatorLayout fails with
        // ClassCastException before any id is checked.
        CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

        id = R.id.panelliner;
        LinearLayout panelliner = ViewBindings.findChildViewById(rootView, id);
        if (panelliner == null) {
          break missingId;
        }

        id = R.id.panels;
        RelativeLayout panels = ViewBindings.findChildViewById(rootView, id);
        if (panels == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        return new FragmentTransactionsReportsBinding((CoordinatorLayout) rootView, coordinator,
            panelliner, panels, recyclerView);
      }
      // id holds whichever of the three ids was being checked when the break happened. For
      // example, a missing recycler_view is named in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
