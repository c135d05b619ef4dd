/*
 * Runs a subscription screen whose fields are LiveData observed by the data-bound layout, with
 * this fragment as vm. On view creation it selects plan 1, blanks the three main prices and asks
 * googleUtil for product details. Its callback then copies three price and weekly-price pairs into
 * the LiveData. The layout changes the selection through clickIndex, and buy hands the selected
 * index to googleUtil.
 */
package com.ixreno.signals.detector.fragment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ixreno.signals.detector.databinding.SubFragmentBinding
import com.ixreno.signals.detector.util.GoogleUtil
import com.jaeger.library.StatusBarUtil
import org.koin.android.ext.android.inject

class SubFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: SubFragmentBinding
    private val googleUtil: GoogleUtil by inject()

    /**
     * Holds the chosen plan index. onCreateView sets it to 1 and clickIndex changes it. buy reads
     * it with !!, which is non-null because onCreateView has set it.
     */
    val selectIndex = MutableLiveData<Int>()

    val price = MutableLiveData<String>()
    val priceWeek = MutableLiveData<String>()

    val price1 = MutableLiveData<String>()
    val price1Week = MutableLiveData<String>()
    val price2 = MutableLiveData<String>()
    val price2Week = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SubFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this
        selectIndex.value = 1
        price.value = ""
        price2.value = ""
        price1.value = ""
        googleUtil.getDetail {
            // The names shift by one: googleUtil's price1 fills price, price2 fills price1 and
            // price3 fills price2, and the Week values follow the same shift.
            price.value = googleUtil.price1
            priceWeek.value = googleUtil.price1Week
            price1.value = googleUtil.price2
            price1Week.value = googleUtil.price2Week
            price2.value = googleUtil.price3
            price2Week.value = googleUtil.price3Week

        }
        // Assigning the paint flags gives the home text an underline.
        mBinding.home.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())
        return mBinding.root
    }

    fun goBack() {
        navigateUp()
    }

    fun clickIndex(value: Int) {
        selectIndex.value = value
    }

    fun clickPrivacy() {
        goUrl("https://docs.example/sub-privacy")
    }

    fun goUrl(url: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val data: Uri = Uri.parse(url)
        intent.data = data
        startActivity(intent)
    }

    fun clickTerm() {
        goUrl("https://docs.example/sub-terms")
    }

    fun buy() {
        googleUtil.buy(selectIndex.value!!)
    }

}
