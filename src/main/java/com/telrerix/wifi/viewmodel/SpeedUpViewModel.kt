/*
 * Supplies the rows of a speed-up screen. getList posts four progress rows, the first showing the
 * current WiFi name. getListSuccess first starts killing the background processes of other apps,
 * then posts four result rows whose texts depend on UtilFragment.num and on num. Each method
 * returns a fresh LiveData immediately and fills it from a one-off single-thread executor. clear
 * runs on a further executor of its own, so the result list can be posted before the process
 * killing has finished.
 */
package com.telrerix.wifi.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrerix.wifi.R
import com.telrerix.wifi.data.SpeedUp
import com.telrerix.wifi.ui.util.UtilFragment
import com.telrerix.wifi.util.AppConfig
import com.telrerix.wifi.util.NetWorkUtil
import java.util.concurrent.Executors

class SpeedUpViewModel : ViewModel() {

    fun getList(): MutableLiveData<MutableList<SpeedUp>> {
        val speedUpData: MutableLiveData<MutableList<SpeedUp>> = MutableLiveData()
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(object : Runnable {
            override fun run() {
                val list: MutableList<SpeedUp> = ArrayList()
                // NetWorkUtil.wifiName is called on the worker thread, and its result becomes the
                // subtitle of the first row.
                list.add(SpeedUp().apply { name1.set("正在加速..."); name2.set(NetWorkUtil.wifiName()) })
                list.add(SpeedUp().apply { name1.set("Wi-Fi信号加强"); name2.set("防止信号干扰") })
                list.add(SpeedUp().apply { name1.set("优化网络节点"); name2.set("智能优化选择最优路径") })
                list.add(SpeedUp().apply { name1.set("清理占用网络应用"); name2.set("正在清理.....") })
                speedUpData.postValue(list)
            }
        })
        executor.shutdown()
        return speedUpData
    }

    fun getListSuccess(num: Int): MutableLiveData<MutableList<SpeedUp>> {
        val speedUpData: MutableLiveData<MutableList<SpeedUp>> = MutableLiveData()
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(object : Runnable {
            override fun run() {
                clear()
                val list: MutableList<SpeedUp> = ArrayList()
                // The branch is chosen by the shared UtilFragment.num, while the texts in the else
                // branch use the num parameter. A value of zero selects the four "nothing to
                // clean" rows.
                if (UtilFragment.num == 0) {
                    list.add(SpeedUp().apply {
                        name1.set("Wi-Fi加速"); name2.set("已经到最佳速度"); icon.set(R.mipmap.util_success_wifi)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理照片"); name2.set("没有照片可以清理"); icon.set(R.mipmap.util_success_pic)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理下载的文件"); name2.set("没有文件可以清理"); icon.set(R.mipmap.util_success_download)
                    })
                    list.add(SpeedUp().apply {
                        name1.set("清理用户缓存信息"); name2.set("没有缓存可以清理"); icon.set(R.mipmap.util_success_user)
                    })
                } else {
                    list.add(SpeedUp().apply {
                        // The speed figure is num/10*200, truncated; for example num 5 gives
                        // 0.5*200 = 100, shown as "预计增加100ms速度".
                        name1.set("Wi-Fi加速"); name2.set("预计增加${((num * 1.0f) / 10f * 200).toInt()}ms速度"); icon.set(R.mipmap.util_success_wifi)
                    })
                    list.add(SpeedUp().apply {
                        // This needs num of at least 1, because random() on an empty range such as
                        // 1..0 throws. The range 1..num*4 means 1..(num*4). For num 2, picks of 2
                        // and 8 give 2/10*8/10*222 = 35.52, shown as 35M, so the figure changes
                        // from call to call.
                        name1.set("清理照片"); name2.set("预计增加${(((1..num).random() * 1.0f / (10.0f) * (1..num * 4).random() / (10.0f))*222).toInt()}M空间"); icon.set(R.mipmap.util_success_pic)
                    })
                    list.add(SpeedUp().apply {
                        // Same shape as the photo row, but the second pick comes from 1..num*2 and
                        // the factor is 2222.
                        name1.set("清理下载的文件"); name2.set("预计增加${(((1..num).random() * 1.0f / (10.0f) * (1..num * 2).random() / (10.0f))*2222).toInt()}M空间"); icon.set(R.mipmap.util_success_download)
                    })
                    list.add(SpeedUp().apply {
                        // Uses the same ranges as the downloads row, with the smaller factor 222.
                        name1.set("清理用户缓存信息"); name2.set("预计增加${(((1..num).random() * 1.0f / (10.0f) * (1..num * 2).random() / (10.0f))*222).toInt()}M空间"); icon.set(R.mipmap.util_success_user)
                    })
                }
                speedUpData.postValue(list)
            }
        })
        executor.shutdown()
        return speedUpData
    }

    // Kills the background processes of every installed app except this one
    private fun clear(){
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(object : Runnable {
            override fun run() {
                val packageManager: PackageManager = AppConfig.getApplication().packageManager
                // Every installed package is visited, including system packages, and the
                // ActivityManager is fetched again on each pass.
                val packageInfos = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)
                for (info in packageInfos) {
                    val packageName: String = info.applicationInfo.packageName
                    val manager: ActivityManager = AppConfig.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // The app's own package is skipped so it does not kill its own processes.
                    if (packageName != AppConfig.getApplication().packageName) {
                        // killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES
                        // permission, and the system only ends processes it regards as background.
                        manager.killBackgroundProcesses(packageName)
                    }
                }
            }
        })
        // clear returns without waiting, so the caller's list is built in parallel with this loop.
        executor.shutdown()
    }

}
