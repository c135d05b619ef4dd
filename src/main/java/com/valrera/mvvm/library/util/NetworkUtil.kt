package com.valrera.mvvm.library.util

/**
 * Base of the app's network helpers that a BaseModel is given.
 */
open class NetworkUtil
