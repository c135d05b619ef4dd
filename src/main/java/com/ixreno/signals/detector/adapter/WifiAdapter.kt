/*
 * Lists CameraData devices in the adapter_wifi_detail layout. Unlike the Bluetooth list, click
 * passes no row: the listener takes no arguments, so it cannot tell which device was picked.
 */
package com.ixreno.signals.detector.adapter

import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.CameraData
import com.ixreno.signals.detector.databinding.AdapterWifiDetailBinding
import com.valrera.mvvm.library.base.BaseBindingAdapter
import com.valrera.mvvm.library.base.BaseViewHolder

class WifiAdapter(val listener: () -> Unit) :
    BaseBindingAdapter<CameraData, AdapterWifiDetailBinding>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_wifi_detail
    }

    fun click() {
        listener.invoke()
    }

    override fun onBindItem(binding: AdapterWifiDetailBinding?, item: CameraData, holder: BaseViewHolder) {
        binding?.run {
            setVariable(1, item)
            setVariable(2, this@WifiAdapter)
            // Forces the pending bindings to apply before the row is shown.
            executePendingBindings()
        }
    }
}
