/*
 * Binds the views of the activity_dyanmic layout to public final fields, each typed to its widget
 * class, so callers reach them directly. A caller either inflates the layout through an inflate
 * overload, both of which end in bind, or passes an already inflated root to bind itself. bind
 * looks up each required child by its R.id in a fixed order and stops at the first ID it cannot
 * find, throwing a NullPointerException that names that ID. When every lookup succeeds, it passes
 * all views to the constructor, which only stores them. The root view must be a CoordinatorLayout,
 * and it ends up in two fields, rootView and coordinatorprepaid.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misaria.R;
import com.misaria.font.RobotoTextView;

/**
 * Implements ViewBinding so that code knowing only the interface can still call getRoot; all other
 * access goes through the concrete fields. Instances cannot be changed after construction, because
 * every field is final and set once in the constructor. A binding therefore stays tied to the one
 * view tree it was built from, and it keeps every view in that tree reachable for as long as the
 * binding itself is referenced.
 */
public final class ActivityDyanmicBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound from R.id.Amt. It is distinct from the Spinner field amt, which is bound from R.id.amt.
   * Java identifiers and resource names are case-sensitive, so the two differ only by the capital
   * letter and are easy to swap by mistake when editing either the layout or callers.
   */
  @NonNull
  public final LinearLayout Amt;

  /**
   * When a resource ID has no underscore, the field name keeps the ID's exact spelling, capital
   * letter included, so R.id.DropAmt becomes DropAmt rather than dropAmt. Renaming the ID in the
   * layout renames this field, and every caller must follow.
   */
  @NonNull
  public final LinearLayout DropAmt;

  /**
   * IDs with underscores become camel case: each underscore is dropped and the letter after it is
   * capitalised. For example, ac_part_ment becomes acPartMent and bill_cust_name becomes
   * billCustName. Applying that rule in reverse finds a field's view in the layout.
   */
  @NonNull
  public final TextView acPartMent;

  @NonNull
  public final TextView acPay;

  @NonNull
  public final TextView addinfo;

  /**
   * Declared as Spinner, so the view carrying R.id.amt must be a Spinner or a subclass.
   * findChildViewById returns an unchecked generic type, and the cast happens when bind assigns
   * the result. A different widget type with this ID therefore fails in bind with
   * ClassCastException rather than with the missing-ID NullPointerException; the same applies to
   * every typed field here.
   */
  @NonNull
  public final Spinner amt;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The four TextViews bAmt, bDue, bMax and bStatus come from IDs b_amt, b_due, b_max and
   * b_status. Their lookups sit next to each other in bind, so if several of these IDs are
   * missing, the error reports only b_amt, the earliest one.
   */
  @NonNull
  public final TextView bAmt;

  @NonNull
  public final TextView bDue;

  @NonNull
  public final TextView bMax;

  @NonNull
  public final TextView bStatus;

  /**
   * Typed as com.misaria.font.RobotoTextView rather than TextView. The view with R.id.balance must
   * therefore be declared in the layout as that class or a subclass. A plain TextView there passes
   * the lookup in bind but fails the cast with ClassCastException.
   */
  @NonNull
  public final RobotoTextView balance;

  @NonNull
  public final AppCompatImageView bill;

  @NonNull
  public final TextView billCustName;

  @NonNull
  public final TextView billNumber;

  /**
   * billdate and billperiod stay all lower case because their IDs contain no underscore. By
   * contrast, bill_number and bill_cust_name gain capitals, so neighbouring fields can follow
   * different spelling patterns.
   */
  @NonNull
  public final TextView billdate;

  @NonNull
  public final TextView billperiod;

  @NonNull
  public final TextView caText;

  /**
   * This field is never found by an ID lookup and never null-checked. bind assigns the root view
   * itself, cast to CoordinatorLayout, so this field and rootView point to the same object in any
   * binding made by bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  /**
   * Each field index from 1 to 10 has a pair of error TextViews, one for the single-line textbox
   * and one for the multiline box. Index 10 is listed first because fields follow ID text order.
   * In error_showfield10_ versus error_showfield1_, the character '0' (code 48) sorts before '_'
   * (code 95).
   */
  @NonNull
  public final TextView errorShowfield10Textbox;

  @NonNull
  public final TextView errorShowfield10Textboxmultiline;

  @NonNull
  public final TextView errorShowfield1Textbox;

  @NonNull
  public final TextView errorShowfield1Textboxmultiline;

  @NonNull
  public final TextView errorShowfield2Textbox;

  @NonNull
  public final TextView errorShowfield2Textboxmultiline;

  @NonNull
  public final TextView errorShowfield3Textbox;

  @NonNull
  public final TextView errorShowfield3Textboxmultiline;

  @NonNull
  public final TextView errorShowfield4Textbox;

  @NonNull
  public final TextView errorShowfield4Textboxmultiline;

  @NonNull
  public final TextView errorShowfield5Textbox;

  @NonNull
  public final TextView errorShowfield5Textboxmultiline;

  @NonNull
  public final TextView errorShowfield6Textbox;

  @NonNull
  public final TextView errorShowfield6Textboxmultiline;

  @NonNull
  public final TextView errorShowfield7Textbox;

  @NonNull
  public final TextView errorShowfield7Textboxmultiline;

  @NonNull
  public final TextView errorShowfield8Textbox;

  @NonNull
  public final TextView errorShowfield8Textboxmultiline;

  @NonNull
  public final TextView errorShowfield9Textbox;

  @NonNull
  public final TextView errorShowfield9Textboxmultiline;

  /**
   * These three error TextViews keep the exact spelling of their IDs, errorinputAmount,
   * errormnlabel and errormnno, because those IDs have no underscores. They are separate from the
   * per-index error views above, and nothing in this binding connects any of them to an input
   * field.
   */
  @NonNull
  public final TextView errorinputAmount;

  @NonNull
  public final TextView errormnlabel;

  @NonNull
  public final TextView errormnno;

  /**
   * The AppCompatImageViews field1File to field10File come from IDs field1_file to field10_file.
   * They are different views from the showfieldNFile TextViews and the showfieldNFileSearch images
   * of the same index, so a change to one does not touch the others.
   */
  @NonNull
  public final AppCompatImageView field10File;

  @NonNull
  public final AppCompatImageView field1File;

  @NonNull
  public final AppCompatImageView field2File;

  @NonNull
  public final AppCompatImageView field3File;

  @NonNull
  public final AppCompatImageView field4File;

  @NonNull
  public final AppCompatImageView field5File;

  @NonNull
  public final AppCompatImageView field6File;

  @NonNull
  public final AppCompatImageView field7File;

  @NonNull
  public final AppCompatImageView field8File;

  @NonNull
  public final AppCompatImageView field9File;

  /**
   * A plain ImageView, while the other images in this binding are AppCompatImageView. The view
   * with R.id.icon may therefore be any ImageView subtype, whereas the others must be
   * AppCompatImageView or a subclass for their casts in bind to succeed.
   */
  @NonNull
  public final ImageView icon;

  /**
   * inputAmount, mnlabel and mnno are EditTexts. Their matching error TextViews are separate
   * fields, and the binding only exposes each view; it does not tie an input to its error view.
   */
  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextView inputOp;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final EditText mnlabel;

  @NonNull
  public final EditText mnno;

  @NonNull
  public final TextView note;

  /**
   * Bound only as a Button; the binding sets no click listener on this field or on viewBill. Any
   * click handling must be attached to these fields by the code that uses the binding.
   */
  @NonNull
  public final Button recharge;

  /**
   * Containers such as scroll and txt are bound, and so are views nested inside them. The lookup
   * searches the tree below the root, so a nested view is found directly by its own ID without
   * going through its container.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout showCustNo;

  /**
   * Each index has four LinearLayout containers, from IDs showfieldN_N_dropdown, _file, _textbox
   * and _textboxmultiline. Dropping the underscores merges the digits, so showfield10_10_dropdown
   * becomes showfield1010Dropdown and showfield1_1_dropdown becomes showfield11Dropdown.
   */
  @NonNull
  public final LinearLayout showfield1010Dropdown;

  @NonNull
  public final LinearLayout showfield1010File;

  @NonNull
  public final LinearLayout showfield1010Textbox;

  @NonNull
  public final LinearLayout showfield1010Textboxmultiline;

  /**
   * Declared as EditText although its ID ends in dropdown. The view with R.id.showfield10_dropdown
   * must be an EditText or subclass, and callers get the EditText API on this field, not a
   * Spinner's.
   */
  @NonNull
  public final EditText showfield10Dropdown;

  /**
   * Each index carries three AppCompatImageViews: dropdown-search, file-search and image-search.
   * They are bound independently, so the layout must include all three for every index from 1 to
   * 10 even if a given index shows only one of them.
   */
  @NonNull
  public final AppCompatImageView showfield10DropdownSearch;

  /**
   * A TextView, separate from the AppCompatImageView field10File. The two differ in type and in ID
   * (showfield10_file versus field10_file), so mixing them up fails at compile time wherever a
   * TextView or an image method is used.
   */
  @NonNull
  public final TextView showfield10File;

  @NonNull
  public final AppCompatImageView showfield10FileSearch;

  @NonNull
  public final AppCompatImageView showfield10ImageSearch;

  /**
   * Each index has two EditTexts, a single-line textbox and a multiline one. They are distinct
   * from the LinearLayout containers whose IDs contain _N_textbox and _N_textboxmultiline; the
   * extra _N_ in the ID is the only thing telling the two apart.
   */
  @NonNull
  public final EditText showfield10Textbox;

  @NonNull
  public final EditText showfield10Textboxmultiline;

  /**
   * Despite the digits, this is the index-1 container from R.id.showfield1_1_dropdown, not an
   * eleventh field. Field indices in this binding run only from 1 to 10, and the 11 here is the
   * index written twice with the underscore removed.
   */
  @NonNull
  public final LinearLayout showfield11Dropdown;

  @NonNull
  public final LinearLayout showfield11File;

  @NonNull
  public final LinearLayout showfield11Textbox;

  @NonNull
  public final LinearLayout showfield11Textboxmultiline;

  @NonNull
  public final EditText showfield1Dropdown;

  @NonNull
  public final AppCompatImageView showfield1DropdownSearch;

  @NonNull
  public final TextView showfield1File;

  @NonNull
  public final AppCompatImageView showfield1FileSearch;

  @NonNull
  public final AppCompatImageView showfield1ImageSearch;

  @NonNull
  public final EditText showfield1Textbox;

  @NonNull
  public final EditText showfield1Textboxmultiline;

  /**
   * From index 2 onward, each index repeats the index-1 set in the same order and types. That set
   * is four LinearLayout containers, then the dropdown EditText, the dropdown-search image, the
   * file TextView, the file-search and image-search images, and the textbox and multiline
   * EditTexts.
   */
  @NonNull
  public final LinearLayout showfield22Dropdown;

  @NonNull
  public final LinearLayout showfield22File;

  @NonNull
  public final LinearLayout showfield22Textbox;

  @NonNull
  public final LinearLayout showfield22Textboxmultiline;

  @NonNull
  public final EditText showfield2Dropdown;

  @NonNull
  public final AppCompatImageView showfield2DropdownSearch;

  @NonNull
  public final TextView showfield2File;

  @NonNull
  public final AppCompatImageView showfield2FileSearch;

  @NonNull
  public final AppCompatImageView showfield2ImageSearch;

  @NonNull
  public final EditText showfield2Textbox;

  @NonNull
  public final EditText showfield2Textboxmultiline;

  @NonNull
  public final LinearLayout showfield33Dropdown;

  @NonNull
  public final LinearLayout showfield33File;

  @NonNull
  public final LinearLayout showfield33Textbox;

  @NonNull
  public final LinearLayout showfield33Textboxmultiline;

  @NonNull
  public final EditText showfield3Dropdown;

  @NonNull
  public final AppCompatImageView showfield3DropdownSearch;

  @NonNull
  public final TextView showfield3File;

  @NonNull
  public final AppCompatImageView showfield3FileSearch;

  @NonNull
  public final AppCompatImageView showfield3ImageSearch;

  @NonNull
  public final EditText showfield3Textbox;

  @NonNull
  public final EditText showfield3Textboxmultiline;

  @NonNull
  public final LinearLayout showfield44Dropdown;

  @NonNull
  public final LinearLayout showfield44File;

  @NonNull
  public final LinearLayout showfield44Textbox;

  @NonNull
  public final LinearLayout showfield44Textboxmultiline;

  @NonNull
  public final EditText showfield4Dropdown;

  @NonNull
  public final AppCompatImageView showfield4DropdownSearch;

  @NonNull
  public final TextView showfield4File;

  @NonNull
  public final AppCompatImageView showfield4FileSearch;

  @NonNull
  public final AppCompatImageView showfield4ImageSearch;

  @NonNull
  public final EditText showfield4Textbox;

  @NonNull
  public final EditText showfield4Textboxmultiline;

  @NonNull
  public final LinearLayout showfield55Dropdown;

  @NonNull
  public final LinearLayout showfield55File;

  @NonNull
  public final LinearLayout showfield55Textbox;

  @NonNull
  public final LinearLayout showfield55Textboxmultiline;

  @NonNull
  public final EditText showfield5Dropdown;

  @NonNull
  public final AppCompatImageView showfield5DropdownSearch;

  @NonNull
  public final TextView showfield5File;

  @NonNull
  public final AppCompatImageView showfield5FileSearch;

  @NonNull
  public final AppCompatImageView showfield5ImageSearch;

  @NonNull
  public final EditText showfield5Textbox;

  @NonNull
  public final EditText showfield5Textboxmultiline;

  @NonNull
  public final LinearLayout showfield66Dropdown;

  @NonNull
  public final LinearLayout showfield66File;

  @NonNull
  public final LinearLayout showfield66Textbox;

  @NonNull
  public final LinearLayout showfield66Textboxmultiline;

  @NonNull
  public final EditText showfield6Dropdown;

  @NonNull
  public final AppCompatImageView showfield6DropdownSearch;

  @NonNull
  public final TextView showfield6File;

  @NonNull
  public final AppCompatImageView showfield6FileSearch;

  @NonNull
  public final AppCompatImageView showfield6ImageSearch;

  @NonNull
  public final EditText showfield6Textbox;

  @NonNull
  public final EditText showfield6Textboxmultiline;

  @NonNull
  public final LinearLayout showfield77Dropdown;

  @NonNull
  public final LinearLayout showfield77File;

  @NonNull
  public final LinearLayout showfield77Textbox;

  @NonNull
  public final LinearLayout showfield77Textboxmultiline;

  @NonNull
  public final EditText showfield7Dropdown;

  @NonNull
  public final AppCompatImageView showfield7DropdownSearch;

  @NonNull
  public final TextView showfield7File;

  @NonNull
  public final AppCompatImageView showfield7FileSearch;

  @NonNull
  public final AppCompatImageView showfield7ImageSearch;

  @NonNull
  public final EditText showfield7Textbox;

  @NonNull
  public final EditText showfield7Textboxmultiline;

  @NonNull
  public final LinearLayout showfield88Dropdown;

  @NonNull
  public final LinearLayout showfield88File;

  @NonNull
  public final LinearLayout showfield88Textbox;

  @NonNull
  public final LinearLayout showfield88Textboxmultiline;

  @NonNull
  public final EditText showfield8Dropdown;

  @NonNull
  public final AppCompatImageView showfield8DropdownSearch;

  @NonNull
  public final TextView showfield8File;

  @NonNull
  public final AppCompatImageView showfield8FileSearch;

  @NonNull
  public final AppCompatImageView showfield8ImageSearch;

  @NonNull
  public final EditText showfield8Textbox;

  @NonNull
  public final EditText showfield8Textboxmultiline;

  @NonNull
  public final LinearLayout showfield99Dropdown;

  @NonNull
  public final LinearLayout showfield99File;

  @NonNull
  public final LinearLayout showfield99Textbox;

  @NonNull
  public final LinearLayout showfield99Textboxmultiline;

  @NonNull
  public final EditText showfield9Dropdown;

  @NonNull
  public final AppCompatImageView showfield9DropdownSearch;

  @NonNull
  public final TextView showfield9File;

  @NonNull
  public final AppCompatImageView showfield9FileSearch;

  @NonNull
  public final AppCompatImageView showfield9ImageSearch;

  @NonNull
  public final EditText showfield9Textbox;

  @NonNull
  public final EditText showfield9Textboxmultiline;

  /**
   * This is androidx.appcompat.widget.Toolbar, which does not extend the framework
   * android.widget.Toolbar. The layout must declare the AppCompat class for R.id.toolbar, or the
   * cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as CardView, which is a FrameLayout subclass. The field therefore offers container
   * methods rather than text methods, and the view with R.id.txt must be a CardView or subclass.
   */
  @NonNull
  public final CardView txt;

  /**
   * This is the last field. The constructor's parameter list, its assignments and the constructor
   * call in bind all end with it, and all three lists must stay in the same order when a view is
   * added or removed.
   */
  @NonNull
  public final Button viewBill;

  /**
   * Takes one argument per field, in field order, and assigns each unchanged. All arguments are
   * positional and many share a type, as in the long runs of TextView and EditText parameters.
   * Swapping two of them still compiles but yields fields that point at the wrong views, so the
   * call in bind must match this order exactly.
   */
  public ActivityDyanmicBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout Amt,
      @NonNull LinearLayout DropAmt, @NonNull TextView acPartMent, @NonNull TextView acPay,
      @NonNull TextView addinfo, @NonNull Spinner amt, @NonNull AppBarLayout appBar,
      @NonNull TextView bAmt, @NonNull TextView bDue, @NonNull TextView bMax,
      @NonNull TextView bStatus, @NonNull RobotoTextView balance, @NonNull AppCompatImageView bill,
      @NonNull TextView billCustName, @NonNull TextView billNumber, @NonNull TextView billdate,
      @NonNull TextView billperiod, @NonNull TextView caText,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull TextView errorShowfield10Textbox,
      @NonNull TextView errorShowfield10Textboxmultiline,
      @NonNull TextView errorShowfield1Textbox, @NonNull TextView errorShowfield1Textboxmultiline,
      @NonNull TextView errorShowfield2Textbox,
      @NonNull TextView errorShowfield2Textboxmultiline,
      @NonNull TextView errorShowfield3Textbox, @NonNull TextView errorShowfield3Textboxmultiline,
      @NonNull TextView errorShowfield4Textbox, @NonNull TextView errorShowfield4Textboxmultiline,
      @NonNull TextView errorShowfield5Textbox, @NonNull TextView errorShowfield5Textboxmultiline,
      @NonNull TextView errorShowfield6Textbox, @NonNull TextView errorShowfield6Textboxmultiline,
      @NonNull TextView errorShowfield7Textbox, @NonNull TextView errorShowfield7Textboxmultiline,
      @NonNull TextView errorShowfield8Textbox, @NonNull TextView errorShowfield8Textboxmultiline,
      @NonNull TextView errorShowfield9Textbox, @NonNull TextView errorShowfield9Textboxmultiline,
      @NonNull TextView errorinputAmount, @NonNull TextView errormnlabel,
      @NonNull TextView errormnno, @NonNull AppCompatImageView field10File,
      @NonNull AppCompatImageView field1File, @NonNull AppCompatImageView field2File,
      @NonNull AppCompatImageView field3File, @NonNull AppCompatImageView field4File,
      @NonNull AppCompatImageView field5File, @NonNull AppCompatImageView field6File,
      @NonNull AppCompatImageView field7File, @NonNull AppCompatImageView field8File,
      @NonNull AppCompatImageView field9File, @NonNull ImageView icon,
      @NonNull EditText inputAmount, @NonNull TextView inputOp, @NonNull TextView marqueetext,
      @NonNull EditText mnlabel, @NonNull EditText mnno, @NonNull TextView note,
      @NonNull Button recharge, @NonNull ScrollView scroll, @NonNull LinearLayout showCustNo,
      @NonNull LinearLayout showfield1010Dropdown, @NonNull LinearLayout showfield1010File,
      @NonNull LinearLayout showfield1010Textbox,
      @NonNull LinearLayout showfield1010Textboxmultiline,
      @NonNull EditText showfield10Dropdown,
      @NonNull AppCompatImageView showfield10DropdownSearch, @NonNull TextView showfield10File,
      @NonNull AppCompatImageView showfield10FileSearch,
      @NonNull AppCompatImageView showfield10ImageSearch,
      @NonNull EditText showfield10Textbox, @NonNull EditText showfield10Textboxmultiline,
      @NonNull LinearLayout showfield11Dropdown, @NonNull LinearLayout showfield11File,
      @NonNull LinearLayout showfield11Textbox,
      @NonNull LinearLayout showfield11Textboxmultiline,
      @NonNull EditText showfield1Dropdown, @NonNull AppCompatImageView showfield1DropdownSearch,
      @NonNull TextView showfield1File, @NonNull AppCompatImageView showfield1FileSearch,
      @NonNull AppCompatImageView showfield1ImageSearch,
      @NonNull EditText showfield1Textbox, @NonNull EditText showfield1Textboxmultiline,
      @NonNull LinearLayout showfield22Dropdown, @NonNull LinearLayout showfield22File,
      @NonNull LinearLayout showfield22Textbox,
      @NonNull LinearLayout showfield22Textboxmultiline,
      @NonNull EditText showfield2Dropdown, @NonNull AppCompatImageView showfield2DropdownSearch,
      @NonNull TextView showfield2File, @NonNull AppCompatImageView showfield2FileSearch,
      @NonNull AppCompatImageView showfield2ImageSearch,
      @NonNull EditText showfield2Textbox, @NonNull EditText showfield2Textboxmultiline,
      @NonNull LinearLayout showfield33Dropdown, @NonNull LinearLayout showfield33File,
      @NonNull LinearLayout showfield33Textbox,
      @NonNull LinearLayout showfield33Textboxmultiline,
      @NonNull EditText showfield3Dropdown, @NonNull AppCompatImageView showfield3DropdownSearch,
      @NonNull TextView showfield3File, @NonNull AppCompatImageView showfield3FileSearch,
      @NonNull AppCompatImageView showfield3ImageSearch,
      @NonNull EditText showfield3Textbox, @NonNull EditText showfield3Textboxmultiline,
      @NonNull LinearLayout showfield44Dropdown, @NonNull LinearLayout showfield44File,
      @NonNull LinearLayout showfield44Textbox,
      @NonNull LinearLayout showfield44Textboxmultiline,
      @NonNull EditText showfield4Dropdown, @NonNull AppCompatImageView showfield4DropdownSearch,
      @NonNull TextView showfield4File, @NonNull AppCompatImageView showfield4FileSearch,
      @NonNull AppCompatImageView showfield4ImageSearch,
      @NonNull EditText showfield4Textbox, @NonNull EditText showfield4Textboxmultiline,
      @NonNull LinearLayout showfield55Dropdown, @NonNull LinearLayout showfield55File,
      @NonNull LinearLayout showfield55Textbox,
      @NonNull LinearLayout showfield55Textboxmultiline,
      @NonNull EditText showfield5Dropdown, @NonNull AppCompatImageView showfield5DropdownSearch,
      @NonNull TextView showfield5File, @NonNull AppCompatImageView showfield5FileSearch,
      @NonNull AppCompatImageView showfield5ImageSearch,
      @NonNull EditText showfield5Textbox, @NonNull EditText showfield5Textboxmultiline,
      @NonNull LinearLayout showfield66Dropdown, @NonNull LinearLayout showfield66File,
      @NonNull LinearLayout showfield66Textbox,
      @NonNull LinearLayout showfield66Textboxmultiline,
      @NonNull EditText showfield6Dropdown, @NonNull AppCompatImageView showfield6DropdownSearch,
      @NonNull TextView showfield6File, @NonNull AppCompatImageView showfield6FileSearch,
      @NonNull AppCompatImageView showfield6ImageSearch,
      @NonNull EditText showfield6Textbox, @NonNull EditText showfield6Textboxmultiline,
      @NonNull LinearLayout showfield77Dropdown, @NonNull LinearLayout showfield77File,
      @NonNull LinearLayout showfield77Textbox,
      @NonNull LinearLayout showfield77Textboxmultiline,
      @NonNull EditText showfield7Dropdown, @NonNull AppCompatImageView showfield7DropdownSearch,
      @NonNull TextView showfield7File, @NonNull AppCompatImageView showfield7FileSearch,
      @NonNull AppCompatImageView showfield7ImageSearch,
      @NonNull EditText showfield7Textbox, @NonNull EditText showfield7Textboxmultiline,
      @NonNull LinearLayout showfield88Dropdown, @NonNull LinearLayout showfield88File,
      @NonNull LinearLayout showfield88Textbox,
      @NonNull LinearLayout showfield88Textboxmultiline,
      @NonNull EditText showfield8Dropdown, @NonNull AppCompatImageView showfield8DropdownSearch,
      @NonNull TextView showfield8File, @NonNull AppCompatImageView showfield8FileSearch,
      @NonNull AppCompatImageView showfield8ImageSearch,
      @NonNull EditText showfield8Textbox, @NonNull EditText showfield8Textboxmultiline,
      @NonNull LinearLayout showfield99Dropdown, @NonNull LinearLayout showfield99File,
      @NonNull LinearLayout showfield99Textbox,
      @NonNull LinearLayout showfield99Textboxmultiline,
      @NonNull EditText showfield9Dropdown, @NonNull AppCompatImageView showfield9DropdownSearch,
      @NonNull TextView showfield9File, @NonNull AppCompatImageView showfield9FileSearch,
      @NonNull AppCompatImageView showfield9ImageSearch,
      @NonNull EditText showfield9Textbox, @NonNull EditText showfield9Textboxmultiline,
      @NonNull Toolbar toolbar, @NonNull CardView txt, @NonNull Button viewBill) {
    // Only stores references; no view is read, changed or checked. Constructing a binding
    // therefore has no side effect on the tree, and a null argument is kept as is despite the
    // @NonNull annotations.
    this.rootView = rootView;
    this.Amt = Amt;
    this.DropAmt = DropAmt;
    this.acPartMent = acPartMent;
    this.acPay = acPay;
    this.addinfo = addinfo;
    this.amt = amt;
    this.appBar = appBar;
    this.bAmt = bAmt;
    this.bDue = bDue;
    this.bMax = bMax;
    this.bStatus = bStatus;
    this.balance = balance;
    this.bill = bill;
    this.billCustName = billCustName;
    this.billNumber = billNumber;
    this.billdate = billdate;
    this.billperiod = billperiod;
    this.caText = caText;
    this.coordinatorprepaid = coordinatorprepaid;
    this.errorShowfield10Textbox = errorShowfield10Textbox;
    this.errorShowfield10Textboxmultiline = errorShowfield10Textboxmultiline;
    this.errorShowfield1Textbox = errorShowfield1Textbox;
    this.errorShowfield1Textboxmultiline = errorShowfield1Textboxmultiline;
    this.errorShowfield2Textbox = errorShowfield2Textbox;
    this.errorShowfield2Textboxmultiline = errorShowfield2Textboxmultiline;
    this.errorShowfield3Textbox = errorShowfield3Textbox;
    this.errorShowfield3Textboxmultiline = errorShowfield3Textboxmultiline;
    this.errorShowfield4Textbox = errorShowfield4Textbox;
    this.errorShowfield4Textboxmultiline = errorShowfield4Textboxmultiline;
    this.errorShowfield5Textbox = errorShowfield5Textbox;
    this.errorShowfield5Textboxmultiline = errorShowfield5Textboxmultiline;
    this.errorShowfield6Textbox = errorShowfield6Textbox;
    this.errorShowfield6Textboxmultiline = errorShowfield6Textboxmultiline;
    this.errorShowfield7Textbox = errorShowfield7Textbox;
    this.errorShowfield7Textboxmultiline = errorShowfield7Textboxmultiline;
    this.errorShowfield8Textbox = errorShowfield8Textbox;
    this.errorShowfield8Textboxmultiline = errorShowfield8Textboxmultiline;
    this.errorShowfield9Textbox = errorShowfield9Textbox;
    this.errorShowfield9Textboxmultiline = errorShowfield9Textboxmultiline;
    this.errorinputAmount = errorinputAmount;
    this.errormnlabel = errormnlabel;
    this.errormnno = errormnno;
    this.field10File = field10File;
    this.field1File = field1File;
    this.field2File = field2File;
    this.field3File = field3File;
    this.field4File = field4File;
    this.field5File = field5File;
    this.field6File = field6File;
    this.field7File = field7File;
    this.field8File = field8File;
    this.field9File = field9File;
    this.icon = icon;
    this.inputAmount = inputAmount;
    this.inputOp = inputOp;
    this.marqueetext = marqueetext;
    this.mnlabel = mnlabel;
    this.mnno = mnno;
    this.note = note;
    this.recharge = recharge;
    this.scroll = scroll;
    this.showCustNo = showCustNo;
    this.showfield1010Dropdown = showfield1010Dropdown;
    this.showfield1010File = showfield1010File;
    this.showfield1010Textbox = showfield1010Textbox;
    this.showfield1010Textboxmultiline = showfield1010Textboxmultiline;
    this.showfield10Dropdown = showfield10Dropdown;
    this.showfield10DropdownSearch = showfield10DropdownSearch;
    this.showfield10File = showfield10File;
    this.showfield10FileSearch = showfield10FileSearch;
    this.showfield10ImageSearch = showfield10ImageSearch;
    this.showfield10Textbox = showfield10Textbox;
    this.showfield10Textboxmultiline = showfield10Textboxmultiline;
    this.showfield11Dropdown = showfield11Dropdown;
    this.showfield11File = showfield11File;
    this.showfield11Textbox = showfield11Textbox;
    this.showfield11Textboxmultiline = showfield11Textboxmultiline;
    this.showfield1Dropdown = showfield1Dropdown;
    this.showfield1DropdownSearch = showfield1DropdownSearch;
    this.showfield1File = showfield1File;
    this.showfield1FileSearch = showfield1FileSearch;
    this.showfield1ImageSearch = showfield1ImageSearch;
    this.showfield1Textbox = showfield1Textbox;
    this.showfield1Textboxmultiline = showfield1Textboxmultiline;
    this.showfield22Dropdown = showfield22Dropdown;
    this.showfield22File = showfield22File;
    this.showfield22Textbox = showfield22Textbox;
    this.showfield22Textboxmultiline = showfield22Textboxmultiline;
    this.showfield2Dropdown = showfield2Dropdown;
    this.showfield2DropdownSearch = showfield2DropdownSearch;
    this.showfield2File = showfield2File;
    this.showfield2FileSearch = showfield2FileSearch;
    this.showfield2ImageSearch = showfield2ImageSearch;
    this.showfield2Textbox = showfield2Textbox;
    this.showfield2Textboxmultiline = showfield2Textboxmultiline;
    this.showfield33Dropdown = showfield33Dropdown;
    this.showfield33File = showfield33File;
    this.showfield33Textbox = showfield33Textbox;
    this.showfield33Textboxmultiline = showfield33Textboxmultiline;
    this.showfield3Dropdown = showfield3Dropdown;
    this.showfield3DropdownSearch = showfield3DropdownSearch;
    this.showfield3File = showfield3File;
    this.showfield3FileSearch = showfield3FileSearch;
    this.showfield3ImageSearch = showfield3ImageSearch;
    this.showfield3Textbox = showfield3Textbox;
    this.showfield3Textboxmultiline = showfield3Textboxmultiline;
    this.showfield44Dropdown = showfield44Dropdown;
    this.showfield44File = showfield44File;
    this.showfield44Textbox = showfield44Textbox;
    this.showfield44Textboxmultiline = showfield44Textboxmultiline;
    this.showfield4Dropdown = showfield4Dropdown;
    this.showfield4DropdownSearch = showfield4DropdownSearch;
    this.showfield4File = showfield4File;
    this.showfield4FileSearch = showfield4FileSearch;
    this.showfield4ImageSearch = showfield4ImageSearch;
    this.showfield4Textbox = showfield4Textbox;
    this.showfield4Textboxmultiline = showfield4Textboxmultiline;
    this.showfield55Dropdown = showfield55Dropdown;
    this.showfield55File = showfield55File;
    this.showfield55Textbox = showfield55Textbox;
    this.showfield55Textboxmultiline = showfield55Textboxmultiline;
    this.showfield5Dropdown = showfield5Dropdown;
    this.showfield5DropdownSearch = showfield5DropdownSearch;
    this.showfield5File = showfield5File;
    this.showfield5FileSearch = showfield5FileSearch;
    this.showfield5ImageSearch = showfield5ImageSearch;
    this.showfield5Textbox = showfield5Textbox;
    this.showfield5Textboxmultiline = showfield5Textboxmultiline;
    this.showfield66Dropdown = showfield66Dropdown;
    this.showfield66File = showfield66File;
    this.showfield66Textbox = showfield66Textbox;
    this.showfield66Textboxmultiline = showfield66Textboxmultiline;
    this.showfield6Dropdown = showfield6Dropdown;
    this.showfield6DropdownSearch = showfield6DropdownSearch;
    this.showfield6File = showfield6File;
    this.showfield6FileSearch = showfield6FileSearch;
    this.showfield6ImageSearch = showfield6ImageSearch;
    this.showfield6Textbox = showfield6Textbox;
    this.showfield6Textboxmultiline = showfield6Textboxmultiline;
    this.showfield77Dropdown = showfield77Dropdown;
    this.showfield77File = showfield77File;
    this.showfield77Textbox = showfield77Textbox;
    this.showfield77Textboxmultiline = showfield77Textboxmultiline;
    this.showfield7Dropdown = showfield7Dropdown;
    this.showfield7DropdownSearch = showfield7DropdownSearch;
    this.showfield7File = showfield7File;
    this.showfield7FileSearch = showfield7FileSearch;
    this.showfield7ImageSearch = showfield7ImageSearch;
    this.showfield7Textbox = showfield7Textbox;
    this.showfield7Textboxmultiline = showfield7Textboxmultiline;
    this.showfield88Dropdown = showfield88Dropdown;
    this.showfield88File = showfield88File;
    this.showfield88Textbox = showfield88Textbox;
    this.showfield88Textboxmultiline = showfield88Textboxmultiline;
    this.showfield8Dropdown = showfield8Dropdown;
    this.showfield8DropdownSearch = showfield8DropdownSearch;
    this.showfield8File = showfield8File;
    this.showfield8FileSearch = showfield8FileSearch;
    this.showfield8ImageSearch = showfield8ImageSearch;
    this.showfield8Textbox = showfield8Textbox;
    this.showfield8Textboxmultiline = showfield8Textboxmultiline;
    this.showfield99Dropdown = showfield99Dropdown;
    this.showfield99File = showfield99File;
    this.showfield99Textbox = showfield99Textbox;
    this.showfield99Textboxmultiline = showfield99Textboxmultiline;
    this.showfield9Dropdown = showfield9Dropdown;
    this.showfield9DropdownSearch = showfield9DropdownSearch;
    this.showfield9File = showfield9File;
    this.showfield9FileSearch = showfield9FileSearch;
    this.showfield9ImageSearch = showfield9ImageSearch;
    this.showfield9Textbox = showfield9Textbox;
    this.showfield9Textboxmultiline = showfield9Textboxmultiline;
    this.toolbar = toolbar;
    this.txt = txt;
    this.viewBill = viewBill;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, which Java
   * allows as a covariant return, so callers get the concrete type without a cast. For bindings
   * made by bind, it returns the same reference as coordinatorprepaid.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attachment. LayoutInflater then
   * has no parent from which to build the root's LayoutParams, and the caller must add getRoot()
   * to a window or container itself.
   */
  @NonNull
  public static ActivityDyanmicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent meets the other overload's precondition, because addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  /**
   * parent plays two roles. During inflation it supplies LayoutParams for the root, whether or not
   * attachToParent is set. It then receives the root as a child only when attachToParent is true.
   */
  @NonNull
  public static ActivityDyanmicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When asked to attach, LayoutInflater.inflate returns the
    // parent rather than the inflated view, but bind needs the layout's own root so it can cast it
    // to CoordinatorLayout and search beneath it. Attaching is therefore done separately below,
    // after inflation.
    View root = inflater.inflate(R.layout.activity_dyanmic, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // throws NullPointerException if parent is null. The root is added before bind runs, so if
    // bind then throws for a missing ID, the root stays inside parent even though no binding is
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every binding they return has passed the same lookups
    // and casts as a direct call to bind.
    return bind(root);
  }

  /**
   * Works on any already inflated root, whether it came from the inflate overloads or from
   * elsewhere. Nothing checks which layout the tree was built from. Any tree that has a
   * CoordinatorLayout root and contains every required ID, each on a view of the matching type,
   * binds successfully.
   */
  @NonNull
  public static ActivityDyanmicBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it stays in scope after a break. After the block it is
    // the only link to which lookup failed.
    int id;
    // missingId labels an ordinary block, not a loop. break missingId jumps to the first statement
    // after the closing brace, skipping the constructor call. The same name is reused for a String
    // local after the block, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // Each step first stores the ID in id and then looks it up, so at any break id names exactly
      // the view that failed. A null result means no view below rootView carries that ID in this
      // inflated tree.
      id = R.id.Amt;
      LinearLayout Amt = ViewBindings.findChildViewById(rootView, id);
      if (Amt == null) {
        break missingId;
      }

      id = R.id.DropAmt;
      LinearLayout DropAmt = ViewBindings.findChildViewById(rootView, id);
      if (DropAmt == null) {
        break missingId;
      }

      id = R.id.ac_part_ment;
      TextView acPartMent = ViewBindings.findChildViewById(rootView, id);
      if (acPartMent == null) {
        break missingId;
      }

      id = R.id.ac_pay;
      TextView acPay = ViewBindings.findChildViewById(rootView, id);
      if (acPay == null) {
        break missingId;
      }

      id = R.id.addinfo;
      TextView addinfo = ViewBindings.findChildViewById(rootView, id);
      if (addinfo == null) {
        break missingId;
      }

      // If the view with R.id.amt is not a Spinner, the exception comes from this assignment, not
      // from the null check. A type mismatch therefore surfaces as ClassCastException even when
      // the ID is present.
      id = R.id.amt;
      Spinner amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_amt;
      TextView bAmt = ViewBindings.findChildViewById(rootView, id);
      if (bAmt == null) {
        break missingId;
      }

      id = R.id.b_due;
      TextView bDue = ViewBindings.findChildViewById(rootView, id);
      if (bDue == null) {
        break missingId;
      }

      id = R.id.b_max;
      TextView bMax = ViewBindings.findChildViewById(rootView, id);
      if (bMax == null) {
        break missingId;
      }

      id = R.id.b_status;
      TextView bStatus = ViewBindings.findChildViewById(rootView, id);
      if (bStatus == null) {
        break missingId;
      }

      // The cast to RobotoTextView happens on this line. A layout that declares balance as a plain
      // TextView gets past the lookup and fails here instead of at the null check.
      id = R.id.balance;
      RobotoTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bill;
      AppCompatImageView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.bill_cust_name;
      TextView billCustName = ViewBindings.findChildViewById(rootView, id);
      if (billCustName == null) {
        break missingId;
      }

      id = R.id.bill_number;
      TextView billNumber = ViewBindings.findChildViewById(rootView, id);
      if (billNumber == null) {
        break missingId;
      }

      id = R.id.billdate;
      TextView billdate = ViewBindings.findChildViewById(rootView, id);
      if (billdate == null) {
        break missingId;
      }

      id = R.id.billperiod;
      TextView billperiod = ViewBindings.findChildViewById(rootView, id);
      if (billperiod == null) {
        break missingId;
      }

      id = R.id.ca_text;
      TextView caText = ViewBindings.findChildViewById(rootView, id);
      if (caText == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so it is never null-checked. A root of another class
      // throws ClassCastException. This cast runs only after the eighteen lookups above it, so a
      // tree with the wrong root type that is also missing one of those IDs reports the missing ID
      // first.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      // Lookups run in ASCII order of the ID names, and this order decides which ID is reported
      // when several are missing. For example, if both b_due and error_showfield1_textbox were
      // absent, the check for b_due comes first, so the exception names b_due and the other ID is
      // never examined.
      id = R.id.error_showfield10_textbox;
      TextView errorShowfield10Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield10Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield10_textboxmultiline;
      TextView errorShowfield10Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield10Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield1_textbox;
      TextView errorShowfield1Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield1Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield1_textboxmultiline;
      TextView errorShowfield1Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield1Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield2_textbox;
      TextView errorShowfield2Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield2Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield2_textboxmultiline;
      TextView errorShowfield2Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield2Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield3_textbox;
      TextView errorShowfield3Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield3Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield3_textboxmultiline;
      TextView errorShowfield3Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield3Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield4_textbox;
      TextView errorShowfield4Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield4Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield4_textboxmultiline;
      TextView errorShowfield4Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield4Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield5_textbox;
      TextView errorShowfield5Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield5Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield5_textboxmultiline;
      TextView errorShowfield5Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield5Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield6_textbox;
      TextView errorShowfield6Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield6Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield6_textboxmultiline;
      TextView errorShowfield6Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield6Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield7_textbox;
      TextView errorShowfield7Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield7Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield7_textboxmultiline;
      TextView errorShowfield7Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield7Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield8_textbox;
      TextView errorShowfield8Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield8Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield8_textboxmultiline;
      TextView errorShowfield8Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield8Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.error_showfield9_textbox;
      TextView errorShowfield9Textbox = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield9Textbox == null) {
        break missingId;
      }

      id = R.id.error_showfield9_textboxmultiline;
      TextView errorShowfield9Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (errorShowfield9Textboxmultiline == null) {
        break missingId;
      }

      // Worked case: if the layout lacked both errorinputAmount and mnno, the checks reach
      // errorinputAmount first, break there, and the exception names only errorinputAmount. mnno
      // is never looked up, so fixing one missing ID can expose the next one on the following run.
      id = R.id.errorinputAmount;
      TextView errorinputAmount = ViewBindings.findChildViewById(rootView, id);
      if (errorinputAmount == null) {
        break missingId;
      }

      id = R.id.errormnlabel;
      TextView errormnlabel = ViewBindings.findChildViewById(rootView, id);
      if (errormnlabel == null) {
        break missingId;
      }

      id = R.id.errormnno;
      TextView errormnno = ViewBindings.findChildViewById(rootView, id);
      if (errormnno == null) {
        break missingId;
      }

      // In text order field10_file comes before field1_file, because '0' sorts before '_'. As with
      // the error views, index 10 is checked ahead of index 1.
      id = R.id.field10_file;
      AppCompatImageView field10File = ViewBindings.findChildViewById(rootView, id);
      if (field10File == null) {
        break missingId;
      }

      id = R.id.field1_file;
      AppCompatImageView field1File = ViewBindings.findChildViewById(rootView, id);
      if (field1File == null) {
        break missingId;
      }

      id = R.id.field2_file;
      AppCompatImageView field2File = ViewBindings.findChildViewById(rootView, id);
      if (field2File == null) {
        break missingId;
      }

      id = R.id.field3_file;
      AppCompatImageView field3File = ViewBindings.findChildViewById(rootView, id);
      if (field3File == null) {
        break missingId;
      }

      id = R.id.field4_file;
      AppCompatImageView field4File = ViewBindings.findChildViewById(rootView, id);
      if (field4File == null) {
        break missingId;
      }

      id = R.id.field5_file;
      AppCompatImageView field5File = ViewBindings.findChildViewById(rootView, id);
      if (field5File == null) {
        break missingId;
      }

      id = R.id.field6_file;
      AppCompatImageView field6File = ViewBindings.findChildViewById(rootView, id);
      if (field6File == null) {
        break missingId;
      }

      id = R.id.field7_file;
      AppCompatImageView field7File = ViewBindings.findChildViewById(rootView, id);
      if (field7File == null) {
        break missingId;
      }

      id = R.id.field8_file;
      AppCompatImageView field8File = ViewBindings.findChildViewById(rootView, id);
      if (field8File == null) {
        break missingId;
      }

      id = R.id.field9_file;
      AppCompatImageView field9File = ViewBindings.findChildViewById(rootView, id);
      if (field9File == null) {
        break missingId;
      }

      // Only the ImageView type is demanded here, so the lookup accepts an AppCompatImageView or
      // any other ImageView subtype for icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_op;
      TextView inputOp = ViewBindings.findChildViewById(rootView, id);
      if (inputOp == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.mnlabel;
      EditText mnlabel = ViewBindings.findChildViewById(rootView, id);
      if (mnlabel == null) {
        break missingId;
      }

      id = R.id.mnno;
      EditText mnno = ViewBindings.findChildViewById(rootView, id);
      if (mnno == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.recharge;
      Button recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.show_cust_no;
      LinearLayout showCustNo = ViewBindings.findChildViewById(rootView, id);
      if (showCustNo == null) {
        break missingId;
      }

      // showfield10_10_dropdown is checked before showfield10_dropdown because the character '1'
      // (code 49) sorts before 'd' (code 100). Each index's four containers are therefore looked
      // up before that index's seven inputs, and this holds for every index.
      id = R.id.showfield10_10_dropdown;
      LinearLayout showfield1010Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield1010Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield10_10_file;
      LinearLayout showfield1010File = ViewBindings.findChildViewById(rootView, id);
      if (showfield1010File == null) {
        break missingId;
      }

      id = R.id.showfield10_10_textbox;
      LinearLayout showfield1010Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield1010Textbox == null) {
        break missingId;
      }

      id = R.id.showfield10_10_textboxmultiline;
      LinearLayout showfield1010Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield1010Textboxmultiline == null) {
        break missingId;
      }

      // This starts the index-10 input set: dropdown EditText, dropdown-search image, file
      // TextView, file-search and image-search images, then the textbox and multiline EditTexts,
      // in that text order. Each later index repeats the same seven lookups after its containers.
      id = R.id.showfield10_dropdown;
      EditText showfield10Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield10Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield10_dropdown_search;
      AppCompatImageView showfield10DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield10DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield10_file;
      TextView showfield10File = ViewBindings.findChildViewById(rootView, id);
      if (showfield10File == null) {
        break missingId;
      }

      id = R.id.showfield10_file_search;
      AppCompatImageView showfield10FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield10FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield10_image_search;
      AppCompatImageView showfield10ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield10ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield10_textbox;
      EditText showfield10Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield10Textbox == null) {
        break missingId;
      }

      id = R.id.showfield10_textboxmultiline;
      EditText showfield10Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield10Textboxmultiline == null) {
        break missingId;
      }

      // The showfield1_1_* containers are bound to the showfield11* locals; this is index 1. It is
      // reached only after all of index 10 has been checked, because '0' sorts before '_' here
      // just as in the error IDs.
      id = R.id.showfield1_1_dropdown;
      LinearLayout showfield11Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield11Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield1_1_file;
      LinearLayout showfield11File = ViewBindings.findChildViewById(rootView, id);
      if (showfield11File == null) {
        break missingId;
      }

      id = R.id.showfield1_1_textbox;
      LinearLayout showfield11Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield11Textbox == null) {
        break missingId;
      }

      id = R.id.showfield1_1_textboxmultiline;
      LinearLayout showfield11Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield11Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield1_dropdown;
      EditText showfield1Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield1Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield1_dropdown_search;
      AppCompatImageView showfield1DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield1DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield1_file;
      TextView showfield1File = ViewBindings.findChildViewById(rootView, id);
      if (showfield1File == null) {
        break missingId;
      }

      id = R.id.showfield1_file_search;
      AppCompatImageView showfield1FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield1FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield1_image_search;
      AppCompatImageView showfield1ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield1ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield1_textbox;
      EditText showfield1Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield1Textbox == null) {
        break missingId;
      }

      id = R.id.showfield1_textboxmultiline;
      EditText showfield1Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield1Textboxmultiline == null) {
        break missingId;
      }

      // Index 2 begins here. Every lookup from this point to the end of index 9 follows the same
      // eleven-step pattern, so a failure's position in the list tells which index and which slot
      // in the set is missing.
      id = R.id.showfield2_2_dropdown;
      LinearLayout showfield22Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield22Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield2_2_file;
      LinearLayout showfield22File = ViewBindings.findChildViewById(rootView, id);
      if (showfield22File == null) {
        break missingId;
      }

      id = R.id.showfield2_2_textbox;
      LinearLayout showfield22Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield22Textbox == null) {
        break missingId;
      }

      id = R.id.showfield2_2_textboxmultiline;
      LinearLayout showfield22Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield22Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield2_dropdown;
      EditText showfield2Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield2Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield2_dropdown_search;
      AppCompatImageView showfield2DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield2DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield2_file;
      TextView showfield2File = ViewBindings.findChildViewById(rootView, id);
      if (showfield2File == null) {
        break missingId;
      }

      id = R.id.showfield2_file_search;
      AppCompatImageView showfield2FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield2FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield2_image_search;
      AppCompatImageView showfield2ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield2ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield2_textbox;
      EditText showfield2Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield2Textbox == null) {
        break missingId;
      }

      id = R.id.showfield2_textboxmultiline;
      EditText showfield2Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield2Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield3_3_dropdown;
      LinearLayout showfield33Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield33Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield3_3_file;
      LinearLayout showfield33File = ViewBindings.findChildViewById(rootView, id);
      if (showfield33File == null) {
        break missingId;
      }

      id = R.id.showfield3_3_textbox;
      LinearLayout showfield33Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield33Textbox == null) {
        break missingId;
      }

      id = R.id.showfield3_3_textboxmultiline;
      LinearLayout showfield33Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield33Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield3_dropdown;
      EditText showfield3Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield3Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield3_dropdown_search;
      AppCompatImageView showfield3DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield3DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield3_file;
      TextView showfield3File = ViewBindings.findChildViewById(rootView, id);
      if (showfield3File == null) {
        break missingId;
      }

      id = R.id.showfield3_file_search;
      AppCompatImageView showfield3FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield3FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield3_image_search;
      AppCompatImageView showfield3ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield3ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield3_textbox;
      EditText showfield3Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield3Textbox == null) {
        break missingId;
      }

      id = R.id.showfield3_textboxmultiline;
      EditText showfield3Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield3Textboxmultiline == null) {
        break missingId;
      }

      // Index 4 starts here. Each index's eleven lookups form one contiguous run, four containers
      // followed by seven inputs, so a view added for one index belongs at the same spot in each
      // run.
      id = R.id.showfield4_4_dropdown;
      LinearLayout showfield44Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield44Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield4_4_file;
      LinearLayout showfield44File = ViewBindings.findChildViewById(rootView, id);
      if (showfield44File == null) {
        break missingId;
      }

      id = R.id.showfield4_4_textbox;
      LinearLayout showfield44Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield44Textbox == null) {
        break missingId;
      }

      id = R.id.showfield4_4_textboxmultiline;
      LinearLayout showfield44Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield44Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield4_dropdown;
      EditText showfield4Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield4Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield4_dropdown_search;
      AppCompatImageView showfield4DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield4DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield4_file;
      TextView showfield4File = ViewBindings.findChildViewById(rootView, id);
      if (showfield4File == null) {
        break missingId;
      }

      id = R.id.showfield4_file_search;
      AppCompatImageView showfield4FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield4FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield4_image_search;
      AppCompatImageView showfield4ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield4ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield4_textbox;
      EditText showfield4Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield4Textbox == null) {
        break missingId;
      }

      id = R.id.showfield4_textboxmultiline;
      EditText showfield4Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield4Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield5_5_dropdown;
      LinearLayout showfield55Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield55Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield5_5_file;
      LinearLayout showfield55File = ViewBindings.findChildViewById(rootView, id);
      if (showfield55File == null) {
        break missingId;
      }

      id = R.id.showfield5_5_textbox;
      LinearLayout showfield55Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield55Textbox == null) {
        break missingId;
      }

      id = R.id.showfield5_5_textboxmultiline;
      LinearLayout showfield55Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield55Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield5_dropdown;
      EditText showfield5Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield5Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield5_dropdown_search;
      AppCompatImageView showfield5DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield5DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield5_file;
      TextView showfield5File = ViewBindings.findChildViewById(rootView, id);
      if (showfield5File == null) {
        break missingId;
      }

      id = R.id.showfield5_file_search;
      AppCompatImageView showfield5FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield5FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield5_image_search;
      AppCompatImageView showfield5ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield5ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield5_textbox;
      EditText showfield5Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield5Textbox == null) {
        break missingId;
      }

      id = R.id.showfield5_textboxmultiline;
      EditText showfield5Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield5Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield6_6_dropdown;
      LinearLayout showfield66Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield66Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield6_6_file;
      LinearLayout showfield66File = ViewBindings.findChildViewById(rootView, id);
      if (showfield66File == null) {
        break missingId;
      }

      id = R.id.showfield6_6_textbox;
      LinearLayout showfield66Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield66Textbox == null) {
        break missingId;
      }

      id = R.id.showfield6_6_textboxmultiline;
      LinearLayout showfield66Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield66Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield6_dropdown;
      EditText showfield6Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield6Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield6_dropdown_search;
      AppCompatImageView showfield6DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield6DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield6_file;
      TextView showfield6File = ViewBindings.findChildViewById(rootView, id);
      if (showfield6File == null) {
        break missingId;
      }

      id = R.id.showfield6_file_search;
      AppCompatImageView showfield6FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield6FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield6_image_search;
      AppCompatImageView showfield6ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield6ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield6_textbox;
      EditText showfield6Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield6Textbox == null) {
        break missingId;
      }

      id = R.id.showfield6_textboxmultiline;
      EditText showfield6Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield6Textboxmultiline == null) {
        break missingId;
      }

      // Each lookup searches the tree below the root again, so bind's cost grows with the number
      // of IDs times the size of the tree. It runs once per binding; after that, the fields are
      // read directly with no further searching.
      id = R.id.showfield7_7_dropdown;
      LinearLayout showfield77Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield77Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield7_7_file;
      LinearLayout showfield77File = ViewBindings.findChildViewById(rootView, id);
      if (showfield77File == null) {
        break missingId;
      }

      id = R.id.showfield7_7_textbox;
      LinearLayout showfield77Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield77Textbox == null) {
        break missingId;
      }

      id = R.id.showfield7_7_textboxmultiline;
      LinearLayout showfield77Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield77Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield7_dropdown;
      EditText showfield7Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield7Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield7_dropdown_search;
      AppCompatImageView showfield7DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield7DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield7_file;
      TextView showfield7File = ViewBindings.findChildViewById(rootView, id);
      if (showfield7File == null) {
        break missingId;
      }

      id = R.id.showfield7_file_search;
      AppCompatImageView showfield7FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield7FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield7_image_search;
      AppCompatImageView showfield7ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield7ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield7_textbox;
      EditText showfield7Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield7Textbox == null) {
        break missingId;
      }

      id = R.id.showfield7_textboxmultiline;
      EditText showfield7Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield7Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield8_8_dropdown;
      LinearLayout showfield88Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield88Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield8_8_file;
      LinearLayout showfield88File = ViewBindings.findChildViewById(rootView, id);
      if (showfield88File == null) {
        break missingId;
      }

      id = R.id.showfield8_8_textbox;
      LinearLayout showfield88Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield88Textbox == null) {
        break missingId;
      }

      id = R.id.showfield8_8_textboxmultiline;
      LinearLayout showfield88Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield88Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield8_dropdown;
      EditText showfield8Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield8Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield8_dropdown_search;
      AppCompatImageView showfield8DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield8DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield8_file;
      TextView showfield8File = ViewBindings.findChildViewById(rootView, id);
      if (showfield8File == null) {
        break missingId;
      }

      id = R.id.showfield8_file_search;
      AppCompatImageView showfield8FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield8FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield8_image_search;
      AppCompatImageView showfield8ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield8ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield8_textbox;
      EditText showfield8Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield8Textbox == null) {
        break missingId;
      }

      id = R.id.showfield8_textboxmultiline;
      EditText showfield8Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield8Textboxmultiline == null) {
        break missingId;
      }

      // Index 9 is the last numbered set. After its eleven lookups, only toolbar, txt and
      // view_bill remain, because 't' and 'v' sort after 's'.
      id = R.id.showfield9_9_dropdown;
      LinearLayout showfield99Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield99Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield9_9_file;
      LinearLayout showfield99File = ViewBindings.findChildViewById(rootView, id);
      if (showfield99File == null) {
        break missingId;
      }

      id = R.id.showfield9_9_textbox;
      LinearLayout showfield99Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield99Textbox == null) {
        break missingId;
      }

      id = R.id.showfield9_9_textboxmultiline;
      LinearLayout showfield99Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield99Textboxmultiline == null) {
        break missingId;
      }

      id = R.id.showfield9_dropdown;
      EditText showfield9Dropdown = ViewBindings.findChildViewById(rootView, id);
      if (showfield9Dropdown == null) {
        break missingId;
      }

      id = R.id.showfield9_dropdown_search;
      AppCompatImageView showfield9DropdownSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield9DropdownSearch == null) {
        break missingId;
      }

      id = R.id.showfield9_file;
      TextView showfield9File = ViewBindings.findChildViewById(rootView, id);
      if (showfield9File == null) {
        break missingId;
      }

      id = R.id.showfield9_file_search;
      AppCompatImageView showfield9FileSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield9FileSearch == null) {
        break missingId;
      }

      id = R.id.showfield9_image_search;
      AppCompatImageView showfield9ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (showfield9ImageSearch == null) {
        break missingId;
      }

      id = R.id.showfield9_textbox;
      EditText showfield9Textbox = ViewBindings.findChildViewById(rootView, id);
      if (showfield9Textbox == null) {
        break missingId;
      }

      // This is the last per-index lookup; once it passes, all ten index sets are bound.
      id = R.id.showfield9_textboxmultiline;
      EditText showfield9Textboxmultiline = ViewBindings.findChildViewById(rootView, id);
      if (showfield9Textboxmultiline == null) {
        break missingId;
      }

      // A layout whose R.id.toolbar view is the framework android.widget.Toolbar passes the lookup
      // but fails the cast on this line with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      CardView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // This is the final check. Passing it means every required view was found, so the return
      // below runs with every local non-null and of its declared type.
      id = R.id.view_bill;
      Button viewBill = ViewBindings.findChildViewById(rootView, id);
      if (viewBill == null) {
        break missingId;
      }

      // The arguments are listed in the constructor's parameter order, so a change to the
      // parameters must be mirrored here position by position. The root is cast again here for the
      // rootView parameter, and that cast refers to the same object already held in
      // coordinatorprepaid.
      return new ActivityDyanmicBinding((CoordinatorLayout) rootView, Amt, DropAmt, acPartMent,
          acPay, addinfo, amt, appBar, bAmt, bDue, bMax, bStatus, balance, bill, billCustName,
          billNumber, billdate, billperiod, caText, coordinatorprepaid, errorShowfield10Textbox,
          errorShowfield10Textboxmultiline, errorShowfield1Textbox,
          errorShowfield1Textboxmultiline, errorShowfield2Textbox,
          errorShowfield2Textboxmultiline, errorShowfield3Textbox,
          errorShowfield3Textboxmultiline, errorShowfield4Textbox,
          errorShowfield4Textboxmultiline, errorShowfield5Textbox,
          errorShowfield5Textboxmultiline, errorShowfield6Textbox,
          errorShowfield6Textboxmultiline, errorShowfield7Textbox,
          errorShowfield7Textboxmultiline, errorShowfield8Textbox,
          errorShowfield8Textboxmultiline, errorShowfield9Textbox,
          errorShowfield9Textboxmultiline, errorinputAmount, errormnlabel, errormnno, field10File,
          field1File, field2File, field3File, field4File, field5File, field6File, field7File,
          field8File, field9File, icon, inputAmount, inputOp, marqueetext, mnlabel, mnno, note,
          recharge, scroll, showCustNo, showfield1010Dropdown, showfield1010File,
          showfield1010Textbox, showfield1010Textboxmultiline, showfield10Dropdown,
          showfield10DropdownSearch, showfield10File, showfield10FileSearch,
          showfield10ImageSearch, showfield10Textbox, showfield10Textboxmultiline,
          showfield11Dropdown, showfield11File, showfield11Textbox,
          showfield11Textboxmultiline, showfield1Dropdown, showfield1DropdownSearch,
          showfield1File, showfield1FileSearch, showfield1ImageSearch, showfield1Textbox,
          showfield1Textboxmultiline, showfield22Dropdown, showfield22File, showfield22Textbox,
          showfield22Textboxmultiline, showfield2Dropdown, showfield2DropdownSearch,
          showfield2File, showfield2FileSearch, showfield2ImageSearch, showfield2Textbox,
          showfield2Textboxmultiline, showfield33Dropdown, showfield33File, showfield33Textbox,
          showfield33Textboxmultiline, showfield3Dropdown, showfield3DropdownSearch,
          showfield3File, showfield3FileSearch, showfield3ImageSearch, showfield3Textbox,
          showfield3Textboxmultiline, showfield44Dropdown, showfield44File, showfield44Textbox,
          showfield44Textboxmultiline, showfield4Dropdown, showfield4DropdownSearch,
          showfield4File, showfield4FileSearch, showfield4ImageSearch, showfield4Textbox,
          showfield4Textboxmultiline, showfield55Dropdown, showfield55File, showfield55Textbox,
          showfield55Textboxmultiline, showfield5Dropdown, showfield5DropdownSearch,
          showfield5File, showfield5FileSearch, showfield5ImageSearch, showfield5Textbox,
          showfield5Textboxmultiline, showfield66Dropdown, showfield66File, showfield66Textbox,
          showfield66Textboxmultiline, showfield6Dropdown, showfield6DropdownSearch,
          showfield6File, showfield6FileSearch, showfield6ImageSearch, showfield6Textbox,
          showfield6Textboxmultiline, showfield77Dropdown, showfield77File, showfield77Textbox,
          showfield77Textboxmultiline, showfield7Dropdown, showfield7DropdownSearch,
          showfield7File, showfield7FileSearch, showfield7ImageSearch, showfield7Textbox,
          showfield7Textboxmultiline, showfield88Dropdown, showfield88File, showfield88Textbox,
          showfield88Textboxmultiline, showfield8Dropdown, showfield8DropdownSearch,
          showfield8File, showfield8FileSearch, showfield8ImageSearch, showfield8Textbox,
          showfield8Textboxmultiline, showfield99Dropdown, showfield99File, showfield99Textbox,
          showfield99Textboxmultiline, showfield9Dropdown, showfield9DropdownSearch,
          showfield9File, showfield9FileSearch, showfield9ImageSearch, showfield9Textbox,
          showfield9Textboxmultiline, toolbar, txt, viewBill);
    }
    // Reached only through a break, because the block's last statement returns and execution
    // cannot fall through. getResourceName turns the int into the ID's full resource name, of the
    // form package:id/entry; for example, the name ends in :id/b_due if that lookup broke.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown explicitly with a message rather than leaving a null field, so any missing view fails
    // at bind time instead of at first use. Code that catches NullPointerException around inflate
    // or bind will catch this exception too, message included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
