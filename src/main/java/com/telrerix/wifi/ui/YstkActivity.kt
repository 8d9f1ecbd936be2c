/*
 * Shows the policy layout as it is, titled with the privacy_policy string, with an up arrow that
 * finishes the screen.
 */
package com.telrerix.wifi.ui

import androidx.lifecycle.ViewModel
import com.telrerix.wifi.R
import com.telrerix.wifi.databinding.ActivityYsitkBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity

/**
 * The privacy policy.
 */
class YstkActivity : BaseBindingActivity<ActivityYsitkBinding, ViewModel>() {
    override fun initData() = setHead(R.string.privacy_policy, true)
}
