/*
 * Drives a chain of activity results: an optional agent 2FA, then RD service INFO, then RD service
 * CAPTURE, then a Volley POST of the PID XML. Each step starts the next only when it succeeds, and
 * every failure ends the screen through cancel. The launchers are registered as fields, so they
 * exist before the activity starts, as registerForActivityResult requires. A static current
 * reference and a shared request queue let the network reply reach whichever instance is on screen
 * when the reply arrives.
 */
package com.lordafen.aepssdk.ui.scan

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.app.AepsApplication
import com.lordafen.aepssdk.data.AepsDeviceList
import com.lordafen.aepssdk.data.Bank
import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.ProcessAepsResponse
import com.lordafen.aepssdk.ui.authenticate.AuthenticateActivity
import com.lordafen.aepssdk.ui.common.LoadingDialog
import com.lordafen.aepssdk.util.Constants
import com.lordafen.aepssdk.util.xml.SplitXML
import org.json.JSONObject

/**
 * Runs one AEPS transaction for ActionActivity. When NEED_TO_CHECK_TXN_2FA is set and the
 * configuration enables the per-transaction 2FA, the agent authenticates first in
 * AuthenticateActivity. Then the customer's fingerprint is taken through the RD service (INFO,
 * then CAPTURE with the device's requestaeps PID options) and posted to the aepstransaction
 * endpoint. The reply is left in AepsApplication.processAepsResponse with RESULT_OK; a failure
 * before a reply gives RESULT_CANCELED with PROCESS_CANCEL_MESSAGE.
 */
class ScanFingerPrintActivity : AppCompatActivity() {

    /**
     * These are rebuilt from the intent in every onCreate, including after recreation, because the
     * launcher callbacks and processTransaction read them.
     */
    private lateinit var device: AepsDeviceList
    private lateinit var bank: Bank
    private lateinit var selectedMode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
        // Gson turns the JSON strings put in the intent by the caller back into objects.
        device = Gson().fromJson(intent.getStringExtra(Constants.INTENTS.SELECTED_DEVICE), AepsDeviceList::class.java)
        bank = Gson().fromJson(intent.getStringExtra(Constants.INTENTS.SELECTED_BANK), Bank::class.java)
        selectedMode = intent.getStringExtra(Constants.INTENTS.SELECTED_MODE).toString()
        // On recreation the chain is not started again. The result of the step under way comes
        // back to the launchers registered anew.
        if (savedInstanceState != null) return
        val configuration = AepsApplication.getInstance().fetchAepsConfiguration()
        // Both the caller's flag and configuration.enableTxn2fa must be true. A null enableTxn2fa
        // counts as off.
        if (intent.getBooleanExtra(Constants.INTENTS.NEED_TO_CHECK_TXN_2FA, false) && configuration.enableTxn2fa == true) {
            val auth = Intent(this, AuthenticateActivity::class.java).apply {
                putExtra(Constants.INTENTS.AUTH_SP_KEY, selectedMode)
                // TXN asks for the per-transaction 2FA with the mode and bank IIN already chosen
                // here. The mode selection flag is passed as false.
                putExtra(Constants.INTENTS.AUTH_2FA_TYPE, "TXN")
                putExtra(Constants.INTENTS.AUTH_BANK_IIN, bank.bank_iin ?: "")
                putExtra(Constants.INTENTS.AUTH_ENABLE_SP_KEY_SELECTION, false)
            }
            agentAuthLauncher.launch(auth)
        } else {
            scanInfoLauncher.launch(Intent(Constants.CUSTOM_ACTION_INFO_FINGERPRINT))
        }
    }

    /**
     * Any result but RESULT_OK, including the user backing out of AuthenticateActivity, cancels
     * the transaction before any fingerprint is taken.
     */
    private val agentAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                scanInfoLauncher.launch(Intent(Constants.CUSTOM_ACTION_INFO_FINGERPRINT))
            } else {
                cancel("Agent authentication not completed")
            }
        }

    private val scanInfoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val pidOptions = device.requestaeps
            // The checks run in order and the first match cancels: no OK result, a DNC or DNR
            // extra, device info that does not split, or a device without requestaeps options.
            // CAPTURE starts only when all of them pass.
            when {
                result.resultCode != RESULT_OK -> cancel("Fingerprint device not available")
                data?.getStringExtra("DNC") != null -> cancel("Device not connected")
                data?.getStringExtra("DNR") != null -> cancel("Device not registered")
                SplitXML().splitRDServiceInfo(data?.getStringExtra("RD_SERVICE_INFO").orEmpty()) == null ->
                    cancel("Device not connected! Please confirm")
                pidOptions.isNullOrEmpty() -> cancel("No capture options for ${device.name}")
                else -> captureLauncher.launch(
                    Intent(Constants.CUSTOM_ACTION_CAPTURE_FINGERPRINT).putExtra("PID_OPTIONS", pidOptions)
                )
            }
        }

    private val captureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val pidData = result.data?.getStringExtra("PID_DATA")
            val capture = SplitXML().splitCaptureResponse(pidData)
            // A capture counts only when the reply parses and has a non-blank sessionKey, hmac and
            // piddata. A reply missing any of them cancels with the RD service's errInfo, or with
            // the generic text when errInfo is empty.
            if (result.resultCode != RESULT_OK || capture == null) {
                cancel("Retry! Capture Failed")
            } else if (capture.sessionKey.isNullOrBlank() || capture.hmac.isNullOrBlank() || capture.piddata.isNullOrBlank()) {
                cancel(capture.errInfo.ifEmpty { "Retry! Capture Failed" })
            } else {
                // raw is formatted from the PID XML string itself, not rebuilt from the parsed
                // fields, and it is what the backend receives.
                capture.raw = SplitXML.formatRawXml(pidData)
                processTransaction(capture)
            }
        }

    private fun processTransaction(capture: CaptureResponse) {
        val configuration = AepsApplication.getInstance().fetchAepsConfiguration()
        // With provider PAYTM, mode value M and bank_iin 123456, the query reads
        // format=json&type=paytm&sp_key=M&bankiin=123456. A null provider or IIN leaves its value
        // empty.
        val url = "https://${configuration.sslPinningConfiguration?.domain}/ws/mobile/v5/aepstransaction" +
                "?format=json&type=${configuration.provider?.name?.lowercase() ?: ""}" +
                "&sp_key=$selectedMode&bankiin=${bank.bank_iin ?: ""}"
        // The retailer's apiToken sits at the top level. Under request go the customer's Aadhaar,
        // mobile and amount from the intent, plus the raw PID XML. JSONObject.put with a null
        // value removes the key, so a missing extra is simply absent.
        val postData = JSONObject().apply {
            put("apiToken", configuration.retailerDetail?.apiToken)
            put("request", JSONObject().apply {
                put("aadhaar", intent.getStringExtra(Constants.INTENTS.CUSTOMER_AADHAR))
                put("mobile", intent.getStringExtra(Constants.INTENTS.CUSTOMER_MOBILE))
                put("amount", intent.getStringExtra(Constants.INTENTS.ENTERED_AMOUNT))
                put("raw", capture.raw)
            })
        }
        // Shown under the tag that dismissLoading looks up, so a recreated screen can still find
        // and close it.
        LoadingDialog.newInstance("Processing transaction...").show(supportFragmentManager, "loadingDialog")
        // The reply goes to the screen shown now, which a turn of the phone may have made anew.
        val request = JsonObjectRequest(Request.Method.POST, url, postData, { response ->
            AepsApplication.getInstance().processAepsResponse =
                Gson().fromJson(response.toString(), ProcessAepsResponse::class.java)
            // The reply is stored before finish, so it is in AepsApplication when RESULT_OK
            // reaches ActionActivity. A reply whose statuscode is not SUCCESS still ends with
            // RESULT_OK.
            current?.run { dismissLoading(); setResult(RESULT_OK); finish() }
        }, { err ->
            current?.run { dismissLoading(); cancel(err.message ?: getString(R.string.aeps_something_went_wrong)) }
        })
        // A money transaction is never sent twice.
        request.retryPolicy = DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // The queue lives in the companion object, so every instance uses the same queue and a
        // request outlives a recreated activity.
        requestQueue().add(request)
    }

    /**
     * Looks the dialog up by tag instead of holding a reference, because the instance that current
     * points to may not be the one that showed it.
     */
    private fun dismissLoading() =
        (supportFragmentManager.findFragmentByTag("loadingDialog") as? DialogFragment)?.dismiss()

    override fun onDestroy() {
        // Clears current only while it still points here, so an instance destroyed after a newer
        // one registered itself does not erase the newer one.
        if (current === this) current = null
        super.onDestroy()
    }

    /**
     * Created lazily from the application context, so the shared queue holds no reference to an
     * activity.
     */
    private fun requestQueue(): RequestQueue =
        sharedQueue ?: Volley.newRequestQueue(applicationContext).also { sharedQueue = it }

    companion object {
        private var sharedQueue: RequestQueue? = null
        private var current: ScanFingerPrintActivity? = null
    }

    /**
     * finish follows setResult directly. The caller reads the reason under PROCESS_CANCEL_MESSAGE.
     */
    private fun cancel(message: String) {
        setResult(RESULT_CANCELED, Intent().putExtra(Constants.INTENTS.PROCESS_CANCEL_MESSAGE, message))
        finish()
    }
}
