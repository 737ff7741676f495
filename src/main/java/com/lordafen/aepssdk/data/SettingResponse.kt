package com.lordafen.aepssdk.data

import com.google.gson.annotations.SerializedName

/**
 * The AEPS settings from the backend: the screen notes, the fingerprint devices with their PID
 * options, the terms shown before eKYC and 2FA, and the 2FA request timeout in seconds.
 */
data class SettingResponse(

    @SerializedName("aepsscreennotes")
    var aepsscreennotes: String? = null,

    @SerializedName("aepsdevicelist")
    var aepsdevicelist: List<AepsDeviceList> = ArrayList(),

    @SerializedName("ekycterms")
    var ekycterms: String? = null,

    @SerializedName("aepsefaterms")
    var aepsefaterms: String? = null,

    @SerializedName("aeps2faapitimeout")
    var aeps2faapitimeout: Int = 30

)
