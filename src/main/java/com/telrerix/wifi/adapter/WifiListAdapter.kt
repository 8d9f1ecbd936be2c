/*
 * Fills each network row with the name, a state line, the security label and the signal strength.
 * For example, level -60 shows as "-60dBm".
 */
package com.telrerix.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrerix.wifi.R
import com.telrerix.wifi.data.WifiBean

class WifiListAdapter(data: MutableList<WifiBean>) :
    BaseQuickAdapter<WifiBean, BaseViewHolder>(R.layout.item_wifi, data) {
    override fun convert(holder: BaseViewHolder, item: WifiBean) {
        val state = if (item.isConnected) "${item.description} ${item.ip}" else item.description
        holder.setText(R.id.ssid, item.SSID)
            .setText(R.id.description, if (item.isSaved) "$state 已保存" else state)
            .setText(R.id.encryption, if (item.isEncrypt) item.encryption else "开放")
            .setText(R.id.level, "${item.level}dBm")
    }
}
