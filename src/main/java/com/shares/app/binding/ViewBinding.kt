package com.shares.app.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Gone when true, visible when false.
 */
@BindingAdapter("isGone")
fun setIsGone(view: View, isGone: Boolean) {
    // false always gives VISIBLE, even for a view that was INVISIBLE.
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}
