package com.misaria.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the Material Design icons font, for the icon glyphs of the report and
 * list screens (share, close search).
 */
public class MaterialDesignIconsTextView extends AppCompatTextView {


    public static Typeface sMaterialDesignIcons;

    public MaterialDesignIconsTextView(Context context) {
        this(context, null);
    }

    public MaterialDesignIconsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDesignIconsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            return;
        }

        setTypeface();
    }

    /**
     * Loads the font once per process into the static field; every later instance of this class
     * reuses that same Typeface.
     */
    public final void setTypeface() {
        if (sMaterialDesignIcons == null) {
            sMaterialDesignIcons = Typeface.createFromAsset(getContext().getAssets(), "iconify/android-comm.ttf");
        }

        setTypeface(sMaterialDesignIcons);
    }
}
