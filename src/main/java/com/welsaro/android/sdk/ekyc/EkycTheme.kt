package com.welsaro.android.sdk.ekyc

import androidx.compose.material.Colors

/**
 * The host app's colours for the eKYC screens.
 */
class EkycTheme(val colors: Colors)
