/*
 * Builds a screen from the subclass's two type arguments. The binding class gives the layout id,
 * by turning its name into a tag for the app's mapper. The view model comes from a
 * ViewModelProvider scoped to this activity. Both are ready before initData runs.
 */
package com.telrerix.wifi.ui.base

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telrerix.wifi.DataBinderMapperImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Creates the binding and the view model named by the subclass's type arguments, then calls
 * initData(). A plain ViewModel argument means the screen has no view model.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var vm: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a class that extends BaseBindingActivity directly with concrete types passes this
        // cast; a deeper subclass has a different generic superclass.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        binding = DataBindingUtil.setContentView(this, layoutOf(types[0]))
        // When no view model is made, vm stays uninitialized, and reading it throws.
        viewModelOf<VM>(this, types[1])?.let { vm = it }
        initData()
    }

    abstract fun initData()

    fun setHead(title: String, back: Boolean = false) {
        supportActionBar?.run {
            this.title = title
            setDisplayHomeAsUpEnabled(back)
        }
    }

    fun setHead(@StringRes title: Int, back: Boolean) = setHead(getString(title), back)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/**
 * The layout of a binding class, found by its tag: ActivityWifiListBinding is layout/activity_wifi_list_0.
 */
internal fun layoutOf(binding: Type): Int {
    val name = (binding as Class<*>).simpleName.removeSuffix("Binding")
    // The lookbehind puts _ before every capital except the first: ItemUtilSpeedSuccess gives
    // item_util_speed_success, and ActivityWifiinfo gives activity_wifiinfo.
    return DataBinderMapperImpl().getLayoutId("layout/${name.replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()}_0")
}

@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelOf(owner: ViewModelStoreOwner, type: Type): VM? =
    if (type == ViewModel::class.java) null else ViewModelProvider(owner)[type as Class<ViewModel>] as VM
