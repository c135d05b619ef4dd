/*
 * Two callbacks a host implements to reset navigation to home or login.
 */
package com.ixreno.signals.detector.module

interface MainHost {
    fun resetNavToHome()
    fun resetNavToLogin()
}
