/*
 * Stand-in for Android-Image-Cropper's CropImageView (not served): only its guideline setting,
 * which the crop screen takes.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
