/*
 * Stand-in for the image picker's image source (the image picker library is not served).
 */
package com.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA
}
