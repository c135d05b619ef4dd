/*
 * Koin factories for the two view models, each built fresh per lookup with its utility
 * dependencies resolved from the Koin graph.
 */
package com.ixreno.signals.detector.module

import com.ixreno.signals.detector.model.ActivityViewModel
import com.ixreno.signals.detector.model.CameraViewModel
import com.ixreno.signals.detector.util.GoogleUtil
import com.ixreno.signals.detector.util.MyNetworkUtil
import com.ixreno.signals.detector.util.PreferenceUtil
import com.ixreno.signals.detector.util.ScanningUtil
import org.koin.dsl.module

val viewModelModule = module {

    factory {
        // Resolution throws at runtime if no GoogleUtil or MyNetworkUtil definition is registered.
        ActivityViewModel(get<GoogleUtil>(),get<MyNetworkUtil>())
    }

    factory {
        CameraViewModel(get<ScanningUtil>(), get<PreferenceUtil>())
    }

}
