package com.misaria.fancydialog;

/**
 * Picks the window theme FancyAlertDialogs.Builder uses when it builds the dialog.
 */
public enum Animation {
     POP,SIDE,SLIDE
}
