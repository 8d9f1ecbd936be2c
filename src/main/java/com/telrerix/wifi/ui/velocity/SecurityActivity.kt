/*
 * Runs an animated WiFi security check over a list of check items from SecurityViewModel,
 * revealing one result per second and ending with a pass or fail summary. The list arrives through
 * LiveData and is shown by the adapter. A CountDownTimer then marks the item at index on each tick
 * and in onFinish, and moves the two counters size and index forward together. Only onFinish turns
 * the error count into summary text, status bar colour and animation. The SecurityRootBean is
 * bound at once and bound again when the check ends.
 */
package com.telrerix.wifi.ui.velocity

import android.net.wifi.WifiManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.telrerix.wifi.BR
import com.telrerix.wifi.R
import com.telrerix.wifi.adapter.CommonAdapter
import com.telrerix.wifi.data.Security
import com.telrerix.wifi.data.SecurityRootBean
import com.telrerix.wifi.databinding.ActivitySecurityBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.util.AppConfig
import com.telrerix.wifi.util.NetWorkUtil
import com.telrerix.wifi.viewmodel.SecurityViewModel

class SecurityActivity : BaseBindingActivity<ActivitySecurityBinding, SecurityViewModel>() {
    /**
     * Counts items turned into status 3 during ticks; it is read only in onFinish.
     */
    var error = 0
    val time = 1000L
    lateinit var countDownTimer: CountDownTimer
    var securityAdapter = CommonAdapter<Security>(this, R.layout.item_security, BR.data)
    val data = SecurityRootBean()

    override fun initData() {
        setHead(R.string.security_check, true)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.security_check), 0)
        Glide.with(this).asGif().load(R.mipmap.security_anim).into(binding.ivAnim)
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@SecurityActivity)
            adapter = securityAdapter
        }
        val wifiManager =
            AppConfig.getApplication().applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // Android returns the SSID wrapped in double quotes, or the placeholder "<unknown ssid>"
        // when it cannot be read; the placeholder becomes an empty name.
        data.wifiName.set(if (wifiManager.connectionInfo.ssid == "<unknown ssid>") "" else wifiManager.connectionInfo.ssid.replace(
            "\"",
            ""
        ))
        vm.getList().observe(this) {
            // Connectivity is sampled once per emitted list, so every status-4 item in this run
            // gets the same outcome.
            val isOnline= NetWorkUtil.isOnline()
            var size = it.size
            var index = 0
            securityAdapter.setNewData(it)
            // The duration is one interval shorter than the item count, because onFinish handles
            // the last item. For example, 5 items give a 4000 ms timer. With one item the duration
            // is 0, and with an empty list it is negative; in both cases the timer finishes at
            // once.
            countDownTimer = object : CountDownTimer(time * (size - 1), time) {
                override fun onFinish() {
                    // The guard keeps index inside the list when ticks have already used up every
                    // item, and it skips all item updates for an empty list.
                    if (size >= 1) {
                        // The item handled in onFinish is always marked passed, even when its
                        // status is 4.
                        securityAdapter.list[index].status.set(2)
                        binding.rv.scrollToPosition(index)
                        securityAdapter.notifyItemChanged(index)
                        size--
                        index++
                        if (error > 0) {
                            data.status.set("该WiFi安全状态异常")
                            data.num.set("未通过" + error + "项安全检测")
                            data.isError.set(true)
                            StatusBarUtil.setColor(
                                this@SecurityActivity,
                                ContextCompat.getColor(
                                    this@SecurityActivity,
                                    R.color.error_security_check
                                ),
                                0
                            )
                            Glide.with(this@SecurityActivity).asGif()
                                .load(R.mipmap.security_anin_red)
                                .into(binding.ivAnim)
                        } else {
                            data.status.set("该WiFi安全状态良好")
                            // With no errors, index equals the number of items processed, so the
                            // text reports that count as passed.
                            data.num.set("已通过" + index + "项安全检测")
                            data.isError.set(false)
                        }
                    }
                    data.checkOk.set(true)
                    binding.data = data
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (size >= 1) {
                        // Status 4 marks an item that depends on being online: it passes (2) when
                        // online and fails (3) otherwise. Any other status becomes 2.
                        when (securityAdapter.list[index].status.get()) {
                            4 -> {
                                if(isOnline) {
                                    securityAdapter.list[index].status.set(2)
                                }else{
                                    securityAdapter.list[index].status.set(3)
                                    error++
                                }
                            }
                            else -> securityAdapter.list[index].status.set(2)
                        }
                        binding.rv.scrollToPosition(index)
                        securityAdapter.notifyItemChanged(index)
                        size--
                        index++
                    }
                }
            }.start()
        }
        // Binds the bean right away so the WiFi name shows while the check runs.
        binding.data=data
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer only exists once the first list has arrived, so it is checked before it is
        // cancelled.
        if(::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }
}
