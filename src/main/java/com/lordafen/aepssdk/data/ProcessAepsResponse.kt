package com.lordafen.aepssdk.data

import com.google.gson.annotations.SerializedName

/**
 * The backend reply to an AEPS transaction. statuscode "SUCCESS" marks a done transaction; data
 * is only read then.
 */
data class ProcessAepsResponse(

    @SerializedName("statuscode")
    var statuscode: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("printurl")
    var printurl: String? = null,

    @SerializedName("pdfurl")
    var pdfurl: String? = null,

    @SerializedName("data")
    var data: Data = Data()

) {
    /**
     * Amount, balance and transaction id; ministatement is filled for a mini statement only.
     */
    data class Data(

        @SerializedName("transactionValue")
        var transactionValue: String? = null,

        @SerializedName("bankAccountBalance")
        var bankAccountBalance: String? = null,

        @SerializedName("walletIpayId")
        var walletIpayId: String? = null,

        @SerializedName("ministatement")
        var ministatement: List<Statement>? = null

    )

    /**
     * One line of a mini statement.
     */
    data class Statement(

        @SerializedName("date")
        var date: String? = null,

        @SerializedName("txnType")
        var txnType: String? = null,

        @SerializedName("amount")
        var amount: String? = null,

        @SerializedName("narration")
        var narration: String? = null

    )
}
