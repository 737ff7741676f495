/*
 * Wraps the layout resource fragment_todayreport in an object that holds a typed, non-null
 * reference to each of its id-bearing views, so callers read fields instead of calling
 * findViewById repeatedly. Construction goes through inflate, which inflates the layout and hands
 * the root to bind. bind looks up every required child in a fixed order and casts the root to
 * ScrollView. It then passes all references to the constructor. If any lookup comes back null,
 * bind stops at that point and throws with the resource name of the missing id. No binding is
 * produced with a missing view.
 */
package com.misaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaria.R;

/**
 * Implements the ViewBinding contract, whose only required member is getRoot. Every other field is
 * a public final view reference fixed at construction. An instance holds views rather than copies
 * of their state, so it stays valid only as long as the caller keeps that view tree.
 */
public final class FragmentTodayreportBinding implements ViewBinding {
    /**
     * The ScrollView that bind received as its root. getRoot returns it, and a fragment would
     * typically hand it back as its content view.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final LinearLayout accountDmr;

    @NonNull
    public final LinearLayout accountMain;

    @NonNull
    public final TextView btnView;

    @NonNull
    public final LinearLayout cal;

    @NonNull
    public final CardView cardAddbalance;

    @NonNull
    public final CardView cardOpeningBal;

    @NonNull
    public final CardView cardViewDmr;

    @NonNull
    public final CardView cardViewMain;

    @NonNull
    public final CardView cardViewUser;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root itself
     * rather than by searching for a child with an id.
     */
    @NonNull
    public final ScrollView coordinatorabout;

    @NonNull
    public final LinearLayout date1;

    @NonNull
    public final LinearLayout date2;

    /**
     * The TextViews dmr, main and user, together with the matching CardViews and LinearLayouts,
     * are each bound to their own id. Nothing here sets text or listeners, so their content comes
     * from whoever holds the binding.
     */
    @NonNull
    public final TextView dmr;

    @NonNull
    public final LinearLayout dmr1;

    @NonNull
    public final LinearLayout dmr2;

    @NonNull
    public final LinearLayout dmr3;

    @NonNull
    public final LinearLayout dmr4;

    /**
     * The eight dmr-prefixed TextViews from dmrAddbalance to dmrTotalrecharge share their suffixes
     * with the eight main-prefixed TextViews from mainAddbalance to mainTotalrecharge. Each of the
     * sixteen is still a separate id and a separate lookup in bind.
     */
    @NonNull
    public final TextView dmrAddbalance;

    @NonNull
    public final TextView dmrAddoldrefund;

    @NonNull
    public final TextView dmrBaltransfer;

    @NonNull
    public final TextView dmrClosingbalance;

    @NonNull
    public final TextView dmrCommission;

    @NonNull
    public final TextView dmrOpeningbal;

    @NonNull
    public final TextView dmrSurcharge;

    @NonNull
    public final TextView dmrTotalrecharge;

    /**
     * dt1 and dt2 are TextViews, while date1 and date2 are LinearLayouts. The two pairs are bound
     * to different ids and are never the same object.
     */
    @NonNull
    public final TextView dt1;

    @NonNull
    public final TextView dt2;

    @NonNull
    public final LinearLayout layoutAddbalance;

    @NonNull
    public final LinearLayout layoutDmr;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LinearLayout layoutOpeningBal;

    @NonNull
    public final LinearLayout layoutUser;

    @NonNull
    public final TextView main;

    @NonNull
    public final LinearLayout main1;

    @NonNull
    public final LinearLayout main2;

    @NonNull
    public final LinearLayout main3;

    @NonNull
    public final LinearLayout main4;

    @NonNull
    public final TextView mainAddbalance;

    @NonNull
    public final TextView mainAddoldrefund;

    @NonNull
    public final TextView mainBaltransfer;

    @NonNull
    public final TextView mainClosingbalance;

    @NonNull
    public final TextView mainCommission;

    @NonNull
    public final TextView mainOpeningbal;

    @NonNull
    public final TextView mainSurcharge;

    @NonNull
    public final TextView mainTotalrecharge;

    @NonNull
    public final TextView user;

    @NonNull
    public final LinearLayout view1;

    /**
     * Stores each argument as given, without null checks or lookups. Only bind verifies that every
     * view exists, so calling this constructor directly gives up that guarantee. The caller must
     * then supply the right objects in this exact positional order, where many neighbours share a
     * type.
     */
    public FragmentTodayreportBinding(@NonNull ScrollView rootView, @NonNull LinearLayout accountDmr,
        @NonNull LinearLayout accountMain, @NonNull TextView btnView, @NonNull LinearLayout cal,
        @NonNull CardView cardAddbalance, @NonNull CardView cardOpeningBal, @NonNull CardView cardViewDmr,
        @NonNull CardView cardViewMain, @NonNull CardView cardViewUser, @NonNull ScrollView coordinatorabout,
        @NonNull LinearLayout date1, @NonNull LinearLayout date2, @NonNull TextView dmr,
        @NonNull LinearLayout dmr1, @NonNull LinearLayout dmr2, @NonNull LinearLayout dmr3,
        @NonNull LinearLayout dmr4, @NonNull TextView dmrAddbalance, @NonNull TextView dmrAddoldrefund,
        @NonNull TextView dmrBaltransfer, @NonNull TextView dmrClosingbalance, @NonNull TextView dmrCommission,
        @NonNull TextView dmrOpeningbal, @NonNull TextView dmrSurcharge, @NonNull TextView dmrTotalrecharge,
        @NonNull TextView dt1, @NonNull TextView dt2, @NonNull LinearLayout layoutAddbalance,
        @NonNull LinearLayout layoutDmr, @NonNull LinearLayout layoutMain,
        @NonNull LinearLayout layoutOpeningBal, @NonNull LinearLayout layoutUser, @NonNull TextView main,
        @NonNull LinearLayout main1, @NonNull LinearLayout main2, @NonNull LinearLayout main3,
        @NonNull LinearLayout main4, @NonNull TextView mainAddbalance, @NonNull TextView mainAddoldrefund,
        @NonNull TextView mainBaltransfer, @NonNull TextView mainClosingbalance,
        @NonNull TextView mainCommission, @NonNull TextView mainOpeningbal,
        @NonNull TextView mainSurcharge, @NonNull TextView mainTotalrecharge, @NonNull TextView user,
        @NonNull LinearLayout view1) {
      this.rootView = rootView;
      this.accountDmr = accountDmr;
      this.accountMain = accountMain;
      this.btnView = btnView;
      this.cal = cal;
      this.cardAddbalance = cardAddbalance;
      this.cardOpeningBal = cardOpeningBal;
      this.cardViewDmr = cardViewDmr;
      this.cardViewMain = cardViewMain;
      this.cardViewUser = cardViewUser;
      this.coordinatorabout = coordinatorabout;
      this.date1 = date1;
      this.date2 = date2;
      this.dmr = dmr;
      this.dmr1 = dmr1;
      this.dmr2 = dmr2;
      this.dmr3 = dmr3;
      this.dmr4 = dmr4;
      this.dmrAddbalance = dmrAddbalance;
      this.dmrAddoldrefund = dmrAddoldrefund;
      this.dmrBaltransfer = dmrBaltransfer;
      this.dmrClosingbalance = dmrClosingbalance;
      this.dmrCommission = dmrCommission;
      this.dmrOpeningbal = dmrOpeningbal;
      this.dmrSurcharge = dmrSurcharge;
      this.dmrTotalrecharge = dmrTotalrecharge;
      this.dt1 = dt1;
      this.dt2 = dt2;
      this.layoutAddbalance = layoutAddbalance;
      this.layoutDmr = layoutDmr;
      this.layoutMain = layoutMain;
      this.layoutOpeningBal = layoutOpeningBal;
      this.layoutUser = layoutUser;
      this.main = main;
      this.main1 = main1;
      this.main2 = main2;
      this.main3 = main3;
      this.main4 = main4;
      this.mainAddbalance = mainAddbalance;
      this.mainAddoldrefund = mainAddoldrefund;
      this.mainBaltransfer = mainBaltransfer;
      this.mainClosingbalance = mainClosingbalance;
      this.mainCommission = mainCommission;
      this.mainOpeningbal = mainOpeningbal;
      this.mainSurcharge = mainSurcharge;
      this.mainTotalrecharge = mainTotalrecharge;
      this.user = user;
      this.view1 = view1;
    }

    /**
     * Narrows the return type from View to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent. The layout parameters declared on the layout's root are therefore
     * not resolved against any container, and the result is never attached.
     */
    @NonNull
    public static FragmentTodayreportBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Whatever attachToParent says, the inflater is always asked not to attach. This method then
     * adds the root itself, so bind always receives the layout's own root rather than the parent.
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentTodayreportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_todayreport, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Any failure in bind surfaces here, after the view may already have been added to parent.
      return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout. The root must be a ScrollView, and each of
     * the required ids must be found beneath it. Otherwise bind throws instead of returning a
     * partly filled binding.
     */
    @NonNull
    public static FragmentTodayreportBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block serves as the single exit for failures. Each null check breaks out of
      // it, skipping the return, and the code after the block reports the missing id.
      missingId: {
        // id is reassigned just before each lookup, so when a break happens it still holds the id
        // that failed. Only the first missing view in this order is reported, even if several are
        // absent.
        id = R.id.account_dmr;
        LinearLayout accountDmr = ViewBindings.findChildViewById(rootView, id);
        if (accountDmr == null) {
          break missingId;
        }

        id = R.id.account_main;
        LinearLayout accountMain = ViewBindings.findChildViewById(rootView, id);
        if (accountMain == null) {
          break missingId;
        }

        id = R.id.btn_view;
        TextView btnView = ViewBindings.findChildViewById(rootView, id);
        if (btnView == null) {
          break missingId;
        }

        id = R.id.cal;
        LinearLayout cal = ViewBindings.findChildViewById(rootView, id);
        if (cal == null) {
          break missingId;
        }

        id = R.id.card_addbalance;
        CardView cardAddbalance = ViewBindings.findChildViewById(rootView, id);
        if (cardAddbalance == null) {
          break missingId;
        }

        id = R.id.card_openingBal;
        CardView cardOpeningBal = ViewBindings.findChildViewById(rootView, id);
        if (cardOpeningBal == null) {
          break missingId;
        }

        id = R.id.card_view_dmr;
        CardView cardViewDmr = ViewBindings.findChildViewById(rootView, id);
        if (cardViewDmr == null) {
          break missingId;
        }

        id = R.id.card_view_main;
        CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
        if (cardViewMain == null) {
          break missingId;
        }

        id = R.id.card_view_user;
        CardView cardViewUser = ViewBindings.findChildViewById(rootView, id);
        if (cardViewUser == null) {
          break missingId;
        }

        // The cast happens after the first nine lookups have succeeded. If the root is not a
        // ScrollView but those nine children exist, the result is a ClassCastException rather than
        // the missing-id exception.
        ScrollView coordinatorabout = (ScrollView) rootView;

        // The lookups run in alphabetical order of field name. That order decides which missing id
        // gets reported, not which views are required.
        id = R.id.date1;
        LinearLayout date1 = ViewBindings.findChildViewById(rootView, id);
        if (date1 == null) {
          break missingId;
        }

        id = R.id.date2;
        LinearLayout date2 = ViewBindings.findChildViewById(rootView, id);
        if (date2 == null) {
          break missingId;
        }

        id = R.id.dmr;
        TextView dmr = ViewBindings.findChildViewById(rootView, id);
        if (dmr == null) {
          break missingId;
        }

        id = R.id.dmr1;
        LinearLayout dmr1 = ViewBindings.findChildViewById(rootView, id);
        if (dmr1 == null) {
          break missingId;
        }

        id = R.id.dmr2;
        LinearLayout dmr2 = ViewBindings.findChildViewById(rootView, id);
        if (dmr2 == null) {
          break missingId;
        }

        id = R.id.dmr3;
        LinearLayout dmr3 = ViewBindings.findChildViewById(rootView, id);
        if (dmr3 == null) {
          break missingId;
        }

        id = R.id.dmr4;
        LinearLayout dmr4 = ViewBindings.findChildViewById(rootView, id);
        if (dmr4 == null) {
          break missingId;
        }

        id = R.id.dmr_addbalance;
        TextView dmrAddbalance = ViewBindings.findChildViewById(rootView, id);
        if (dmrAddbalance == null) {
          break missingId;
        }

        id = R.id.dmr_addoldrefund;
        TextView dmrAddoldrefund = ViewBindings.findChildViewById(rootView, id);
        if (dmrAddoldrefund == null) {
          break missingId;
        }

        id = R.id.dmr_baltransfer;
        TextView dmrBaltransfer = ViewBindings.findChildViewById(rootView, id);
        if (dmrBaltransfer == null) {
          break missingId;
        }

        id = R.id.dmr_closingbalance;
        TextView dmrClosingbalance = ViewBindings.findChildViewById(rootView, id);
        if (dmrClosingbalance == null) {
          break missingId;
        }

        id = R.id.dmr_commission;
        TextView dmrCommission = ViewBindings.findChildViewById(rootView, id);
        if (dmrCommission == null) {
          break missingId;
        }

        id = R.id.dmr_openingbal;
        TextView dmrOpeningbal = ViewBindings.findChildViewById(rootView, id);
        if (dmrOpeningbal == null) {
          break missingId;
        }

        id = R.id.dmr_surcharge;
        TextView dmrSurcharge = ViewBindings.findChildViewById(rootView, id);
        if (dmrSurcharge == null) {
          break missingId;
        }

        id = R.id.dmr_totalrecharge;
        TextView dmrTotalrecharge = ViewBindings.findChildViewById(rootView, id);
        if (dmrTotalrecharge == null) {
          break missingId;
        }

        id = R.id.dt1;
        TextView dt1 = ViewBindings.findChildViewById(rootView, id);
        if (dt1 == null) {
          break missingId;
        }

        id = R.id.dt2;
        TextView dt2 = ViewBindings.findChildViewById(rootView, id);
        if (dt2 == null) {
          break missingId;
        }

        id = R.id.layout_addbalance;
        LinearLayout layoutAddbalance = ViewBindings.findChildViewById(rootView, id);
        if (layoutAddbalance == null) {
          break missingId;
        }

        id = R.id.layout_dmr;
        LinearLayout layoutDmr = ViewBindings.findChildViewById(rootView, id);
        if (layoutDmr == null) {
          break missingId;
        }

        id = R.id.layout_main;
        LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
        if (layoutMain == null) {
          break missingId;
        }

        id = R.id.layout_openingBal;
        LinearLayout layoutOpeningBal = ViewBindings.findChildViewById(rootView, id);
        if (layoutOpeningBal == null) {
          break missingId;
        }

        id = R.id.layout_user;
        LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
        if (layoutUser == null) {
          break missingId;
        }

        // The names main, main1 to main4 and mainAddbalance onward are all distinct ids. Renaming
        // one in the layout breaks its lookup here.
        id = R.id.main;
        TextView main = ViewBindings.findChildViewById(rootView, id);
        if (main == null) {
          break missingId;
        }

        id = R.id.main1;
        LinearLayout main1 = ViewBindings.findChildViewById(rootView, id);
        if (main1 == null) {
          break missingId;
        }

        id = R.id.main2;
        LinearLayout main2 = ViewBindings.findChildViewById(rootView, id);
        if (main2 == null) {
          break missingId;
        }

        id = R.id.main3;
        LinearLayout main3 = ViewBindings.findChildViewById(rootView, id);
        if (main3 == null) {
          break missingId;
        }

        id = R.id.main4;
        LinearLayout main4 = ViewBindings.findChildViewById(rootView, id);
        if (main4 == null) {
          break missingId;
        }

        id = R.id.main_addbalance;
        TextView mainAddbalance = ViewBindings.findChildViewById(rootView, id);
        if (mainAddbalance == null) {
          break missingId;
        }

        id = R.id.main_addoldrefund;
        TextView mainAddoldrefund = ViewBindings.findChildViewById(rootView, id);
        if (mainAddoldrefund == null) {
          break missingId;
        }

        id = R.id.main_baltransfer;
        TextView mainBaltransfer = ViewBindings.findChildViewById(rootView, id);
        if (mainBaltransfer == null) {
          break missingId;
        }

        id = R.id.main_closingbalance;
        TextView mainClosingbalance = ViewBindings.findChildViewById(rootView, id);
        if (mainClosingbalance == null) {
          break missingId;
        }

        id = R.id.main_commission;
        TextView mainCommission = ViewBindings.findChildViewById(rootView, id);
        if (mainCommission == null) {
          break missingId;
        }

        id = R.id.main_openingbal;
        TextView mainOpeningbal = ViewBindings.findChildViewById(rootView, id);
        if (mainOpeningbal == null) {
          break missingId;
        }

        id = R.id.main_surcharge;
        TextView mainSurcharge = ViewBindings.findChildViewById(rootView, id);
        if (mainSurcharge == null) {
          break missingId;
        }

        id = R.id.main_totalrecharge;
        TextView mainTotalrecharge = ViewBindings.findChildViewById(rootView, id);
        if (mainTotalrecharge == null) {
          break missingId;
        }

        id = R.id.user;
        TextView user = ViewBindings.findChildViewById(rootView, id);
        if (user == null) {
          break missingId;
        }

        // This is the last required lookup. Reaching the return means all forty-seven child
        // references below it are non-null.
        id = R.id.view1;
        LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        // The root is passed twice, once cast as rootView and once as coordinatorabout. Both
        // fields therefore point at one ScrollView.
        return new FragmentTodayreportBinding((ScrollView) rootView, accountDmr, accountMain,
            btnView, cal, cardAddbalance, cardOpeningBal, cardViewDmr, cardViewMain, cardViewUser,
            coordinatorabout, date1, date2, dmr, dmr1, dmr2, dmr3, dmr4, dmrAddbalance,
            dmrAddoldrefund, dmrBaltransfer, dmrClosingbalance, dmrCommission, dmrOpeningbal,
            dmrSurcharge, dmrTotalrecharge, dt1, dt2, layoutAddbalance, layoutDmr, layoutMain,
            layoutOpeningBal, layoutUser, main, main1, main2, main3, main4, mainAddbalance,
            mainAddoldrefund, mainBaltransfer, mainClosingbalance, mainCommission, mainOpeningbal,
            mainSurcharge, mainTotalrecharge, user, view1);
      }
      // Reached only by a break. The numeric id is turned into its full resource name in
      // package:type/entry form. For example, if dmr_closingbalance is absent, id still equals
      // R.id.dmr_closingbalance, and that name is placed in the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is signalled as a NullPointerException whose message carries the resolved
      // name. Callers that catch it can tell which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
