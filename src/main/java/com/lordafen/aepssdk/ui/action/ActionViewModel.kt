package com.lordafen.aepssdk.ui.action

import androidx.lifecycle.ViewModel

/**
 * The ViewModel ActionActivity scopes to itself; the screen keeps its state in its views.
 */
class ActionViewModel : ViewModel()
