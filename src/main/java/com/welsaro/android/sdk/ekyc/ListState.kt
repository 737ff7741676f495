/*
 * Wraps a list of State values; equality follows the list's contents.
 */
package com.welsaro.android.sdk.ekyc

data class ListState (
    val states: List<State>
)
