package com.valrera.mvvm.library.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrera.mvvm.library.misc.SingleLiveEvent
import com.valrera.mvvm.library.network.Resource
import com.valrera.mvvm.library.network.Status
import com.valrera.mvvm.library.util.NetworkUtil
import kotlinx.coroutines.launch

/**
 * Subclasses post screen-wide events (toasts, navigation, network errors) to mBaseEvent; the
 * owning screen observes baseEvent.
 */
open class BaseModel(val networkUtil: NetworkUtil? = null) : ViewModel() {

    /**
     * Only subclasses post events; screens see the read-only baseEvent.
     */
    protected val mBaseEvent = SingleLiveEvent<BaseViewModelEvent>()
    val baseEvent: LiveData<BaseViewModelEvent> = mBaseEvent

    /**
     * Runs the block in viewModelScope; a failure is posted as a NetworkEvent with an error.
     */
    fun loadDataBlock(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // postValue moves to setValue on the main thread, so the single-delivery flag is
                // set; of several posts before delivery only the last is kept.
                mBaseEvent.postValue(BaseViewModelEvent.NetworkEvent(Resource(Status.ERROR, e.message)))
            }
        }
    }

    sealed class BaseViewModelEvent {
        class NetworkEvent(val resource: Resource) : BaseViewModelEvent()
        class ToastIntEvent(val id: Int) : BaseViewModelEvent()
        class ToastStrEvent(val str: String) : BaseViewModelEvent()
        class NavigateEvent(val id: Int, val bundle: Bundle?) : BaseViewModelEvent()
        object LogoutEvent : BaseViewModelEvent()
        object NavigateUpEvent : BaseViewModelEvent()
    }
}
