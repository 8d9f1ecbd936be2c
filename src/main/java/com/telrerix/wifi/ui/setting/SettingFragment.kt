/*
 * Fills the settings screen: it sets the header title and wires three buttons. One passes the
 * app's package name to ShareUtil.toScore, one shares a text made of the share_address string
 * followed by the package name, and one opens YstkActivity.
 */
package com.telrerix.wifi.ui.setting

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import com.telrerix.wifi.R
import com.telrerix.wifi.databinding.FragmentSettingBinding
import com.telrerix.wifi.ui.YstkActivity
import com.telrerix.wifi.ui.base.BaseBindingFragment
import com.telrerix.wifi.util.ShareUtil

class SettingFragment :
    BaseBindingFragment<FragmentSettingBinding, ViewModel>() {
    override fun initData() {
        Log.i("applog", javaClass.name)
        val str = getString(R.string.main_navigation_text_4)
        setHead(str)
        // Listeners are attached only when the binding is non-null; otherwise the buttons are left
        // without handlers.
        binding?.let {
            it.toScore.setOnClickListener {
                ShareUtil.toScore(requireContext(), requireContext().packageName)
            }
            it.toShare.setOnClickListener {
                ShareUtil.toShareApp(
                    requireContext(),
                    getString(R.string.share_address) + requireContext().packageName
                )
            }

            it.ystk.setOnClickListener {
                startActivity(Intent(requireContext(), YstkActivity::class.java))
            }
        }
    }
}
