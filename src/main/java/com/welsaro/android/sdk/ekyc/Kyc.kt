/*
 * Five nullable text fields; as a data class, instances compare equal by value.
 */
package com.welsaro.android.sdk.ekyc

data class Kyc(
    val aadhaarNumber: String?,
    val userPan: String?,
    val gstInNumber: String?,
    val aadhaarcopyfront: String?,
    val aadhaarcopyback: String?
)
