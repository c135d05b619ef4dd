/*
 * RecyclerView holder built from a data binding: the binding's root view becomes the item view,
 * and the binding stays reachable.
 */
package com.valrera.mvvm.library.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(dataBinding: ViewDataBinding)
    : RecyclerView.ViewHolder(dataBinding.root){
    var dataBinding: ViewDataBinding = dataBinding
}
