/*
 * The fields are plain and unobserved, so WifiListAdapter shows a change only after the adapter is
 * notified and the row rebinds.
 */
package com.telrerix.wifi.data

/**
 * One scanned network as WifiListActivity shows it.
 */
class WifiBean(val itemType: Int) {
    var SSID: String = ""
    var level = 0
    var isConnected = false
    var isEncrypt = false
    var description = ""
    var ip = ""
    var capabilities: String = ""
    var encryption = ""
    var isSaved = false
}
