/*
 * Plays a timed speed-up sequence over a list from SpeedUpViewModel. On each resume it observes
 * the list, shows it, and starts a CountDownTimer that marks items successful once per second,
 * starting from the last item. onFinish marks the final item, decrements UtilFragment.num and
 * animates the huojian view. When the animation ends, it closes the activity with result 100.
 * Pausing cancels the timer.
 */
package com.telrerix.wifi.ui.util

import android.os.CountDownTimer
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrerix.wifi.BR
import com.telrerix.wifi.R
import com.telrerix.wifi.adapter.CommonAdapter
import com.telrerix.wifi.data.SpeedUp
import com.telrerix.wifi.databinding.ActivitySpeedupBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.util.AnimUtil
import com.telrerix.wifi.viewmodel.SpeedUpViewModel

class SpeedUpActivity : BaseBindingActivity<ActivitySpeedupBinding, SpeedUpViewModel>() {
    val time: Long = 1000
    lateinit var countDownTimer: CountDownTimer
    var speedUpAdapter = CommonAdapter<SpeedUp>(this, R.layout.item_speedup, BR.data)


    override fun initData() {
        val str = getString(R.string.to_accelerate)
        setHead(str,true)
        binding.rv.layoutManager=LinearLayoutManager(this)
        binding.rv.adapter=speedUpAdapter
    }

    override fun onResume() {
        super.onResume()
        vm.getList().observe(this, Observer {
            speedUpAdapter.setNewData(it)
            var position = speedUpAdapter.getList().size
            // The duration is one second shorter than the item count. For example, 3 items give
            // 2000 ms with 1000 ms ticks, so ticks typically mark items 3 and 2 and onFinish marks
            // item 1. The position guard stops indexing below zero if an extra tick fires.
            countDownTimer = object : CountDownTimer((position - 1) * time, time) {
                override fun onTick(millisUntilFinished: Long) {
                    if (position>=1) {
                        speedUpAdapter.getList()[position - 1].isSuccess.set(true)
                        position--
                    }
                }

                override fun onFinish() {
                    if (position>=1) {
                        speedUpAdapter.getList()[position - 1].isSuccess.set(true)
                        position--
                        binding.huojian.startAnimation(
                            AnimUtil.toPositionTranslate(binding.huojian) {
                                AnimUtil.toAlphaTranslate {
                                    speedFinish()
                                }
                            }
                        )
                        UtilFragment.num -= 1
                    }
                }
            }
            countDownTimer.start()
        })
    }

    override fun onPause() {
        super.onPause()
        // The timer is assigned only after the LiveData emits, so without this check, pausing
        // before that would throw on the uninitialized lateinit.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    fun speedFinish() {
        setResult(100, intent)
        finish()
    }
}
