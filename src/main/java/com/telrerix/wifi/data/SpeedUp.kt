/*
 * One observable speed-up row: setting either name, the icon or the success flag redraws the row.
 */
package com.telrerix.wifi.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class SpeedUp {
    val name1 = ObservableField<String>()
    val name2 = ObservableField<String>()
    val icon = ObservableInt()
    val isSuccess = ObservableBoolean()
}
