/*
 * Holds typed references to the views of the list_clbene row layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up nine child views by id in a fixed order. bind
 * either builds the binding from them or throws an exception naming the first id it could not
 * find. The constructor sets each final field once, so the binding stays tied to the single tree
 * it was bound to.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListClbeneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acname;

  @NonNull
  public final TextView acno;

  @NonNull
  public final TextView bankname;

  /**
   * Typed as AppCompatImageView, so the layout element with id ben_del must be that class or a
   * subclass; the generic lookup result is cast to this type when it is assigned.
   */
  @NonNull
  public final AppCompatImageView benDel;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout linerDel;

  @NonNull
  public final LinearLayout linerImps;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView transfer;

  public ListClbeneBinding(@NonNull LinearLayout rootView, @NonNull TextView acname,
      @NonNull TextView acno, @NonNull TextView bankname, @NonNull AppCompatImageView benDel,
      @NonNull TextView ifsc, @NonNull LinearLayout linerDel, @NonNull LinearLayout linerImps,
      @NonNull TextView mob, @NonNull TextView transfer) {
    this.rootView = rootView;
    this.acname = acname;
    this.acno = acno;
    this.bankname = bankname;
    this.benDel = benDel;
    this.ifsc = ifsc;
    this.linerDel = linerDel;
    this.linerImps = linerImps;
    this.mob = mob;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClbeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClbeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself; when
    // attachToParent is true it is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_clbene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListClbeneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If acname is found but acno is
      // missing, id holds R.id.acno at the break, and bankname through transfer are not looked up.
      id = R.id.acname;
      TextView acname = ViewBindings.findChildViewById(rootView, id);
      if (acname == null) {
        break missingId;
      }

      id = R.id.acno;
      TextView acno = ViewBindings.findChildViewById(rootView, id);
      if (acno == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.ben_del;
      AppCompatImageView benDel = ViewBindings.findChildViewById(rootView, id);
      if (benDel == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.liner_del;
      LinearLayout linerDel = ViewBindings.findChildViewById(rootView, id);
      if (linerDel == null) {
        break missingId;
      }

      id = R.id.liner_imps;
      LinearLayout linerImps = ViewBindings.findChildViewById(rootView, id);
      if (linerImps == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ListClbeneBinding((LinearLayout) rootView, acname, acno, bankname, benDel, ifsc,
          linerDel, linerImps, mob, transfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // so callers must catch that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
