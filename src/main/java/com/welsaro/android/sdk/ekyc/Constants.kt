package com.welsaro.android.sdk.ekyc

object Constants {
    /**
     * The RD service intents of the UIDAI registered-device spec: device info, then capture.
     */
    const val CUSTOM_ACTION_INFO_FINGERPRINT = "in.gov.uidai.rdservice.fp.INFO"
    const val CUSTOM_ACTION_CAPTURE_FINGERPRINT = "in.gov.uidai.rdservice.fp.CAPTURE"

    const val SCAN_INFO_REQUEST = 1201
    const val SCAN_CAPTURE_REQUEST = 1202
}
