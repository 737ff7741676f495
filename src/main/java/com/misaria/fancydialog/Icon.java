package com.misaria.fancydialog;

/**
 * Any value other than Visible, null included, hides the dialog's icon view.
 */
public enum Icon {
     Visible,Gone
}
