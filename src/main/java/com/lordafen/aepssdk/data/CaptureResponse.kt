package com.lordafen.aepssdk.data

/**
 * The fields of an RD service PidData reply, see SplitXML.splitCaptureResponse. raw holds the
 * whole PID XML as it is posted to the backend.
 */
data class CaptureResponse(
    var errCode: String? = null,
    var errInfo: String = "",
    var fCount: String? = null,
    var fType: String? = null,
    var iCount: String? = null,
    var iType: String? = null,
    var pCount: String? = null,
    var pType: String? = null,
    var nmPoints: String? = null,
    var qScore: String? = null,
    var dpID: String? = null,
    var rdsID: String? = null,
    var rdsVer: String? = null,
    var dc: String? = null,
    var mi: String? = null,
    var mc: String? = null,
    var ci: String? = null,
    var sessionKey: String? = null,
    var hmac: String? = null,
    var pidDatatype: String? = null,
    var piddata: String? = null,
    var raw: String? = null
)
