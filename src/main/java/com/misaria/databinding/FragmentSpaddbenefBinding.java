/*
 * Binds the fragment_spaddbenef layout's views to typed final fields: a button, three EditTexts
 * plus inputIfsc, four TextInputLayouts, two MaterialDesignFontawesome views and a ScrollView
 * under a CoordinatorLayout root. The inflate overloads create the layout and hand the root to
 * bind. bind resolves the eleven required children by ID in declaration order, casts the root for
 * the coordinatorabout field, and calls the constructor. The first missing child ends bind with a
 * NullPointerException naming its ID, so a binding returned by bind has every field set.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.misaria.R;
import com.misaria.font.MaterialDesignFontawesome;

public final class FragmentSpaddbenefBinding implements ViewBinding {

    /**
     * The inflated root returned by getRoot; coordinatorabout refers to the same object.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Button btnAddbenef;
    /**
     * Filled in bind by casting the root, so it is identical to rootView rather than a separate
     * child.
     */
    @NonNull
    public final CoordinatorLayout coordinatorabout;
    @NonNull
    public final EditText inputIfsc;
    @NonNull
    public final TextInputLayout inputLayoutIfsc;
    @NonNull
    public final TextInputLayout inputLayoutName;
    @NonNull
    public final TextInputLayout inputLayoutNumber;
    @NonNull
    public final TextInputLayout inputLayoutUsername;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final EditText inputNumber;
    @NonNull
    public final EditText inputUsername;
    /**
     * Looked up by ID like the other children and required to exist, even though its type comes
     * from the project rather than the platform.
     */
    @NonNull
    public final MaterialDesignFontawesome mdiClipboardName;
    @NonNull
    public final MaterialDesignFontawesome mdiIfsc;
    @NonNull
    public final ScrollView scroll;

    /**
     * Stores its arguments without checking them; the non-null guarantee comes only from bind, not
     * from this constructor.
     */
    public FragmentSpaddbenefBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAddbenef, @NonNull CoordinatorLayout coordinatorabout, @NonNull EditText inputIfsc, @NonNull TextInputLayout inputLayoutIfsc, @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutNumber, @NonNull TextInputLayout inputLayoutUsername, @NonNull EditText inputName, @NonNull EditText inputNumber, @NonNull EditText inputUsername, @NonNull MaterialDesignFontawesome mdiClipboardName, @NonNull MaterialDesignFontawesome mdiIfsc, @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.btnAddbenef = btnAddbenef;
        this.coordinatorabout = coordinatorabout;
        this.inputIfsc = inputIfsc;
        this.inputLayoutIfsc = inputLayoutIfsc;
        this.inputLayoutName = inputLayoutName;
        this.inputLayoutNumber = inputLayoutNumber;
        this.inputLayoutUsername = inputLayoutUsername;
        this.inputName = inputName;
        this.inputNumber = inputNumber;
        this.inputUsername = inputUsername;
        this.mdiClipboardName = mdiClipboardName;
        this.mdiIfsc = mdiIfsc;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaddbenefBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false creates a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaddbenefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag passed to inflate is always false so parent layout params are still
        // derived; addView below attaches the view only when asked.
        View root = inflater.inflate(R.layout.fragment_spaddbenef, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaddbenefBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the ID is stored in id, so a break leaves id set to the child that
        // could not be found. With input_layout_name missing, for example, id is
        // R.id.input_layout_name and the later lookups are skipped.
        missingId: {
            id = R.id.btn_addbenef;
            Button btnAddbenef = ViewBindings.findChildViewById(rootView, id);
            if (btnAddbenef == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only among its children,
            // so it is cast; a root that is not a CoordinatorLayout throws ClassCastException.
            CoordinatorLayout coordinatorabout = (CoordinatorLayout) rootView;

            id = R.id.input_ifsc;
            EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
            if (inputIfsc == null) {
                break missingId;
            }

            // The four TextInputLayouts are checked one after another, so only the first missing
            // one among them is reported.
            id = R.id.input_layout_ifsc;
            TextInputLayout inputLayoutIfsc = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutIfsc == null) {
                break missingId;
            }

            id = R.id.input_layout_name;
            TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutName == null) {
                break missingId;
            }

            id = R.id.input_layout_number;
            TextInputLayout inputLayoutNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutNumber == null) {
                break missingId;
            }

            id = R.id.input_layout_username;
            TextInputLayout inputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutUsername == null) {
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

            // Both MaterialDesignFontawesome views are resolved by findChildViewById like the
            // platform widgets.
            id = R.id.mdi_clipboard_name;
            MaterialDesignFontawesome mdiClipboardName = ViewBindings.findChildViewById(rootView, id);
            if (mdiClipboardName == null) {
                break missingId;
            }

            id = R.id.mdi_ifsc;
            MaterialDesignFontawesome mdiIfsc = ViewBindings.findChildViewById(rootView, id);
            if (mdiIfsc == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and coordinatorabout hold the same
            // reference.
            return new FragmentSpaddbenefBinding((CoordinatorLayout) rootView, btnAddbenef, coordinatorabout,
                    inputIfsc, inputLayoutIfsc, inputLayoutName, inputLayoutNumber, inputLayoutUsername,
                    inputName, inputNumber, inputUsername, mdiClipboardName, mdiIfsc, scroll);
        }
        // getResourceName turns the failing ID into a readable name, such as package:id/scroll,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
