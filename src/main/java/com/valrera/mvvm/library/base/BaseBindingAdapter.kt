package com.valrera.mvvm.library.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list over items: each row inflates getLayoutResId(viewType) through data binding and is
 * filled by onBindItem. Callers change items and notify the adapter themselves.
 */
abstract class BaseBindingAdapter<T, B : ViewDataBinding> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Callers change items directly and must notify the adapter after.
     */
    val items = ArrayList<T>()

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun onBindItem(binding: B?, item: T, holder: BaseViewHolder)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // RecyclerView attaches the row itself; parent only supplies layout params.
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context), getLayoutResId(viewType), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A binding of another type arrives as null, so onBindItem must accept null.
        @Suppress("UNCHECKED_CAST")
        onBindItem(holder.dataBinding as? B, items[position], holder)
    }
}
