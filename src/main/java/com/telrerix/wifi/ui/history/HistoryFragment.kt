/*
 * Shows history entries in a vertical list: initData sets the header title and attaches a
 * CommonAdapter to the bound RecyclerView, and onResume observes the view model's history
 * LiveData, feeding every emitted list to that adapter.
 */
package com.telrerix.wifi.ui.history

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrerix.wifi.BR
import com.telrerix.wifi.R
import com.telrerix.wifi.adapter.CommonAdapter
import com.telrerix.wifi.data.HistoryBean
import com.telrerix.wifi.databinding.FragmentHistoryBinding
import com.telrerix.wifi.ui.base.BaseBindingFragment
import com.telrerix.wifi.viewmodel.HistoryViewModel

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding, HistoryViewModel>() {

    var historyAdapter: CommonAdapter<HistoryBean>? = null

    override fun initData() {
        Log.i("devtag", this.javaClass.name)
        val navigationTitle = getString(R.string.main_navigation_text_3)
        setHead(navigationTitle)
        historyAdapter = CommonAdapter(requireContext(), R.layout.item_history, BR.data)
        binding?.let {
            val rv = it.rv
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = historyAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment is the lifecycle owner, so updates arrive only while it is started; if the
        // adapter has not been created yet, the ?. call skips the list.
        vm?.getHistorys()?.observe(this, object : Observer<List<HistoryBean>> {
            override fun onChanged(t: List<HistoryBean>) {
                historyAdapter?.setNewData(t)
            }
        })
    }

}
