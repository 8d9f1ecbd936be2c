/*
 * Observable header state for the security screen. ActivitySecurityBindingImpl watches every
 * field, so setting any one of them redraws the header.
 */
package com.telrerix.wifi.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The header of the security check: the WiFi name, and the result once checkOk is set.
 */
class SecurityRootBean {
    val wifiName = ObservableField<String>()
    val status = ObservableField("正在检测...")
    val num = ObservableField<String>()
    val isError = ObservableField<Boolean>()
    val checkOk = ObservableBoolean()
}
