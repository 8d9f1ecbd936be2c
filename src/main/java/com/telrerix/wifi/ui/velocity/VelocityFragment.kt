/*
 * Runs the home tab. initData fills the WiFi name, wires each button to the screen it opens, and
 * shows the GPS dialog when location is off. onActivityResult reads the name again once the
 * location settings return. The speed test downloads the configured URL on a background thread and
 * posts the result to the main thread. A successful run is also saved to CacheManager's history,
 * which the history tab lists.
 */
package com.telrerix.wifi.ui.velocity

import android.content.Intent
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModel
import com.telrerix.wifi.R
import com.telrerix.wifi.data.HistoryBean
import com.telrerix.wifi.databinding.FragmentVelocityBinding
import com.telrerix.wifi.db.CacheManager
import com.telrerix.wifi.ui.base.BaseBindingFragment
import com.telrerix.wifi.ui.list.WifiListActivity
import com.telrerix.wifi.util.AppConfig
import com.telrerix.wifi.util.GPSDialogFragment
import com.telrerix.wifi.util.NetWorkUtil
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The home tab: the WiFi name, the speed test, and the ways to the other WiFi screens.
 */
class VelocityFragment : BaseBindingFragment<FragmentVelocityBinding, ViewModel>() {
    companion object {
        /**
         * The setting that holds the speed test's download URL; R.string.speed_url by default.
         */
        const val SPEED_URL = "speedUrl"
    }

    override fun initData() {
        setHead(getString(R.string.main_navigation_text_1))
        binding?.let {
            it.wifiName.text = NetWorkUtil.wifiName()
            it.speedTest.setOnClickListener { speedTest() }
            it.toSecurity.setOnClickListener { open(SecurityActivity::class.java) }
            it.toWifiInfo.setOnClickListener { open(WiFiInfoActivity::class.java) }
            it.toWifiList.setOnClickListener { open(WifiListActivity::class.java) }
            it.toOptimization.setOnClickListener { open(OptimizationActivity::class.java) }
        }
        // The !! expects the location service to exist. The dialog goes on the child fragment
        // manager under the tag "gps", which is how the tests find it.
        val locationManager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java)!!
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            GPSDialogFragment(this).show(childFragmentManager, "gps")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GPSDialogFragment opens the location settings for request 10.
        if (requestCode == 10) {
            // The name is read again whatever resultCode is, since the connection may have changed
            // while settings were open.
            binding?.wifiName?.text = NetWorkUtil.wifiName()
        }
    }

    private fun open(activity: Class<*>) = startActivity(Intent(requireContext(), activity))

    /**
     * Downloads the test file, and shows and stores the speed as bytes over the time they took.
     */
    private fun speedTest() {
        // A stored SPEED_URL value takes precedence over the resource default, so the test can be
        // pointed at another server.
        val url = AppConfig.getValue(SPEED_URL, getString(R.string.speed_url))
        // The name is read on the main thread at click time, so the history entry records the WiFi
        // the test started on.
        val wifiName = NetWorkUtil.wifiName()
        // Each click gets its own single-thread executor. Calling shutdown() right after execute
        // lets the queued download finish and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val speed = try {
                val start = System.nanoTime()
                var bytes = 0L
                // Bytes are counted as they arrive rather than taken from a content length. A read
                // of -1 ends the loop.
                URL(url).openStream().use { input ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read >= 0) {
                        bytes += read
                        read = input.read(buffer)
                    }
                }
                // coerceAtLeast(1) keeps the divisor above zero. Example: 262144 bytes in 0.5 s
                // gives 256 / 0.5 = 512.00KB/s.
                val seconds = (System.nanoTime() - start).coerceAtLeast(1) / 1e9
                // Locale.US keeps the decimal point a dot in any device language. Only a
                // successful download reaches saveHistory.
                String.format(Locale.US, "%.2fKB/s", bytes / 1024.0 / seconds).also {
                    CacheManager.saveHistory(HistoryBean(System.currentTimeMillis(), wifiName, it))
                }
            } catch (e: IOException) {
                null
            }
            // If the fragment is no longer attached, activity is null and nothing is shown.
            activity?.runOnUiThread { binding?.speed?.text = speed ?: getString(R.string.speed_fail) }
        }
        executor.shutdown()
    }
}
