/*
 * The current network's details as display text. ActivityWifiinfoBindingImpl watches each field,
 * so setting one updates the label with the same name.
 */
package com.telrerix.wifi.data

import androidx.databinding.ObservableField

class WiFiInfoBean {
    val encrypt = ObservableField<String>()
    val mac = ObservableField<String>()
    val gateWay = ObservableField<String>()
    val mask = ObservableField<String>()
    val ip = ObservableField<String>()
    val wifiLevel = ObservableField<String>()
    val dns1 = ObservableField<String>()
    val dns2 = ObservableField<String>()
}
