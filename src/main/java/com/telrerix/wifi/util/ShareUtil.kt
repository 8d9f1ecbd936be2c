package com.telrerix.wifi.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareUtil {

    /**
     * Opens the app store's page of the package, to rate it.
     */
    fun toScore(context: Context, packageName: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    fun toShareApp(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
