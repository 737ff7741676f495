/*
 * Drives a merchant eKYC flow for a Compose UI by chaining repository calls and exposing their
 * outcome as a single HomeViewState. Each step sets a progress state and starts a coroutine in
 * viewModelScope that collects a flow from commonRepo. It then maps the Error, Failed or Success
 * result to a new HomeViewState built only from named arguments, ignoring the current value. Steps
 * that send parameters first build a string map from the Compose-observable fields below and from
 * the config held by EKycApp. Success results chain the steps: a failed onboarding check loads the
 * form, submitted details trigger an OTP whose ids feed verifyOtp and ekyc, and a successful ekyc
 * or states load re-runs the onboarding check.
 */
package com.welsaro.android.sdk.ekyc

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.DeviceInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * commonRepo defaults to Graph.commonRepo, so callers can construct the view model without
 * arguments or pass another repository.
 */
class EKycViewModel(private val commonRepo: CommonRepo = Graph.commonRepo) : ViewModel() {

    /**
     * Backs the public state property; every write goes through update with a lambda that discards
     * the previous value.
     */
    private val _state = MutableStateFlow(HomeViewState())

    /**
     * Set back to false in several steps once their collect call returns, which is after the
     * repository flow has completed.
     */
    private val refreshing = MutableStateFlow(false)

    /**
     * Form fields are Compose MutableState, so the UI recomposes when they change.
     * fetchOnboardingData fills them and submitKycDetails reads them back. The String? fields are
     * cast with as String when sent, so they must be non-null by then; the loader substitutes
     * empty strings for missing values, which keeps those casts valid.
     */
    val firstName = mutableStateOf<String?>("")

    val middleName = mutableStateOf<String?>("")

    val lastName = mutableStateOf<String?>("")

    val phone = mutableStateOf("")

    val email = mutableStateOf("")

    val address = mutableStateOf<String?>("")

    val merchantState = mutableStateOf<String?>("")

    val city = mutableStateOf<String?>("")

    val district = mutableStateOf<String?>("")

    val pincode = mutableStateOf<String?>("")

    val aadhar = mutableStateOf<String?>("")

    val pan = mutableStateOf<String?>("")

    val pin = mutableStateOf<String?>("")

    val otp = mutableStateOf<String?>("")

    val matmSerialNumber = mutableStateOf("")

    val aadharFront = mutableStateOf("")

    val aadharFrontEnabled = mutableStateOf(false)

    val aadharBack = mutableStateOf("")

    val aadharBackEnabled = mutableStateOf(false)

    /**
     * Both ids start as empty strings and change only on a successful OTP send. verifyOtp and ekyc
     * cast them with as String, which throws if a response left them null.
     */
    val encodeFPTxnId = mutableStateOf<String?>("")

    val primaryKeyId = mutableStateOf<String?>("")

    val deviceInfo = mutableStateOf<DeviceInfo?>(null)

    /**
     * Assigned only when checkOnboarding succeeds, at the same moment the state switches to
     * dashboard.
     */
    val onboardingData = mutableStateOf<OnboardingData?>(null)

    /**
     * Loads whatever onboarding data the server already holds into the form fields, then sets
     * onboarding so the form can be shown. It is called only from checkOnboarding when that check
     * returns Failed.
     */
    private fun fetchOnboardingData() {
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            // collect suspends until the repository flow completes; each emitted response rewrites
            // state, so a flow that emits several times ends on its last response.
            commonRepo.getOnboardingData().collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.status)
                        }
                    }

                    is ViewModelResponse.Success -> {
                        // The cast is not checked against the response type: Success data that is
                        // not OnboardingData throws ClassCastException inside the coroutine.
                        val data = (response.data as OnboardingData)
                        firstName.value = data.firstname ?: ""
                        middleName.value = data.middlename ?: ""
                        lastName.value = data.lastname ?: ""
                        phone.value = data.merchantPhoneNumber ?: ""
                        email.value = data.emailId ?: ""
                        // Address and state both come from the nested merchantAddress object; when
                        // that object is missing, both fields become empty strings.
                        address.value = data.merchantAddress?.merchantAddress ?: ""
                        merchantState.value = data.merchantAddress?.merchantState ?: ""
                        city.value = data.merchantCityName ?: ""
                        district.value = data.merchantDistrictName ?: ""
                        pincode.value = data.merchantPinCode ?: ""
                        aadhar.value = data.kyc?.aadhaarNumber ?: ""
                        pan.value = data.kyc?.userPan ?: ""
                        pin.value = data.merchantLoginPin ?: ""
                        aadharFront.value = data.kyc?.aadhaarcopyfront ?: ""
                        // The two enable flags are copied as they are, without a fallback, unlike
                        // the string fields around them.
                        aadharFrontEnabled.value = data.enable_file_aadhaar_front
                        aadharBack.value = data.kyc?.aadhaarcopyback ?: ""
                        aadharBackEnabled.value = data.enable_file_aadhaar_back
                        _state.update {
                            HomeViewState(onboarding = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests an OTP and is called only after submitKycDetails succeeds. On success it stores
     * encodeFPTxnId and primaryKeyId for verifyOtp and ekyc, then switches state to otp.
     */
    private fun sendOtp() {
        // The !! on apiToken and imei throws NullPointerException if EKycApp has no config or
        // either value is null; this happens before progress is shown.
        val map = hashMapOf<String, String?>(
            "apiToken" to EKycApp.getInstance().eKycConfig?.apiToken!!,
            "format" to "json",
            "latlong" to "13.0642196,74.8460339",
            "matmSerialNumber" to matmSerialNumber.value,
            "deviceImei" to EKycApp.getInstance().eKycConfig?.imei!!,
        )
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.sendOtp(map).collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.status)
                        }
                    }

                    is ViewModelResponse.Success -> {
                        val otpResponse = (response.data as SendOtpResponse)
                        encodeFPTxnId.value = otpResponse.encodeFPTxnId
                        primaryKeyId.value = otpResponse.primaryKeyId
                        _state.update {
                            HomeViewState(otp = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends only the token, format and device IMEI through commonRepo.sendOtp, and handles the
     * result exactly as sendOtp does, including storing both ids.
     */
    private fun verifyOtpLogin() {
        val map = hashMapOf<String, String?>(
            "apiToken" to EKycApp.getInstance().eKycConfig?.apiToken!!,
            "format" to "json",
            "deviceImei" to EKycApp.getInstance().eKycConfig?.imei!!,
        )
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.sendOtp(map).collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.status)
                        }
                    }

                    is ViewModelResponse.Success -> {
                        val otpResponse = (response.data as SendOtpResponse)
                        encodeFPTxnId.value = otpResponse.encodeFPTxnId
                        primaryKeyId.value = otpResponse.primaryKeyId
                        _state.update {
                            HomeViewState(otp = true)
                        }
                    }
                }
            }
        }
    }


    /**
     * Entry point of the flow, asking the server whether the merchant is onboarded. Success stores
     * the record and shows the dashboard, and Error shows the exception message.
     */
    fun checkOnboarding() {
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.checkOnboarding().collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    // Not onboarded yet: load the data for the onboarding form
                    is ViewModelResponse.Failed -> {
                        fetchOnboardingData()
                    }

                    is ViewModelResponse.Success -> {
                        onboardingData.value = (response.data as OnboardingData)
                        _state.update {
                            HomeViewState(dashboard = true)
                        }
                    }
                }
            }
            // Runs once collect returns. On the Failed path this can come before
            // fetchOnboardingData finishes, because that call launches its own coroutine.
            refreshing.value = false
        }

    }

    /**
     * Submits biometric capture data together with the OTP-session ids. On success it re-runs
     * checkOnboarding, so the state becomes dashboard once the server reports the merchant as
     * onboarded.
     */
    fun ekyc(captureData: CaptureResponse, keyNumber: String?) {
        // Capture fields are passed through unchanged under the keys listed here; keyNumber is
        // sent as orgPidData, and requestRemarks is always empty.
        val map = hashMapOf<String, String?>(
            "apiToken" to EKycApp.getInstance().eKycConfig?.apiToken!!,
            "latlong" to "13.0642196,74.8460339",
            "deviceImei" to EKycApp.getInstance().eKycConfig?.imei!!,
            "encodeFPTxnId" to encodeFPTxnId.value as String,
            "primaryKeyId" to primaryKeyId.value as String,
            "requestRemarks" to "",
            "errCode" to captureData.errCode,
            "errInfo" to captureData.errInfo,
            "fCount" to captureData.fCount,
            "fType" to captureData.fType,
            "iCount" to captureData.iCount,
            "iType" to captureData.iType,
            "pCount" to captureData.pCount,
            "pType" to captureData.pType,
            "nmPoints" to captureData.nmPoints,
            "qScore" to captureData.qScore,
            "dpID" to captureData.dpID,
            "rdsID" to captureData.rdsID,
            "rdsVer" to captureData.rdsVer,
            "dc" to captureData.dc,
            "mi" to captureData.mi,
            "mc" to captureData.mc,
            "ci" to captureData.ci,
            "sessionKey" to captureData.sessionKey,
            "hmac" to captureData.hmac,
            "PidDatatype" to captureData.pidDatatype,
            "Piddata" to captureData.piddata,
            "orgPidData" to keyNumber,
        )

        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.ekyc(map).collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.status)
                        }
                    }

                    is ViewModelResponse.Success -> {
                        // This branch sets no state itself: checkOnboarding shows progress and
                        // then either the dashboard or, through fetchOnboardingData, the
                        // onboarding form.
                        checkOnboarding()
                    }
                }
            }
            refreshing.value = false
        }
    }

    /**
     * List of State objects from getStates. It is exposed as LiveData rather than Compose state,
     * and written with postValue, which hands the value to the main thread.
     */
    var states = MutableLiveData<List<State>>()
    /**
     * Loads the state list and, on success, continues into checkOnboarding. A Failed response
     * matches the Unit branch and writes no new state.
     */
    fun fetchStates() {
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.getStates().collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> Unit
                    is ViewModelResponse.Success -> {
                        states.postValue((response.data as ListState).states)
                        checkOnboarding()
                    }
                }
            }
            refreshing.value = false
        }

    }

    /**
     * Read-only view of _state for the UI to collect.
     */
    val state: StateFlow<HomeViewState>
        get() = _state

    /**
     * Sends the form fields to onboardUser. On success it moves straight into sendOtp, so the UI
     * goes from progress to a second progress and then to otp.
     */
    fun submitKycDetails() {
        // Unlike the other steps, latlong here is built from the config's lat and lng: lat 12.9
        // and lng 77.6 give "12.9,77.6", and a null value appears as the text null. The Aadhaar
        // image values use string templates and need no cast; every other field is cast with as
        // String and throws on null.
        val map = hashMapOf<String, String?>(
            "apiToken" to EKycApp.getInstance().eKycConfig?.apiToken!!,
            "format" to "json",
            "latlong" to "${EKycApp.getInstance().eKycConfig?.lat},${EKycApp.getInstance().eKycConfig?.lng}",
            "firstname" to firstName.value as String,
            "middlename" to middleName.value as String,
            "lastname" to lastName.value as String,
            "merchantAddress" to address.value as String,
            "merchantState" to merchantState.value as String,
            "merchantCityName" to city.value as String,
            "merchantDistrictName" to district.value as String,
            "merchantPinCode" to pincode.value as String,
            "aadhaarNumber" to aadhar.value as String,
            "userPan" to pan.value as String,
            "merchantLoginPin" to pin.value as String,
            "aadhaarcopyfront" to "${aadharFront.value}",
            "aadhaarcopyback" to "${aadharBack.value}",
        )
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.onboardUser(map).collect { response ->
                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.status)
                        }
                    }

                    is ViewModelResponse.Success -> {
                        // sendOtp reads matmSerialNumber at this point, not at the moment
                        // submitKycDetails was called.
                        sendOtp()
                    }
                }
            }
            refreshing.value = false
        }
    }

    /**
     * Sends the code in the otp field along with the ids stored by sendOtp. Success sets
     * registered, and no further step in this class follows from it.
     */
    fun verifyOtp() {
        val map = hashMapOf<String, String?>(
            "apiToken" to EKycApp.getInstance().eKycConfig?.apiToken!!,
            "format" to "json",
            "latlong" to "13.0642196,74.8460339",
            "deviceImei" to EKycApp.getInstance().eKycConfig?.imei!!,
            "otp" to otp.value as String,
            "encodeFPTxnId" to encodeFPTxnId.value as String,
            "primaryKeyId" to primaryKeyId.value as String,
        )
        _state.update {
            HomeViewState(progress = true)
        }
        viewModelScope.launch {
            commonRepo.verifyOtp(map).collect { response ->

                when (response) {
                    is ViewModelResponse.Error -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.throwable?.message)
                        }
                    }

                    is ViewModelResponse.Failed -> {
                        _state.update {
                            HomeViewState(failed = true, error = response.status)
                        }
                    }

                    is ViewModelResponse.Success -> {
                        _state.update {
                            HomeViewState(registered = true)
                        }
                    }
                }
            }
            refreshing.value = false
        }
    }

}
