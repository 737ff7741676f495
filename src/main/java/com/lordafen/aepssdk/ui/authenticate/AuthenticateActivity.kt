/*
 * Runs agent biometric authentication: it shows the fingerprint devices from the server settings,
 * checks that a device and its RD service app are ready, captures a fingerprint, and posts it to
 * the 2FA endpoint. Control goes from a device tap in onDeviceSelected through
 * checkingAppInstallation and startCaptureFingerPrint to scanInfoLauncher. That launcher reads the
 * device status, then captureDataLauncher takes the PID data, and nextProceedRequest sends it.
 * type2fa ("DAILY", "TXN" or "EKYC") decides the terms text, the title, which PID options request
 * is used and how the result dialog looks. spKey, bankiin and selectedDevice are shared state
 * across these steps.
 */
package com.lordafen.aepssdk.ui.authenticate

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.app.AepsApplication
import com.lordafen.aepssdk.data.AepsDeviceList
import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.DeviceInfo
import com.lordafen.aepssdk.data.Provider
import com.lordafen.aepssdk.ui.action.ResponseDisplayDialog
import com.lordafen.aepssdk.ui.common.LoadingDialog
import com.lordafen.aepssdk.util.Constants
import com.lordafen.aepssdk.util.SharedPref
import com.lordafen.aepssdk.util.config.AepsConfiguration
import com.lordafen.aepssdk.util.xml.FormXML
import com.lordafen.aepssdk.util.xml.SplitXML
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

/**
 * Acts as the adapter's click listener, so each device row tap starts the capture chain for that
 * device.
 */
class AuthenticateActivity : AppCompatActivity(), DeviceAdapter.OnDeviceItemClickListener {
    /**
     * Service key sent as sp_key. It comes from the launching intent and can be replaced by the
     * radio buttons with "WAP" or "WAPY".
     */
    lateinit var spKey: String
    /**
     * Auth type from the intent. Only "DAILY", "TXN" and "EKYC" get terms, a title and a PID
     * options request; any other value leaves those unset.
     */
    lateinit var type2fa: String
    lateinit var checkbox: CheckBox
    /**
     * Assigned on each device tap before any other check, so the launchers and
     * checkingAppInstallation always use the last device tapped.
     */
    lateinit var selectedDevice: AepsDeviceList
    /**
     * Filled from the DEVICE_INFO extra once the device reports valid RD service info.
     */
    var deviceInfo: DeviceInfo? = null
    lateinit var aepsConfiguration: AepsConfiguration
    /**
     * Set just before the 2FA request is queued. Within this file only the error callback clears
     * it. While it is true, onDeviceSelected refuses new taps.
     */
    var isStarted2faApiCall = false
    lateinit var rootLayout: ConstraintLayout
    /**
     * Comes from the intent. When true, a non-empty spKey is required before capture.
     */
    var enableSpKeySelection: Boolean = false
    /**
     * True only when the server setting for the current type has non-empty terms text. Ticking the
     * checkbox is then required.
     */
    var enableTermsSelection: Boolean = false
    lateinit var bankiin: String

    /**
     * [DAILY] Authentication
     * [TXN] Authentication
     * [EKYC] Authentication
     *
     * Select device to capture fingerprint for authentication
     * */
    companion object {
        /**
         * Puts every argument into the intent under the Constants keys and starts this screen.
         * bankIin defaults to an empty string, which is then sent as an empty bankiin query
         * parameter.
         */
        fun start(
            context: Context,
            spKey: String,
            type2fa: String,
            enableSpKeySelection: Boolean,
            bankIin:String = ""
        ) {
            val intent = Intent(context, AuthenticateActivity::class.java).apply {
                action = "com.clareinfo.android.sdk.aeps.authenticate"
            }
            intent.putExtra(Constants.INTENTS.AUTH_SP_KEY, spKey)
            intent.putExtra(Constants.INTENTS.AUTH_2FA_TYPE, type2fa)
            intent.putExtra(Constants.INTENTS.AUTH_BANK_IIN, bankIin)
            intent.putExtra(Constants.INTENTS.AUTH_ENABLE_SP_KEY_SELECTION, enableSpKeySelection)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the intent extras, fills the views from the server settings and the stored
     * configuration, and binds the device list.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kotlin's toString on a null String gives the text "null", so a missing extra becomes
        // that text instead of being empty.
        spKey = intent.getStringExtra(Constants.INTENTS.AUTH_SP_KEY).toString()
        type2fa = intent.getStringExtra(Constants.INTENTS.AUTH_2FA_TYPE).toString()
        bankiin = intent.getStringExtra(Constants.INTENTS.AUTH_BANK_IIN).toString()

        // The settings object supplies the terms texts, screen notes, device list and API timeout
        // used across this screen.
        val settingResponse = AepsApplication.getInstance().fetchSetting()
        enableSpKeySelection =
            intent.getBooleanExtra(Constants.INTENTS.AUTH_ENABLE_SP_KEY_SELECTION, false)

        setContentView(R.layout.activity_aeps_authenticate)
        aepsConfiguration = AepsApplication.getInstance().fetchAepsConfiguration()

        val aadharNumber=findViewById<TextView>(R.id.tvAadharNumber)
        // Shows only the last four characters of the stored Aadhaar number behind a mask, e.g.
        // "123412341234" is shown as "xxxx xxxx 1234".
        aadharNumber.text="xxxx xxxx ${aepsConfiguration.retailerDetail?.aadharNumber?.takeLast(4)}"

        rootLayout = findViewById<ConstraintLayout>(R.id.parent)

        // Debug info about the last saved 2FA date (hidden)
        val config = AepsApplication.getInstance().fetchAepsConfiguration()
        // These values only fill the debug label. That label is set to GONE right after, so the
        // user never sees them.
        val provider = config.provider.toString()
        val lastSavedDate = SharedPref.getInstance().getString(SharedPref.Key.LAST_2FA_AT)

        val dynamicKey= "LAST_2FA_AT${config.provider}"

        val debugText = findViewById<TextView>(R.id.debugText)
        debugText.text = "Provider =  $provider | last saved date = $lastSavedDate | keyName = $dynamicKey"
        debugText.visibility = View.GONE


        checkbox = findViewById(R.id.checkbox)
        val title=findViewById<TextView>(R.id.tvTitle)
        // Set label based on auth type
        if (type2fa == "EKYC") {
            // EKYC uses the eKYC terms text. TXN and DAILY share the other terms text and also
            // change the title.
            checkbox.text = settingResponse.ekycterms
            enableTermsSelection = settingResponse.ekycterms?.isNotEmpty() == true
        }else if (type2fa == "TXN") {
            checkbox.text = settingResponse.aepsefaterms
            enableTermsSelection = settingResponse.aepsefaterms?.isNotEmpty() == true
            title?.text="Agent's 2 Factor Authentication"
        }else if (type2fa == "DAILY") {
            checkbox.text = settingResponse.aepsefaterms
            enableTermsSelection = settingResponse.aepsefaterms?.isNotEmpty() == true
            title?.text="Agent's 2 Factor Authentication"
        }

        // hide terms check box if not provided from server
        if (!enableTermsSelection) {
            // With no terms from the server, the checkbox is hidden, and onDeviceSelected skips
            // the terms check because enableTermsSelection is false.
            checkbox.visibility = View.GONE
        }

        // Hide sp key type selection unless enabled
        val spKeyTypeGroup = findViewById<RadioGroup>(R.id.spKeyType)
        if (!enableSpKeySelection) {
            spKeyTypeGroup.visibility = View.GONE
        }


        val aePSTitle=findViewById<TextView>(R.id.textView)
        // Null screen notes would show as the text "null" here.
        aePSTitle.text=settingResponse.aepsscreennotes.toString()




        val closeTV=findViewById<ImageView>(R.id.close)
        closeTV.setOnClickListener {
            finish()
        }

        // Each entry of the server device list becomes a row; a tap calls back onDeviceSelected.
        val devicesAdapter = DeviceAdapter(
            context = this,
            items = settingResponse.aepsdevicelist,
            onItemClickListener = this,
        )

        with(findViewById<RecyclerView>(R.id.rvDeviceList)) {
            layoutManager = LinearLayoutManager(context)
            adapter = devicesAdapter
        }
    }

    /**
     * Posts captured fingerprint data to the 2FA endpoint and shows the outcome in a
     * ResponseDisplayDialog. It is called only from captureDataLauncher after the capture data
     * passes validation.
     */
    fun nextProceedRequest(
        captureResponse: CaptureResponse
    ) {
        // ------------------- build url
        val keyProvider = when (aepsConfiguration.provider) {
            Provider.FINGPAY -> "fingpay"
            Provider.EKO -> "eko"
            Provider.LORDAFEN -> "lordafen"
            Provider.PAYSPRINT -> "paysprint"
            Provider.PAYTM -> "paytm"
            Provider.INSTANTPAY -> "instantpay"
            else -> ""
        }

        // The host is the configured pinning domain. Provider, sp_key, auth type and bank IIN go
        // in as query parameters, and a provider without a mapping sends an empty type.
        val url =
            "https://${aepsConfiguration.sslPinningConfiguration?.domain}/ws/mobile/v5/aeps2fa" +
                    "?format=json&type=$keyProvider&sp_key=$spKey&2fatype=$type2fa&bankiin=$bankiin"


        // ------------------- build request
        val queue = Volley.newRequestQueue(this)
        // The body holds the retailer apiToken plus a nested request object with fixed latitude
        // and longitude strings and the formatted raw PID XML.
        val postData = JSONObject().apply {
            put("apiToken", aepsConfiguration.retailerDetail?.apiToken)

            val requestJson = JSONObject()
            requestJson.put("latitude", "18.5204")
            requestJson.put("longitude", "73.8567")
            requestJson.put("raw", captureResponse.raw)
            put("request", requestJson)

        }
        // Set before the request is queued, so a second device tap during the call is rejected.
        isStarted2faApiCall = true

         val loadingDialog = LoadingDialog.newInstance(
             getString(R.string.aeps_2fa_loading)
         )
        loadingDialog.show(supportFragmentManager, "loadingDialog")

        val settingResponse = AepsApplication.getInstance().fetchSetting()

        // Each call creates its own queue. Both callbacks stop it, so no queue outlives its single
        // request.
        val nextProceedRequest = JsonObjectRequest(
            Request.Method.POST,
            url,
            postData,
            { response ->
                queue.stop()
                // A TXN result dialog hides retry and carries the prompt to continue with the
                // customer's fingerprint. Other types get the default dialog. Both read the
                // "status" field.
                val responseDialog = if (type2fa == "TXN") {
                    val message: String = response.getString("status")
                    ResponseDisplayDialog.newInstance(
                        message = message,
                        retryVisibility = false,
                        okButtonVisibility = "",
                        type = "",
                        actionToPerform = "Proceed with customer's fingerprint"
                    )
                } else {
                    val message: String = response.getString("status")
                    ResponseDisplayDialog.newInstance(message = message)
                }
                // The loading dialog and the raw response are passed to the listener rather than
                // dismissed here, so what follows is up to NextProceedResponseListener.
                responseDialog.setListener(
                    NextProceedResponseListener(
                        this@AuthenticateActivity,
                        loadingDialog,
                        response
                    )
                )
                responseDialog.show(supportFragmentManager, "displayMessageDialog")
            }, { err: VolleyError ->
                queue.stop()
                // Clearing the flag on failure lets the user tap a device again and retry.
                isStarted2faApiCall = false
                loadingDialog.dismiss()

                val responseDialog = ResponseDisplayDialog.newInstance(
                    err.message.toString()
                )
                responseDialog.setListener(
                    NextProceedErrorListener(
                        this@AuthenticateActivity
                    )
                )
                responseDialog.show(supportFragmentManager, "displayMessageDialog")
            })

        // The server timeout is multiplied by 1000 for Volley's millisecond value, e.g. 30 becomes
        // 30000 ms, with default retries and backoff.
        nextProceedRequest.retryPolicy = DefaultRetryPolicy(
            settingResponse.aeps2faapitimeout * 1000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue.add(nextProceedRequest)
    }

    /**
     * Asks the RD service for device information through the custom info action. The result
     * arrives in scanInfoLauncher.
     */
    fun startCaptureFingerPrint() {
        val intent = Intent().apply {
            action = Constants.CUSTOM_ACTION_INFO_FINGERPRINT
        }
        scanInfoLauncher.launch(intent)
    }

    // Capture DeviceInfo to check status of the fingerprint device,
    // then start fingerprint capture
    // ------------------------------------------------------------
    val scanInfoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Non-OK result codes are ignored silently. Otherwise the extras are checked in
                // order: DNC present, then DNR present, then empty RD info, each giving its own
                // message.
                val data = result.data
                val dnc = data?.getStringExtra("DNC")
                val dnr = data?.getStringExtra("DNR")
                val atomsDeviceInfo = data?.getStringExtra("DEVICE_INFO")
                val atomsRdInfo = data?.getStringExtra("RD_SERVICE_INFO")

                val snackBar: Snackbar
                if (dnc != null) {
                    snackBar = Snackbar.make(rootLayout, "Device not connected", LENGTH_LONG)
                } else if (dnr != null) {
                    snackBar = Snackbar.make(rootLayout, "Device not registered", LENGTH_LONG)
                } else if (atomsRdInfo == null || atomsRdInfo.isEmpty()) {
                    snackBar = Snackbar.make(rootLayout, "RD Info empty", LENGTH_LONG)
                } else {
                    // A null parse result of the RD service info is treated as a disconnected
                    // device.
                    val splitRdInfo = SplitXML().splitRDServiceInfo(atomsRdInfo)
                    if (splitRdInfo != null) {
                        // Device info must contain non-whitespace text before it is parsed and
                        // stored.
                        if (isValidString(atomsDeviceInfo)) {
                            val deviceInfo = SplitXML().splitDeviceInfo(atomsDeviceInfo)
                            this.deviceInfo = deviceInfo
                            val pidOptionsForm = FormXML()
                            pidOptionsForm.fCount = "1"
                            pidOptionsForm.fType = "0"
                            pidOptionsForm.format = "0"
                            pidOptionsForm.posh = "1"
                            pidOptionsForm.timeout = "15000"
                            pidOptionsForm.wadh = ""
                            pidOptionsForm.env = "P"
                            // The PID options come from the selected device's server data:
                            // request2fa for DAILY and TXN, requestekyc for EKYC. Any other type
                            // gives an empty string.
                            val pidOptionXml = when (type2fa) {
                                "DAILY" -> selectedDevice.request2fa.toString()
                                "TXN" -> selectedDevice.request2fa.toString()
                                "EKYC" -> selectedDevice.requestekyc.toString()
                                else -> ""
                            }
                            // Capture starts only when PID options exist. Its result is handled by
                            // captureDataLauncher.
                            if (pidOptionXml.isNotEmpty()) {
                                val intent = Intent().apply {
                                    action = Constants.CUSTOM_ACTION_CAPTURE_FINGERPRINT
                                    putExtra("PID_OPTIONS", pidOptionXml)
                                }
                                captureDataLauncher.launch(intent)
                            }
                            // Returning here skips snackBar.show, because snackBar is never
                            // assigned on this path.
                            return@registerForActivityResult
                        } else {
                            snackBar = Snackbar.make(rootLayout, "Device info not found", LENGTH_LONG)
                        }
                    } else {
                        snackBar =
                            Snackbar.make(rootLayout,
                                "Device not connected! Please confirm",
                                LENGTH_LONG)
                    }
                }
                // Reached only on a failure branch, each of which assigns snackBar.
                snackBar.show()
            }
        }

    // capture fingerprint callback
    // ----------------------------

    val captureDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Parses the PID_DATA XML from the capture app. A null or unparseable result keeps
                // the default retry message.
                val data = result.data
                val response = data?.getStringExtra("PID_DATA")
                val response2 = SplitXML().splitCaptureResponse(response)
                var errorInfo = "Retry! Capture Failed"

                if (response2 != null) {
                    val sessionKey: String? = response2.sessionKey
                    val hmac: String? = response2.hmac
                    val piddata: String? = response2.piddata

                    // Capture succeeds only when sessionKey, hmac and piddata each contain
                    // non-whitespace text. Otherwise the device's errInfo is shown.
                    if (isValidString(sessionKey) && isValidString(hmac) && isValidString(piddata)) {
                        // The raw XML is formatted and stored on the parsed object, because
                        // nextProceedRequest sends captureResponse.raw.
                        response2.raw = SplitXML.formatRawXml(response)
                        nextProceedRequest(response2)
                        return@registerForActivityResult
                    } else errorInfo = response2.errInfo
                }
                val snackBar = Snackbar.make(rootLayout,
                    errorInfo,
                    LENGTH_LONG)
                snackBar.show()
            }
        }

    /**
     * Returns true when the string has at least one character above a space, and false for null,
     * empty or all-blank strings.
     */
    fun isValidString(str: String?): Boolean {
        if (str == null) return false
        // off moves right past leading characters at or below ' '. Once a non-blank one is found,
        // st becomes 1 and len moves left past trailing blanks.
        var len: Int = str.length - 1
        var st = 0
        var off = 0
        val `val`: CharArray = str.toCharArray()

        // trim whitespace from both ends
        while (off <= len) {
            // Example "  a ": off goes 0→2 and st becomes 1, then len goes 3→2, leaving "a", so
            // the result is true. For "   ", off passes len and the loop ends.
            val i = if (st == 0) {
                off
            } else {
                len
            }
            val result = `val`[i] <= ' '
            if (st != 0) {
                if (!result) {
                    break
                }
                len--
            } else {
                if (!result) {
                    st = 1
                } else {
                    off++
                }
            }
        }
        // After the loop, off..len bounds the trimmed text. An all-blank input gives
        // subSequence(3,3) for length 3, which is empty.
        return str.subSequence(off, len + 1).toString().isNotEmpty()
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is turned into
     * false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns true when the selected device's RD service package is installed. Otherwise it opens
     * the store page for that package and returns false, so capture does not start.
     */
    fun checkingAppInstallation(): Boolean {
        val packageName: String? = selectedDevice.rdservicepackage
        // A null package name becomes the text "null", which is then looked up as a package.
        if (isAppInstalled(this, packageName.toString())) {
            return true
        } else {
            // The app is not installed, navigate to the Play Store
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=${selectedDevice.rdservicepackage}")
            }
            startActivity(intent)
            return false
        }
    }

    /**
     * Guards run in this order: a 2FA call in progress, a missing sp key when selection is
     * enabled, unticked terms when required, then the RD app check. The first guard that fails
     * shows a snackbar and stops.
     */
    override fun onDeviceSelected(device: AepsDeviceList) {
        selectedDevice = device
        try {
            if (isStarted2faApiCall) {
                val snackBar =
                    Snackbar.make(rootLayout, "Please wait till first 2fa request finish",
                        LENGTH_LONG)
                snackBar.show()
                return
            }

            if (enableSpKeySelection) {
                if (spKey.isEmpty()) {
                    val snackBar =
                        Snackbar.make(rootLayout, "Please select type AEPS | Aadhar Pay", LENGTH_LONG)
                    snackBar.show()
                    return
                }
            }

            if (!checkbox.isChecked && enableTermsSelection) {
                val snackBar = Snackbar.make(rootLayout, "Please check terms", LENGTH_LONG)
                snackBar.show()
                return
            }
            // Check if the app is installed
            if (checkingAppInstallation()) {
                // startCaptureFingerPrint throws ActivityNotFoundException when no app handles the
                // info action, and the catch below handles that.
                startCaptureFingerPrint()
            }
        } catch (ex: ActivityNotFoundException) {
            // Display a snackbar message
            val snackBar = Snackbar.make(rootLayout, ex.message.toString(), LENGTH_LONG)
            // Shows the exception text, then tries the store redirect again. Its own
            // ActivityNotFoundException is swallowed when no store app exists.
            snackBar.show()
            // Check if the app is installed
            try {
                checkingAppInstallation()
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Maps the two radio buttons to sp key values. Other views and unchecked states leave spKey
     * unchanged.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.id) {
                R.id.radio_aeps -> {
                    if (checked) spKey = "WAP"
                }

                R.id.radio_aadhar_pay -> {
                    if (checked) spKey = "WAPY"
                }
            }
        }
    }
}
