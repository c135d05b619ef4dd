/*
 * Fetches URL data from MyApiService and caches it in PreferenceUtil only when the response code
 * is 200. The data field is passed to the listener whatever the code.
 */
package com.ixreno.signals.detector.util

import com.ixreno.signals.detector.data.UrlData
import com.ixreno.signals.detector.service.MyApiService
import com.valrera.mvvm.library.util.NetworkUtil
import kotlinx.coroutines.CancellationException

class MyNetworkUtil(
    val service: MyApiService,
    val preferenceUtil: PreferenceUtil
) : NetworkUtil() {
    suspend fun getUrl(listener: (UrlData?) -> Unit) {
        try {
            val data = service.getUrl()
            if(data.code==200){
                preferenceUtil.setUrlData(data.data)
            }
            listener(data.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure hands on no data, so the caller keeps what it had.
            listener(null)
        }
    }
}
