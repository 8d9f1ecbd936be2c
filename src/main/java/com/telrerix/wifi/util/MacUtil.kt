/*
 * Reads two kinds of WiFi address from the platform: the device's own address from the connection
 * info, and up to two DHCP DNS servers. All of them are turned to dotted text by
 * NetWorkUtil.ipText.
 */
package com.telrerix.wifi.util

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress

class MacUtil {
    companion object {
        /**
         * This device's address on the connected WiFi.
         */
        fun getLocalInetAddress(): InetAddress = InetAddress.getByName(NetWorkUtil.ipText(NetWorkUtil.wifiManager().connectionInfo.ipAddress))
    }

    /**
     * The DNS servers that the WiFi's DHCP handed out.
     */
    fun getDnsFromIp(context: Context): Array<String> {
        val dhcp = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).dhcpInfo
        // DNS entries equal to 0 are dropped, so the array holds zero, one or two strings.
        return intArrayOf(dhcp.dns1, dhcp.dns2).filter { it != 0 }.map { NetWorkUtil.ipText(it) }.toTypedArray()
    }
}
