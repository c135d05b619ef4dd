package com.valrera.mvvm.library.network

/**
 * Marker for the app's Retrofit service interfaces.
 */
interface ApiService
