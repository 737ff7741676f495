package com.lordafen.aepssdk.data

/**
 * One entry of the SDK's main menu: its label and the destination it opens, see
 * convertToMainMenu.
 */
data class MainMenu(
    val name: String,
    val navId: String
)
