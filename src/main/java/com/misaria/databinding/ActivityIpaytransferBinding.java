/*
 * Holds typed references to the views of the activity_ipaytransfer layout. These are the account
 * and bank texts, an amount input with its error text, imps and neft radio buttons, a radio group,
 * a transfer button, two cards, a scroll view, a toolbar, a back icon, and the limit and sender
 * name texts. The inflate overloads create the tree and pass its root to bind, which looks up
 * nineteen views by id in a fixed order and casts the root for the coordinator. The constructor
 * runs only when every lookup succeeds. The first absent view aborts the whole bind with a
 * NullPointerException naming its id, so a partly filled binding is never returned.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;
import com.misaria.font.MaterialDesignMaterialCommunityIcons;
import com.misaria.font.RobotoTextView;

public final class ActivityIpaytransferBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView acname;

  @NonNull
  public final TextView acno;

  @NonNull
  public final ImageView active;

  @NonNull
  public final MaterialDesignMaterialCommunityIcons back;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  /**
   * This holds the same instance as rootView, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView errorinputAmt;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final ImageView imageView2;

  /**
   * imps is looked up on its own, like neft, and not through radiogroup. Whether both buttons sit
   * inside that group is left to the layout and is not checked here.
   */
  @NonNull
  public final RadioButton imps;

  @NonNull
  public final EditText inputAmt;

  @NonNull
  public final RobotoTextView limit;

  @NonNull
  public final RadioButton neft;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RobotoTextView sendername;

  @NonNull
  public final Toolbar toolbar;

  public ActivityIpaytransferBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView acname,
      @NonNull TextView acno, @NonNull ImageView active,
      @NonNull MaterialDesignMaterialCommunityIcons back, @NonNull TextView bankname,
      @NonNull Button btnTransfer, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView errorinputAmt,
      @NonNull TextView ifsc, @NonNull ImageView imageView2, @NonNull RadioButton imps,
      @NonNull EditText inputAmt, @NonNull RobotoTextView limit, @NonNull RadioButton neft,
      @NonNull RadioGroup radiogroup, @NonNull ScrollView scroll, @NonNull RobotoTextView sendername,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acname = acname;
    this.acno = acno;
    this.active = active;
    this.back = back;
    this.bankname = bankname;
    this.btnTransfer = btnTransfer;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.coordinator = coordinator;
    this.errorinputAmt = errorinputAmt;
    this.ifsc = ifsc;
    this.imageView2 = imageView2;
    this.imps = imps;
    this.inputAmt = inputAmt;
    this.limit = limit;
    this.neft = neft;
    this.radiogroup = radiogroup;
    this.scroll = scroll;
    this.sendername = sendername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpaytransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root has no parent and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpaytransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is attached by hand below when asked. Layout
    // params therefore still come from parent. Attaching needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_ipaytransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpaytransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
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

      id = R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialDesignMaterialCommunityIcons back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase fields. For example, btn_transfer fills
      // btnTransfer and input_amt fills inputAmt, so renaming an id in the layout means changing
      // the matching line here.
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The cast sits between the cardView2 and errorinputAmt lookups. A root that is not a
      // CoordinatorLayout therefore fails here with ClassCastException only after the first eight
      // lookups have succeeded. In that case the missing-view message is never produced.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.errorinputAmt;
      TextView errorinputAmt = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmt == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imps;
      RadioButton imps = ViewBindings.findChildViewById(rootView, id);
      if (imps == null) {
        break missingId;
      }

      id = R.id.input_amt;
      EditText inputAmt = ViewBindings.findChildViewById(rootView, id);
      if (inputAmt == null) {
        break missingId;
      }

      id = R.id.limit;
      RobotoTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.neft;
      RadioButton neft = ViewBindings.findChildViewById(rootView, id);
      if (neft == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sendername;
      RobotoTextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and coordinator end up as one
      // instance. The argument order must match the constructor exactly. Neighbours such as
      // acname, acno and bankname are all TextView, so swapping them would still compile but bind
      // the wrong views.
      return new ActivityIpaytransferBinding((CoordinatorLayout) rootView, acname, acno, active,
          back, bankname, btnTransfer, cardView, cardView2, coordinator, errorinputAmt, ifsc,
          imageView2, imps, inputAmt, limit, neft, radiogroup, scroll, sendername, toolbar);
    }
    // Runs only after a break. The first null lookup in the order above decides which id is named.
    // For example, if both toolbar and scroll were absent, the message would name scroll, because
    // scroll is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
