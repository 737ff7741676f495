package com.lordafen.aepssdk.data

/**
 * The AEPS provider the backend routes requests to. Its lower-case name is the type query value.
 */
enum class Provider {
    FINGPAY,
    EKO,
    LORDAFEN,
    PAYSPRINT,
    PAYTM,
    INSTANTPAY
}
