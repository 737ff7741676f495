/*
 * Binds the abc_dialog_user layout, a RelativeLayout with a search bar, a user search field, a
 * selection label and a user list, to typed fields. Both inflate overloads route through bind,
 * which looks up the four children in a fixed order. It stops at the first missing one and throws
 * NullPointerException with that view's resource name; only when all four are found does it build
 * the binding.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class AbcDialogUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchUserField;

  @NonNull
  public final TextView userSelect;

  @NonNull
  public final ListView userlist;

  public AbcDialogUserBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout searchBar,
      @NonNull EditText searchUserField, @NonNull TextView userSelect, @NonNull ListView userlist) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchUserField = searchUserField;
    this.userSelect = userSelect;
    this.userlist = userlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcDialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcDialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching waits for the flag check, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.abc_dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcDialogUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. The search bar
      // is checked first, so its absence hides any later gap.
      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_user_field;
      EditText searchUserField = ViewBindings.findChildViewById(rootView, id);
      if (searchUserField == null) {
        break missingId;
      }

      id = R.id.user_select;
      TextView userSelect = ViewBindings.findChildViewById(rootView, id);
      if (userSelect == null) {
        break missingId;
      }

      id = R.id.userlist;
      ListView userlist = ViewBindings.findChildViewById(rootView, id);
      if (userlist == null) {
        break missingId;
      }

      return new AbcDialogUserBinding((RelativeLayout) rootView, searchBar, searchUserField,
          userSelect, userlist);
    }
    // The name comes from id, which still holds the failed lookup's value because each break
    // leaves before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
