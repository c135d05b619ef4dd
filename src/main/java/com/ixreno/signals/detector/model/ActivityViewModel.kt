/*
 * Holds screen state for an activity and turns user actions into events. Scan flags, progress and
 * the device list live in LiveData for the view to observe. Timed callbacks run in viewModelScope,
 * so a pending one is cancelled when the ViewModel is cleared. Navigation goes through the
 * inherited mBaseEvent, while the start request uses its own event stream.
 */
package com.ixreno.signals.detector.model

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.data.UrlData
import com.ixreno.signals.detector.util.GoogleUtil
import com.ixreno.signals.detector.util.MyNetworkUtil
import com.valrera.mvvm.library.base.BaseModel
import com.valrera.mvvm.library.misc.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityViewModel(private val googleUtil: GoogleUtil, private val myNetworkUtil: MyNetworkUtil) :
    BaseModel(myNetworkUtil) {
    /**
     * Only this private field can post; observers get the read-only view below.
     */
    private val mEvent = SingleLiveEvent<ViewModelEvent>()
    val event: LiveData<ViewModelEvent> = mEvent

    val isScan = MutableLiveData<Boolean>()

    val isFinish = MutableLiveData<Boolean>()

    val progress = MutableLiveData<Int>()

    private val mListData = MutableLiveData<List<BluetoothData>>()
    val listData: LiveData<List<BluetoothData>> = mListData

    /**
     * Waits 100 ms first; listener runs from googleUtil's callback, not when this returns.
     */
    fun initGoogleService(activity: Activity, listener: () -> Unit) {
        viewModelScope.launch {
            delay(100L)
            googleUtil.initGoogle(activity) {
                listener.invoke()
            }
        }
    }

    fun delayMain(listener: () -> Unit) {
        viewModelScope.launch {
            delay(1000)
            listener.invoke()
        }
    }

    fun delayStart(listener: () -> Unit) {
        viewModelScope.launch {
            delay(1000)
            listener.invoke()
        }
    }

    fun delayVibration(listener: () -> Unit) {
        viewModelScope.launch {
            delay(500)
            listener.invoke()
        }
    }

    fun delayVoice(listener: () -> Unit) {
        viewModelScope.launch {
            delay(500)
            listener.invoke()
        }
    }

    fun delayRate(listener: () -> Unit) {
        viewModelScope.launch {
            delay(300)
            listener.invoke()
        }
    }

    fun delayProgress(listener: () -> Unit) {
        viewModelScope.launch {
            delay(200)
            listener.invoke()
        }
    }

    /**
     * After 500 ms, starts a second coroutine on Dispatchers.Main, so the listener runs on the
     * main thread.
     */
    fun delayAd(listener: () -> Unit) {
        viewModelScope.launch {
            delay(500)
            viewModelScope.launch(Dispatchers.Main) {
                listener.invoke()
            }
        }
    }

    /**
     * The listener gets whatever getUrl passes to it, which may be null.
     */
    fun loadUrlData(listener: (UrlData?) -> Unit) {
        loadDataBlock {
            myNetworkUtil.getUrl(listener)
        }
    }

    /**
     * Posts an empty list, not null, so observers see zero devices.
     */
    fun clear() {
        val list = mutableListOf<BluetoothData>()
        mListData.postValue(list)
    }

    /**
     * If several posts happen before the main thread runs, observers see only the last list.
     */
    fun addAll(list: List<BluetoothData>) {
        mListData.postValue(list)
    }

    fun goPro() {
        mBaseEvent.postValue(BaseViewModelEvent.NavigateEvent(R.id.navigation_sub, bundleOf()))
    }

    fun goHistory() {
        mBaseEvent.postValue(BaseViewModelEvent.NavigateEvent(R.id.navigation_history, bundleOf()))
    }

    fun goStart() {
        mEvent.postValue(ViewModelEvent.StartEvent)
    }

    /**
     * StartEvent carries no data.
     */
    sealed class ViewModelEvent {
        object StartEvent : ViewModelEvent()
    }


}
