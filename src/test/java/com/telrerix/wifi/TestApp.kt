/*
 * Shared helpers for the Robolectric tests: fresh app state, a fake WiFi connection, waiting on
 * work posted from other threads, and starting screens as a user would. Tests call freshApp first,
 * then connectTo, then startApp or fromHome, because the app reads its settings and WifiManager
 * through the application that AppConfig holds.
 */
package com.telrerix.wifi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.net.InetAddress
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.RuntimeEnvironment
import com.telrerix.wifi.util.AppConfig
import com.telrerix.wifi.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Each test runs in a new Application, as a new process would: AppConfig is pointed at it.
 */
fun freshApp(consented: Boolean = true): Application {
    val app = RuntimeEnvironment.getApplication()
    // AppConfig's private instance field is set by reflection to this test's application, and the
    // preferences are then reopened from it.
    AppConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppConfig, app)
    AppConfig.spf = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    AppConfig.editor = AppConfig.spf.edit()
    // Consent is recorded unless a test asks otherwise, so MainActivity shows no consent dialog.
    if (consented) AppConfig.privacyPolicyTrue()
    return app
}

/**
 * Runs the main looper until done() holds, for work that background threads post to it.
 */
fun idleUntil(done: () -> Boolean) {
    // 200 rounds of 20 ms allow about four seconds of real time before failing.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The sleep gives background threads time to post to the looper.
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/**
 * Connects the device to the WiFi named ssid (quoted, as WifiInfo gives it; null: unknown) with these details.
 */
fun connectTo(ssid: String?, bssid: String = "00:11:22:33:44:55", rssi: Int = -60, ip: String = "192.168.1.23"): WifiInfo {
    val info = ShadowWifiInfo.newInstance()
    // A null ssid skips setSSID and leaves the WifiInfo default.
    shadowOf(info).apply { ssid?.let { setSSID(it) }; setBSSID(bssid); setRssi(rssi); setInetAddress(InetAddress.getByName(ip)) }
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    return info
}

/**
 * The list's rows on screen, once it shows count of them; a changed row may be shown by a new view.
 */
fun rows(rv: RecyclerView, count: Int): List<View> {
    idleUntil { rv.childCount == count }
    // Each view is taken from the holder bound to its adapter position, because the n-th child
    // need not show the n-th item.
    return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
}

/**
 * Starts the app from its launcher, as a user does.
 */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

/**
 * Taps button on the home tab and starts the screen that it opens.
 */
fun <T : Activity> fromHome(button: Int, screen: Class<T>): ActivityController<T> {
    val home = startApp()
    home.findViewById<View>(button).performClick()
    // The intent the click started is passed on, so the new screen gets exactly what the button
    // asked for.
    return Robolectric.buildActivity(screen, shadowOf(home).nextStartedActivity).setup()
}
