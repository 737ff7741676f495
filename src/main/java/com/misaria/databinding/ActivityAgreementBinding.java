/*
 * Binds the activity_agreement layout to typed, non-null fields for a CheckBox, a bottom panel, an
 * accept TextView and an AdvancedWebView stored under the name viewPager. Both inflate overloads
 * pass the inflated root to bind, which can also be called on an existing tree. bind looks up the
 * four children below a RelativeLayout root and throws at the first one missing.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up in bind; it is the cast view that was
   * passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView btnAccept;

  /**
   * Named viewPager after its id view_pager, but the lookup casts it to AdvancedWebView, so the
   * layout must declare that type.
   */
  @NonNull
  public final AdvancedWebView viewPager;

  public ActivityAgreementBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox agree,
      @NonNull LinearLayout bottomPanel, @NonNull TextView btnAccept,
      @NonNull AdvancedWebView viewPager) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomPanel = bottomPanel;
    this.btnAccept = btnAccept;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out here to the error path, so the return runs only with all four
    // views found.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AdvancedWebView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; it runs only
      // after all four lookups succeed.
      return new ActivityAgreementBinding((RelativeLayout) rootView, agree, bottomPanel, btnAccept,
          viewPager);
    }
    // getResourceName names the failed id, for example com.misaria:id/agree when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
