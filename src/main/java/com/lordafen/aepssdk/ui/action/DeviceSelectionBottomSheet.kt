/*
 * Shows the fingerprint devices from the settings returned by AepsApplication.fetchSetting in a
 * bottom sheet and passes the tapped AepsDeviceList to the listener. The device list is read once,
 * when the view is made, and row n of the list is devices[n], so each label and the device
 * reported match.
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
import com.lordafen.aepssdk.data.AepsDeviceList

/**
 * Lists the fingerprint devices of the server settings; a tap reports the device to
 * [deviceListener] and closes the sheet.
 */
class DeviceSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * When null, a tap only closes the sheet.
     */
    var deviceListener: OnDeviceSelectionListener? = null

    interface OnDeviceSelectionListener {
        fun onDeviceSelected(device: AepsDeviceList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val devices = AepsApplication.getInstance().fetchSetting().aepsdevicelist
        return ListView(requireContext()).apply {
            id = android.R.id.list
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, devices.map { it.name })
            setOnItemClickListener { _, _, position, _ ->
                deviceListener?.onDeviceSelected(devices[position])
                // dismiss runs after the listener, so the caller has the device before the sheet
                // closes.
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = DeviceSelectionBottomSheet()
    }
}
