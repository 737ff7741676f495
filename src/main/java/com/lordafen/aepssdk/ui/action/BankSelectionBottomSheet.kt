/*
 * Shows the bank names from the bank list held by AepsApplication in a bottom sheet and passes the
 * tapped Bank to the listener. The list is read once, when the view is made, and a row's position
 * indexes that same list, so the name shown and the bank reported always match.
 */
package com.lordafen.aepssdk.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lordafen.aepssdk.app.AepsApplication
import com.lordafen.aepssdk.data.Bank

/**
 * Lists the banks loaded from the server settings; a tap reports the bank to [bankListener] and
 * closes the sheet.
 */
class BankSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * When null, a tap only closes the sheet.
     */
    var bankListener: OnBankSelectionListener? = null

    interface OnBankSelectionListener {
        fun onBankSelected(bank: Bank)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val banks = AepsApplication.getInstance().banks
        return ListView(requireContext()).apply {
            id = android.R.id.list
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, banks.map { it.bank_name })
            setOnItemClickListener { _, _, position, _ ->
                bankListener?.onBankSelected(banks[position])
                // dismiss runs after the listener, so the caller has the choice before the sheet
                // closes.
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = BankSelectionBottomSheet()
    }
}
