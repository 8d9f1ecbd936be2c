/*
 * Fills a WiFiInfoBean with details of the current WiFi connection and binds it to the layout
 * once. It reads encryption, MAC, gateway, subnet mask, IP, signal level and DNS servers through
 * NetWorkUtil and MacUtil.
 */
package com.telrerix.wifi.ui.velocity

import androidx.lifecycle.ViewModel
import com.telrerix.wifi.data.WiFiInfoBean
import com.telrerix.wifi.databinding.ActivityWifiinfoBinding
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.util.MacUtil
import com.telrerix.wifi.util.NetWorkUtil
import java.net.NetworkInterface

class WiFiInfoActivity : BaseBindingActivity<ActivityWifiinfoBinding,ViewModel>() {
    private val  wiFiInfoBean=WiFiInfoBean()

    override fun initData() {
        setHead(NetWorkUtil.wifiName(), true)
        val macUtil= MacUtil()
        wiFiInfoBean.encrypt.set(NetWorkUtil.getEncrypt())
        wiFiInfoBean.mac.set(NetWorkUtil.getMac())
        wiFiInfoBean.gateWay.set(NetWorkUtil.getGateWay())
        // The mask is read from the interface that holds the WiFi address.
        wiFiInfoBean.mask.set(NetWorkUtil.getIpAddrMaskForInterfaces(NetworkInterface.getByInetAddress(MacUtil.getLocalInetAddress())?.name ?: ""))
        wiFiInfoBean.ip.set(MacUtil.getLocalInetAddress().hostAddress)
        // The level value gets a percent sign appended; for example, 72 is shown as "72%".
        wiFiInfoBean.wifiLevel.set(NetWorkUtil.level().toString()+"%")
        val  list:Array<String> =macUtil.getDnsFromIp(this)
        // The DNS fields are filled only when exactly two servers come back; otherwise both stay
        // unset.
        if(list.size==2){
            wiFiInfoBean.dns1.set(list[0])
            wiFiInfoBean.dns2.set(list[1])
        }
        binding.data=wiFiInfoBean
    }
}
