/*
 * Fills a RecyclerView with one TextView per fingerprint device, built in code without a layout
 * file, and passes the tapped device to the listener given at construction. Each bind sets a new
 * click listener for the device at that position, so a recycled row reports its current device.
 */
package com.lordafen.aepssdk.ui.authenticate

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordafen.aepssdk.data.AepsDeviceList

/**
 * One row per fingerprint device (its name and description); a tap reports the device.
 */
class DeviceAdapter(
    private val context: Context,
    private val items: List<AepsDeviceList>,
    private val onItemClickListener: OnDeviceItemClickListener
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    interface OnDeviceItemClickListener {
        fun onDeviceSelected(device: AepsDeviceList)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Converts 16 dp to pixels. At density 2.0 this gives 32 px on every side.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = items[position]
        // A null name or desc is dropped, so a device with only a name shows one line.
        holder.textView.text = listOfNotNull(device.name, device.desc).joinToString("\n")
        holder.textView.setOnClickListener { onItemClickListener.onDeviceSelected(device) }
    }

    override fun getItemCount() = items.size
}
