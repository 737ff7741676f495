/*
 * Binds a dialog view inflated from main_dmr_dialog, whose root is a CardView, to its two required
 * buttons and one LinearLayout. The inflate overloads create the tree and call bind. bind resolves
 * the three children by id or throws naming the first missing id. rootView and cardView hold the
 * same CardView.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class MainDmrDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button dmr;

  @NonNull
  public final LinearLayout dmrView;

  @NonNull
  public final Button main;

  public MainDmrDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Button dmr, @NonNull LinearLayout dmrView, @NonNull Button main) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dmr = dmr;
    this.dmrView = dmrView;
    this.main = main;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDmrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDmrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the view is added below, so a
    // non-null parent is then required.
    View root = inflater.inflate(R.layout.main_dmr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDmrDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child can be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.dmr;
      Button dmr = ViewBindings.findChildViewById(rootView, id);
      if (dmr == null) {
        break missingId;
      }

      id = R.id.dmr_view;
      LinearLayout dmrView = ViewBindings.findChildViewById(rootView, id);
      if (dmrView == null) {
        break missingId;
      }

      // The lookups run as dmr, dmr_view, main. If dmr_view and main are both absent, dmr_view is
      // the one named.
      id = R.id.main;
      Button main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      return new MainDmrDialogBinding((CardView) rootView, cardView, dmr, dmrView, main);
    }
    // This is reached only through a break, after which id holds the missing view's id. Its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
