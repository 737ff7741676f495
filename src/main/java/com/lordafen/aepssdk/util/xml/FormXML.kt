package com.lordafen.aepssdk.util.xml

/**
 * The options of an RD service capture request. formCaptureRequestXML writes them as the
 * PidOptions XML of the CAPTURE intent's PID_OPTIONS extra; unset options are left out.
 */
class FormXML {
    var fCount: String? = null
    var fType: String? = null
    var format: String? = null
    var posh: String? = null
    var timeout: String? = null
    var wadh: String? = null
    var env: String? = null

    fun formCaptureRequestXML(): String {
        val options = listOf(
            "fCount" to fCount, "fType" to fType, "format" to format, "pidVer" to "2.0",
            "timeout" to timeout, "posh" to posh, "env" to env, "wadh" to wadh
        ).filter { it.second != null }
            .joinToString(" ") { "${it.first}=\"${it.second}\"" }
        return "<PidOptions ver=\"1.0\"><Opts $options/></PidOptions>"
    }
}
