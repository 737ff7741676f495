package com.welsaro.android.sdk.ekyc

/**
 * The RD service apps the merchant can capture with: package name to the name shown. EKycActivity
 * has PID options for each of these packages.
 */
object RDServiceManager {
    val mapRDDriverWhitelist: Map<String, String> = linkedMapOf(
        "com.scl.rdservice" to "Morpho",
        "com.mantra.rdservice" to "Mantra",
        "com.secugen.rdservice" to "SecuGen",
        "com.nextbiometrics.rdservice" to "NEXT Biometrics",
        "com.tatvik.bio.tmf20" to "Tatvik TMF20",
        "com.evolute.rdservice" to "Evolute",
        "com.acpl.registersdk" to "Startek FM220"
    )
}
