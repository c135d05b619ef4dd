package com.valrera.mvvm.library.util

/**
 * Keyboard helper registered by the library's module.
 */
class KeyboardUtil
