package com.lordafen.aepssdk.util.xml

import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.DeviceInfo
import org.w3c.dom.Document
import org.w3c.dom.Element
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

/**
 * Reads the XML replies of an RD service: RDService (INFO), DeviceInfo (INFO) and PidData
 * (CAPTURE).
 */
class SplitXML {

    /**
     * The RDService status when it is READY; null when the device is not ready or the text is not
     * an RDService reply.
     */
    fun splitRDServiceInfo(xml: String): String? {
        val root = parse(xml)?.documentElement ?: return null
        if (root.tagName != "RDService") return null
        return root.getAttribute("status").takeIf { it == "READY" }
    }

    /**
     * The DeviceInfo attributes; empty when the text holds none.
     */
    fun splitDeviceInfo(xml: String?): DeviceInfo {
        val element = element(parse(xml), "DeviceInfo") ?: return DeviceInfo()
        return DeviceInfo(
            dpId = element.attr("dpId"),
            rdsId = element.attr("rdsId"),
            rdsVer = element.attr("rdsVer"),
            dc = element.attr("dc"),
            mi = element.attr("mi"),
            mc = element.attr("mc")
        )
    }

    /**
     * The fields of a PidData reply, or null when the text is not one.
     */
    fun splitCaptureResponse(xml: String?): CaptureResponse? {
        val document = parse(xml) ?: return null
        if (document.documentElement.tagName != "PidData") return null
        val response = CaptureResponse()
        element(document, "Resp")?.let {
            response.errCode = it.attr("errCode")
            response.errInfo = it.attr("errInfo") ?: ""
            response.fCount = it.attr("fCount")
            response.fType = it.attr("fType")
            response.iCount = it.attr("iCount")
            response.iType = it.attr("iType")
            response.pCount = it.attr("pCount")
            response.pType = it.attr("pType")
            response.nmPoints = it.attr("nmPoints")
            response.qScore = it.attr("qScore")
        }
        element(document, "DeviceInfo")?.let {
            response.dpID = it.attr("dpId")
            response.rdsID = it.attr("rdsId")
            response.rdsVer = it.attr("rdsVer")
            response.dc = it.attr("dc")
            response.mi = it.attr("mi")
            response.mc = it.attr("mc")
        }
        element(document, "Skey")?.let {
            response.ci = it.attr("ci")
            response.sessionKey = it.textContent.trim()
        }
        response.hmac = element(document, "Hmac")?.textContent?.trim()
        element(document, "Data")?.let {
            response.pidDatatype = it.attr("type")
            response.piddata = it.textContent.trim()
        }
        return response
    }

    private fun parse(xml: String?): Document? {
        if (xml.isNullOrBlank()) return null
        return try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml.trim())))
        } catch (e: Exception) {
            null
        }
    }

    private fun element(document: Document?, tag: String): Element? =
        document?.getElementsByTagName(tag)?.item(0) as? Element

    private fun Element.attr(name: String): String? = if (hasAttribute(name)) getAttribute(name) else null

    companion object {
        /**
         * The PID XML on one line, without its XML declaration, as it goes into a JSON body.
         */
        fun formatRawXml(xml: String?): String =
            (xml ?: "").replace(Regex("<\\?xml[^>]*\\?>"), "").replace(Regex(">\\s+<"), "><").trim()
    }
}
