package com.valrera.mvvm.library.network

/**
 * The states a Resource can be in.
 */
object Status {
    /**
     * The value Resource.status holds for a failed call.
     */
    const val ERROR = 1
}
