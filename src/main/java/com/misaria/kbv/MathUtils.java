/*
 * Compares rectangle shapes by their width-to-height ratio, with both ratios rounded to two
 * decimals and accepted when they differ by at most 0.01.
 */
package com.misaria.kbv;

import android.graphics.RectF;

public final class MathUtils {
    public static float truncate(float value, int precision) {
        float prec = (float) Math.pow(10, precision);
        // Rounds rather than cuts: 1.777 at precision 2 gives round(177.7)=178, then 178/100 =
        // 1.78.
        return Math.round(value * prec) / prec;
    }

    public static boolean haveSameAspectRatio(RectF customRectF, RectF rectF) {
        float k = 0.01F;
        float customAspectRatio = truncate(getRectRatio(customRectF), 2);
        float aspectRatio = truncate(getRectRatio(rectF), 2);
        return Math.abs(customAspectRatio-aspectRatio)<=k ;
    }

    public static float getRectRatio(RectF rectF) {
        return rectF.width() / rectF.height();
    }
}
