/*
 * Collects an AEPS transaction's inputs on one screen, hands them to the fingerprint scan screen
 * and shows the outcome. The action string the screen is launched with picks the transaction type
 * and mode code in initialSetup. Bank and device come from two bottom sheets whose callbacks store
 * them in lateinit fields, and the last used device is restored from SharedPref. On proceed,
 * validate checks the fields in order and checks that the RD service app is installed, then all
 * inputs go as extras to ScanFingerPrintActivity. The scan result is read from processAepsResponse
 * on the application instance, which launchActivity clears beforehand, not from the returned
 * intent.
 */
package com.lordafen.aepssdk.ui.action

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.app.AepsApplication
import com.lordafen.aepssdk.data.AepsDeviceList
import com.lordafen.aepssdk.data.Bank
import com.lordafen.aepssdk.ui.scan.ScanFingerPrintActivity
import com.lordafen.aepssdk.ui.statement.DisplayMiniStatementActivity
import com.lordafen.aepssdk.util.AppUtil
import com.lordafen.aepssdk.util.Constants
import com.lordafen.aepssdk.util.SharedPref
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

class ActionActivity : AppCompatActivity(), BankSelectionBottomSheet.OnBankSelectionListener,
    DeviceSelectionBottomSheet.OnDeviceSelectionListener {

    /**
     * The view lookups are lazy, so each one runs findViewById on first use; none may be touched
     * before setContentView in onCreate.
     */
    val close by lazy { findViewById<ImageView>(R.id.close) }
    val titleTextView by lazy { findViewById<TextView>(R.id.titleTextView) }
    val textView by lazy { findViewById<TextView>(R.id.textView) }
    val bankSelectionLinearLayout by lazy { findViewById<LinearLayout>(R.id.bankSelectionLinearLayout) }
    val bankNameTextView by lazy { findViewById<TextView>(R.id.bankNameTextView) }
    val aadharTextField by lazy { findViewById<TextInputLayout>(R.id.aadharTextField) }
    val mobileTextField by lazy { findViewById<TextInputLayout>(R.id.mobileTextField) }
    val amountTextField by lazy { findViewById<TextInputLayout>(R.id.amountTextField) }
    val deviceSelectionLinearLayout by lazy { findViewById<LinearLayout>(R.id.deviceSelectionLinearLayout) }
    val deviceNameTextView by lazy { findViewById<TextView>(R.id.deviceNameTextView) }
    val proceedButton by lazy { findViewById<Button>(R.id.proceedButton) }
    /**
     * Both selections start uninitialised; validate tests them with isInitialized before anything
     * reads them.
     */
    lateinit var selectedBank: Bank
    lateinit var selectedDevice: AepsDeviceList
    lateinit var actionViewModel: ActionViewModel

    /**
     * These defaults (type 1, "CASH_WITHDRAW", customer's fingerprint, no 2FA check) stay in force
     * unless initialSetup matches a known action string.
     */
    var selectedMode: String = "CASH_WITHDRAW"
    var transactionType: Int = 1
    var actionButtonText: String = "Proceed with customer's fingerprint"
    var needToCheckTxn2fa: Boolean = false

    companion object {
        fun launchActivity(context: Context, action: String) {
            // Clearing the shared response first means onActivityResult cannot show a result left
            // over from an earlier transaction.
            AepsApplication.getInstance().processAepsResponse = null
            val intent = Intent(context, ActionActivity::class.java).apply {
                putExtra(Constants.INTENTS.ACTION, action)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    fun initialSetup() {
        // Each action maps to a transaction type and a mode code: withdrawal 2/WAP, deposit 3/DAP,
        // Aadhaar Pay 6/WAPY, enquiry 4/BAP and mini statement 5/SAP. The to-bank action and any
        // unmatched string keep the field defaults.
        val configuration = AepsApplication.getInstance().fetchAepsConfiguration()
        val action = intent.getStringExtra(Constants.INTENTS.ACTION)
        when (action) {
            getString(R.string.aeps_menu_withdrawal) -> {
                transactionType = 2
                selectedMode = "WAP"
                needToCheckTxn2fa = true
                // The button text switches to the agent's fingerprint only for withdrawal and
                // Aadhaar Pay, and only when enableTxn2fa is exactly true, so a null setting keeps
                // the customer's wording.
                if (configuration.enableTxn2fa == true)
                    actionButtonText = "Proceed with agent's fingerprint"
            }
            getString(R.string.aeps_menu_deposit) -> {
                transactionType = 3
                selectedMode = "DAP"
                needToCheckTxn2fa = true
            }
            getString(R.string.aeps_menu_aadhar_pay) -> {
                transactionType = 6
                selectedMode = "WAPY"
                needToCheckTxn2fa = true
                if (configuration.enableTxn2fa == true)
                    actionButtonText = "Proceed with agent's fingerprint"
            }
            getString(R.string.aeps_menu_enquiry) -> {
                transactionType = 4
                selectedMode = "BAP"
                // Enquiry and mini statement take no amount, so the field is hidden and preset to
                // "10". That value still goes out as the ENTERED_AMOUNT extra.
                amountTextField.visibility = View.GONE
                amountTextField.editText?.setText("10")
            }
            getString(R.string.aeps_menu_mini_statement) -> {
                transactionType = 5
                selectedMode = "SAP"
                amountTextField.visibility = View.GONE
                amountTextField.editText?.setText("10")
            }
            getString(R.string.aeps_menu_to_bank) -> {

            }
        }
        // The raw action string doubles as the screen title.
        titleTextView.text = action
        proceedButton.text = actionButtonText
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the one startActivityForResult uses in the proceed handler.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.FINGER_SCAN_REQUEST) {
            val response = AepsApplication.getInstance().processAepsResponse
            if (response != null) {
                // On success only the three text fields are cleared; bank and device stay
                // selected, so the agent can start the next transaction straight away.
                val dialog = if (response.statuscode == "SUCCESS") {
                    amountTextField.editText?.setText("")
                    mobileTextField.editText?.setText("")
                    aadharTextField.editText?.setText("")
                    // The dialog text depends on the type. Withdrawal and Aadhaar Pay show the
                    // amount, balance and transaction ID plus a cash handover line, enquiry shows
                    // balance and ID, and deposit, mini statement and any other type get an empty
                    // message.
                    val detail = when (transactionType) {
                        2 -> {
                            "Cash Withdrawal\n\n \u20b9${response.data.transactionValue}" +
                                    " \n\nBank Balance \u20b9 ${response.data.bankAccountBalance}" +
                                    " \n \n\nTransaction ID : ${response.data.walletIpayId}" +
                                    " \n\n Please handover \u20b9${response.data.transactionValue} " +
                                    " in CASH to the customer"
                        }
                        4 -> {
                            "Bank Balance\n\n₹ ${response.data.bankAccountBalance}" +
                                    " \n\nTransaction ID : ${response.data.walletIpayId}\n"
                        }
                        3 -> {
                            ""
                        }
                        5 -> {
                            ""
                        }
                        6 -> {
                            "Aadhaar Pay \n\n ₹${response.data.transactionValue}" +
                                    " \n\nBank Balance \u20b9 ${response.data.bankAccountBalance}" +
                                    " \n \n\nTransaction ID : ${response.data.walletIpayId}" +
                                    " \n\n Please handover \u20b9${response.data.transactionValue} " +
                                    " in CASH to the customer"
                        }
                        else -> {
                            ""
                        }
                    }
                    ResponseDisplayDialog.newInstance(
                        detail,
                        true,
                        response.printurl,
                        response.pdfurl
                    )
                } else {
                    ResponseDisplayDialog.newInstance(response.status)
                }
                // A successful mini statement is shown by serialising the whole response with Gson
                // and opening DisplayMiniStatementActivity, so the dialog built above is never
                // shown in that case.
                if (transactionType == 5 && response.statuscode == "SUCCESS") {
                    val json = Gson().toJson(response)
                    DisplayMiniStatementActivity.launchActivity(this, json)
                } else {
                    // The OK listener does nothing, so after a result this screen stays open for
                    // another transaction.
                    dialog.listener = object : ResponseDisplayDialog.OnDialogOkButtonListener {
                        override fun onOkButtonClicked() {
                        }
                    }
                    dialog.show(supportFragmentManager, "displayMessageDialog")
                }
            } else {
                // A RESULT_OK with no stored response is treated as a failure: a toast is shown
                // and the screen closes.
                Toast.makeText(
                    this,
                    getString(R.string.aeps_something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
        // This check ignores the request code, so any cancelled child activity lands here. The
        // fallback text covers a missing or blank cancel message, and pressing OK closes the
        // screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            val cancelMessage = data?.getStringExtra(Constants.INTENTS.PROCESS_CANCEL_MESSAGE)
            val message = if (cancelMessage.isNullOrBlank())
                getString(R.string.aeps_something_went_wrong)
            else
                cancelMessage
            val dialog = ResponseDisplayDialog.newInstance(message)
            dialog.listener = object : ResponseDisplayDialog.OnDialogOkButtonListener {
                override fun onOkButtonClicked() {
                    finish()
                }
            }
            dialog.show(supportFragmentManager, "resultCancelDialog")
        }
    }


    override fun onBankSelected(bank: Bank) {
        selectBank(bank)
        // Focus moves to the Aadhaar field so entry can begin as soon as a bank is picked.
        aadharTextField.editText?.requestFocus()
    }

    /**
     * The ViewModel and content view come first because initialSetup and the listeners access the
     * lazy views. The bank sheet opens straight away, since a bank is the first thing validate
     * requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionViewModel = ViewModelProvider(this)[ActionViewModel::class.java]
        setContentView(R.layout.aeps_activity_action)
        initialSetup()
        setupClickListener()
        setupViewModelListener()
        setupOldDevice()
        startBankSelectionBottomSheet()
    }

    override fun onDeviceSelected(device: AepsDeviceList) {
        selectDevice(device)
    }

    fun selectBank(selectedBank: Bank) {
        this.selectedBank = selectedBank
        bankNameTextView.text = selectedBank.bank_name
    }

    fun selectDevice(selectedDevice: AepsDeviceList) {
        // The RD service package name is saved so setupOldDevice can preselect this device the
        // next time the screen opens.
        SharedPref.getInstance().put(
            SharedPref.Key.LAST_SELECTED_DEVICE, selectedDevice.rdservicepackage
        )
        this.selectedDevice = selectedDevice
        deviceNameTextView.text = selectedDevice.name
    }

    fun setupClickListener() {
        val response = AepsApplication.getInstance().fetchSetting()
        textView.text = response.aepsscreennotes.toString()
        bankSelectionLinearLayout.setOnClickListener { startBankSelectionBottomSheet() }
        deviceSelectionLinearLayout.setOnClickListener { startDeviceSelectionBottomSheet() }
        close.setOnClickListener {
            finish()
        }
        // The two watchers move focus forward once a field reaches its full length, 12 characters
        // for Aadhaar and 10 for mobile. They read the field's current text rather than the
        // callback argument.
        aadharTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (aadharTextField.editText?.text.toString().length == 12) {
                    mobileTextField.editText?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mobileTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mobileTextField.editText?.text.toString().length == 10) {
                    amountTextField.editText?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        proceedButton.setOnClickListener {
            if (validate()) {
                // Bank and device travel as Gson JSON strings; the other inputs go as plain
                // strings, an int and a boolean.
                val intent = Intent(this, ScanFingerPrintActivity::class.java).apply {
                    putExtra(
                        Constants.INTENTS.SELECTED_DEVICE,
                        Gson().toJson(selectedDevice)
                    )
                    putExtra(
                        Constants.INTENTS.SELECTED_BANK,
                        Gson().toJson(selectedBank)
                    )
                    putExtra(Constants.INTENTS.SELECTED_MODE, selectedMode)
                    putExtra(Constants.INTENTS.TRANSACTION_TYPE, transactionType)
                    putExtra(Constants.INTENTS.CUSTOMER_MOBILE, mobileTextField.editText?.text.toString())
                    putExtra(Constants.INTENTS.CUSTOMER_AADHAR, aadharTextField.editText?.text.toString())
                    putExtra(Constants.INTENTS.ENTERED_AMOUNT, amountTextField.editText?.text.toString())
                    putExtra(Constants.INTENTS.NEED_TO_CHECK_TXN_2FA, needToCheckTxn2fa)
                }
                startActivityForResult(intent, Constants.FINGER_SCAN_REQUEST)
            }
        }
    }

    fun setupOldDevice() {
        // An empty string stands for "no device stored yet", so nothing is selected in that case.
        val oldDevicePackage =
            SharedPref.getInstance()
                .getString(SharedPref.Key.LAST_SELECTED_DEVICE, "")
        if (oldDevicePackage != null && oldDevicePackage.isNotEmpty()) {
            val deviceList = AepsApplication.getInstance().fetchSetting().aepsdevicelist
            // Every device whose package matches is selected in turn, so if several match, the
            // last one in the list stays selected.
            deviceList.map {
                if (it.rdservicepackage == oldDevicePackage) {
                    onDeviceSelected(it)
                }
            }
        }
    }

    fun setupViewModelListener() {
        AepsApplication.getInstance().fetchAepsConfiguration()
    }

    fun startBankSelectionBottomSheet() {
        // The listener is set before show so the sheet can call back onBankSelected or
        // onDeviceSelected.
        val bottomSheetDialog = BankSelectionBottomSheet.newInstance().apply {
            bankListener = this@ActionActivity
        }
        bottomSheetDialog.show(
            supportFragmentManager,
            "select_bank"
        )
    }

    fun startDeviceSelectionBottomSheet() {
        val bottomSheetDialog = DeviceSelectionBottomSheet.newInstance().apply {
            deviceListener = this@ActionActivity
        }
        bottomSheetDialog.show(
            supportFragmentManager,
            "select_device"
        )
    }

    /**
     * The device check comes last in the chain, so a null error message means selectedDevice is
     * initialised before checkingAppInstallation reads it. For example, with a bank selected and
     * Aadhaar "1234" (length 4), the Aadhaar error is shown and false is returned.
     */
    fun validate(): Boolean {
        val errorMessage = when {
            !::selectedBank.isInitialized -> R.string.aeps_error_select_bank
            // Aadhaar must be exactly 12 characters, but mobile only has to be non-empty. The
            // amount is required for withdrawal, deposit and Aadhaar Pay (types 2, 3 and 6).
            // Checks run in order, and only the first failing one is shown.
            TextUtils.isEmpty(aadharTextField.editText?.text) || aadharTextField.editText?.text!!.length != 12 -> R.string.aeps_error_enter_aadhar
            TextUtils.isEmpty(mobileTextField.editText?.text) -> R.string.aeps_error_enter_number
            (transactionType == 2 || transactionType == 3 || transactionType == 6) && TextUtils.isEmpty(amountTextField.editText?.text) -> R.string.aeps_error_enter_amount
            !::selectedDevice.isInitialized -> R.string.aeps_error_select_device
            else -> null
        }
        // On success, validate also starts the RD service install check. When the package is
        // missing, the store page opens and validate returns false, so the scan screen is not
        // launched.
        if (errorMessage != null)
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        else
            checkingAppInstallation()
        // The && short-circuits, so the uninitialised selectedDevice is never read when an earlier
        // check has failed.
        return errorMessage == null && AppUtil.isAppInstalled(
            this,
            selectedDevice.rdservicepackage.toString()
        )
    }

    fun checkingAppInstallation() {
        // Precondition: selectedDevice must be initialised. The market URI opens the store page
        // for the RD service package when that app is missing.
        if (!AppUtil.isAppInstalled(
                this,
                selectedDevice.rdservicepackage.toString()
            )
        ) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=${selectedDevice.rdservicepackage}")
            startActivity(intent)
        }
    }
}
