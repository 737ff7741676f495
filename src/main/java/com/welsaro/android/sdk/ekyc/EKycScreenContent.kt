/*
 * Picks what the eKYC activity shows from the current HomeViewState: a loader, ShowRdServiceList,
 * the KYC form, the OTP form with a verify button, or the form with an error toast. When dashboard
 * is set, it saves the onboarding identifiers to SharedPref, returns RESULT_OK with two extras and
 * finishes the activity. All branches use the view model the activity holds.
 */
package com.welsaro.android.sdk.ekyc

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EKycScreenContent(
    private val activity: EKycActivity,
    private val viewState: State<HomeViewState>
) {

    @Composable
    operator fun invoke() {
        activity.apply {
            // Branches are tested in order, so progress hides every other flag and success
            // (dashboard) beats the failed branch; with no flag set nothing is drawn.
            when {
                viewStateOf(viewState).progress -> Loading(Modifier.fillMaxSize())
                viewStateOf(viewState).dashboard -> {
                    // The result carries two extras: intent_status is set to success and
                    // intent_result holds the localized completion message.
                    val intent = Intent()
                    intent.putExtra(
                        "intent_status",
                        "success"
                    )
                    intent.putExtra(
                        "intent_result",
                        getString(R.string.fingpay_ekyc_message_kyc_done)
                    )
                    // Keep the onboarding identifiers for later sessions before returning the result
                    SharedPref.instance.put(
                        SharedPref.Key.MERCHANT_USERID,
                        viewModel.onboardingData.value?.MERCHANT_USERID
                    )
                    // Each identifier is read through a safe call, so if onboardingData holds
                    // null, put receives null.
                    SharedPref.instance.put(
                        SharedPref.Key.SUPER_MERCHANTID,
                        viewModel.onboardingData.value?.SUPER_MERCHANTID
                    )
                    SharedPref.instance.put(
                        SharedPref.Key.MOBILE_NUMBER,
                        viewModel.onboardingData.value?.MOBILE_NUMBER
                    )
                    // setResult must come before finish, because the result is delivered when the
                    // activity finishes.
                    setResult(
                        Activity.RESULT_OK,
                        intent
                    )
                    finish()
                }
                // Gets the view model itself rather than the collected state, and is reached only
                // when progress and dashboard are both false.
                viewStateOf(viewState).registered -> ShowRdServiceList(viewModel)
                viewStateOf(viewState).onboarding -> showKycForm()
                viewStateOf(viewState).otp -> {
                    // The Box fills the screen, so the button aligned to BottomCenter stays at the
                    // bottom while the form starts at the top left.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        VerifyOtpForm(viewModel = viewModel, context = this@apply)
                        // The click handler and the label are separate objects built from the
                        // activity. The button is 50 dp tall, full width and padded 16 dp.
                        Button(
                            onClick = EKycVerifyOtpClick(activity = this@apply),
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(16.dp)
                                .height(50.dp)
                                .fillMaxWidth(),
                            content = EKycVerifyOtpLabel(activity = this@apply)
                        )
                    }
                }
                viewStateOf(viewState).failed -> {
                    // The toast shows once when this branch is entered or the error changes, not on
                    // each recomposition while isError stays set.
                    val errorMessage = viewStateOf(viewState).error
                    LaunchedEffect(errorMessage) {
                        Toast.makeText(
                            applicationContext,
                            errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // Draws the same form as the onboarding branch, so the form stays on screen
                    // beneath the toast.
                    showKycForm()
                }
            }
        }
    }

    companion object {
        /**
         * Reads viewState.value on every call, so each branch check sees the current state.
         * Because the read happens during composition, this scope recomposes when the state
         * changes.
         */
        private fun viewStateOf(viewState: State<HomeViewState>): HomeViewState = viewState.value
    }
}
