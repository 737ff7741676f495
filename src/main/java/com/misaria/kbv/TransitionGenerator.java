package com.misaria.kbv;

import android.graphics.RectF;

/** Implement this interface to create your transition algorithm. */
public interface TransitionGenerator {

    /**
     * Builds the next transition from the focus and image rectangles.
     */
    Transition generateNextTransition(RectF focusRect, RectF imageRect);
}
