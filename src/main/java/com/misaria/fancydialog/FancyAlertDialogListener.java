package com.misaria.fancydialog;

/**
 * Click callback that FancyAlertDialogs runs just before it dismisses the dialog.
 */
public interface FancyAlertDialogListener {

	public void OnClick();
}
