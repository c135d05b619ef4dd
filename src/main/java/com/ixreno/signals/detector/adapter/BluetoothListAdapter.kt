/*
 * Lists BluetoothData rows in the adapter_bluetooth layout and forwards a row to the listener
 * given at construction through click. Each row's binding gets both the item and the adapter
 * itself.
 */
package com.ixreno.signals.detector.adapter

import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.databinding.AdapterBluetoothBinding
import com.valrera.mvvm.library.base.BaseBindingAdapter
import com.valrera.mvvm.library.base.BaseViewHolder

class BluetoothListAdapter(val listener: (bluetooth: BluetoothData) -> Unit) :
    BaseBindingAdapter<BluetoothData, AdapterBluetoothBinding>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_bluetooth
    }

    fun click(data: BluetoothData) {
        listener.invoke(data)
    }

    override fun onBindItem(binding: AdapterBluetoothBinding?, item: BluetoothData, holder: BaseViewHolder) {
        binding?.run {
            setVariable(1, item)
            setVariable(2, this@BluetoothListAdapter)
            // Applies the variables now, so a recycled row never briefly shows its previous item.
            executePendingBindings()
        }
    }
}
