/*
 * Koin module; factory creates a new KeyboardUtil or DpUtil on every lookup.
 */
package com.valrera.mvvm.library.dl

import com.valrera.mvvm.library.util.DpUtil
import com.valrera.mvvm.library.util.KeyboardUtil
import org.koin.dsl.module

val commonModule = module {
    //键盘相关
    factory { KeyboardUtil() }

    //dp相关
    factory { DpUtil() }
}
