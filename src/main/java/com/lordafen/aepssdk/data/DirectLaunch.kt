/*
 * Turns a list of menu actions into main menu entries, pairing each action's localized label with
 * a navigation id string.
 */
package com.lordafen.aepssdk.data

import android.content.Context
import com.lordafen.aepssdk.R

/**
 * Entries follow the input order, a repeated action yields a repeated entry, and an empty list
 * yields an empty result.
 */
fun convertToMainMenu(context: Context, menus: ArrayList<MenuAction>): ArrayList<MainMenu> {
    val menuList = ArrayList<MainMenu>()
    menus.forEach {
        when (it) {
            // Aadhaar pay shares the withdrawal navigation id and differs only in its label.
            MenuAction.AADHAR_PAY -> {
                val name = context.getString(R.string.aeps_menu_aadhar_pay)
                menuList.add(MainMenu(name = name, navId = "aeps_money_withdraw"))
            }
            MenuAction.CASH_WITHDRAWAL -> {
                val name = context.getString(R.string.aeps_menu_withdrawal)
                menuList.add(MainMenu(name = name, navId = "aeps_money_withdraw"))
            }
            MenuAction.BALANCE_ENQUIRY -> {
                val name = context.getString(R.string.aeps_menu_enquiry)
                menuList.add(MainMenu(name = name, navId = "aeps_enquiry"))
            }
            MenuAction.MINI_STATEMENT -> {
                val name = context.getString(R.string.aeps_menu_mini_statement)
                menuList.add(MainMenu(name =name, navId = "aeps_mini_statement"))
            }
            // EKYC goes to the authenticate destination.
            MenuAction.EKYC -> {
                val name = context.getString(R.string.aeps_menu_ekyc)
                menuList.add(MainMenu(name =name, navId = "aeps_menu_authenticate"))
            }
        }
    }
    return menuList
}
