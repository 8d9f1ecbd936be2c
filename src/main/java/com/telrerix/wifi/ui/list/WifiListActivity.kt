/*
 * Lists nearby Wi-Fi networks and lets the user toggle Wi-Fi or start a scan. initData wires the
 * buttons, registers wifiScanReceiver for scan broadcasts and asks for location permission. A
 * grant or the scan button calls scanWifi, and the system broadcast then routes to scanSuccess,
 * which turns WifiManager results into WifiBean rows for wifiListAdapter. Tapping a row shows the
 * shared dialogPwd fragment.
 */
package com.telrerix.wifi.ui.list

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telrerix.wifi.R
import com.telrerix.wifi.adapter.WifiListAdapter
import com.telrerix.wifi.data.WifiBean
import com.telrerix.wifi.databinding.ActivityWifiListBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.util.AppConfig
import com.telrerix.wifi.util.PrivacyPolicyDialogFragment
import java.util.Locale

class WifiListActivity : BaseBindingActivity<ActivityWifiListBinding, ViewModel>() {

    /**
     * Request code passed by fetchPermission and matched in onRequestPermissionsResult; only this
     * code triggers a scan after a grant.
     */
    private val REQUEST_LOCATION = 2000
    private val wifiManager =
        AppConfig.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Created on the first row click and reused for later clicks; isInitialized guards against
     * reading it before that.
     */
    lateinit var dialogPwd: PrivacyPolicyDialogFragment
    private val wifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // EXTRA_RESULTS_UPDATED is true when the scan finished with fresh results; false sends
            // the broadcast to scanFailure instead.
            val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
            if (success) {
                scanSuccess()
            } else {
                scanFailure()
            }
        }
    }
    private val wifiListAdapter = WifiListAdapter(arrayListOf())
    override fun initData() {
        if (wifiManager.isWifiEnabled) {
            binding.openWifi.text = "已经打开WiFi"
        } else {
            binding.openWifi.text = "没有打开WiFi"
        }

        binding.openWifi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // From API 29 on, WifiManager.setWifiEnabled no longer toggles Wi-Fi for regular
                // apps, so newer systems open the Wi-Fi settings screen instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled)
                }
            }
        })
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = wifiListAdapter

        binding.scanWifi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                scanWifi()
            }
        })

        wifiListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val wifiBean: WifiBean = adapter.getItem(position) as WifiBean
                if (wifiBean.isSaved) {

                } else {
                }
                if (!::dialogPwd.isInitialized) {
                    dialogPwd = PrivacyPolicyDialogFragment {}
                    dialogPwd.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
                }
                dialogPwd.show(supportFragmentManager, "wifiPwd")
            }
        })

        // Registered here and unregistered in onDestroy; the two must stay paired, since
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(wifiScanReceiver, filter)
        // When location access is already held, no dialog appears and the returned true is unused,
        // so rows come from the next scan broadcast or a scan-button press.
        fetchPermission(REQUEST_LOCATION)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wifiScanReceiver)
    }

    /**
     * Returns true only when fine location is already granted; otherwise it requests fine and
     * coarse location plus phone state and returns false. A RuntimeException from the check also
     * yields false.
     */
    private fun fetchPermission(requestCode: Int): Boolean {
        var result = false
        val permission: Int
        try {
            permission = ActivityCompat.checkSelfPermission(
                this@WifiListActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return false
        }
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this@WifiListActivity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ),
                requestCode
            )
        } else {
            result = true
        }
        return result
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every entry in grantResults must be granted to scan; an empty array, as after an
        // interrupted request, leaves flag true and still starts a scan.
        if (requestCode == REQUEST_LOCATION) {
            var flag = true
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    flag = false
                    break
                }
            }
            if (flag) {
                scanWifi()
            }
        }
    }

    /**
     * Builds one WifiBean per scan result with a non-empty SSID, marks the connected network with
     * its IP, sets its security type and saved flag, then hands the list to the adapter.
     */
    private fun scanSuccess() {
        val results = wifiManager.scanResults
        val beans: MutableList<WifiBean> = ArrayList()
        if (results != null) {
            for (data in results) {
                if (!TextUtils.isEmpty(data.SSID)) {
                    val bean = WifiBean(2)
                    bean.SSID = data.SSID
                    bean.level = data.level
                    bean.isConnected = false
                    bean.isEncrypt = true
                    val info = wifiManager.connectionInfo
                    val wifiName = info.ssid
                    // WifiInfo reports the SSID wrapped in double quotes, so they are stripped
                    // before comparing it with the unquoted scan SSID.
                    if (wifiName.replace("\"", "") == data.SSID) {
                        // 获取IPv4地址
                        val ipAddress = info.ipAddress
                        bean.isConnected = true
                        bean.description = "已连接"
                        // The int holds the address low byte first, so an ipAddress of 0x0101A8C0
                        // formats as 192.168.1.1.
                        val ipAddressStr = String.format(
                            "%d.%d.%d.%d",
                            ipAddress and 0xff,
                            ipAddress shr 8 and 0xff,
                            ipAddress shr 16 and 0xff,
                            ipAddress shr 24 and 0xff
                        )
                        bean.ip = ipAddressStr
                    } else {
                        bean.description = "未连接"
                    }
                    bean.capabilities = data.capabilities
                    // Capabilities such as [WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS] give WPA/WPA2, and a
                    // single match gives WPA or WPA2. Anything else, such as [ESS] alone, clears
                    // isEncrypt. WPA2-PSK doesn't contain the text WPA-PSK.
                    if (bean.capabilities.uppercase(Locale.getDefault())
                            .contains("WPA2-PSK") && bean.capabilities.uppercase(
                            Locale.getDefault()
                        ).contains("WPA-PSK")
                    ) {
                        bean.encryption = "WPA/WPA2"
                    } else if (bean.capabilities.uppercase(Locale.getDefault()).contains("WPA-PSK")) {
                        bean.encryption = "WPA"
                    } else if (bean.capabilities.uppercase(Locale.getDefault())
                            .contains("WPA2-PSK")
                    ) {
                        bean.encryption = "WPA2"
                    } else {
                        bean.isEncrypt = false
                    }
                    if (findSavedConfig(data.SSID) != null) { //说明该热点已经连接过
                        bean.isSaved = true
                    }
                    beans.add(bean)
                }
            }
        }
        // Replaces the whole list each time, so networks missing from the latest scan drop out.
        wifiListAdapter.setNewData(beans)
    }

    /**
     * Configured networks store the SSID in double quotes, so the scan SSID is quoted before
     * matching; the first match is returned, or null when none matches.
     */
    private fun findSavedConfig(SSID: String): WifiConfiguration? {
        val existingConfigs = wifiManager.configuredNetworks

        for (existingConfig in existingConfigs) {
            if (existingConfig.SSID == "\"" + SSID + "\"") {
                return existingConfig
            }
        }
        return null
    }

    private fun scanFailure() {
        val results = wifiManager.scanResults
        for (data in results) {
        }
    }

    private fun scanWifi() {
        // startScan returns false when the system refuses the request, for example when scans are
        // throttled; on success, results arrive later through wifiScanReceiver.
        val success = wifiManager.startScan()
        if (!success) {
            scanFailure()
        }
    }

}
