package com.lordafen.aepssdk.ui.common

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A progress spinner with a message, shown while the SDK waits for the backend. It cannot be
 * cancelled by the user; the caller dismisses it.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = requireArguments().getString(MESSAGE)
                setPadding(padding, 0, 0, 0)
            })
        }
        return AlertDialog.Builder(requireContext()).setView(content).create()
    }

    companion object {
        private const val MESSAGE = "message"

        fun newInstance(message: String) = LoadingDialog().apply {
            arguments = Bundle().apply { putString(MESSAGE, message) }
        }
    }
}
