/*
 * Scans for Bluetooth devices through the shared ActivityViewModel. A StartEvent from the model
 * leads to a permission check. Then start() clears old results, registers a receiver for classic
 * discovery and runs BLE scanning through BluetoothSearchUtil. Both sources feed addDevice, which
 * merges devices by MAC into found and pushes the whole list to the model, whose listData redraws
 * the adapter. stepProgress advances the progress until finishScan, passed as startScan's second
 * callback, sets it to 100. stopScan tears down the scan and the receiver and also runs from
 * onDestroyView.
 */
package com.ixreno.signals.detector.fragment

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.adapter.BluetoothListAdapter
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.databinding.HomeFragmentBinding
import com.ixreno.signals.detector.model.ActivityViewModel
import com.ixreno.signals.detector.util.BluetoothReceiver
import com.ixreno.signals.detector.util.BluetoothSearchUtil
import com.jaeger.library.StatusBarUtil
import com.valrera.mvvm.library.base.BaseModel
import com.valrera.mvvm.library.extension.checkPermissions
import com.valrera.mvvm.library.extension.toast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Bluetooth scan: one BLE scan (20 s) plus classic discovery; every device found is listed,
 * and a tap records it in the history and opens its finder.
 */
class HomeFragment : BluetoothBaseFragment() {

    /**
     * Obtained through Koin's viewModel delegate on this fragment, so it is created on first
     * access.
     */
    private val mVm: ActivityViewModel by viewModel()
    private val mBluetoothUtil: BluetoothSearchUtil by inject()
    private lateinit var mBinding: HomeFragmentBinding
    private lateinit var adapter: BluetoothListAdapter
    /**
     * Non-null only between start and stopScan, which sets it back to null after unregistering it.
     */
    private var receiver: BluetoothReceiver? = null

    // Found devices by address, so a device seen by both scans is listed once.
    private val found = LinkedHashMap<String, BluetoothData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = HomeFragmentBinding.inflate(inflater)
        // Lets LiveData used in the layout's binding expressions update the views.
        mBinding.lifecycleOwner = this
        mBinding.vm = mVm
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())

        // Runs only while isScan has never been set; a model that already holds scan state keeps
        // its flags and progress.
        if (mVm.isScan.value == null) {
            mVm.isScan.value = false
            mVm.isFinish.value = false
            mVm.progress.value = 0
        }

        // The lambda reads adapter only when a row is tapped, by which time the field is assigned;
        // the device goes to navigation_detail under the key "data".
        adapter = BluetoothListAdapter {
            mPreferenceUtil.setBluetoothListData(it)
            // The shown list is kept for when the user comes back from the finder.
            mPreferenceUtil.addTemp(adapter.items)
            navigate(R.id.navigation_detail, bundleOf("data" to it))
        }
        // Shows the list saved by addTemp before any new scan result arrives.
        adapter.items.addAll(mPreferenceUtil.getTemp())
        mBinding.recycler.adapter = adapter
        // Each emission replaces every row; addDevice always posts the full merged list, so
        // nothing is lost by clearing first.
        mVm.listData.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // Only StartEvent reacts here, and it passes true so the permission dialog may be shown.
        mVm.event.observe(viewLifecycleOwner) {
            if (it == ActivityViewModel.ViewModelEvent.StartEvent) {
                parsePermission(true)
            }
        }

        // Gives the ad container its full-banner height before any ad view exists.
        val layoutParams = mBinding.ad.layoutParams
        layoutParams.height = AdSize.FULL_BANNER.getHeightInPixels(requireContext())
        mBinding.ad.layoutParams = layoutParams
        // The ad SDK is initialized only inside delayAd's callback, and the banner is created once
        // initialization reports back.
        mVm.delayAd {
            MobileAds.initialize(requireContext()) {
                createBannerAdView(mBinding.ad)
            }
        }
        return mBinding.root
    }

    /**
     * Activity-result launchers must be registered before the fragment is created, hence a field
     * initializer; the result map is ignored and the permissions are checked again.
     */
    private val mGrantPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            parsePermission(false)
        }

    /**
     * On API 31 and later the scan and connect permissions are requested along with fine location;
     * below that only fine location is requested.
     */
    private val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    /**
     * Recomputed on every read; true only if each permission in the array is granted.
     */
    private val isPermissionsGranted: Boolean
        get() = permissions.all { requireContext().checkPermissions(it) }

    /**
     * first is true for a tap, which may open the permission dialog; false for the dialog's
     * answer, which only starts the scan if everything is now granted.
     */
    fun parsePermission(first: Boolean) {
        if (!isPermissionsGranted) {
            if (first) {
                mGrantPermissionResult.launch(permissions)
            }
            // After a denied dialog answer (first = false) nothing more happens, so the dialog is
            // not reopened in a loop.
            return
        }
        start()
    }

    fun start() {
        // With Bluetooth off, only a toast is shown and no scan state changes.
        if (!mBluetoothUtil.isBluetoothEnabled) {
            requireContext().toast(R.string.bluetooth_error)
            return
        }
        // A second start during a scan is ignored, so the receiver is never registered twice.
        if (mVm.isScan.value == true) return
        // Cleared along with the model so that devices from an earlier scan are not merged into
        // the new list.
        found.clear()
        mVm.clear()
        mVm.isFinish.value = false
        mVm.isScan.value = true
        mVm.progress.value = 0

        receiver = BluetoothReceiver { device, rssi ->
            addDevice(device.name, device.address, rssi)
        }.also {
            requireContext().registerReceiver(it, IntentFilter(BluetoothDevice.ACTION_FOUND))
        }
        // initScan is called before startScan, and stepProgress starts last, after isScan is
        // already true.
        mBluetoothUtil.initScan()
        mBluetoothUtil.startScan({ addDevice(it.name, it.mac, it.rssi) }, { finishScan() })
        mBluetoothUtil.startDiscovery()
        stepProgress()
    }

    private fun addDevice(name: String?, mac: String, rssi: Int) {
        // A repeated MAC overwrites its entry but keeps its first position in the LinkedHashMap,
        // with the name, RSSI and time updated. A null name shows the MAC. The time is in whole
        // seconds, so 12345 ms gives 12.
        found[mac] = BluetoothData(name ?: mac, mac, rssi, System.currentTimeMillis() / 1000)
        mVm.addAll(found.values.toList())
    }

    // One percent every 200 ms: 100 steps span the 20 s scan; 100 % is set when it ends.
    private fun stepProgress() {
        // Reschedules itself only while isScan is true, so finishScan ends the chain; the cap
        // means 150 ticks still leave 99.
        mVm.delayProgress {
            if (mVm.isScan.value == true) {
                mVm.progress.value = minOf((mVm.progress.value ?: 0) + 1, 99)
                stepProgress()
            }
        }
    }

    private fun finishScan() {
        // The scan and receiver are stopped before the flags change, so observers of isFinish see
        // a stopped scan.
        stopScan()
        mVm.isScan.value = false
        mVm.isFinish.value = true
        mVm.progress.value = 100
    }

    private fun stopScan() {
        mBluetoothUtil.stop()
        // unregisterReceiver throws for a receiver that is not registered; nulling the field makes
        // a second stopScan, as from onDestroyView after finishScan, skip it.
        receiver?.let { requireContext().unregisterReceiver(it) }
        receiver = null
    }

    override fun onDestroyView() {
        // Ending the scan reports it finished, which also unregisters the receiver.
        stopScan()
        super.onDestroyView()
    }

    override fun getBaseModel(): BaseModel {
        // Hands the base fragment this same model, so its events are the ones observed.
        return mVm
    }
}
