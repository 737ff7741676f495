package com.lordafen.aepssdk.util.config

/**
 * The backend the SDK talks to: domain is its host name; enable and pins are the certificate
 * pinning settings the host app passes.
 */
data class SslPinningConfiguration(
    val enable: Boolean,
    val domain: String,
    val pins: List<String>
)
