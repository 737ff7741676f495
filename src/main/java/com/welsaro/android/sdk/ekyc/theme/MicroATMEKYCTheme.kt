package com.welsaro.android.sdk.ekyc.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.welsaro.android.sdk.ekyc.EkycTheme

/**
 * The eKYC screens' theme: the host app's colours, or the light default when it gives none. The
 * screens run in light mode only, so darkTheme picks nothing.
 */
@Composable
fun MicroATMEKYCTheme(darkTheme: Boolean, theme: EkycTheme?, content: @Composable () -> Unit) {
    MaterialTheme(colors = theme?.colors ?: lightColors(), content = content)
}
