package com.welsaro.android.sdk.ekyc

/**
 * What the host app sets for one eKYC, made with [Builder]: the backend domain (a URL with its
 * scheme), the user's API token, the device id, the FileProvider authority for camera photos,
 * the location and the theme.
 */
class EKycConfig(
    val name: String?,
    val domain: String?,
    val apiToken: String?,
    val imei: String?,
    val fileProvider: String?,
    val lat: Double?,
    val lng: Double?,
    val ekycTheme: EkycTheme?,
    val showMatmSerialNumberInput: Boolean? = null
) {

    class Builder {
        private var name: String? = null
        private var domain: String? = null
        private var token: String? = null
        private var imei: String? = null
        private var fileProvider: String? = null
        private var lat: Double? = null
        private var lng: Double? = null
        private var theme: EkycTheme? = null

        fun name(name: String) = apply { this.name = name }
        fun domain(domain: String) = apply { this.domain = domain }
        fun token(token: String) = apply { this.token = token }
        fun imei(imei: String) = apply { this.imei = imei }
        fun fileProvider(authority: String) = apply { fileProvider = authority }
        fun lat(lat: Double) = apply { this.lat = lat }
        fun lng(lng: Double) = apply { this.lng = lng }
        fun theme(theme: EkycTheme) = apply { this.theme = theme }

        fun build() = EKycConfig(name, domain, token, imei, fileProvider, lat, lng, theme)
    }
}
