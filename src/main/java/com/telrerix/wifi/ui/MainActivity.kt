/*
 * Calls AppConfig.isPrivacyPolicy with this activity, then builds a four-tab switcher. Each tab is
 * paired with a fragment constructor; clicking a tab marks only that tab selected and swaps a new
 * fragment into the container. The first tab is clicked in code, so the screen opens on it.
 */
package com.telrerix.wifi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.telrerix.wifi.R
import com.telrerix.wifi.databinding.ActivityMainBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.ui.history.HistoryFragment
import com.telrerix.wifi.ui.setting.SettingFragment
import com.telrerix.wifi.ui.util.UtilFragment
import com.telrerix.wifi.ui.velocity.VelocityFragment
import com.telrerix.wifi.util.AppConfig

/**
 * The launcher: asks for privacy consent and hosts the four tabs.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding, ViewModel>() {

    override fun initData() {
        AppConfig.isPrivacyPolicy(this)
        val tabs = listOf(
            binding.tab1 to ::VelocityFragment,
            binding.tab2 to ::UtilFragment,
            binding.tab3 to ::HistoryFragment,
            binding.tab4 to ::SettingFragment
        )
        for ((tab, fragment) in tabs) {
            tab.setOnClickListener {
                tabs.forEach { it.first.isSelected = it.first == tab }
                // A new fragment is made on every click, so a tab does not keep its state after
                // you switch away and back.
                show(fragment())
            }
        }
        tabs[0].first.performClick()
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
