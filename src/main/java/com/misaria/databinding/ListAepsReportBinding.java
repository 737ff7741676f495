/*
 * Binds the list_aeps_report layout, a CardView row with twelve required descendants (eleven
 * TextViews and one LinearLayout), to typed fields. inflate builds the tree and passes its root to
 * bind. bind searches the root's descendants for each ID in a fixed order and stops at the first
 * one that is absent. On success the root is stored in both rootView and cardView; on failure a
 * NullPointerException names the missing ID.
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

public final class ListAepsReportBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView aadhaarNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bank;

  /**
   * Points at the root rather than a separate child, because bind casts rootView instead of
   * looking one up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout linerLeft;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow the order in which bind gathers the views. Swapping two TextView arguments
   * would still compile and would silently cross-wire the fields.
   */
  public ListAepsReportBinding(@NonNull CardView rootView, @NonNull TextView aadhaarNo,
      @NonNull TextView amount, @NonNull TextView bank, @NonNull CardView cardView,
      @NonNull TextView desc, @NonNull LinearLayout linerLeft, @NonNull TextView mob,
      @NonNull TextView print, @NonNull TextView rrn, @NonNull TextView share,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.aadhaarNo = aadhaarNo;
    this.amount = amount;
    this.bank = bank;
    this.cardView = cardView;
    this.desc = desc;
    this.linerLeft = linerLeft;
    this.mob = mob;
    this.print = print;
    this.rrn = rrn;
    this.share = share;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAepsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAepsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent. The
    // optional addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_aeps_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAepsReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing aadhaar_no, amount or bank is reported before the root type is checked, because
      // the CardView cast comes after these three lookups.
      id = R.id.aadhaar_no;
      TextView aadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarNo == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. No ID is involved, so this
      // failure skips the missing-ID message.
      CardView cardView = (CardView) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.liner_left;
      LinearLayout linerLeft = ViewBindings.findChildViewById(rootView, id);
      if (linerLeft == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // rootView and cardView both receive the same CardView instance.
      return new ListAepsReportBinding((CardView) rootView, aadhaarNo, amount, bank, cardView, desc,
          linerLeft, mob, print, rrn, share, status, time, type);
    }
    // id holds the last ID assigned before the break, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
