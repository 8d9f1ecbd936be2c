/*
 * Exposes WifiListActivity's dialogPwd as a mutable Kotlin property reference: get reads the field
 * from the receiver, and set casts the value to PrivacyPolicyDialogFragment before storing it.
 */
package com.telrerix.wifi.ui.list

import com.telrerix.wifi.util.PrivacyPolicyDialogFragment
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DialogPwdReference(activity: WifiListActivity) : MutablePropertyReference0Impl(activity, WifiListActivity::class.java, "dialogPwd", "getDialogPwd()Lcom/telrerix/wifi/util/PrivacyPolicyDialogFragment;", 0) {
    override fun get(): Any? {
        return (receiver as WifiListActivity).dialogPwd
    }

    override fun set(value: Any?) {
        (receiver as WifiListActivity).dialogPwd = value as PrivacyPolicyDialogFragment
    }
}
