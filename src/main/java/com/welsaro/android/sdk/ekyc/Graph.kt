package com.welsaro.android.sdk.ekyc

/**
 * Supplies the default [CommonRepo] of the eKYC view model.
 */
object Graph {
    val commonRepo: CommonRepo by lazy { CommonRepo() }
}
