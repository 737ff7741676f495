package com.misaria.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in Roboto, the platform's sans-serif family, keeping the style (bold, italic) the
 * layout gives it.
 */
public class RobotoTextView extends AppCompatTextView {


    public static Typeface sRoboto;

    public RobotoTextView(Context context) {
        this(context, null);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            return;
        }

        setTypeface();
    }

    /**
     * Creates the family once per process into the static field; every later instance of this
     * class reuses that same Typeface.
     */
    public final void setTypeface() {
        if (sRoboto == null) {
            sRoboto = Typeface.create("sans-serif", Typeface.NORMAL);
        }

        Typeface current = getTypeface();
        setTypeface(sRoboto, current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
