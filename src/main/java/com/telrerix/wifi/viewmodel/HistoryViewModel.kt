/*
 * Reads saved history entries on a background thread, adds a readable date string and a time
 * string to each entry, and delivers the list through LiveData. The LiveData is returned empty at
 * once, and observers only see the list after the worker posts it.
 */
package com.telrerix.wifi.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrerix.wifi.data.HistoryBean
import com.telrerix.wifi.db.CacheManager
import java.util.Calendar
import java.util.concurrent.Executors

class HistoryViewModel : ViewModel() {

    fun getHistorys(): MutableLiveData<MutableList<HistoryBean>> {
        val historyBeanData: MutableLiveData<MutableList<HistoryBean>> = MutableLiveData()
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(object : Runnable {
            override fun run() {
                val historys: MutableList<HistoryBean> = CacheManager.getHistorys()
                val instance: Calendar = Calendar.getInstance()

                historys.forEach {
                    instance.timeInMillis = it.time
                    // Calendar.MONTH counts from zero, hence the +1. For example, a timestamp on 5
                    // March at 09:07 gives time1 "3月5" and time2 "09:07".
                    it.time1 = "${instance.get(Calendar.MONTH) + 1}月${instance.get(Calendar.DAY_OF_MONTH)}"
                    // Hours and minutes below 10 get a leading zero, so 9:7 becomes "09:07".
                    it.time2 = ((if (instance.get(Calendar.HOUR_OF_DAY) < 10) "0${instance.get(Calendar.HOUR_OF_DAY)}" else "${instance.get(Calendar.HOUR_OF_DAY)}")
                            + if (instance.get(Calendar.MINUTE) < 10) ":0${instance.get(Calendar.MINUTE)}" else ":${instance.get(Calendar.MINUTE)}")
                }

                historyBeanData.postValue(historys)
            }
        })
        // shutdown still lets the queued task finish and then ends the worker thread. Without it,
        // each call would leave an idle thread alive.
        executor.shutdown()
        return historyBeanData
    }

}
