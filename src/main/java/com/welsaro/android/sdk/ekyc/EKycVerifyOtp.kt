package com.welsaro.android.sdk.ekyc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The OTP screen's button action: verify the entered OTP.
 */
internal fun EKycVerifyOtpClick(activity: EKycActivity): () -> Unit = { activity.viewModel.verifyOtp() }

/**
 * The OTP screen's button label; the SDK has no string resource for it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun EKycVerifyOtpLabel(activity: EKycActivity): @Composable RowScope.() -> Unit = {
    Text(text = "Verify OTP")
}
