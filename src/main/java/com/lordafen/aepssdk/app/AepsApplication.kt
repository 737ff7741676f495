package com.lordafen.aepssdk.app

import android.annotation.SuppressLint
import android.content.Context
import com.lordafen.aepssdk.data.Bank
import com.lordafen.aepssdk.data.ProcessAepsResponse
import com.lordafen.aepssdk.data.SettingResponse
import com.lordafen.aepssdk.util.SharedPref
import com.lordafen.aepssdk.util.config.AepsConfiguration
import com.google.gson.Gson

class AepsApplication(
    var context: Context
) {

    /**
     * list of [Bank]
     */
    var banks: List<Bank> = ArrayList()

    /**
     * [ProcessAepsResponse] held by the SDK
     */
    var processAepsResponse: ProcessAepsResponse? = null

    /**
     * [SettingResponse] held by the SDK, see [fetchSetting]
     */
    var settingResponse: SettingResponse? = null

    /**
     * [AepsConfiguration] held by the SDK, see [fetchAepsConfiguration]
     */
    var aepsConfiguration: AepsConfiguration? = null


    /**
     * Returns the held [AepsConfiguration], or the one stored in shared preferences
     */
    fun fetchAepsConfiguration(): AepsConfiguration {
        // A held configuration takes precedence. Otherwise the stored JSON is parsed on every
        // call, since the result is not written back to the field.
        aepsConfiguration?.let { return it }
        val result = SharedPref.getInstance().getString(SharedPref.Key.AEPS_CONFIG)
        return Gson().fromJson(result, AepsConfiguration::class.java)
    }


    /**
     * Returns the held [SettingResponse], or the one stored in shared preferences
     */
    fun fetchSetting(): SettingResponse {
        settingResponse?.let { return it }
        val result = SharedPref.getInstance().getString(SharedPref.Key.SETTING_RESPONSE)
        return Gson().fromJson(result, SettingResponse::class.java)
    }


    companion object {

        /**
         * Initialize the [AepsApplication] with [Context]
         */
        fun init(context: Context) {
            // Must run before getInstance is first called. The singleton keeps the context it was
            // built with, so later calls do not change it.
            this.context = context
        }

        /**
         * Get instance of [AepsApplication] singleton
         */
        @JvmStatic
        fun getInstance(): AepsApplication = singleton

        private val singleton: AepsApplication by lazy { Holder.INSTANCE }

        @SuppressLint("StaticFieldLeak")
        internal lateinit var context: Context

        object Holder {
            val INSTANCE: AepsApplication
                get() = try {
                    // Runs once through the lazy delegate. A failed attempt is not cached, so
                    // reading instance after init still succeeds.
                    AepsApplication(context)
                } catch (e: UninitializedPropertyAccessException) {
                    throw IllegalStateException("AepsApplication.init must be called before referencing the singleton instance")
                }
        }

    }

}
