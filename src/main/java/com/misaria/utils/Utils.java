/*
 * Converts dp and sp sizes to pixels using the display's density and scaledDensity.
 */
package com.misaria.utils;

import android.content.res.Resources;

/**
 * Some useful utilities.
 */
public class Utils {
      public static float dp2px(Resources resources, float dp) {
            final float scale = resources.getDisplayMetrics().density;
            // Adds 0.5 so that a later cast to int rounds instead of truncating: 3dp at density
            // 1.5 gives 4.5 + 0.5 = 5.0, which casts to 5.
            return dp * scale + 0.5f;
      }
      public static float sp2px(Resources resources, float sp){

            final float scale = resources.getDisplayMetrics().scaledDensity;
            // Unlike dp2px, this adds no 0.5, so it returns the exact scaled value.
            return sp * scale;
      }
}
