/*
 * Builds the activity's Compose content by creating the view model, collecting its state and
 * passing both to EKycScreenContent inside Content.
 */
package com.welsaro.android.sdk.ekyc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel

internal class EKycOnCreateContent(private val activity: EKycActivity) {

    @Composable
    operator fun invoke() {
        activity.apply {
            // Stored on the activity, so EKycScreenContent and its helpers read this same
            // instance.
            viewModel = viewModel()
            val viewState = viewModel.state.collectAsState()
            Content {
                EKycScreenContent(
                    activity = this,
                    viewState = viewState
                )()
            }
            // Keyed on Unit, so fetchStates runs once when this enters composition, not on each
            // recomposition.
            LaunchedEffect(Unit) { viewModel.fetchStates() }
        }
    }
}
