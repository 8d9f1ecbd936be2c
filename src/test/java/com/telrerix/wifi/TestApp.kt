package com.telrerix.wifi

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telrerix.wifi.util.AppConfig
import org.robolectric.Shadows.shadowOf

/**
 * Each test runs in a new Application, as a new process would: AppConfig is pointed at it.
 */
fun freshApp(consented: Boolean = true): Application {
    val app = RuntimeEnvironment.getApplication()
    AppConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(AppConfig, app)
    AppConfig.spf = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    AppConfig.editor = AppConfig.spf.edit()
    if (consented) AppConfig.privacyPolicyTrue()
    return app
}

/**
 * Runs the main looper until done() holds, for work that background threads post to it.
 */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
