/*
 * Lists SpeedData results in the adapter_history_speed layout. Each row's binding gets the speed
 * record and the adapter itself, and the binding runs immediately rather than on the next frame.
 */
package com.ixreno.signals.detector.adapter

import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.SpeedData
import com.ixreno.signals.detector.databinding.AdapterHistorySpeedBinding
import com.valrera.mvvm.library.base.BaseBindingAdapter
import com.valrera.mvvm.library.base.BaseViewHolder

class HistorySpeedAdapter :
    BaseBindingAdapter<SpeedData, AdapterHistorySpeedBinding>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_history_speed
    }

    override fun onBindItem(binding: AdapterHistorySpeedBinding?, item: SpeedData, holder: BaseViewHolder) {
        // Nothing is bound when the binding is null.
        binding?.run {
            setVariable(1, item)
            setVariable(2, this@HistorySpeedAdapter)
            executePendingBindings()
        }
    }
}
