package com.valrera.mvvm.library

import android.app.Application
import com.valrera.mvvm.library.dl.commonModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the application context and the library's own module; subclasses add their
 * modules on top with loadKoinModules after super.onCreate().
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin may start only once per process; a second startKoin throws.
        startKoin {
            androidContext(this@BaseApplication)
            modules(commonModule)
        }
    }
}
