/*
 * Converts dp to pixels through the context's display density: 16 dp gives 32f at density 2.
 */
package com.valrera.mvvm.library.util

import android.content.Context
import android.util.TypedValue

class DpUtil {
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
