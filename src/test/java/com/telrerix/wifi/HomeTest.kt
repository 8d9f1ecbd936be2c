/*
 * Robolectric tests of the home tab. Each test starts from freshApp, fakes the WiFi with connectTo
 * and launches MainActivity. They cover the WiFi name and the four screen buttons, and the GPS
 * dialog across a screen turn and a settings round trip. They also cover a speed test against a
 * local HTTP server, including stored history and the fail text, and the history tab's rows. Every
 * click is followed by idling the main looper, so posted work runs before the asserts.
 */
package com.telrerix.wifi

import android.location.LocationManager
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sun.net.httpserver.HttpServer
import com.telrerix.wifi.data.HistoryBean
import com.telrerix.wifi.db.CacheManager
import com.telrerix.wifi.ui.MainActivity
import com.telrerix.wifi.ui.list.WifiListActivity
import com.telrerix.wifi.ui.velocity.OptimizationActivity
import com.telrerix.wifi.ui.velocity.SecurityActivity
import com.telrerix.wifi.ui.velocity.VelocityFragment
import com.telrerix.wifi.ui.velocity.WiFiInfoActivity
import com.telrerix.wifi.util.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The dialog is a child of the fragment in R.id.container, found by the "gps" tag. Null means
     * it was dismissed or never shown.
     */
    private fun gpsDialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.findFragmentByTag("gps") as DialogFragment?

    private fun MainActivity.clickInGpsDialog(id: Int) {
        gpsDialog(this)!!.requireView().findViewById<TextView>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeShowsTheWifiNameAndOpensEachScreen() {
        freshApp()
        // The quotes mirror WifiInfo's form, so the screen must show the name without them.
        connectTo("\"Home-5G\"")
        val activity = startApp()
        assertEquals("Home-5G", activity.text(R.id.wifiName))
        for ((button, screen) in listOf(R.id.toSecurity to SecurityActivity::class.java, R.id.toWifiInfo to WiFiInfoActivity::class.java,
            R.id.toWifiList to WifiListActivity::class.java, R.id.toOptimization to OptimizationActivity::class.java)) {
            activity.click(button)
            // nextStartedActivity takes each intent off the queue, so each loop turn reads the
            // intent from its own click.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun locationOffAsksToOpenTheSettingsAndRereadsTheName() {
        val app = freshApp()
        // Location off makes initData show the GPS dialog.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        connectTo("\"Before\"")
        val cancelled = startApp()
        cancelled.clickInGpsDialog(R.id.tvCancel)
        assertNull(gpsDialog(cancelled))
        assertNull(shadowOf(cancelled).nextStartedActivity)
        // The screen turns while the dialog shows.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get().also { ShadowLooper.idleMainLooper() }
        // OK is clicked in the dialog found on the recreated activity, so the result must reach
        // the fragment of the new instance.
        activity.clickInGpsDialog(R.id.tvOK)
        assertNull(gpsDialog(activity))
        // peek leaves the intent queued. It is the request for result that the dialog starts for
        // the location settings.
        val settings = shadowOf(activity).peekNextStartedActivityForResult()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        connectTo("\"After\"")
        // Result code 0 proves the name is reread whatever the result. Switching to "After"
        // beforehand shows the text comes from a fresh read.
        shadowOf(activity).receiveResult(settings.intent, 0, null)
        ShadowLooper.idleMainLooper()
        assertEquals("After", activity.text(R.id.wifiName))
    }

    @Test
    fun speedTestShowsStoresAndListsTheSpeed() {
        freshApp()
        connectTo("\"Office\"")
        val size = 256 * 1024
        // Port 0 lets the system pick a free port, which is read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each answer sends exactly size zero bytes with that length declared.
        server.createContext("/file") { it.sendResponseHeaders(200, size.toLong()); it.responseBody.use { body -> body.write(ByteArray(size)) } }
        server.start()
        try {
            AppConfig.setValue(VelocityFragment.SPEED_URL, "http://127.0.0.1:${server.address.port}/file")
            val activity = startApp()
            for (run in 1..2) {
                val started = System.nanoTime()
                // The text is cleared so the wait below ends only on this run's result.
                activity.findViewById<TextView>(R.id.speed).text = ""
                activity.click(R.id.speedTest)
                // The download runs on the fragment's executor thread, so the looper is idled
                // until the posted result arrives.
                idleUntil { activity.text(R.id.speed).isNotEmpty() }
                val seconds = (System.nanoTime() - started) / 1e9
                val speed = activity.text(R.id.speed)
                // The shown speed can't be lower than the bytes over the whole wall time around
                // the click, because the download took no longer. Example: 256 KB within 0.5 s
                // must show at least 512.
                assertTrue(speed, speed.endsWith("KB/s") && speed.removeSuffix("KB/s").toDouble() >= size / 1024.0 / seconds)
                val stored = CacheManager.getHistorys()
                // One history row is added per successful run. Index 0 matching this run's speed
                // means the newest entry comes first.
                assertEquals(run, stored.size)
                assertEquals(speed, stored[0].speed)
                assertEquals("Office", stored[0].wifiName)
            }
            // No context serves this path, so the server answers 404 and openStream throws. The
            // fail text shows and the count stays at 2.
            AppConfig.setValue(VelocityFragment.SPEED_URL, "http://127.0.0.1:${server.address.port}/missing")
            activity.click(R.id.speedTest)
            idleUntil { activity.text(R.id.speed) == activity.getString(R.string.speed_fail) }
            assertEquals(2, CacheManager.getHistorys().size)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun historyListsTheTestsNewestFirstWithDateAndTime() {
        freshApp()
        // The two times are saved oldest first, so the list must show them in reverse.
        val times = listOf(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 7, 15, 5) }.timeInMillis,
            Calendar.getInstance().apply { set(2026, Calendar.NOVEMBER, 21, 9, 40) }.timeInMillis)
        times.forEachIndexed { i, time -> CacheManager.saveHistory(HistoryBean(time, "WiFi$i", "${i + 1}.00KB/s")) }
        val activity = startApp()
        activity.click(R.id.tab3)
        val rows = rows(activity.findViewById(R.id.rv), 2)
        // Row 0 must hold the later entry (i = 1) and row 1 the earlier one.
        for ((row, i) in listOf(1, 0).withIndex()) {
            val view = rows[row]
            val texts = listOf(R.id.time1, R.id.time2, R.id.speed, R.id.wifiName).map { view.findViewById<TextView>(it).text.toString() }
            // The expected date and time use the same patterns and the test JVM's default time
            // zone, so they follow the stored millis.
            assertEquals(listOf(SimpleDateFormat("M月d", Locale.US).format(times[i]), SimpleDateFormat("HH:mm", Locale.US).format(times[i]),
                "${i + 1}.00KB/s", "WiFi$i"), texts)
        }
    }
}
