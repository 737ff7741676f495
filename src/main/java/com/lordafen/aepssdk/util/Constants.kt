package com.lordafen.aepssdk.util

object Constants {

    /**
     * Request code of ScanFingerPrintActivity, started by ActionActivity.
     */
    const val FINGER_SCAN_REQUEST = 1101

    /**
     * The RD service intents of the UIDAI registered-device spec: device info, then capture.
     */
    const val CUSTOM_ACTION_INFO_FINGERPRINT = "in.gov.uidai.rdservice.fp.INFO"
    const val CUSTOM_ACTION_CAPTURE_FINGERPRINT = "in.gov.uidai.rdservice.fp.CAPTURE"

    /**
     * Intent extra keys passed between the SDK screens.
     */
    object INTENTS {
        const val ACTION = "ACTION"
        const val PROCESS_CANCEL_MESSAGE = "PROCESS_CANCEL_MESSAGE"
        const val SELECTED_DEVICE = "SELECTED_DEVICE"
        const val SELECTED_BANK = "SELECTED_BANK"
        const val SELECTED_MODE = "SELECTED_MODE"
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        const val CUSTOMER_MOBILE = "CUSTOMER_MOBILE"
        const val CUSTOMER_AADHAR = "CUSTOMER_AADHAR"
        const val ENTERED_AMOUNT = "ENTERED_AMOUNT"
        const val NEED_TO_CHECK_TXN_2FA = "NEED_TO_CHECK_TXN_2FA"
        const val AUTH_SP_KEY = "AUTH_SP_KEY"
        const val AUTH_2FA_TYPE = "AUTH_2FA_TYPE"
        const val AUTH_BANK_IIN = "AUTH_BANK_IIN"
        const val AUTH_ENABLE_SP_KEY_SELECTION = "AUTH_ENABLE_SP_KEY_SELECTION"
        const val MINI_STATEMENT = "MINI_STATEMENT"
    }
}
