/*
 * Binds the activity_language layout, whose root is a ConstraintLayout, to typed view fields.
 * inflate builds the tree and calls bind, which looks up seven children in sequence. It fails fast
 * with the first missing id's name, or passes all of them to the constructor. Unlike the
 * coordinator-based bindings, no field duplicates the root, and the root cast happens only at
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonEnglish;

  @NonNull
  public final TextView buttonHindi;

  /**
   * Declared as plain View, so any view class with id footer_divider satisfies the lookup.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView languagePick;

  @NonNull
  public final TextView languageSelectHi;

  /**
   * Typed as TextView although named a button, so the layout may use any TextView subclass for it.
   */
  @NonNull
  public final TextView nextActionButton;

  @NonNull
  public final LinearLayout nextPanel;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonEnglish, @NonNull TextView buttonHindi,
      @NonNull View footerDivider, @NonNull ImageView languagePick,
      @NonNull TextView languageSelectHi, @NonNull TextView nextActionButton,
      @NonNull LinearLayout nextPanel) {
    this.rootView = rootView;
    this.buttonEnglish = buttonEnglish;
    this.buttonHindi = buttonHindi;
    this.footerDivider = footerDivider;
    this.languagePick = languagePick;
    this.languageSelectHi = languageSelectHi;
    this.nextActionButton = nextActionButton;
    this.nextPanel = nextPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the most recent lookup, so the code after the block can name whichever view
    // broke out.
    missingId: {
      id = R.id.button_english;
      TextView buttonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnglish == null) {
        break missingId;
      }

      id = R.id.button_hindi;
      TextView buttonHindi = ViewBindings.findChildViewById(rootView, id);
      if (buttonHindi == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.language_pick;
      ImageView languagePick = ViewBindings.findChildViewById(rootView, id);
      if (languagePick == null) {
        break missingId;
      }

      id = R.id.language_select_hi;
      TextView languageSelectHi = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectHi == null) {
        break missingId;
      }

      id = R.id.next_action_button;
      TextView nextActionButton = ViewBindings.findChildViewById(rootView, id);
      if (nextActionButton == null) {
        break missingId;
      }

      id = R.id.next_panel;
      LinearLayout nextPanel = ViewBindings.findChildViewById(rootView, id);
      if (nextPanel == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup succeeds. A wrong root class is
      // therefore reported only when no view is missing, as a ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, buttonEnglish, buttonHindi,
          footerDivider, languagePick, languageSelectHi, nextActionButton, nextPanel);
    }
    // For example, if next_panel is absent, all six earlier lookups succeed and the message ends
    // with next_panel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
