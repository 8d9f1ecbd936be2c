/*
 * Checks the app's WiFi screens under Robolectric by loading fixed data into a shadowed
 * WifiManager and reading back the text each screen shows. Each test gets its manager from
 * wifiManager(), sets up connection, scan or DHCP data, opens a screen from home, and asserts on
 * its views. The main looper is idled after each action so that broadcasts and posted work run
 * before the assertions.
 */
package com.telrerix.wifi

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.DhcpInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.provider.Settings
import android.widget.TextView
import com.telrerix.wifi.ui.list.WifiListActivity
import com.telrerix.wifi.ui.velocity.WiFiInfoActivity
import com.telrerix.wifi.util.AppConfig
import com.telrerix.wifi.util.PrivacyPolicyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult

@RunWith(RobolectricTestRunner::class)
class WifiTest {
    private fun ipInt(ip: String) = ip.split(".").reversed().fold(0) { value, part -> (value shl 8) or part.toInt() }

    /**
     * A new app whose scans complete as a device's do: with results, and EXTRA_RESULTS_UPDATED.
     */
    private fun wifiManager(): WifiManager {
        val app = freshApp()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The re-sent copy carries the extra, so this receiver does not send it again;
                // without this check, every delivery would start another broadcast.
                if (!intent.hasExtra(WifiManager.EXTRA_RESULTS_UPDATED)) context.sendBroadcast(Intent(intent).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
            }
        }, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // getSystemService has a nullable type, so a missing WifiManager fails the test here.
        return app.getSystemService(WifiManager::class.java)!!
    }

    @Test
    fun wifiInfoShowsTheConnectionsDetails() {
        val wifi = wifiManager()
        // The scan entry below shares this BSSID and the -70 dBm signal, and the MAC is set on the
        // object that connectTo returns.
        shadowOf(connectTo("\"Home\"", bssid = "aa:bb:cc:dd:ee:ff", rssi = -70, ip = "127.0.0.1")).setMacAddress("02:1a:2b:3c:4d:5e")
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("Home", "aa:bb:cc:dd:ee:ff", "[WPA2-PSK-CCMP][ESS]", -70, 2412)))
        // The gateway and both DNS servers are given in DhcpInfo's packed form and are expected
        // back as the same dotted strings.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = ipInt("192.168.1.1"); dns1 = ipInt("192.168.1.53"); dns2 = ipInt("9.9.9.9") })
        val info = fromHome(R.id.toWifiInfo, WiFiInfoActivity::class.java).get()
        val shown = listOf(R.id.encrypt, R.id.mac, R.id.gateWay, R.id.ip, R.id.wifiLevel, R.id.dns1, R.id.dns2).map { info.findViewById<TextView>(it).text.toString() }
        // The title is expected without the quotes the SSID was given with.
        assertEquals("Home", info.supportActionBar!!.title)
        // The capability string is expected to reduce to WPA2 and -70 dBm to show as 60%; the
        // values follow the order of the view ids above.
        assertEquals(listOf("WPA2", "02:1a:2b:3c:4d:5e", "192.168.1.1", "127.0.0.1", "60%", "192.168.1.53", "9.9.9.9"), shown)
        // The mask is that of the interface holding the WiFi address, here the loopback's 127.0.0.1/8.
        assertEquals("255.0.0.0", info.findViewById<TextView>(R.id.mask).text.toString())
    }

    @Test
    fun wifiListShowsTheStateAndOpensTheSettings() {
        // Each pass calls wifiManager() again before reopening the list, and the settings button
        // is expected to open WiFi settings whether WiFi is on or off.
        for ((enabled, text) in listOf(true to "已经打开WiFi", false to "没有打开WiFi")) {
            wifiManager().setWifiEnabled(enabled)
            val list = fromHome(R.id.toWifiList, WifiListActivity::class.java).get()
            assertEquals(text, list.binding.openWifi.text.toString())
            list.binding.openWifi.performClick()
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(list).nextStartedActivity.action)
        }
    }

    @Test
    fun scanListsTheNetworksWithEncryptionAndConnection() {
        val wifi = wifiManager()
        connectTo("\"Home\"", ip = "192.168.1.23")
        // Five results go in but four rows are expected, because the entry with an empty SSID is
        // dropped. Home's two capability tags combine into WPA/WPA2, and a plain [ESS] shows as
        // open.
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]", -50, 2412),
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[WPA-PSK-TKIP][ESS]", -60, 2437),
            ShadowScanResult.newInstance("", "00:00:00:00:00:05", "[ESS]", -65, 2437),
            ShadowScanResult.newInstance("Lab", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 5180),
            ShadowScanResult.newInstance("Open", "00:00:00:00:00:04", "[ESS]", -80, 2462)))
        // Saving Cafe is what makes its row read as saved but not connected.
        wifi.addNetwork(WifiConfiguration().apply { SSID = "\"Cafe\"" })
        shadowOf(AppConfig.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val list = fromHome(R.id.toWifiList, WifiListActivity::class.java).get()
        list.binding.scanWifi.performClick()
        ShadowLooper.idleMainLooper()
        val rows = rows(list.binding.rv, 4)
        assertEquals(listOf("Home|WPA/WPA2|已连接 192.168.1.23|-50dBm", "Cafe|WPA|未连接 已保存|-60dBm", "Lab|WPA2|未连接|-70dBm", "Open|开放|未连接|-80dBm"),
            rows.map { row -> listOf(R.id.ssid, R.id.encryption, R.id.description, R.id.level).joinToString("|") { row.findViewById<TextView>(it).text } })
        // Row 1 is Cafe, and tapping it is expected to show the password dialog under the tag
        // wifiPwd.
        rows[1].performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(list.dialogPwd.dialog!!.isShowing)
        assertTrue(list.supportFragmentManager.findFragmentByTag("wifiPwd") is PrivacyPolicyDialogFragment)
    }

    @Test
    fun deniedLocationStartsNoScan() {
        shadowOf(wifiManager()).setScanResults(listOf(ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[ESS]", -50, 2412)))
        val list = fromHome(R.id.toWifiList, WifiListActivity::class.java).get()
        // No permission is granted in this test, so only the permission answer decides whether the
        // preset result appears: the denial leaves the adapter empty and the grant fills it.
        list.onRequestPermissionsResult(2000, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals(0, list.binding.rv.adapter!!.itemCount)
        list.onRequestPermissionsResult(2000, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(1, list.binding.rv.adapter!!.itemCount)
    }
}
