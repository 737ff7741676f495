package com.welsaro.android.sdk.ekyc

import android.content.Context

/**
 * The SDK's singleton: the application context and the configuration of the current eKYC.
 * init must run before getInstance; it starts over when given another application.
 */
class EKycApp private constructor(val context: Context) {

    var eKycConfig: EKycConfig? = null

    companion object {
        private var instance: EKycApp? = null

        fun init(context: Context) {
            if (instance?.context !== context.applicationContext) instance = EKycApp(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): EKycApp = instance
            ?: throw IllegalStateException("EKycApp.init must be called before getInstance")
    }
}
