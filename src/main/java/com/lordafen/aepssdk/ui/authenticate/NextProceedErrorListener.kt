package com.lordafen.aepssdk.ui.authenticate

import com.lordafen.aepssdk.ui.action.ResponseDisplayDialog

/**
 * OK on a failed 2FA request: the authentication screen closes without a result.
 */
class NextProceedErrorListener(
    private val activity: AuthenticateActivity
) : ResponseDisplayDialog.OnDialogOkButtonListener {

    override fun onOkButtonClicked() {
        activity.finish()
    }
}
