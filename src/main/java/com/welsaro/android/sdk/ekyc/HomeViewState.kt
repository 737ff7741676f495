package com.welsaro.android.sdk.ekyc

/**
 * Every field has a default, so HomeViewState() gives the initial idle state.
 */
data class HomeViewState (
    val refreshing: Boolean = false,
    val showEKycForm: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val isSendingOtp: Boolean = false,
    val isVerifyingOtp: Boolean = false,
    val startRDService: Boolean = false,
    val apiToken: String? = null
)
