package com.welsaro.android.sdk.ekyc

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The eKYC backend. Each call posts a form to {domain}/ws/mobile/v5/{endpoint} of the configured
 * domain and emits one [ViewModelResponse]: Success with the reply's data when its statuscode is
 * "SUCCESS", Failed with its status otherwise, Error when the call or the parsing throws.
 */
class CommonRepo(private val client: OkHttpClient = OkHttpClient()) {

    private val gson = Gson()

    fun getStates(): Flow<ViewModelResponse> =
        post("fingpay_getstates", configParams()) { ListState(gson.fromJson(it, Array<State>::class.java).toList()) }

    /**
     * Success with the merchant's [OnboardingData] once onboarding and eKYC are done; Failed while
     * they are not.
     */
    fun checkOnboarding(): Flow<ViewModelResponse> =
        post("fingpay_checkonboarding", configParams()) { gson.fromJson(it, OnboardingData::class.java) }

    fun getOnboardingData(): Flow<ViewModelResponse> =
        post("fingpay_getonboardingdata", configParams()) { gson.fromJson(it, OnboardingData::class.java) }

    fun onboardUser(params: Map<String, String?>): Flow<ViewModelResponse> =
        post("fingpay_onboarduser", params) { it }

    fun sendOtp(params: Map<String, String?>): Flow<ViewModelResponse> =
        post("fingpay_sendotp", params) { gson.fromJson(it, SendOtpResponse::class.java) }

    fun verifyOtp(params: Map<String, String?>): Flow<ViewModelResponse> =
        post("fingpay_verifyotp", params) { it }

    fun ekyc(params: Map<String, String?>): Flow<ViewModelResponse> =
        post("fingpay_ekyc", params) { it }

    private fun configParams(): Map<String, String?> {
        val config = EKycApp.getInstance().eKycConfig
        return mapOf("apiToken" to config?.apiToken, "format" to "json", "deviceImei" to config?.imei)
    }

    private fun post(endpoint: String, params: Map<String, String?>, parse: (String) -> Any?) = flow<ViewModelResponse> {
        val form = FormBody.Builder().apply { params.forEach { (name, value) -> add(name, value ?: "") } }.build()
        val request = Request.Builder()
            .url("${EKycApp.getInstance().eKycConfig?.domain}/ws/mobile/v5/$endpoint")
            .post(form)
            .build()
        val body = client.newCall(request).execute().use { it.body?.string().orEmpty() }
        val reply = JSONObject(body)
        if (reply.optString("statuscode") == "SUCCESS") {
            emit(ViewModelResponse.Success(parse(reply.opt("data")?.toString().orEmpty())))
        } else {
            emit(ViewModelResponse.Failed(reply.optString("status")))
        }
    }.catch { emit(ViewModelResponse.Error(it)) }.flowOn(Dispatchers.IO)
}
