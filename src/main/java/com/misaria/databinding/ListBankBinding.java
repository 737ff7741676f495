/*
 * Binds the list_bank layout, whose root is a LinearLayout, to eleven typed view fields besides
 * rootView. bind resolves ten required descendants by ID, in a fixed order, through
 * ViewBindings.findChildViewById, then builds the binding. inflate creates the views and delegates
 * to bind. The root fills two fields, rootView and bgBank, while cardView is a separate child
 * found by its own ID.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ListBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView acName;

  @NonNull
  public final RobotoTextView acNumber;

  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final LinearLayout bankDetails;

  @NonNull
  public final RobotoTextView bankName;

  @NonNull
  public final ImageView bankSvg;

  /**
   * Holds the root LinearLayout itself; bind passes the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout bgBank;

  @NonNull
  public final LinearLayout branch;

  @NonNull
  public final RobotoTextView branchName;

  /**
   * Unlike in ListAccountBinding and ListAepsReportBinding, this card is a descendant found by
   * R.id.card_view, not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoTextView ifsc;

  public ListBankBinding(@NonNull LinearLayout rootView, @NonNull RobotoTextView acName,
      @NonNull RobotoTextView acNumber, @NonNull LinearLayout bank,
      @NonNull LinearLayout bankDetails, @NonNull RobotoTextView bankName,
      @NonNull ImageView bankSvg, @NonNull LinearLayout bgBank, @NonNull LinearLayout branch,
      @NonNull RobotoTextView branchName, @NonNull CardView cardView,
      @NonNull RobotoTextView ifsc) {
    this.rootView = rootView;
    this.acName = acName;
    this.acNumber = acNumber;
    this.bank = bank;
    this.bankDetails = bankDetails;
    this.bankName = bankName;
    this.bankSvg = bankSvg;
    this.bgBank = bgBank;
    this.branch = branch;
    this.branchName = branchName;
    this.cardView = cardView;
    this.ifsc = ifsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, happens through parent.addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run before the root cast. If the root is not a LinearLayout, a missing view
      // among ac_name through bank_svg is reported first.
      id = R.id.ac_name;
      RobotoTextView acName = ViewBindings.findChildViewById(rootView, id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_number;
      RobotoTextView acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.bank;
      LinearLayout bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_details;
      LinearLayout bankDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.bank_name;
      RobotoTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_svg;
      ImageView bankSvg = ViewBindings.findChildViewById(rootView, id);
      if (bankSvg == null) {
        break missingId;
      }

      // Casts the root itself, which is passed as bgBank; the return statement casts it again for
      // rootView.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.branch;
      LinearLayout branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch_name;
      RobotoTextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The declared type is CardView, so if the view with this ID has another type, the
      // assignment throws ClassCastException instead of reaching the null check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ifsc;
      RobotoTextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      return new ListBankBinding((LinearLayout) rootView, acName, acNumber, bank, bankDetails,
          bankName, bankSvg, rootView1, branch, branchName, cardView, ifsc);
    }
    // id still holds the ID whose lookup returned null. Its resource name forms the message, so a
    // missing ifsc view is reported by the name of R.id.ifsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
