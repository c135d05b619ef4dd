/*
 * Lists CameraData items passed in the fragment arguments under the key "data", using a
 * WifiAdapter attached to the binding's recycler view. goBack is exposed to the layout through vm.
 */
package com.ixreno.signals.detector.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixreno.signals.detector.adapter.WifiAdapter
import com.ixreno.signals.detector.data.CameraData
import com.ixreno.signals.detector.databinding.WifiDetailFragmentBinding
import com.jaeger.library.StatusBarUtil

class WifiDetailFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: WifiDetailFragmentBinding
    private lateinit var adapter: WifiAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WifiDetailFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())
        // The adapter receives an empty lambda, so any callback it makes has no effect here.
        adapter = WifiAdapter {

        }
        // requireArguments throws if no arguments were set. The unchecked cast expects the
        // serialized value to be a List of CameraData.
        adapter.items.addAll(requireArguments().getSerializable("data") as List<CameraData>)
        mBinding.recycler.adapter = adapter
        return mBinding.root
    }

    fun goBack() {
        navigateUp()
    }
}
