package com.welsaro.android.sdk.ekyc

import com.google.gson.annotations.SerializedName

/**
 * The merchant's onboarding record: the form values, the KYC documents, which Aadhaar photos the
 * form asks for, and the ids the micro-ATM SDK needs once the merchant is onboarded.
 */
data class OnboardingData(
    val firstname: String? = null,
    val middlename: String? = null,
    val lastname: String? = null,
    val merchantPhoneNumber: String? = null,
    val emailId: String? = null,
    val merchantAddress: MerchantAddress? = null,
    val merchantCityName: String? = null,
    val merchantDistrictName: String? = null,
    val merchantPinCode: String? = null,
    val kyc: Kyc? = null,
    val merchantLoginPin: String? = null,
    val enable_file_aadhaar_front: Boolean = false,
    val enable_file_aadhaar_back: Boolean = false,
    @SerializedName("MERCHANT_USERID")
    val MERCHANT_USERID: String? = null,
    @SerializedName("SUPER_MERCHANTID")
    val SUPER_MERCHANTID: String? = null,
    @SerializedName("MOBILE_NUMBER")
    val MOBILE_NUMBER: String? = null
) {
    data class MerchantAddress(
        val merchantAddress: String? = null,
        val merchantState: String? = null
    )
}
