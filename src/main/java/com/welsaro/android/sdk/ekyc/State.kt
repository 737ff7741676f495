package com.welsaro.android.sdk.ekyc

/**
 * One state of the list the merchant's address state is chosen from.
 */
data class State(
    val stateId: String? = null,
    val stateName: String? = null
)
