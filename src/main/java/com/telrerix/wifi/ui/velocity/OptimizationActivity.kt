/*
 * Shows the optimization items as a list: each Security item from the view model's LiveData is
 * bound into item_security through BR.data. Each new list the LiveData delivers while the activity
 * is active replaces the adapter's data.
 */
package com.telrerix.wifi.ui.velocity

import androidx.recyclerview.widget.LinearLayoutManager
import com.telrerix.wifi.BR
import com.telrerix.wifi.R
import com.telrerix.wifi.adapter.CommonAdapter
import com.telrerix.wifi.data.Security
import com.telrerix.wifi.databinding.ActivityOptimizationBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.viewmodel.OptimizationViewModel

class OptimizationActivity : BaseBindingActivity<ActivityOptimizationBinding, OptimizationViewModel>() {
    private val optimizationAdapter = CommonAdapter<Security>(this, R.layout.item_security, BR.data)

    override fun initData() {
        setHead(R.string.optimization, true)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = optimizationAdapter
        vm.getList().observe(this) { optimizationAdapter.setNewData(it) }
    }
}
