package com.ixreno.signals.detector.data

/**
 * The API's envelope: a status code (200 when the call succeeded) and its payload.
 */
class BaseData<T>(val code: Int, val data: T)
