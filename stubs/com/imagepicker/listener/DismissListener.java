/*
 * Stand-in for the image picker's dismiss listener (the image picker library is not served): told
 * when the camera-or-gallery choice is closed without a choice.
 */
package com.imagepicker.listener;

public interface DismissListener {

    void onDismiss();
}
