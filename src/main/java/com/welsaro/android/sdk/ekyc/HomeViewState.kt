/*
 * Immutable home screen flags; the no-argument constructor yields every flag false and no error.
 */
package com.welsaro.android.sdk.ekyc

data class HomeViewState (
    val progress: Boolean = false,
    val failed: Boolean = false,
    val error: String? = null,
    val onboarding: Boolean = false,
    val otp: Boolean = false,
    val dashboard: Boolean = false,
    val registered: Boolean = false
)
