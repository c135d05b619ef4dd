/*
 * Shows one Bluetooth device's detail screen, connects to it by the MAC in the fragment arguments,
 * and turns each RSSI reading into a distance that drives a progress ring, a percentage, a volume
 * and a vibration length. onCreateView fills the LiveData bound to the layout, opens the
 * connection and prepares a looping sound; the connect callback starts startRssi, which re-arms
 * itself through the view model until stop becomes true. Turning voice on switches vibration off,
 * and turning vibration on switches voice off. Vibration and position need a subscription,
 * otherwise they open the subscription screen.
 */
package com.ixreno.signals.detector.fragment

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.databinding.BluetoothDetailBinding
import com.ixreno.signals.detector.model.ActivityViewModel
import com.ixreno.signals.detector.util.BluetoothSearchUtil
import com.ixreno.signals.detector.util.GoogleUtil
import com.clj.fastble.data.BleDevice
import com.github.nisrulz.zentone.ZenTone
import com.jaeger.library.StatusBarUtil
import com.valrera.mvvm.library.extension.toast
import java.util.Formatter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BluetoothDeviceFragement : BluetoothBaseFragment() {

    /**
     * Supplies the delayVoice and delayVibration helpers that schedule the next RSSI read and the
     * next vibration pulse.
     */
    private val mVm: ActivityViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<ActivityViewModel>()
    }

    private lateinit var mBinding: BluetoothDetailBinding
    val progressStr = MutableLiveData<String>()
    val tip = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val voice = MutableLiveData<Boolean>()
    val vibration = MutableLiveData<Boolean>()
    val position = MutableLiveData<Boolean>()
    val data = MutableLiveData<BluetoothData>()
    val stop = MutableLiveData<Boolean>()
    /**
     * Starts at 100 ms until changeProgress sets it to step * 100 + 100.
     */
    var vibrationMs: Long = 100
    private lateinit var device: BleDevice
    private lateinit var mSoundPlayer: MediaPlayer
    /**
     * Indexed by the whole step from changeProgress: step 0 picks 1, step 6 picks 30, and step 10
     * or more picks 120.
     */
    val volumeList = intArrayOf(1, 5, 10, 15, 20, 25, 30, 50, 70, 120)
    var volume = 1
    var index = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = BluetoothDetailBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())
        // The arguments must hold a BluetoothData under "data", or this cast fails.
        data.value = requireArguments().get("data") as BluetoothData
        progressStr.value = "0%"
        progress.value = 0
        voice.value = false
        stop.value = false
        vibration.value = false
        position.value = false
        // Must be set here before stop, clickVoice or onDestroyView call cancel on it.
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val layoutParams = mBinding.progress.layoutParams
        // Makes the ring square and 90 px wider than the device image.
        layoutParams.width = mBinding.image.layoutParams.width + 90
        layoutParams.height = layoutParams.width
        mBinding.progress.layoutParams = layoutParams
        // device is only assigned in this callback, so each later use checks isInitialized first.
        mBluetoothUtil.connect(data.value!!.mac) {
            device = it
            startRssi()
        }
        mSoundPlayer = MediaPlayer.create(requireContext(), R.raw.sound_nao)
        mSoundPlayer.isLooping = true
        return mBinding.root
    }

    fun startRssi() {
        // Each round checks stop first, so setting it ends the loop with a disconnect instead of
        // another read.
        if (stop.value!!) {
            if (::device.isInitialized) {
                mBluetoothUtil.disConnect(device)
            }
        } else {
            if (::device.isInitialized) {
                mBluetoothUtil.readRssi(device) {
                    // The throwaway BluetoothData exists only to turn the RSSI into a distance
                    // through its dis property.
                    changeProgress(BluetoothData("", "", it, 0).dis.toFloat())
                    mVm.delayVoice { startRssi() }
                }
            }
        }
    }

    private val zenTone = ZenTone()

    private val mBluetoothUtil: BluetoothSearchUtil by inject()

    private val googleBillUtil: GoogleUtil by inject()

    // A shorter distance gives a higher step, which sets progress, volume and vibration length.
    fun changeProgress(dis: Float) {
        // Example: dis 3.5 gives step 6.5, volume volumeList[6] = 30, text "65%" and a ring at 65;
        // any dis of 10 or more gives step 0 and "0%".
        val max = 10f
        var step = max - dis
        if (step < 0) {
            step = 0f
        }

        val s = step.toInt()
        if (s >= volumeList.size) {
            volume = volumeList[volumeList.size - 1]
        } else {
            volume = volumeList[s]
        }


        Log.e("TAGGG", step.toString())
        progressStr.value = Formatter().format(
            "%.0f",
            step * max
        ).toString() + "%"
        // The ring moves on every reading, while progress only changes on a new whole step below.
        mBinding.progress.startAnimProgress((step * max).toInt(), 100)
        // Only a change of whole step updates vibrationMs and progress; step 6 gives a 700 ms pulse, step
        // 0 gives 100 ms.
        if (progress.value!! != step.toInt()) {
            vibrationMs = step.toInt() * 100 + 100L
            progress.value = step.toInt()
        }
    }

    fun goBack() {
        stop()
    }

    fun stop() {
        // Pausing the sound, cancelling the vibrator and setting the flags below stop both pending
        // loops before the screen leaves.
        mSoundPlayer.pause()
        index++
        vibrator.cancel()
        if (::device.isInitialized) {
            mBluetoothUtil.disConnect(device)
        }
        stop.value = true
        vibration.value = false
        voice.value = false
        navigateUp()
    }

    override fun onDestroyView() {
        // System back leaves without stop(): end the RSSI and vibration loops and the link here,
        // and free the player on every exit.
        stop.value = true
        vibration.value = false
        vibrator.cancel()
        if (::device.isInitialized) {
            mBluetoothUtil.disConnect(device)
        }
        // After release the player cannot be started again, so this must stay the last use of it.
        mSoundPlayer.release()
        super.onDestroyView()
    }

    fun clickVoice() {
        // Switching vibration off here ends the startVibration loop at its next pulse.
        voice.value = !voice.value!!
        vibration.value = false
        vibrator.cancel()

        if (voice.value!!) {
            mSoundPlayer.start()
        } else {
            mSoundPlayer.pause()
        }

    }

    /**
     * Re-arms itself through mVm.delayVibration each pulse, so the loop ends only once vibration is
     * false; the pulse length is read from vibrationMs at that moment.
     */
    fun startVibration() {
        mVm.delayVibration {
            if (vibration.value!!) {
                vibrator.vibrate(VibrationEffect.createOneShot(vibrationMs, VibrationEffect.DEFAULT_AMPLITUDE))
                startVibration()
            }

        }
    }

    fun clickVibration() {
        // Only subscribers can toggle vibration; everyone else is sent to the subscription screen.
        if (googleBillUtil.isHaveSub()) {
            vibration.value = !vibration.value!!
            voice.value = false
            mSoundPlayer.pause()
            index++
            if (vibration.value!!) {
                startVibration()
            } else {
                vibrator.cancel()
            }
        } else {
            navigate(R.id.navigation_sub)
        }
    }

    fun clickPosition() {
        // Position uses the same subscription gate as vibration.
        if (googleBillUtil.isHaveSub()) {
            requireContext().toast("Will come future")
        } else {
            navigate(R.id.navigation_sub)
        }
    }
}
