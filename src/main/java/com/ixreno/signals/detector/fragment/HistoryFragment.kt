/*
 * Shows saved history in one list that switches between two adapters: Bluetooth entries for index
 * 0 and speed entries for index 1. Both adapters are filled from preferences only once, when the
 * view is created, so entries saved later appear only after the view is rebuilt.
 */
package com.ixreno.signals.detector.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ixreno.signals.detector.adapter.HistoryBluetoothAdapter
import com.ixreno.signals.detector.adapter.HistorySpeedAdapter
import com.ixreno.signals.detector.databinding.HistoryFragmentBinding
import com.jaeger.library.StatusBarUtil

class HistoryFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: HistoryFragmentBinding
    private lateinit var adapter: HistorySpeedAdapter
    private lateinit var bluetoothAdapter: HistoryBluetoothAdapter

    val index = MutableLiveData<Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = HistoryFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this

        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())

        adapter = HistorySpeedAdapter()
        bluetoothAdapter = HistoryBluetoothAdapter()
        adapter.items.addAll(mPreferenceUtil.getSpeedHistory())
        bluetoothAdapter.items.addAll(mPreferenceUtil.getBluetoothHistory())
        // The Bluetooth history is shown first, which matches the index of 0 set below.
        mBinding.recycler.adapter = bluetoothAdapter

        index.value = 0

        return mBinding.root
    }

    fun clickIndex(value: Int) {
        index.value = value
        // Any value other than 1 falls back to the Bluetooth list.
        if (index.value == 1) {
            mBinding.recycler.adapter = adapter
        } else {
            mBinding.recycler.adapter = bluetoothAdapter
        }
    }


    fun goBack() {
        navigateUp()
    }

}
