/*
 * Context extensions that show short or long toasts from text or a string resource, and test
 * whether one permission is granted.
 */
package com.valrera.mvvm.library.extension

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

fun Context.toast(message:String) {
    Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(message:String) {
    Toast.makeText(this,message, Toast.LENGTH_LONG).show()
}

/**
 * An Int argument selects these overloads and is read as a string resource id, not shown as a
 * number.
 */
fun Context.toast(messageRes:Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(messageRes:Int) {
    Toast.makeText(this,messageRes, Toast.LENGTH_LONG).show()
}

/**
 * 判断当前是否拥有权限
 */
fun Context.checkPermissions(permission: String): Boolean {
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
