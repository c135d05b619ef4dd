package com.valrera.mvvm.library

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The library has no layouts of its own, so this mapper binds nothing.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Null means the layout is not this mapper's, so another mapper binds it.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * 0 means no layout for the tag.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
