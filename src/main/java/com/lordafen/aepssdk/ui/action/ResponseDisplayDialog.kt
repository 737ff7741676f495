/*
 * Builds a non-cancellable AlertDialog from the arguments Bundle that one of two factories fills,
 * so the text and links are still there if the fragment is made anew. OK, Print and PDF all end by
 * calling the listener, so the caller reacts the same way whichever button closes the dialog. The
 * listener is a plain field and is not stored in the arguments.
 */
package com.lordafen.aepssdk.ui.action

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shows a message or a transaction result with one OK button, reported to [listener]. A result
 * from newInstance(detail, success, printurl, pdfurl) also offers its receipt links. The OK label
 * is actionToPerform when one is given; retryVisibility, okButtonVisibility and type are kept in
 * the arguments only.
 */
class ResponseDisplayDialog : DialogFragment() {

    var listener: OnDialogOkButtonListener? = null

    interface OnDialogOkButtonListener {
        fun onOkButtonClicked()
    }

    /**
     * The listener property already produces a setListener(OnDialogOkButtonListener) setter on the
     * JVM, so this method needs another JVM name to avoid a clash with that signature.
     */
    @JvmName("setOkButtonListener")
    fun setListener(listener: OnDialogOkButtonListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Back and outside taps are off, so the dialog closes only through one of its buttons.
        isCancelable = false
        // The label falls back to "OK" when actionToPerform is null or empty. The result factory
        // never sets actionToPerform, so its dialogs read OK.
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(ACTION_TO_PERFORM).takeUnless { it.isNullOrEmpty() } ?: "OK") { _, _ ->
                listener?.onOkButtonClicked()
            }
        // An absent SUCCESS reads as false, so a dialog from the message-only factory has no
        // title.
        if (args.getBoolean(SUCCESS)) builder.setTitle("Transaction Successful")
        // A Print or PDF button is added only for a non-blank link. A null or blank link adds no
        // button.
        args.getString(PRINT_URL).takeUnless { it.isNullOrBlank() }?.let { url ->
            builder.setNeutralButton("Print") { _, _ -> openUrl(url) }
        }
        args.getString(PDF_URL).takeUnless { it.isNullOrBlank() }?.let { url ->
            builder.setNegativeButton("PDF") { _, _ -> openUrl(url) }
        }
        return builder.create()
    }

    /**
     * Opens the link with ACTION_VIEW, then calls the listener just as OK would.
     */
    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        listener?.onOkButtonClicked()
    }

    companion object {
        private const val MESSAGE = "message"
        private const val SUCCESS = "success"
        private const val PRINT_URL = "printurl"
        private const val PDF_URL = "pdfurl"
        private const val RETRY_VISIBILITY = "retryVisibility"
        private const val OK_BUTTON_VISIBILITY = "okButtonVisibility"
        private const val TYPE = "type"
        private const val ACTION_TO_PERFORM = "actionToPerform"

        /**
         * The message-only form. It stores the visibility and type values, but onCreateDialog
         * reads only MESSAGE and ACTION_TO_PERFORM from them.
         */
        fun newInstance(
            message: String?,
            retryVisibility: Boolean = false,
            okButtonVisibility: String = "",
            type: String = "",
            actionToPerform: String = ""
        ) = ResponseDisplayDialog().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, message)
                putBoolean(RETRY_VISIBILITY, retryVisibility)
                putString(OK_BUTTON_VISIBILITY, okButtonVisibility)
                putString(TYPE, type)
                putString(ACTION_TO_PERFORM, actionToPerform)
            }
        }

        /**
         * The transaction-result form: the detail text, the success flag and two receipt links,
         * either of which may be null.
         */
        fun newInstance(detail: String, success: Boolean, printurl: String?, pdfurl: String?) =
            ResponseDisplayDialog().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, detail)
                    putBoolean(SUCCESS, success)
                    putString(PRINT_URL, printurl)
                    putString(PDF_URL, pdfurl)
                }
            }
    }
}
