package com.lordafen.aepssdk.ui.authenticate

import android.app.Activity
import com.lordafen.aepssdk.ui.action.ResponseDisplayDialog
import com.lordafen.aepssdk.ui.common.LoadingDialog
import com.lordafen.aepssdk.util.AppUtil
import com.lordafen.aepssdk.util.SharedPref
import org.json.JSONObject

/**
 * OK on the 2FA reply. A reply with statuscode "SUCCESS" ends the authentication with RESULT_OK
 * (a daily 2FA also records today under LAST_2FA_AT); any other reply leaves the screen open for
 * another attempt.
 */
class NextProceedResponseListener(
    private val activity: AuthenticateActivity,
    private val loadingDialog: LoadingDialog,
    private val response: JSONObject
) : ResponseDisplayDialog.OnDialogOkButtonListener {

    override fun onOkButtonClicked() {
        loadingDialog.dismiss()
        activity.isStarted2faApiCall = false
        if (response.optString("statuscode") == "SUCCESS") {
            if (activity.type2fa == "DAILY") {
                SharedPref.getInstance().put(SharedPref.Key.LAST_2FA_AT, AppUtil.today())
            }
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
