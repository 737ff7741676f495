/*
 * Turns the ProcessAepsResponse JSON passed in the intent back into an object and shows it as one
 * list: a header with the balance and transaction id, then one text row per statement entry. The
 * screen reads nothing but its intent and keeps no state beyond its views.
 */
package com.lordafen.aepssdk.ui.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.data.ProcessAepsResponse
import com.lordafen.aepssdk.util.Constants

/**
 * Shows a successful mini statement: the balance and transaction id, then one row per statement
 * line.
 */
class DisplayMiniStatementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response = Gson().fromJson(
            intent.getStringExtra(Constants.INTENTS.MINI_STATEMENT), ProcessAepsResponse::class.java
        )
        title = getString(R.string.aeps_menu_mini_statement)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val header = TextView(this).apply {
            text = "Bank Balance \u20b9 ${response.data.bankAccountBalance}\n" +
                    "Transaction ID : ${response.data.walletIpayId}"
            setPadding(padding, padding, padding, padding)
        }
        // A missing ministatement gives an empty list, leaving only the header.
        val lines = response.data.ministatement.orEmpty().map {
            // Null fields are left out and the rest are joined with two spaces, with the rupee
            // sign before the amount. A line with date D, type T, amount 500 and no narration
            // reads D  T  ₹ 500.
            listOfNotNull(it.date, it.txnType, it.amount?.let { amount -> "\u20b9 $amount" }, it.narration)
                .joinToString("  ")
        }
        setContentView(ListView(this).apply {
            id = android.R.id.list
            // The header carries no data object and is not selectable, so taps on it do nothing.
            addHeaderView(header, null, false)
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, lines)
        })
    }

    companion object {
        fun launchActivity(context: Context, json: String) {
            context.startActivity(
                Intent(context, DisplayMiniStatementActivity::class.java)
                    .putExtra(Constants.INTENTS.MINI_STATEMENT, json)
            )
        }
    }
}
