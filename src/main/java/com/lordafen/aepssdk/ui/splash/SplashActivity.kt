/*
 * start stores the host's AepsConfiguration, and this screen then posts the retailer token to the
 * settings endpoint behind a loading dialog. A SUCCESS reply fills AepsApplication with the
 * settings and bank list, saves the data in SharedPref and lists the menu. Any other reply, or a
 * network error, shows a dialog whose OK closes the screen. Each menu tap checks the daily 2FA
 * again before it opens eKYC authentication or ActionActivity.
 */
package com.lordafen.aepssdk.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.app.AepsApplication
import com.lordafen.aepssdk.data.Bank
import com.lordafen.aepssdk.data.MainMenu
import com.lordafen.aepssdk.data.SettingResponse
import com.lordafen.aepssdk.data.convertToMainMenu
import com.lordafen.aepssdk.ui.action.ActionActivity
import com.lordafen.aepssdk.ui.action.ResponseDisplayDialog
import com.lordafen.aepssdk.ui.authenticate.AuthenticateActivity
import com.lordafen.aepssdk.ui.common.LoadingDialog
import com.lordafen.aepssdk.util.AppUtil
import com.lordafen.aepssdk.util.SharedPref
import com.lordafen.aepssdk.util.config.AepsConfiguration
import org.json.JSONObject

/**
 * The SDK's entry screen. It loads the AEPS settings and banks of the configured provider from
 * the aepssetting endpoint, then lists the configured menu. While the configuration enables the
 * daily 2FA and none is recorded for today, the agent is sent to AuthenticateActivity first,
 * also on every menu tap.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var configuration: AepsConfiguration
    private lateinit var menuListView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AepsApplication is set up before the configuration is read, also when this screen is
        // started without going through start.
        AepsApplication.init(applicationContext)
        configuration = AepsApplication.getInstance().fetchAepsConfiguration()
        title = getString(R.string.aeps_service)
        menuListView = ListView(this).apply { id = android.R.id.list }
        setContentView(menuListView)
        fetchSetting()
    }

    private fun fetchSetting() {
        // Uses the same host and type scheme as the transaction request: provider PAYTM gives
        // type=paytm, and a null provider gives an empty type.
        val url = "https://${configuration.sslPinningConfiguration?.domain}/ws/mobile/v5/aepssetting" +
                "?format=json&type=${configuration.provider?.name?.lowercase() ?: ""}"
        val postData = JSONObject().put("apiToken", configuration.retailerDetail?.apiToken)
        val loadingDialog = LoadingDialog.newInstance("Please wait...")
        loadingDialog.show(supportFragmentManager, "loadingDialog")
        val request = JsonObjectRequest(Request.Method.POST, url, postData, { response ->
            loadingDialog.dismiss()
            // Only statuscode SUCCESS counts. Any other reply shows its status text, and OK then
            // closes the screen.
            if (response.optString("statuscode") == "SUCCESS") {
                val data = response.getJSONObject("data")
                val application = AepsApplication.getInstance()
                application.settingResponse = Gson().fromJson(data.toString(), SettingResponse::class.java)
                // banks is read from data on its own, apart from SettingResponse. Without a banks
                // array the list is empty, and the bank sheet shows no rows.
                application.banks = Gson().fromJson(
                    data.optJSONArray("banks")?.toString() ?: "[]", Array<Bank>::class.java
                ).toList()
                // The data object is also stored as JSON text under SETTING_RESPONSE.
                SharedPref.getInstance().put(SharedPref.Key.SETTING_RESPONSE, data.toString())
                showMenu()
            } else {
                showError(response.optString("status"))
            }
        }, { err ->
            loadingDialog.dismiss()
            showError(err.message ?: getString(R.string.aeps_something_went_wrong))
        })
        queue(this).add(request)
    }

    private fun showMenu() {
        // A null mainMenu gives an empty list, so no rows appear.
        val menus = convertToMainMenu(this, ArrayList(configuration.mainMenu.orEmpty()))
        menuListView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, menus.map { it.name })
        menuListView.setOnItemClickListener { _, _, position, _ -> open(menus[position]) }
        // Checked as soon as the menu appears and again in open on every tap, so no menu entry
        // opens its service while the daily 2FA is due.
        if (isDaily2faDue()) AuthenticateActivity.start(this, "", "DAILY", false)
    }

    private fun open(menu: MainMenu) {
        when {
            // A due daily 2FA comes first whatever entry is tapped. Otherwise
            // aeps_menu_authenticate opens eKYC authentication, and every other entry goes to
            // ActionActivity by its name.
            isDaily2faDue() -> AuthenticateActivity.start(this, "", "DAILY", false)
            menu.navId == "aeps_menu_authenticate" -> AuthenticateActivity.start(this, "", "EKYC", false)
            else -> ActionActivity.launchActivity(this, menu.name)
        }
    }

    /**
     * The 2FA is due when it is enabled and LAST_2FA_AT differs from today's yyyy-MM-dd. With
     * nothing stored the check is true, and it becomes true again on the next calendar day.
     */
    private fun isDaily2faDue() = configuration.enableDaily2fa == true &&
            SharedPref.getInstance().getString(SharedPref.Key.LAST_2FA_AT) != AppUtil.today()

    private fun showError(message: String) {
        // Only the message is given, so the button reads OK.
        val dialog = ResponseDisplayDialog.newInstance(message)
        dialog.listener = object : ResponseDisplayDialog.OnDialogOkButtonListener {
            override fun onOkButtonClicked() {
                finish()
            }
        }
        dialog.show(supportFragmentManager, "displayMessageDialog")
    }

    companion object {
        /**
         * One Volley queue shared by every instance, made from the application context.
         */
        private var requestQueue: RequestQueue? = null

        private fun queue(context: Context): RequestQueue =
            requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }

        /**
         * Keeps the configuration for this session (in AepsApplication and SharedPref) and opens
         * the SDK.
         */
        fun start(context: Context, configuration: AepsConfiguration) {
            AepsApplication.init(context.applicationContext)
            AepsApplication.getInstance().aepsConfiguration = configuration
            // Besides being kept in memory, the configuration is saved as JSON under AEPS_CONFIG.
            SharedPref.getInstance().put(SharedPref.Key.AEPS_CONFIG, Gson().toJson(configuration))
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }
}
