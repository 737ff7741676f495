/*
 * Binds the abc_dialog layout, a RelativeLayout holding a list, a search bar with its text field
 * and a selection label, to typed fields. inflate builds the view tree and hands it to bind. bind
 * checks four child ids in order and throws NullPointerException naming the first one it cannot
 * find, so an instance returned by bind carries no null view.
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

public final class AbcDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView banklist;

  @NonNull
  public final TextView ifscSelect;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchField;

  public AbcDialogBinding(@NonNull RelativeLayout rootView, @NonNull ListView banklist,
      @NonNull TextView ifscSelect, @NonNull LinearLayout searchBar, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.banklist = banklist;
    this.ifscSelect = ifscSelect;
    this.searchBar = searchBar;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is done by addView on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.abc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.banklist;
      ListView banklist = ViewBindings.findChildViewById(rootView, id);
      if (banklist == null) {
        break missingId;
      }

      id = R.id.ifsc_select;
      TextView ifscSelect = ViewBindings.findChildViewById(rootView, id);
      if (ifscSelect == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new AbcDialogBinding((RelativeLayout) rootView, banklist, ifscSelect, searchBar,
          searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
