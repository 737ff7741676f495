/*
 * Builds the EKycConfig for the e-KYC SDK from the SessionManager's domain, API token and
 * registration id. It adds the app's file provider authority, fixed coordinates and a light
 * Material theme whose primary, variant and secondary colors all come from R.color.colorPrimary.
 */
package com.misaria.utils

import android.content.Context
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import com.welsaro.android.sdk.ekyc.EKycConfig
import com.welsaro.android.sdk.ekyc.EkycTheme
import com.misaria.R
import com.misaria.appsession.SessionManager

object EkycUtil {
    @Throws(Exception::class)
    fun config(context: Context, session: SessionManager): EKycConfig {
        return EKycConfig.Builder().name("e-KYC")
            .domain(session.getDomain())
            .token(session.getUSER_API_TOKEN())
            .imei(session.getRegID())
            .fileProvider("com.misaria.fileprovider")
            .lat(1.11)
            .lng(1.11)
            .theme(
                EkycTheme(
                    lightColors(
                        primary = Color(context.resources.getColor(R.color.colorPrimary)),
                        primaryVariant = Color(context.resources.getColor(R.color.colorPrimary)),
                        secondary = Color(context.resources.getColor(R.color.colorPrimary))
                    )
                )
            )
            .build()
    }
}
