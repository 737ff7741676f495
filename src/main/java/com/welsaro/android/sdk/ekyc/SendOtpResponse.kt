package com.welsaro.android.sdk.ekyc

/**
 * The reply to sendOtp: the ids that verifyOtp and ekyc send back.
 */
data class SendOtpResponse(
    val encodeFPTxnId: String? = null,
    val primaryKeyId: String? = null
)
