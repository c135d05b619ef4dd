/*
 * Holds the state for a LAN camera-scanning screen and turns user actions into one-shot navigation
 * events. start() only flags a scan and emits StartEvent, and the observer is expected to call
 * startScanning() with an address range. startScanning() splits that range across 60 coroutines,
 * which report found devices under a shared mutex into the list, count and progress LiveData. Once
 * all chunks are awaited, isFinish is set, and only then does goDetail() emit its event.
 */
package com.ixreno.signals.detector.model

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.CameraData
import com.ixreno.signals.detector.util.NetData
import com.ixreno.signals.detector.util.PreferenceUtil
import com.ixreno.signals.detector.util.ScanningUtil
import com.valrera.mvvm.library.base.BaseModel
import com.valrera.mvvm.library.misc.SingleLiveEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CameraViewModel(val scanningUtil: ScanningUtil, val preferenceUtil: PreferenceUtil): BaseModel() {
    sealed class ViewModelEvent {
        object GoDetailEvent: ViewModelEvent()
        object GoHistoryEvent: ViewModelEvent()
        object StartEvent: ViewModelEvent()
    }

    /**
     * A single-shot event so navigation is not replayed when an observer resubscribes.
     */
    private val mEvent = SingleLiveEvent<ViewModelEvent>()
    val event: LiveData<ViewModelEvent> = mEvent
    //取消扫描
    var isStop = false
    //扫描状态
    val isScan = MutableLiveData<Boolean>()
    //进度字符串
    val progressStr = MutableLiveData<String>()
    //进度条提示
    val tip = MutableLiveData<String>()
    val gateway = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    //扫描完成提示
    val finishTip = MutableLiveData<String>()
    //扫描完成
    val isFinish = MutableLiveData<Boolean>()
    //摄像头个数
    val num = MutableLiveData<Int>()
    //扫描到的摄像头列表
    private val mListData = MutableLiveData<List<CameraData>>()
    val listData: LiveData<List<CameraData>> = mListData


    /**
     * Seeding these values keeps the !! reads in start() and goDetail() from throwing before any
     * scan.
     */
    init {
        isScan.value = false
        isFinish.value = false
        num.value = 0
    }

    fun start() {
        // Ignores repeat taps while a scan is running; isScan goes back to false only at the end
        // of startScanning().
        if (!isScan.value!!) {
            isScan.value = true
            isFinish.value = false
            progressStr.value = ""
            mEvent.postValue(ViewModelEvent.StartEvent)
        }
    }

    fun goDetail() {
        if(isFinish.value!!) {
            mEvent.postValue(ViewModelEvent.GoDetailEvent)
        }
    }

    fun clear() {
        mListData.postValue(ArrayList())
    }

    /**
     * The range is inclusive, so total = allEnd - allStart + 1; for 130 addresses, step = 2 and
     * rest = 10, so chunks 0–58 scan 2 addresses each and chunk 59 scans 12, ending at allEnd + 1
     * exclusive.
     */
    fun startScanning(allStart: Long, allEnd: Long) {
        isScan.value = true
        hostDone = 0
        num.value = 0
        // hostDone fills the format placeholder in tip.
        progressStr.postValue(String.format(tip.value?:"", hostDone))
        val mDeviceList = ArrayList<CameraData>()
        var counted = 0
        val total = (allEnd - allStart + 1).toInt()
        val step = total / 60
        val rest = total % 60
        viewModelScope.launch(Dispatchers.IO) {
            val mutex = Mutex()
            val deferred = ArrayList<Deferred<Int>>()
            // If total is below 60, step is 0, so only chunk 59 does any work.
            repeat(60) {index ->
                deferred.add(
                    async {
                        var start = allStart + index * step
                        val end = if (index == 59) {
                            start + step + rest
                        } else {
                            start + step
                        }
                        // Setting isStop ends every chunk at its next address, but the finish
                        // block below still runs.
                        while ((start < end) && !isStop) {
                            val netData = scanningUtil.startScanning(NetData.getIpFromLongUnsigned(start))
                            if (netData != null) {
                                // The list, hostDone and counted are shared by all 60 coroutines,
                                // so their updates are serialized here.
                                mutex.withLock {
                                    mDeviceList.add(netData)
                                    hostDone ++
                                    mListData.postValue(mDeviceList.toList())
                                    progressStr.postValue(String.format(tip.value?:"", hostDone))
                                    // num excludes devices whose IP equals the gateway or this
                                    // device's own address; a null IP compares as an empty string.
                                    if (netData.ipAddress?: "" != gateway.value?:"" && netData.ipAddress?: "" != address.value?:"") {
                                        num.postValue(++counted)
                                    }
                                }
                            }
                            start++
                        }
                        return@async 1
                    }
                )
            }
            // Waits for every chunk so the finish state is set only after all addresses are tried
            // or stopped.
            deferred.forEach {
                it.await()
            }
            // Switches to Main because .value may only be set on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                isFinish.value = true
                isScan.value = false
                mListData.postValue(mDeviceList)
                progressStr.postValue(String.format(finishTip.value?:"", hostDone))
            }
        }
    }

    /**
     * The number of responding hosts found so far; it is reset at the start of each scan.
     */
    var hostDone = 0

    /**
     * Runs the listener on the main thread after a 300 ms delay, and it is cancelled with
     * viewModelScope.
     */
    fun delayStart(listener: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            viewModelScope.launch(Dispatchers.Main) {
                listener()
            }
        }
    }

    fun goHistory() {
        mEvent.postValue(ViewModelEvent.GoHistoryEvent)
    }
    /**
     * Navigates through the base model's event channel rather than mEvent.
     */
    fun goPro() {
        mBaseEvent.postValue(
            BaseModel.BaseViewModelEvent.NavigateEvent(
                R.id.navigation_sub,
                bundleOf()
            )
        )
    }
}
