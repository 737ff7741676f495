package com.lordafen.aepssdk.data

import com.google.gson.annotations.SerializedName

/**
 * A bank the customer's account can be in, from the server settings. bank_iin identifies it in
 * the transaction and 2FA requests.
 */
data class Bank(

    @SerializedName("bank_name")
    var bank_name: String? = null,

    @SerializedName("bank_iin")
    var bank_iin: String? = null

)
