/*
 * Koin definitions that build the API service. Resolving the service fetches a base URL string and
 * passes it to the Retrofit factory. That factory pulls a new logging OkHttpClient and uses the
 * Gson converter. Every definition is a factory, so each lookup rebuilds the whole chain.
 */
package com.ixreno.signals.detector.module

import com.ixreno.signals.detector.service.MyApiService
import com.google.gson.GsonBuilder
import com.valrera.mvvm.library.util.IntTypeAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val networkModule = module {

    factory {

        // The named string is resolved first and handed over through parametersOf, where the
        // Retrofit factory destructures it as baseUrl.
        get<Retrofit>(parameters = { parametersOf(get<String>(named("")))}).create(MyApiService::class.java)
    }

    val gson =  GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntTypeAdapter()) // 注册Int类型适配器
        .create()

    // Built once, when the module is declared, so every Retrofit from the factory below shares
    // this converter and Gson instance.
    val converterFactory = GsonConverterFactory.create(gson)

    // 提供Retrofit对象,带参数
    factory { (baseUrl: String) ->

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(get()) // 获取 OkHttpClient
            .addConverterFactory(converterFactory)
            .build()
    }

    // 提供OkHttpClient对象,
    factory {
        // The connect timeout is 2000 milliseconds; the unit argument decides the scale.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)//自动重试
            .connectTimeout( 2000, TimeUnit.MILLISECONDS);

        val interceptor = HttpLoggingInterceptor() //拦截器：展示请求和响应体，并可带网络请求HTTP行和HTTP头
        interceptor.level = HttpLoggingInterceptor.Level.BODY//设置级别
        builder.addInterceptor(interceptor) //添加拦截器

        builder.build()
    }

    // 提供 转换器  GsonConverterFactory
    factory {
        // Unlike the shared converter above, this definition builds a new Gson and converter on
        // each resolution.
        GsonConverterFactory.create(GsonBuilder()
            .registerTypeAdapter(Int::class.java, IntTypeAdapter()) // 注册Int类型适配器
            .create());
        }

    factory(named("")) { "http://www.test.com" }

}
