/*
 * Builds each fragment's data binding and view model from the two type arguments of its direct
 * superclass. onCreateView fills binding and vm before onViewCreated calls initData, so both are
 * set when a subclass's initData runs. setHead passes a title only when the host activity is a
 * BaseBindingActivity and does nothing otherwise.
 */
package com.telrerix.wifi.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The fragment side of BaseBindingActivity: binding and view model from the type arguments, then
 * initData() once the view exists.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    var binding: B? = null
    var vm: VM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The types come from javaClass.genericSuperclass, so the concrete fragment must extend
        // this class itself with concrete types: index 0 is the binding and index 1 the view
        // model.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        binding = DataBindingUtil.inflate(inflater, layoutOf(types[0]), container, false)
        vm = viewModelOf(this, types[1])
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    abstract fun initData()

    fun setHead(title: String, back: Boolean = false) {
        (activity as? BaseBindingActivity<*, *>)?.setHead(title, back)
    }
}
