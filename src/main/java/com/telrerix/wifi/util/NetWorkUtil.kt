/*
 * Every call looks up WifiManager or ConnectivityManager afresh from the application AppConfig
 * holds, so AppConfig must have its application before any call. Integer addresses are turned to
 * text by ipText, which MacUtil also uses.
 */
package com.telrerix.wifi.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale

/**
 * Reads the current WiFi connection and network state.
 */
object NetWorkUtil {

    fun wifiManager() = AppConfig.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * The connected WiFi's name, without the quotes that WifiInfo puts around it.
     */
    fun wifiName(): String = wifiManager().connectionInfo.ssid.replace("\"", "")

    fun isOnline(): Boolean {
        val manager = AppConfig.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null network info, as when there is no active network, counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The encryption the connected network's scan result advertises, blank when it was not scanned.
     */
    fun getEncrypt(): String {
        val bssid = wifiManager().connectionInfo.bssid
        val capabilities = wifiManager().scanResults.firstOrNull { it.BSSID == bssid }?.capabilities ?: return ""
        // WPA2 is checked before WPA because a capabilities string with WPA2 also contains WPA. A
        // scanned network with none of the three gets the fixed fallback label.
        return listOf("WPA2", "WPA", "WEP").firstOrNull { capabilities.contains(it) } ?: "开放"
    }

    fun getMac(): String = wifiManager().connectionInfo.macAddress

    fun getGateWay(): String = ipText(wifiManager().dhcpInfo.gateway)

    /**
     * The IPv4 mask of the named interface, blank when the machine has no such interface.
     */
    fun getIpAddrMaskForInterfaces(name: String): String {
        val address = NetworkInterface.getByName(name)?.interfaceAddresses
            ?.firstOrNull { it.address is Inet4Address } ?: return ""
        // Example: prefix 24 gives -1 shl 8, whose bytes print as 255.255.255.0. Prefix 0 is
        // handled apart because an Int shift by 32 acts as a shift by 0 and would give all ones.
        val mask = if (address.networkPrefixLength.toInt() == 0) 0 else -1 shl (32 - address.networkPrefixLength)
        // ushr for the top byte keeps it within 0..255 even though the mask is negative.
        return String.format(Locale.US, "%d.%d.%d.%d", mask ushr 24, mask shr 16 and 0xff, mask shr 8 and 0xff, mask and 0xff)
    }

    /**
     * The signal strength from 0 to 100: -100 dBm or less is 0, -50 dBm or more is 100.
     */
    fun level(): Int = (2 * (wifiManager().connectionInfo.rssi + 100)).coerceIn(0, 100)

    /**
     * An IPv4 address as WifiManager keeps it, lowest byte first: 0x0100A8C0 is 192.168.0.1.
     */
    fun ipText(address: Int): String =
        String.format(Locale.US, "%d.%d.%d.%d", address and 0xff, address shr 8 and 0xff, address shr 16 and 0xff, address ushr 24)
}
