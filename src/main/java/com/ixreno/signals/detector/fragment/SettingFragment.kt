/*
 * Builds a settings screen whose layout binding receives this fragment as vm. Each click method
 * does one of three things: moves to a navigation destination, opens a web page through
 * goStartUrl, or starts a send chooser for feedback mail or for sharing the store link. The
 * handlers rely on onCreateView having already set mBinding.
 */
package com.ixreno.signals.detector.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.databinding.SettingFragmentBinding
import com.jaeger.library.StatusBarUtil

class SettingFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: SettingFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SettingFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())
        return mBinding.root
    }

    fun goHistory() {
        // Unlike the other navigate calls in this fragment, this one also passes an empty Bundle
        // as arguments.
        navigate(R.id.navigation_history, bundleOf())
    }

    fun goDevice() {
        navigate(R.id.navigation_device_information)
    }

    fun clickAbout() {
        goStartUrl("https://docs.example/terms")
    }

    fun clickSub() {
        navigate(R.id.navigation_sub)
    }

    fun clickFeedback() {
        // EXTRA_EMAIL takes an array of recipient strings, so a one-element array is built.
        val addr = arrayOf("feedback@mail.example")
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that handle mail.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, addr)
        startActivity(Intent.createChooser(intent, "请选择邮件类应用"))
    }

    fun clickShare(){
        val url="https://play.google.com/store/apps/details?id=com.ixreno.signals.detector"
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, url)
        // The same text with the link serves as both the extra title and the chooser title.
        share.putExtra(Intent.EXTRA_TITLE, "Share it to your friends now! $url")
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, "Share it to your friends now! $url"))
    }

    fun clickPrivacy() {
        goStartUrl("https://docs.example/privacy")
    }

    fun goBack() {
        navigateUp()
    }

    /**
     * clickAbout and clickPrivacy both use this method. The string action equals
     * Intent.ACTION_VIEW, so the system picks a handler by the URI scheme.
     */
    fun goStartUrl(url: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val data: Uri = Uri.parse(url)
        intent.data = data
        startActivity(intent)
    }
}
