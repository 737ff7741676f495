/*
 * Binds the views of the activity_ipay_remitter layout to typed final fields so callers reach each
 * one without repeated lookups. Callers enter through one of the two inflate methods or through
 * bind with a view they already inflated; both inflate paths end in bind. bind looks up every
 * required child by resource id in a fixed order and passes the results to the constructor. A
 * lookup that finds nothing aborts the whole bind with a NullPointerException naming that id, so a
 * returned instance has a non-null reference in every field. The outer coordinator layout is
 * stored twice, as rootView and as coordinatorabout, so those fields share one view.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;

/**
 * All fields are final and set once in the constructor, so a binding reflects the view tree as it
 * stood at bind time; views that are later removed or replaced in the hierarchy are not picked up
 * by an existing instance.
 */
public final class ActivityIpayRemitterBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns. bind casts the view it is given to
   * CoordinatorLayout, so a root of any other class fails with ClassCastException once the first
   * three lookups have succeeded.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * First view bind checks, so a layout without app_bar is reported as missing app_bar even when
   * other ids are also absent.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Located by R.id.btn_add; the binding attaches no listener, so click handling is left to
   * whoever holds the instance.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSendotp;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and rootView
   * always refer to the same object and this one can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorabout;

  /**
   * Located by the mixed-case id errorinputUserName, unlike the other error views whose ids are
   * all lower case.
   */
  @NonNull
  public final TextView errorinputUserName;

  /**
   * First of fifteen TextViews, errorinputfield1 to errorinputfield15, declared in string order of
   * their names (1, 10 to 15, then 2 to 9) rather than numeric order; the fieldN layouts and
   * inputFieldN edit texts follow the same scheme, with each number appearing once in each of the
   * three groups.
   */
  @NonNull
  public final TextView errorinputfield1;

  @NonNull
  public final TextView errorinputfield10;

  @NonNull
  public final TextView errorinputfield11;

  @NonNull
  public final TextView errorinputfield12;

  @NonNull
  public final TextView errorinputfield13;

  @NonNull
  public final TextView errorinputfield14;

  @NonNull
  public final TextView errorinputfield15;

  @NonNull
  public final TextView errorinputfield2;

  @NonNull
  public final TextView errorinputfield3;

  @NonNull
  public final TextView errorinputfield4;

  @NonNull
  public final TextView errorinputfield5;

  @NonNull
  public final TextView errorinputfield6;

  @NonNull
  public final TextView errorinputfield7;

  @NonNull
  public final TextView errorinputfield8;

  @NonNull
  public final TextView errorinputfield9;

  /**
   * Located by id errorinputotp; it is a separate lookup from the inputOtp edit text and the otp
   * layout.
   */
  @NonNull
  public final TextView errorinputotp;

  /**
   * First of fifteen LinearLayouts, field1 to field15, each located by an id of the same name; the
   * binding only stores them, so showing or hiding a row is up to the caller.
   */
  @NonNull
  public final LinearLayout field1;

  @NonNull
  public final LinearLayout field10;

  @NonNull
  public final LinearLayout field11;

  @NonNull
  public final LinearLayout field12;

  @NonNull
  public final LinearLayout field13;

  @NonNull
  public final LinearLayout field14;

  @NonNull
  public final LinearLayout field15;

  @NonNull
  public final LinearLayout field2;

  @NonNull
  public final LinearLayout field3;

  @NonNull
  public final LinearLayout field4;

  @NonNull
  public final LinearLayout field5;

  @NonNull
  public final LinearLayout field6;

  @NonNull
  public final LinearLayout field7;

  @NonNull
  public final LinearLayout field8;

  @NonNull
  public final LinearLayout field9;

  /**
   * First of fifteen EditTexts whose layout ids carry an underscore (input_field1 to
   * input_field15) while the Java names drop it and capitalize the next letter, so search the
   * layout for input_field1, not inputField1.
   */
  @NonNull
  public final EditText inputField1;

  @NonNull
  public final EditText inputField10;

  @NonNull
  public final EditText inputField11;

  @NonNull
  public final EditText inputField12;

  @NonNull
  public final EditText inputField13;

  @NonNull
  public final EditText inputField14;

  @NonNull
  public final EditText inputField15;

  @NonNull
  public final EditText inputField2;

  @NonNull
  public final EditText inputField3;

  @NonNull
  public final EditText inputField4;

  @NonNull
  public final EditText inputField5;

  @NonNull
  public final EditText inputField6;

  @NonNull
  public final EditText inputField7;

  @NonNull
  public final EditText inputField8;

  @NonNull
  public final EditText inputField9;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final EditText inputUsername;

  /**
   * LinearLayout located by id otp, distinct from the inputOtp EditText (id input_otp) and the
   * errorinputotp TextView.
   */
  @NonNull
  public final LinearLayout otp;

  @NonNull
  public final ScrollView scroll;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; a layout view of the other
   * class would make bind throw ClassCastException at the assignment rather than report a missing
   * id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Last view bind checks; reaching it means every earlier lookup succeeded.
   */
  @NonNull
  public final LinearLayout useridField;

  public ActivityIpayRemitterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAdd, @NonNull Button btnSendotp,
      @NonNull CoordinatorLayout coordinatorabout, @NonNull TextView errorinputUserName,
      @NonNull TextView errorinputfield1, @NonNull TextView errorinputfield10,
      @NonNull TextView errorinputfield11, @NonNull TextView errorinputfield12,
      @NonNull TextView errorinputfield13, @NonNull TextView errorinputfield14,
      @NonNull TextView errorinputfield15, @NonNull TextView errorinputfield2,
      @NonNull TextView errorinputfield3, @NonNull TextView errorinputfield4,
      @NonNull TextView errorinputfield5, @NonNull TextView errorinputfield6,
      @NonNull TextView errorinputfield7, @NonNull TextView errorinputfield8,
      @NonNull TextView errorinputfield9, @NonNull TextView errorinputotp,
      @NonNull LinearLayout field1, @NonNull LinearLayout field10, @NonNull LinearLayout field11,
      @NonNull LinearLayout field12, @NonNull LinearLayout field13, @NonNull LinearLayout field14,
      @NonNull LinearLayout field15, @NonNull LinearLayout field2, @NonNull LinearLayout field3,
      @NonNull LinearLayout field4, @NonNull LinearLayout field5, @NonNull LinearLayout field6,
      @NonNull LinearLayout field7, @NonNull LinearLayout field8, @NonNull LinearLayout field9,
      @NonNull EditText inputField1, @NonNull EditText inputField10, @NonNull EditText inputField11,
      @NonNull EditText inputField12, @NonNull EditText inputField13, @NonNull EditText inputField14,
      @NonNull EditText inputField15, @NonNull EditText inputField2, @NonNull EditText inputField3,
      @NonNull EditText inputField4, @NonNull EditText inputField5, @NonNull EditText inputField6,
      @NonNull EditText inputField7, @NonNull EditText inputField8, @NonNull EditText inputField9,
      @NonNull EditText inputOtp, @NonNull EditText inputUsername, @NonNull LinearLayout otp,
      @NonNull ScrollView scroll, @NonNull Toolbar toolbar, @NonNull LinearLayout useridField) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.btnSendotp = btnSendotp;
    this.coordinatorabout = coordinatorabout;
    this.errorinputUserName = errorinputUserName;
    this.errorinputfield1 = errorinputfield1;
    this.errorinputfield10 = errorinputfield10;
    this.errorinputfield11 = errorinputfield11;
    this.errorinputfield12 = errorinputfield12;
    this.errorinputfield13 = errorinputfield13;
    this.errorinputfield14 = errorinputfield14;
    this.errorinputfield15 = errorinputfield15;
    this.errorinputfield2 = errorinputfield2;
    this.errorinputfield3 = errorinputfield3;
    this.errorinputfield4 = errorinputfield4;
    this.errorinputfield5 = errorinputfield5;
    this.errorinputfield6 = errorinputfield6;
    this.errorinputfield7 = errorinputfield7;
    this.errorinputfield8 = errorinputfield8;
    this.errorinputfield9 = errorinputfield9;
    this.errorinputotp = errorinputotp;
    this.field1 = field1;
    this.field10 = field10;
    this.field11 = field11;
    this.field12 = field12;
    this.field13 = field13;
    this.field14 = field14;
    this.field15 = field15;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
    this.field9 = field9;
    this.inputField1 = inputField1;
    this.inputField10 = inputField10;
    this.inputField11 = inputField11;
    this.inputField12 = inputField12;
    this.inputField13 = inputField13;
    this.inputField14 = inputField14;
    this.inputField15 = inputField15;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField9 = inputField9;
    this.inputOtp = inputOtp;
    this.inputUsername = inputUsername;
    this.otp = otp;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.useridField = useridField;
  }

  /**
   * Returns the same object stored in coordinatorabout; this is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and take effect only once the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityIpayRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpayRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the layout root instead of
    // the parent; a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_ipay_remitter, parent, false);
    // The view is added to the parent before bind runs, so if bind then throws for a missing id
    // the inflated view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so any lookup failure surfaces from bind regardless of how
    // the view was created.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView rather than rootView itself. The labelled block lets every failed lookup jump
   * straight to the error code below, skipping the constructor call, while the happy path returns
   * from inside the block.
   */
  @NonNull
  public static ActivityIpayRemitterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id of the view
      // that was not found.
      id = R.id.app_bar;
      // findChildViewById is generic, so the cast to AppBarLayout happens at this assignment; a
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sendotp;
      Button btnSendotp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendotp == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById only looks among
      // descendants; for example, a root that is a FrameLayout passes the three checks above and
      // then throws ClassCastException on this line.
      CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

      id = R.id.errorinputUserName;
      TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorinputUserName == null) {
        break missingId;
      }

      // The error TextViews are checked in string order of their ids, so if errorinputfield2 and
      // errorinputfield10 are both absent, errorinputfield10 is the one reported.
      id = R.id.errorinputfield1;
      TextView errorinputfield1 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield1 == null) {
        break missingId;
      }

      id = R.id.errorinputfield10;
      TextView errorinputfield10 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield10 == null) {
        break missingId;
      }

      id = R.id.errorinputfield11;
      TextView errorinputfield11 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield11 == null) {
        break missingId;
      }

      id = R.id.errorinputfield12;
      TextView errorinputfield12 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield12 == null) {
        break missingId;
      }

      id = R.id.errorinputfield13;
      TextView errorinputfield13 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield13 == null) {
        break missingId;
      }

      id = R.id.errorinputfield14;
      TextView errorinputfield14 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield14 == null) {
        break missingId;
      }

      id = R.id.errorinputfield15;
      TextView errorinputfield15 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield15 == null) {
        break missingId;
      }

      id = R.id.errorinputfield2;
      TextView errorinputfield2 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield2 == null) {
        break missingId;
      }

      id = R.id.errorinputfield3;
      TextView errorinputfield3 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield3 == null) {
        break missingId;
      }

      id = R.id.errorinputfield4;
      TextView errorinputfield4 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield4 == null) {
        break missingId;
      }

      id = R.id.errorinputfield5;
      TextView errorinputfield5 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield5 == null) {
        break missingId;
      }

      id = R.id.errorinputfield6;
      TextView errorinputfield6 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield6 == null) {
        break missingId;
      }

      id = R.id.errorinputfield7;
      TextView errorinputfield7 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield7 == null) {
        break missingId;
      }

      id = R.id.errorinputfield8;
      TextView errorinputfield8 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield8 == null) {
        break missingId;
      }

      id = R.id.errorinputfield9;
      TextView errorinputfield9 = ViewBindings.findChildViewById(rootView, id);
      if (errorinputfield9 == null) {
        break missingId;
      }

      id = R.id.errorinputotp;
      TextView errorinputotp = ViewBindings.findChildViewById(rootView, id);
      if (errorinputotp == null) {
        break missingId;
      }

      // The field layouts are checked next, after all error views, so a missing field3 is reported
      // only when every errorinputfield view was found.
      id = R.id.field1;
      LinearLayout field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = R.id.field10;
      LinearLayout field10 = ViewBindings.findChildViewById(rootView, id);
      if (field10 == null) {
        break missingId;
      }

      id = R.id.field11;
      LinearLayout field11 = ViewBindings.findChildViewById(rootView, id);
      if (field11 == null) {
        break missingId;
      }

      id = R.id.field12;
      LinearLayout field12 = ViewBindings.findChildViewById(rootView, id);
      if (field12 == null) {
        break missingId;
      }

      id = R.id.field13;
      LinearLayout field13 = ViewBindings.findChildViewById(rootView, id);
      if (field13 == null) {
        break missingId;
      }

      id = R.id.field14;
      LinearLayout field14 = ViewBindings.findChildViewById(rootView, id);
      if (field14 == null) {
        break missingId;
      }

      id = R.id.field15;
      LinearLayout field15 = ViewBindings.findChildViewById(rootView, id);
      if (field15 == null) {
        break missingId;
      }

      id = R.id.field2;
      LinearLayout field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = R.id.field3;
      LinearLayout field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = R.id.field4;
      LinearLayout field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      id = R.id.field5;
      LinearLayout field5 = ViewBindings.findChildViewById(rootView, id);
      if (field5 == null) {
        break missingId;
      }

      id = R.id.field6;
      LinearLayout field6 = ViewBindings.findChildViewById(rootView, id);
      if (field6 == null) {
        break missingId;
      }

      id = R.id.field7;
      LinearLayout field7 = ViewBindings.findChildViewById(rootView, id);
      if (field7 == null) {
        break missingId;
      }

      id = R.id.field8;
      LinearLayout field8 = ViewBindings.findChildViewById(rootView, id);
      if (field8 == null) {
        break missingId;
      }

      id = R.id.field9;
      LinearLayout field9 = ViewBindings.findChildViewById(rootView, id);
      if (field9 == null) {
        break missingId;
      }

      // input_field ids are checked after all fieldN layouts; if field3 and input_field3 are both
      // absent, the message names field3 because it comes first.
      id = R.id.input_field1;
      EditText inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.input_field10;
      EditText inputField10 = ViewBindings.findChildViewById(rootView, id);
      if (inputField10 == null) {
        break missingId;
      }

      id = R.id.input_field11;
      EditText inputField11 = ViewBindings.findChildViewById(rootView, id);
      if (inputField11 == null) {
        break missingId;
      }

      id = R.id.input_field12;
      EditText inputField12 = ViewBindings.findChildViewById(rootView, id);
      if (inputField12 == null) {
        break missingId;
      }

      id = R.id.input_field13;
      EditText inputField13 = ViewBindings.findChildViewById(rootView, id);
      if (inputField13 == null) {
        break missingId;
      }

      id = R.id.input_field14;
      EditText inputField14 = ViewBindings.findChildViewById(rootView, id);
      if (inputField14 == null) {
        break missingId;
      }

      id = R.id.input_field15;
      EditText inputField15 = ViewBindings.findChildViewById(rootView, id);
      if (inputField15 == null) {
        break missingId;
      }

      id = R.id.input_field2;
      EditText inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = R.id.input_field3;
      EditText inputField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputField3 == null) {
        break missingId;
      }

      id = R.id.input_field4;
      EditText inputField4 = ViewBindings.findChildViewById(rootView, id);
      if (inputField4 == null) {
        break missingId;
      }

      id = R.id.input_field5;
      EditText inputField5 = ViewBindings.findChildViewById(rootView, id);
      if (inputField5 == null) {
        break missingId;
      }

      id = R.id.input_field6;
      EditText inputField6 = ViewBindings.findChildViewById(rootView, id);
      if (inputField6 == null) {
        break missingId;
      }

      id = R.id.input_field7;
      EditText inputField7 = ViewBindings.findChildViewById(rootView, id);
      if (inputField7 == null) {
        break missingId;
      }

      id = R.id.input_field8;
      EditText inputField8 = ViewBindings.findChildViewById(rootView, id);
      if (inputField8 == null) {
        break missingId;
      }

      id = R.id.input_field9;
      EditText inputField9 = ViewBindings.findChildViewById(rootView, id);
      if (inputField9 == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      // The otp layout is checked after input_otp and input_username, following the same
      // alphabetical order of ids as the rest of the sequence.
      id = R.id.otp;
      LinearLayout otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userid_field;
      LinearLayout useridField = ViewBindings.findChildViewById(rootView, id);
      if (useridField == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast a second time for
      // the first constructor argument, and that cast cannot fail because the same cast already
      // succeeded when coordinatorabout was assigned.
      return new ActivityIpayRemitterBinding((CoordinatorLayout) rootView, appBar, btnAdd,
          btnSendotp, coordinatorabout, errorinputUserName, errorinputfield1, errorinputfield10,
          errorinputfield11, errorinputfield12, errorinputfield13, errorinputfield14,
          errorinputfield15, errorinputfield2, errorinputfield3, errorinputfield4, errorinputfield5,
          errorinputfield6, errorinputfield7, errorinputfield8, errorinputfield9, errorinputotp,
          field1, field10, field11, field12, field13, field14, field15, field2, field3, field4,
          field5, field6, field7, field8, field9, inputField1, inputField10, inputField11,
          inputField12, inputField13, inputField14, inputField15, inputField2, inputField3,
          inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputOtp,
          inputUsername, otp, scroll, toolbar, useridField);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if
    // btn_sendotp is absent, id still holds R.id.btn_sendotp and the name ends with
    // id/btn_sendotp.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so callers of bind and inflate never
    // receive a partial binding and must either catch this or ensure the layout defines every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
