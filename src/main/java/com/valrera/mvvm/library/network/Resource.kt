package com.valrera.mvvm.library.network

/**
 * The outcome of a network call, as a BaseModel NetworkEvent carries it.
 */
class Resource(val status: Int, val message: String?)
