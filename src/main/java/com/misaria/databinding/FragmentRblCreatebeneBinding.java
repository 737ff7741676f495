/*
 * Wraps the fragment_rbl_createbene layout in a binding whose final fields give typed access to
 * its two buttons, five TextViews named errorinput*, five EditTexts, a ScrollView and an
 * ImageView. The inflate overloads build the layout and call bind. bind resolves each child by ID
 * in declaration order, casts the CoordinatorLayout root for the coordinatorabout field, and
 * passes everything to the constructor. A child that cannot be found stops bind at once with a
 * NullPointerException naming its ID, so a binding returned by bind has no null fields. The
 * constructor is public but performs no checks of its own; the non-null guarantee comes only from
 * bind.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class FragmentRblCreatebeneBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot and also stored as coordinatorabout.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnValidate;
    /**
     * The same object as rootView, because bind obtains it by casting the root, not by an ID
     * lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorabout;
    @NonNull
    public final TextView errorinputIfsc;
    @NonNull
    public final TextView errorinputMobile;
    @NonNull
    public final TextView errorinputName;
    @NonNull
    public final TextView errorinputNumber;
    @NonNull
    public final TextView errorinputUserName;
    @NonNull
    public final EditText inputIfsc;
    @NonNull
    public final EditText inputMobile;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final EditText inputNumber;
    @NonNull
    public final EditText inputUsername;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final ImageView search;

    public FragmentRblCreatebeneBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAdd, @NonNull Button btnValidate, @NonNull CoordinatorLayout coordinatorabout, @NonNull TextView errorinputIfsc, @NonNull TextView errorinputMobile, @NonNull TextView errorinputName, @NonNull TextView errorinputNumber, @NonNull TextView errorinputUserName, @NonNull EditText inputIfsc, @NonNull EditText inputMobile, @NonNull EditText inputName, @NonNull EditText inputNumber, @NonNull EditText inputUsername, @NonNull ScrollView scroll, @NonNull ImageView search) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnValidate = btnValidate;
        this.coordinatorabout = coordinatorabout;
        this.errorinputIfsc = errorinputIfsc;
        this.errorinputMobile = errorinputMobile;
        this.errorinputName = errorinputName;
        this.errorinputNumber = errorinputNumber;
        this.errorinputUserName = errorinputUserName;
        this.inputIfsc = inputIfsc;
        this.inputMobile = inputMobile;
        this.inputName = inputName;
        this.inputNumber = inputNumber;
        this.inputUsername = inputUsername;
        this.scroll = scroll;
        this.search = search;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRblCreatebeneBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached, with no parent layout params, by passing a null parent and
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRblCreatebeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag given to inflate is always false so that parent layout params are still
        // derived; attaching happens only through the addView call.
        View root = inflater.inflate(R.layout.fragment_rbl_createbene, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRblCreatebeneBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID to id before searching, so when a child is missing the break
        // leaves id naming exactly that child. If btn_add and btn_validate are found but
        // errorinputIfsc is not, id is R.id.errorinputIfsc and none of the later children are
        // looked up.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_validate;
            Button btnValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnValidate == null) {
                break missingId;
            }

            // findChildViewById looks only among the root's descendants, so the root is cast
            // instead; a root that is not a CoordinatorLayout fails here with ClassCastException.
            CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

            // The five errorinput TextViews are resolved in a row; each must exist in the layout
            // or bind throws.
            id = R.id.errorinputIfsc;
            TextView errorinputIfsc = ViewBindings.findChildViewById(rootView, id);
            if (errorinputIfsc == null) {
                break missingId;
            }

            id = R.id.errorinputMobile;
            TextView errorinputMobile = ViewBindings.findChildViewById(rootView, id);
            if (errorinputMobile == null) {
                break missingId;
            }

            id = R.id.errorinputName;
            TextView errorinputName = ViewBindings.findChildViewById(rootView, id);
            if (errorinputName == null) {
                break missingId;
            }

            id = R.id.errorinputNumber;
            TextView errorinputNumber = ViewBindings.findChildViewById(rootView, id);
            if (errorinputNumber == null) {
                break missingId;
            }

            id = R.id.errorinputUserName;
            TextView errorinputUserName = ViewBindings.findChildViewById(rootView, id);
            if (errorinputUserName == null) {
                break missingId;
            }

            // The five EditTexts follow in the same manner; a missing one among them is reported
            // by its own ID.
            id = R.id.input_ifsc;
            EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
            if (inputIfsc == null) {
                break missingId;
            }

            id = R.id.input_mobile;
            EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
            if (inputMobile == null) {
                break missingId;
            }

            id = R.id.input_name;
            EditText inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.input_number;
            EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputNumber == null) {
                break missingId;
            }

            id = R.id.input_username;
            EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            // The scroll and search lookups come last, so their absence is reported only when all
            // earlier children were found.
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, so rootView and
            // coordinatorabout are the same object.
            return new FragmentRblCreatebeneBinding((CoordinatorLayout) rootView, btnAdd, btnValidate,
                    coordinatorabout, errorinputIfsc, errorinputMobile, errorinputName, errorinputNumber,
                    errorinputUserName, inputIfsc, inputMobile, inputName, inputNumber, inputUsername,
                    scroll, search);
        }
        // getResourceName turns the numeric ID into a readable name such as
        // package:id/input_mobile for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
