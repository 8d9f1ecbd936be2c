/*
 * Stores and reads speed test records in one SQLite table. Each call opens a new helper on the
 * application context, runs its block on the writable database and then closes it, so no
 * connection stays open between calls. The table is created the first time the database opens.
 */
package com.telrerix.wifi.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telrerix.wifi.data.HistoryBean
import com.telrerix.wifi.util.AppConfig

/**
 * The speed test history, in SQLite.
 */
object CacheManager {

    private class Helper(context: Context) : SQLiteOpenHelper(context, "wifi.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE history (time INTEGER, wifiName TEXT, speed TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private fun <T> db(block: (SQLiteDatabase) -> T): T = Helper(AppConfig.getApplication()).use { block(it.writableDatabase) }

    fun saveHistory(bean: HistoryBean) = db {
        // Values go in as bound arguments, so quotes in a network name are stored just as typed.
        it.execSQL("INSERT INTO history (time, wifiName, speed) VALUES (?, ?, ?)", arrayOf(bean.time, bean.wifiName, bean.speed))
    }

    /**
     * Newest first; empty, not null, when nothing is stored.
     */
    fun getHistorys(): MutableList<HistoryBean> = db {
        it.rawQuery("SELECT time, wifiName, speed FROM history ORDER BY time DESC", null).use { c ->
            val list = ArrayList<HistoryBean>()
            // The column indexes follow the SELECT: 0 is time, 1 is wifiName, 2 is speed.
            while (c.moveToNext()) {
                list.add(HistoryBean(c.getLong(0), c.getString(1), c.getString(2)))
            }
            list
        }
    }
}
