/*
 * Builds a fixed list of eight check rows, each with a name and a status code, on a one-off
 * background thread. It posts the list to a new LiveData, which is returned before the list
 * arrives. Nothing is actually measured: every call yields the same names and statuses. Because
 * each call creates its own LiveData, observers of an earlier call never receive the list from a
 * later one.
 */
package com.telrerix.wifi.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrerix.wifi.data.Security
import java.util.concurrent.Executors

class OptimizationViewModel : ViewModel() {

    fun getList(): MutableLiveData<MutableList<Security>> {
        val securityData: MutableLiveData<MutableList<Security>> = MutableLiveData()
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(object : Runnable {
            override fun run() {
                val list: MutableList<Security> = ArrayList()
                list.add(Security().apply {
                    name.set("正在检查WiFi模块配置")
                    status.set(1)
                })
                list.add(Security().apply {
                    name.set("可以正常访问互联网")
                    // This is the only row given status 4; the other seven rows get 1.
                    status.set(4)
                })
                list.add(Security().apply {
                    name.set("检测虚假WiFi")
                    status.set(1)
                })
                list.add(Security().apply {
                    name.set("检测WiFi加密方式是否正常")
                    status.set(1)
                })
                list.add(Security().apply {
                    name.set("非钓鱼WiFi")
                    status.set(1)
                })
                list.add(Security().apply {
                    name.set("WiFi已加密")
                    status.set(1)
                })
                list.add(Security().apply {
                    name.set("未受到ARP攻击")
                    status.set(1)
                })
                list.add(Security().apply {
                    name.set("未受到DNS攻击")
                    status.set(1)
                })
                // postValue is required because this runs off the main thread, where setValue
                // would throw. The value reaches observers later on the main thread.
                securityData.postValue(list)
            }
        })
        // Stops the executor taking new work; the submitted task still runs, and the thread exits
        // afterwards.
        executor.shutdown()
        return securityData
    }

}
