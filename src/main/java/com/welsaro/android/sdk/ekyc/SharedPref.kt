package com.welsaro.android.sdk.ekyc

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences: the merchant ids kept after a completed eKYC for the micro-ATM
 * screens. EKycApp.init must have run.
 */
class SharedPref private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("ekyc_sdk", Context.MODE_PRIVATE)

    enum class Key {
        MERCHANT_USERID,
        SUPER_MERCHANTID,
        MOBILE_NUMBER
    }

    fun getString(key: Key): String? = preferences.getString(key.name, null)

    fun put(key: Key, value: String?) {
        preferences.edit().putString(key.name, value).apply()
    }

    companion object {
        val instance: SharedPref
            get() = SharedPref(EKycApp.getInstance().context)
    }
}
