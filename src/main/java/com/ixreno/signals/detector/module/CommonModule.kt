/*
 * Registers shared utility classes with Koin for injection, and each get() resolves a constructor
 * argument from this same container by type.
 */
package com.ixreno.signals.detector.module

import com.ixreno.signals.detector.util.BluetoothSearchUtil
import com.ixreno.signals.detector.util.GoogleUtil
import com.ixreno.signals.detector.util.MyNetworkUtil
import com.ixreno.signals.detector.util.PreferenceUtil
import com.ixreno.signals.detector.util.RateControl
import com.ixreno.signals.detector.util.ScanningUtil
import org.koin.dsl.module

val commonModule = module {

    single {
        PreferenceUtil(
            get()
        )
    }

    single {
        GoogleUtil(
            get(), get()
        )
    }

    single {
        ScanningUtil(
            get()
        )
    }

    // A factory builds a new RateControl on every request, so separate injection points never
    // receive the same instance.
    factory {
        RateControl()
    }
    single { BluetoothSearchUtil(get()) }

    factory {
        MyNetworkUtil(
            get(),
            get()
        )
    }

}
