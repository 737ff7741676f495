/*
 * Holds typed references to the views of the list_clare_trans row layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up twelve child views by id in a
 * fixed order. It either builds the binding from them or throws an exception naming the first id
 * it could not find. All fields are final and set once by the constructor, so a binding keeps
 * pointing at the views of the one tree it was bound to.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ListClareTransBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acname;

  @NonNull
  public final TextView acno;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout linerDel;

  @NonNull
  public final LinearLayout linerImps;

  @NonNull
  public final LinearLayout linerRrn;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView yourcost;

  public ListClareTransBinding(@NonNull LinearLayout rootView, @NonNull TextView acname,
      @NonNull TextView acno, @NonNull TextView amt, @NonNull TextView ifsc,
      @NonNull LinearLayout linerDel, @NonNull LinearLayout linerImps,
      @NonNull LinearLayout linerRrn, @NonNull ImageView listItemImage, @NonNull TextView rrn,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView yourcost) {
    this.rootView = rootView;
    this.acname = acname;
    this.acno = acno;
    this.amt = amt;
    this.ifsc = ifsc;
    this.linerDel = linerDel;
    this.linerImps = linerImps;
    this.linerRrn = linerRrn;
    this.listItemImage = listItemImage;
    this.rrn = rrn;
    this.status = status;
    this.time = time;
    this.yourcost = yourcost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClareTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClareTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching, when asked for, is done by hand below. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.list_clare_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListClareTransBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id holding exactly the missing
      // resource. For example, if acname and acno are found but amt is not, the block exits with
      // id equal to R.id.amt, and the views after it are never searched.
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

      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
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

      id = R.id.liner_rrn;
      LinearLayout linerRrn = ViewBindings.findChildViewById(rootView, id);
      if (linerRrn == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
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

      id = R.id.yourcost;
      TextView yourcost = ViewBindings.findChildViewById(rootView, id);
      if (yourcost == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root of the bound tree
      // to be a LinearLayout; any other root type fails here with ClassCastException.
      return new ListClareTransBinding((LinearLayout) rootView, acname, acno, amt, ifsc, linerDel,
          linerImps, linerRrn, listItemImage, rrn, status, time, yourcost);
    }
    // Turns the numeric id into its resource name so the message names the missing view;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
