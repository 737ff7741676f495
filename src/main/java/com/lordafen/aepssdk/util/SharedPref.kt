package com.lordafen.aepssdk.util

import android.content.Context
import android.content.SharedPreferences
import com.lordafen.aepssdk.app.AepsApplication

/**
 * The SDK's own preferences, kept apart from the host app's, in the context AepsApplication.init
 * was last given. AepsApplication.init must have run.
 */
class SharedPref private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("aeps_sdk", Context.MODE_PRIVATE)

    enum class Key {
        AEPS_CONFIG,
        SETTING_RESPONSE,
        LAST_SELECTED_DEVICE,
        LAST_2FA_AT
    }

    fun getString(key: Key): String? = preferences.getString(key.name, null)

    fun getString(key: Key, default: String?): String? = preferences.getString(key.name, default)

    fun put(key: Key, value: String?) {
        preferences.edit().putString(key.name, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(): SharedPref = SharedPref(AepsApplication.context)
    }
}
