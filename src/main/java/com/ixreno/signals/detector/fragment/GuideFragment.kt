/*
 * Steps through three guide pages kept in index, from 0 to 2. Each clickIndex advances the page
 * and changeText redraws it, and a tap on the last page leaves the guide through clickHome.
 * changeText colors part of the page string and shows the same styled text in two views.
 */
package com.ixreno.signals.detector.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.databinding.GuideFragmentBinding
import com.ixreno.signals.detector.module.MainHost
import com.jaeger.library.StatusBarUtil

class GuideFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: GuideFragmentBinding

    val index = MutableLiveData<Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = GuideFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this

        index.value = 0

        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())

        changeText()

        return mBinding.root
    }

    fun clickIndex() {
        // On page 2 the index is not advanced, so changeText redraws page 2 again while navigation
        // to home runs.
        if (index.value == 2) {
            clickHome()
        } else {
            index.value = index.value!! + 1
        }
        changeText()
    }

    fun changeText() {
        val s: String
        val start: Int
        val end: Int
        if (index.value == 0) {
            s = requireContext().resources.getString(R.string.guide_first)
            start = 0
            end = 4
        } else if (index.value == 1) {
            s = requireContext().resources.getString(R.string.guide_second)
            start = 0
            end = 4
        } else {
            s = requireContext().resources.getString(R.string.guide_third)
            // The last nine characters are colored here, so this string needs at least nine and
            // the first two strings at least four, or setSpan throws.
            start = s.length - 9
            end = s.length
        }

        val spannableString: SpannableString = SpannableString(s)
        val colorSpan = ForegroundColorSpan(requireContext().resources.getColor(R.color.f2064d7))
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.text1.text = spannableString
        mBinding.text2.text = spannableString
    }

    fun clickHome() {
        // Calls setFirst on the preferences, then needs the hosting activity to implement MainHost
        // so it can reset navigation to home.
        mPreferenceUtil.setFirst()
        (requireActivity() as MainHost).resetNavToHome()
    }

}
