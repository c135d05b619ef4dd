/*
 * Retrofit interface that fetches a camera URL as JSON and returns it wrapped in BaseData<UrlData>
 * from a suspend call.
 */
package com.ixreno.signals.detector.service

import com.ixreno.signals.detector.data.BaseData
import com.ixreno.signals.detector.data.UrlData
import com.valrera.mvvm.library.network.ApiService

import retrofit2.http.GET
import retrofit2.http.Headers

interface MyApiService : ApiService {
    @Headers("Content-Type: application/json")
    @GET("https://apifoxmock.com/m1/PROJECT_ID-0-default/camera/url")
    suspend fun getUrl(): BaseData<UrlData>
}
