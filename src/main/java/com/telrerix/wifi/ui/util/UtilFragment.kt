/*
 * Shows the speed-up tab and launches SpeedUpActivity. The companion's num is a random 2 or 3
 * shared by every instance in the process; it counts the remaining runs, and SpeedUpActivity
 * decrements it when a run completes. The first flag makes the first resume launch a run
 * automatically. Later resumes load getListSuccess(num) into the success list, and the button
 * starts another run only while num is above zero.
 */
package com.telrerix.wifi.ui.util

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrerix.wifi.BR
import com.telrerix.wifi.R
import com.telrerix.wifi.adapter.CommonAdapter
import com.telrerix.wifi.data.SpeedUp
import com.telrerix.wifi.databinding.FragmentUtilBinding
import com.telrerix.wifi.ui.base.BaseBindingFragment
import com.telrerix.wifi.viewmodel.SpeedUpViewModel

class UtilFragment :
    BaseBindingFragment<FragmentUtilBinding, SpeedUpViewModel>() {
    companion object{
        var num = (2..3).random()
        var first=true
    }
    lateinit var successAdapter: CommonAdapter<SpeedUp>
    override fun initData() {
        Log.i("applog", javaClass.name)
        val str = getString(R.string.main_navigation_text_2)
        setHead(str)
        //加速成功
        successAdapter = CommonAdapter<SpeedUp>(requireContext(), R.layout.item_util_speed_success, BR.data)
        binding?.let {
            it.rv.layoutManager=LinearLayoutManager(requireContext())
            it.rv.adapter=successAdapter
            it.zaijiasu.setOnClickListener{
                // For example, starting at 2, two completed runs bring num to 0, after which a
                // click only shows a toast.
                if (num<=0)
                    Toast.makeText(requireContext(),"没有可加速的",Toast.LENGTH_SHORT).show()
                else
                    toSpeed()
            }
        }


    }

    override fun onResume() {
        super.onResume()

        if(first) {
            toSpeed()
            first = false
        }else if(num>=0){
            vm?.getListSuccess(num)?.observe(this, Observer {
                // Setting the data is skipped if initData has not yet created the adapter.
                if (this::successAdapter.isInitialized) {
                    successAdapter.setNewData(it)
                }
            })
        }

    }

    private fun toSpeed() {
        startActivity(
            Intent(
                requireContext(),
                SpeedUpActivity::class.java
            )
        )
    }
}
