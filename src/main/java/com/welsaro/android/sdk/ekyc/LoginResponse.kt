/*
 * Login reply: apiToken and statuscode may be null, status and username cannot.
 */
package com.welsaro.android.sdk.ekyc

data class LoginResponse(
    val apiToken: String?,
    val statuscode: String?,
    val status: String,
    val username: String
)
