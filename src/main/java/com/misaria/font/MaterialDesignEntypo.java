/*
 * Draws its text in a typeface loaded from the app's assets and stored in a static field, so every
 * instance of this class shares one Typeface; each constructor passes to the three-argument one,
 * which applies it.
 */
package com.misaria.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialDesignEntypo extends AppCompatTextView {


    public static Typeface sMaterialDesignIcons;

    public MaterialDesignEntypo(Context context) {
        this(context, null);
    }

    public MaterialDesignEntypo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDesignEntypo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Layout editor previews return early here, which skips asset loading and leaves the
        // default typeface.
        if (isInEditMode()) {
            return;
        }

        setTypeface();
    }

    public final void setTypeface() {
        // The asset is read only on first use; later instances reuse the cached Typeface.
        if (sMaterialDesignIcons == null) {
            sMaterialDesignIcons = Typeface.createFromAsset(getContext().getAssets(), "iconify/en.ttf");
        }

        setTypeface(sMaterialDesignIcons);
    }
}
