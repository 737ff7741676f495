/*
 * Carries the options a host app chooses for one SDK session. Builder gathers them through chained
 * setters, each storing one value and returning the same builder, and build() hands the current
 * values to the constructor in declaration order. Every property is a nullable read-only val, so
 * an option that was never set reads null and whoever reads the configuration must pick its own
 * default.
 */
package com.lordafen.aepssdk.util.config

import com.lordafen.aepssdk.data.MenuAction
import com.lordafen.aepssdk.data.Provider
import com.lordafen.aepssdk.data.RetailerDetail

/**
 * What the host app sets for one SDK session, made with [Builder]. SplashActivity keeps it in
 * AepsApplication and, as JSON, in SharedPref.
 */
class AepsConfiguration(
    val doRootCheck: Boolean?,
    val doTestDeviceCheck: Boolean?,
    val doVersionCheck: Boolean?,
    val provider: Provider?,
    val enableDaily2fa: Boolean?,
    val enableTxn2fa: Boolean?,
    val sslPinningConfiguration: SslPinningConfiguration?,
    val mainMenu: List<MenuAction>?,
    val retailerDetail: RetailerDetail?
) {

    /**
     * Setters accept only non-null values, so once an option is set on a builder it cannot be
     * cleared back to null on that builder.
     */
    class Builder {
        private var doRootCheck: Boolean? = null
        private var doTestDeviceCheck: Boolean? = null
        private var doVersionCheck: Boolean? = null
        private var provider: Provider? = null
        private var enableDaily2fa: Boolean? = null
        private var enableTxn2fa: Boolean? = null
        private var sslPinningConfiguration: SslPinningConfiguration? = null
        private var mainMenu: List<MenuAction>? = null
        private var retailerDetail: RetailerDetail? = null

        fun doRootCheck(check: Boolean) = apply { doRootCheck = check }
        fun doTestDeviceCheck(check: Boolean) = apply { doTestDeviceCheck = check }
        fun doVersionCheck(check: Boolean) = apply { doVersionCheck = check }
        fun provider(provider: Provider) = apply { this.provider = provider }
        fun enableDaily2fa(enable: Boolean) = apply { enableDaily2fa = enable }
        fun enableTxn2fa(enable: Boolean) = apply { enableTxn2fa = enable }
        fun sslPinning(configuration: SslPinningConfiguration) = apply { sslPinningConfiguration = configuration }
        fun mainMenu(menu: List<MenuAction>) = apply { mainMenu = menu }
        fun retailerDetail(detail: RetailerDetail) = apply { retailerDetail = detail }

        /**
         * May be called more than once; each call makes a new configuration from the values set so
         * far, and later setter calls do not change one already built.
         */
        fun build() = AepsConfiguration(
            doRootCheck, doTestDeviceCheck, doVersionCheck, provider, enableDaily2fa,
            enableTxn2fa, sslPinningConfiguration, mainMenu, retailerDetail
        )
    }
}
