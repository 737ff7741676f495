/*
 * Holds one device entry that Gson fills from JSON, each property bound to the key named in its
 * SerializedName.
 */
package com.lordafen.aepssdk.data

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave their property null.
 */
data class AepsDeviceList(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("desc")
    var desc: String? = null,

    @SerializedName("requestaeps")
    var requestaeps: String? = null,

    @SerializedName("request2fa")
    var request2fa: String? = null,

    @SerializedName("requestekyc")
    var requestekyc: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("rdservicepackage")
    var rdservicepackage: String? = null

)
