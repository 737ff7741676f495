/*
 * Holds typed references to the views of the list_down item layout, whose root is a CardView. Both
 * inflate overloads end in bind. bind first casts the root to CardView, then looks up twelve child
 * views by id in a fixed order. It either builds the binding or throws an exception naming the
 * first id it could not find. The root is exposed twice, as rootView and as cardView, and all
 * fields are final and set once by the constructor.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.RobotoTextView;

public final class ListDownBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView: bind fills both from the one root cast to CardView, so a change made
   * through either reference affects the same card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The ten list fields are RobotoTextView, so the views with those ids in the layout must be
   * RobotoTextView instances for the assignment casts in bind to succeed.
   */
  @NonNull
  public final RobotoTextView listAmt;

  @NonNull
  public final RobotoTextView listMn;

  @NonNull
  public final RobotoTextView listOptrans;

  @NonNull
  public final RobotoTextView listProvider;

  @NonNull
  public final RobotoTextView listReqid;

  @NonNull
  public final RobotoTextView listStatus;

  @NonNull
  public final RobotoTextView listTime;

  @NonNull
  public final RobotoTextView listTransid;

  @NonNull
  public final RobotoTextView listUsername;

  @NonNull
  public final ProgressBar loading;

  /**
   * rs is the only plain TextView among the text fields; its view may be any TextView.
   */
  @NonNull
  public final TextView rs;

  public ListDownBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView icon, @NonNull RobotoTextView listAmt,
      @NonNull RobotoTextView listMn, @NonNull RobotoTextView listOptrans,
      @NonNull RobotoTextView listProvider, @NonNull RobotoTextView listReqid,
      @NonNull RobotoTextView listStatus, @NonNull RobotoTextView listTime,
      @NonNull RobotoTextView listTransid, @NonNull RobotoTextView listUsername,
      @NonNull ProgressBar loading, @NonNull TextView rs) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.listAmt = listAmt;
    this.listMn = listMn;
    this.listOptrans = listOptrans;
    this.listProvider = listProvider;
    this.listReqid = listReqid;
    this.listStatus = listStatus;
    this.listTime = listTime;
    this.listTransid = listTransid;
    this.listUsername = listUsername;
    this.loading = loading;
    this.rs = rs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the CardView root itself and not the parent.
    // When attachToParent is true it is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.list_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a CardView therefore fails
      // with ClassCastException before any missing-id check, and that failure is not reported
      // through the missing-view message.
      CardView cardView = (CardView) rootView;

      // Storing each id before its lookup lets a break carry the missing id out of the block. For
      // example, if icon, list_amt and list_mn are found but list_optrans is not, id equals
      // R.id.list_optrans, and the eight views after it are never searched.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_amt;
      RobotoTextView listAmt = ViewBindings.findChildViewById(rootView, id);
      if (listAmt == null) {
        break missingId;
      }

      id = R.id.list_mn;
      RobotoTextView listMn = ViewBindings.findChildViewById(rootView, id);
      if (listMn == null) {
        break missingId;
      }

      id = R.id.list_optrans;
      RobotoTextView listOptrans = ViewBindings.findChildViewById(rootView, id);
      if (listOptrans == null) {
        break missingId;
      }

      id = R.id.list_provider;
      RobotoTextView listProvider = ViewBindings.findChildViewById(rootView, id);
      if (listProvider == null) {
        break missingId;
      }

      id = R.id.list_reqid;
      RobotoTextView listReqid = ViewBindings.findChildViewById(rootView, id);
      if (listReqid == null) {
        break missingId;
      }

      id = R.id.list_status;
      RobotoTextView listStatus = ViewBindings.findChildViewById(rootView, id);
      if (listStatus == null) {
        break missingId;
      }

      id = R.id.list_time;
      RobotoTextView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.list_transid;
      RobotoTextView listTransid = ViewBindings.findChildViewById(rootView, id);
      if (listTransid == null) {
        break missingId;
      }

      id = R.id.list_username;
      RobotoTextView listUsername = ViewBindings.findChildViewById(rootView, id);
      if (listUsername == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is cast again and passed alongside
      // cardView, giving two constructor arguments for the same view.
      return new ListDownBinding((CardView) rootView, cardView, icon, listAmt, listMn, listOptrans,
          listProvider, listReqid, listStatus, listTime, listTransid, listUsername, loading, rs);
    }
    // Converts the stored id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
