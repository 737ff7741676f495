package com.welsaro.android.sdk.ekyc

/**
 * The outcome of one backend call: Success with the parsed data, Failed with the server's status
 * message when it refused, Error when the call or its parsing threw.
 */
sealed class ViewModelResponse {
    class Success(val data: Any?) : ViewModelResponse()
    class Failed(val status: String?) : ViewModelResponse()
    class Error(val throwable: Throwable?) : ViewModelResponse()
}
