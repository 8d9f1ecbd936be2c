/*
 * One observable row of the security check; setting name or status redraws just that row.
 */
package com.telrerix.wifi.data

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * One check item. status: 1 waiting, 4 waiting and needs the internet, 2 passed, 3 failed.
 */
class Security {
    val name = ObservableField<String>()
    val status = ObservableInt()
}
