/*
 * Shows a scan of the device's local subnet. The view model's list, tip texts and events are bound
 * to a data-bound layout and a three-row recycler. A connectivity receiver keeps the address and
 * gateway current whenever Wi-Fi connects. A start event first checks fine location permission,
 * then derives an address range from `NetData` and passes it to `mVm.startScanning`. Opening
 * details or history depends on `googleUtil.isHaveSub()`; without it, the app goes to the
 * subscription screen.
 */
package com.ixreno.signals.detector.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.adapter.WifiAdapter
import com.ixreno.signals.detector.databinding.WifiFragmentBinding
import com.ixreno.signals.detector.model.CameraViewModel
import com.ixreno.signals.detector.util.GoogleUtil
import com.ixreno.signals.detector.util.NetData
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.jaeger.library.StatusBarUtil
import com.valrera.mvvm.library.base.BaseModel
import com.valrera.mvvm.library.extension.checkPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WifiFragment : BluetoothBaseFragment() {

    private val mVm: CameraViewModel by viewModel()
    private val googleUtil: GoogleUtil by inject()
    private lateinit var mBinding: WifiFragmentBinding
    private lateinit var adapter: WifiAdapter

    private lateinit var connMgr: ConnectivityManager
    /**
     * Nullable because it is created in onCreateView and must be unregistered in onDestroyView;
     * every view creation registers a fresh instance.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Holds the ip, cidr, gateway and ssid that start() and the receiver read; it is rebuilt on
     * each onCreateView.
     */
    private lateinit var net: NetData
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WifiFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner=this
        mBinding.vm = mVm
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity());

        mVm.delayStart {
            // The banner view is only created inside the MobileAds initialization callback, so no
            // ad is built before the SDK is ready.
            MobileAds.initialize(requireContext()) {
                createBannerAdView(mBinding.ad)
            }
        }

        mVm.tip.value=requireContext().resources.getString(R.string.wifi_str)
        mVm.finishTip.value=requireContext().resources.getString(R.string.wifi_str1)
        mVm.listData.observe(viewLifecycleOwner) {
            // isFinish is force-unwrapped, so it must already hold a value before any list
            // update arrives.
            if (mVm.isFinish.value!!) {
                mBinding.animationView.pauseAnimation()
            }
            // At most three results are shown: a list of five fills rows with items 0 to 2 only.
            // `adapter` is assigned further down, which works because viewLifecycleOwner observers
            // are only dispatched once the view lifecycle is started, after onCreateView returns.
            adapter.items.clear()
            if (it.size > 3) {
                adapter.items.addAll(it.subList(0, 3))
            } else {
                adapter.items.addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
        net = NetData(requireContext())
      // Fills `net.ip` up front so that start() has an address even if no connectivity broadcast
      // has arrived yet.
      net.getIp()
        mVm.event.observe(viewLifecycleOwner) {
            if (it == CameraViewModel.ViewModelEvent.StartEvent) {
                // Passing `true` lets parsePermission ask for permission; the result callback
                // calls back with `false` so it never asks twice.
                parsePermission(true)
            } else if (it == CameraViewModel.ViewModelEvent.GoDetailEvent) {
                goDetail()
            } else if (it == CameraViewModel.ViewModelEvent.GoHistoryEvent) {
                if (googleUtil.isHaveSub()) {
                    navigate(R.id.navigation_history)
                } else {
                    navigate(R.id.navigation_sub, bundleOf())
                }
            }
        }
        adapter = WifiAdapter {
            goDetail()
        }
        mBinding.recycler.adapter = adapter
        val layoutParams = mBinding.ad.layoutParams
        layoutParams.height = AdSize.FULL_BANNER.getHeightInPixels(requireContext())
        mBinding.ad.layoutParams = layoutParams
        connMgr = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        receiver=object : BroadcastReceiver() {
            override fun onReceive(mContext: Context, intent: Intent) {
                val networkInfo = connMgr.activeNetworkInfo
                // A null active network makes this comparison false, so the update is skipped
                // rather than crashing.
                if (networkInfo?.detailedState == NetworkInfo.DetailedState.CONNECTED) {
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        //wifi链接
                        net.getWifiInfo()
                        // Address and gateway are only pushed to the view model when a Wi-Fi SSID
                        // was read.
                        if (net.ssid != null) {
                         net.getIp()
                            mVm.address.value=net.ip
                            mVm.gateway.value=net.gatewayIp
                        }
                    }
                }
            }
        }
        requireContext().registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return mBinding.root
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(receiver)
        super.onDestroyView()
    }



    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * The callback ignores the grant map and re-checks the permission itself.
     */
    private val mGrantPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            parsePermission(false)
        }

    private val isPermissionsGranted: Boolean
        get() {
            return requireContext().checkPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

     /**
      * Already granted: scan at once. First call without permission: request it and return.
      * Callback call without permission: return silently. Callback call with permission: scan.
      */
     fun parsePermission(first: Boolean) {
        if (!isPermissionsGranted) {
            if (first) {
                mGrantPermissionResult.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
                return
            }
            if (!isPermissionsGranted) {
                return
            }
        }
        start()
    }
   fun start() {
        // Scan range is the /24 block around the device address
        val unsignedIp: Long = NetData.getUnsignedLongFromIp(net.ip)
        val startIp: Long
        var finishIp: Long
        if (net.cidr < 31) {
            // Example: if the device value is base+57 (base having a zero low byte), shr/shl gives
            // base. Start is base+1, and finish is (base+1 or 255) − 1 = base+254, which leaves
            // out the network and broadcast addresses.
            startIp = (unsignedIp shr 8 shl 8) + 1
            finishIp = startIp or 255
            finishIp -= 1
        } else {
            // For cidr 31 or higher, the full base to base+255 range is scanned.
            startIp = unsignedIp shr 8 shl 8
            finishIp = startIp or 255
        }
        // The animation runs until the listData observer sees isFinish set and pauses it.
        mBinding.animationView.playAnimation()
        mVm.startScanning(startIp, finishIp)
    }
    override fun getBaseModel(): BaseModel {
        return mVm
    }

  fun goDetail() {
        if (googleUtil.isHaveSub()) {
            // The current results, or an empty list when none exist yet, are passed under the
            // "data" key.
            navigate(R.id.navigation_wifi_detail, bundleOf("data" to (mVm.listData.value ?: emptyList())))
        } else {
            navigate(R.id.navigation_sub, bundleOf())
        }
    }

}
