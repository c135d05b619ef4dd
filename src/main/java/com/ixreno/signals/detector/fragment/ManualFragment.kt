/*
 * Builds a data-bound screen whose binding gets this fragment as its vm, so the layout's click
 * handlers can call goHistory or goPro to move to the history or subscription destinations.
 */
package com.ixreno.signals.detector.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.databinding.ManualFragmentBinding
import com.jaeger.library.StatusBarUtil

class ManualFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: ManualFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ManualFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this
        // The status bar is made transparent against the binding's top view, then switched to
        // light mode on the host activity.
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())
        return mBinding.root
    }

    fun goHistory() {
        navigate(R.id.navigation_history)
    }

    fun goPro() {
        navigate(R.id.navigation_sub)
    }
}
