/*
 * Shows the agreement layout as it is, titled with the user_agreement string, with an up arrow
 * that finishes the screen.
 */
package com.telrerix.wifi.ui

import androidx.lifecycle.ViewModel
import com.telrerix.wifi.R
import com.telrerix.wifi.databinding.ActivityYhxyBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity

/**
 * The user agreement.
 */
class YhxyActivity : BaseBindingActivity<ActivityYhxyBinding, ViewModel>() {
    override fun initData() = setHead(R.string.user_agreement, true)
}
