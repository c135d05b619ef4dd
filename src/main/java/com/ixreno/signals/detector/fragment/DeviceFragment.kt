/*
 * Shows a device-info screen that is filled once, when its view is created. onCreateView binds the
 * layout to this fragment, works out the device name, battery level, RAM usage and data-partition
 * storage usage, and pushes each into a LiveData field the layout observes. The values are not
 * refreshed while the screen stays open.
 */
package com.ixreno.signals.detector.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ixreno.signals.detector.databinding.DeviceFragmentBinding
import com.jaeger.library.StatusBarUtil

class DeviceFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: DeviceFragmentBinding

    val model = MutableLiveData<String>()
    val health = MutableLiveData<String>()
    val ram = MutableLiveData<Int>()
    val storage = MutableLiveData<Int>()
    val storageStr = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DeviceFragmentBinding.inflate(inflater)
        // The lifecycle owner lets the bound layout observe the LiveData fields below, and vm
        // exposes this fragment, goBack included, to the layout.
        mBinding.lifecycleOwner = this
        mBinding.vm = this

        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive and adds no separator, so "Google" with "Pixel 7" becomes
        // "GooglePixel 7", while a model that already starts with the maker name is kept as it is.
        if (model.startsWith(manufacturer)) {
            this.model.value = model
        } else {
            this.model.value = manufacturer + model
        }
        health.value = "${getBatteryPercentage(requireContext())}%"
        getMemoryUsage(requireContext())
        getStorageUsage()

        return mBinding.root
    }

    fun goBack() {
        navigateUp()
    }

    // function to get battery percentage
    fun getBatteryPercentage(context: Context): Int {
        // Registering a null receiver for the sticky battery broadcast only returns its last
        // intent; a level of 57 on a scale of 100 rounds to 57.
        val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return Math.round(level / scale.toFloat() * 100)
    }

    fun getMemoryUsage(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalMem = memoryInfo.totalMem
        val usedMem = totalMem - memoryInfo.availMem
        // Used share of total RAM, truncated by toInt: 8,000 MB total with 3,000 MB available
        // gives 62.5, stored as 62.
        val usagePercentage = (usedMem.toDouble() / totalMem) * 100
        ram.value = usagePercentage.toInt()
    }

    fun getStorageUsage() {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        val totalBlocks = statFs.blockCountLong
        val availableBlocks = statFs.availableBlocksLong

        // Integer division truncates to whole MB here and to whole GB below: 122,880 MB total with
        // 40,960 MB free gives 81,920 MB used, 66 percent and "80GB/120GB".
        val totalSpace = (totalBlocks * blockSize) / (1024 * 1024) // Total size in MB
        val availableSpace = (availableBlocks * blockSize) / (1024 * 1024) // Available space in MB
        val usedSpace = totalSpace - availableSpace // Used space in MB

        val usagePercentage = (usedSpace.toDouble() / totalSpace) * 100
        storage.value = usagePercentage.toInt()
        storageStr.value = "${usedSpace/1024}GB/${totalSpace/1024}GB"
    }

}
