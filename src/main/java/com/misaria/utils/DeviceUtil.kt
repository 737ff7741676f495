/*
 * Derives a 15-character hex device id. It reads the MediaDrm device unique id under
 * WIDEVINE_UUID, hashes it with SHA-256 and hex-encodes it through toHexString. If that lookup
 * fails, it builds a value from build-property name lengths instead, and finally releases the
 * MediaDrm on both paths.
 */
package com.misaria.utils

import android.annotation.SuppressLint
import android.media.MediaDrm
import android.os.Build
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID

object DeviceUtil {
    @SuppressLint("DefaultLocale")
    fun getUniqueId(): String {
        val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        var wvDrm: MediaDrm? = null
        return try {
            var widevineId: String?
            try {
                wvDrm = MediaDrm(WIDEVINE_UUID)
                val widevineIdBytes = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                widevineId = toHexString(
                    MessageDigest.getInstance("SHA-256")
                        .digest(widevineIdBytes)
                )
                widevineId =
                    widevineId.substring(startIndex = 0, endIndex = 15) //take the first 15 digits
            } catch (e: java.lang.Exception) {
                // Any failure above, such as an unsupported scheme or an unreadable property,
                // selects the fallback below.
                widevineId = null
            }
            if (widevineId != null) {
                widevineId
            } else {
                // Fallback: derive an id from the Widevine UUID shifted by build properties
                val m_szDevIDShort =
                    Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10
                val m_szAndroidID = UUID(
                    -0x121074568629b532L + m_szDevIDShort,
                    m_szDevIDShort + -0x5c37d8232ae2de12L
                ).toString()
                // Dropping the four hyphens leaves 32 hex digits, of which the first 15 are kept.
                val uniqueID = m_szAndroidID.replace("-", "")
                uniqueID.substring(startIndex = 0, endIndex = 15) //take the first 15 digits
            }
        } finally {
            // close() exists from API 28; older releases only offer release().
            if (Build.VERSION.SDK_INT >= 28) {
                wvDrm?.close()
            } else {
                @Suppress("DEPRECATION")
                wvDrm?.release()
            }
        }
    }

    @Throws(IOException::class)
    fun toHexString(bytes: ByteArray): String {
        // Each byte, negative ones included, becomes two lowercase hex digits, so -1 gives "ff".
        return bytes.joinToString("") { String.format("%02x", it) }
    }
}
