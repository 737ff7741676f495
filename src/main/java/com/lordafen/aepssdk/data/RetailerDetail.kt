package com.lordafen.aepssdk.data

/**
 * The retailer the SDK acts for: the backend API token and the retailer's own Aadhaar number.
 */
data class RetailerDetail(
    val apiToken: String?,
    val aadharNumber: String?
)
