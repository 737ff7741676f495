package com.lordafen.aepssdk.data

/**
 * The actions a host app can put in the SDK's main menu, in the order it lists them.
 */
enum class MenuAction {
    AADHAR_PAY,
    CASH_WITHDRAWAL,
    BALANCE_ENQUIRY,
    MINI_STATEMENT,
    EKYC
}
