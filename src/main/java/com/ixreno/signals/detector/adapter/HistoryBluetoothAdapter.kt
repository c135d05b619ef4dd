/*
 * Lists BluetoothData rows in the adapter_history_bluetooth layout with no click handling of its
 * own. Each row's binding gets the item and the adapter itself, then binds at once.
 */
package com.ixreno.signals.detector.adapter

import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.databinding.AdapterHistoryBluetoothBinding
import com.valrera.mvvm.library.base.BaseBindingAdapter
import com.valrera.mvvm.library.base.BaseViewHolder

class HistoryBluetoothAdapter :
    BaseBindingAdapter<BluetoothData, AdapterHistoryBluetoothBinding>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_history_bluetooth
    }

    override fun onBindItem(binding: AdapterHistoryBluetoothBinding?, item: BluetoothData, holder: BaseViewHolder) {
        // With a null binding, the row is left unbound.
        binding?.run {
            setVariable(1, item)
            setVariable(2, this@HistoryBluetoothAdapter)
            executePendingBindings()
        }
    }
}
