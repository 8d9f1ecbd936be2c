/*
 * One stored speed test record; the three constructor fields match the history table's columns one
 * to one.
 */
package com.telrerix.wifi.data

/**
 * One speed test: when it ran (ms), on which WiFi, and the speed it measured. time1 and time2 are
 * the date and clock texts that HistoryViewModel fills in for the list.
 */
class HistoryBean(var time: Long = 0, var wifiName: String = "", var speed: String = "") {
    var time1: String = ""
    var time2: String = ""
}
