/*
 * Application subclass that runs the base class startup, then registers the common, view-model and
 * network Koin modules, and then starts Bugly crash reporting through CrashReport with reporting
 * debug mode off.
 */
package com.ixreno.signals.detector

import com.ixreno.signals.detector.module.commonModule
import com.ixreno.signals.detector.module.networkModule
import com.ixreno.signals.detector.module.viewModelModule
import com.valrera.mvvm.library.BaseApplication
import com.tencent.bugly.crashreport.CrashReport
import org.koin.core.context.loadKoinModules

class BlueApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        loadKoinModules(
            arrayListOf(
                commonModule,
                viewModelModule,
                networkModule
            )
        )
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }
}
