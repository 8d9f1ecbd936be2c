/*
 * Tests SecurityActivity and OptimizationActivity, each opened from the home tab with fromHome.
 * The security check marks one of eight rows per second on the main looper. The tests therefore
 * advance Robolectric's clock and read each row's status icon by resource id. Online, all eight
 * pass with the good texts and colour. Offline, the internet row fails and the screen turns to
 * error images, colour and the red animation. Stopping and resuming still completes the check,
 * while destroying leaves checkOk false.
 */
package com.telrerix.wifi

import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.telrerix.wifi.ui.velocity.OptimizationActivity
import com.telrerix.wifi.ui.velocity.SecurityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    private fun SecurityActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A hidden icon counts as 0, so one expected list can mix passed, failed and not-yet-checked
     * rows.
     */
    private fun View.icon() = findViewById<ImageView>(R.id.status).let { if (it.visibility == View.VISIBLE) shadowOf(it.drawable).createdFromResId else 0 }

    @Test
    fun onlineEveryItemPassesOneASecond() {
        val app = freshApp()
        connectTo("\"Lab\"")
        val security = fromHome(R.id.toSecurity, SecurityActivity::class.java).get()
        assertEquals("Lab", security.text(R.id.wifiName))
        rows(security.binding.rv, 8)
        for (checked in 1..8) {
            // The first row is checked at once and each later one a second after the last. Zero
            // time only runs what is already due. Example: at checked = 3, rows 0–2 show
            // speed_success and rows 3–7 show 0.
            ShadowLooper.idleMainLooper(if (checked == 1) 0 else 1, TimeUnit.SECONDS)
            assertEquals((0 until 8).map { if (it < checked) R.mipmap.speed_success else 0 }, rows(security.binding.rv, 8).map { it.icon() })
        }
        assertEquals("该WiFi安全状态良好", security.text(R.id.status))
        assertEquals("已通过8项安全检测", security.text(R.id.num))
        assertEquals(ContextCompat.getColor(app, R.color.security_check), security.window.statusBarColor)
    }

    @Test
    fun offlineTheInternetItemFailsAndTheScreenTurnsRed() {
        val app = freshApp()
        // A null SSID leaves the name unset. Clearing the active network makes isOnline false,
        // which fails the internet row at index 1.
        connectTo(null)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val security = fromHome(R.id.toSecurity, SecurityActivity::class.java).get()
        assertEquals("", security.text(R.id.wifiName))
        rows(security.binding.rv, 8)
        // Eight seconds covers all rows at one a second.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertEquals((0 until 8).map { if (it == 1) R.mipmap.security_err else R.mipmap.speed_success }, rows(security.binding.rv, 8).map { it.icon() })
        assertEquals("该WiFi安全状态异常", security.text(R.id.status))
        assertEquals("未通过1项安全检测", security.text(R.id.num))
        assertEquals(R.mipmap.security_big_err, shadowOf(security.binding.ivResult.drawable).createdFromResId)
        assertEquals(ContextCompat.getColor(app, R.color.error_security_check), security.window.statusBarColor)
        val red = app.resources.openRawResource(R.mipmap.security_anin_red).use { it.readBytes() }
        // Glide loads the animation asynchronously, so the wait compares the drawable's GIF buffer
        // with the raw resource bytes. duplicate().rewind() reads the whole buffer without moving
        // the original's position.
        idleUntil { (security.binding.ivAnim.drawable as? GifDrawable)?.buffer?.let { gif -> ByteArray(gif.capacity()).also { gif.duplicate().rewind().get(it) } }.contentEquals(red) }
    }

    @Test
    fun leavingAndReturningCompletesTheCheckAndClosingStopsIt() {
        freshApp()
        val controller = fromHome(R.id.toSecurity, SecurityActivity::class.java)
        rows(controller.get().binding.rv, 8)
        // Three seconds pass while the screen is stopped. After resuming, ten more must still
        // bring the last row to success.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        controller.start().resume()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(R.mipmap.speed_success, rows(controller.get().binding.rv, 8)[7].icon())
        assertEquals("已通过8项安全检测", controller.get().text(R.id.num))
        val closed = fromHome(R.id.toSecurity, SecurityActivity::class.java)
        rows(closed.get().binding.rv, 8)
        // After destroy, ten seconds on the clock must not complete the check.
        closed.pause().stop().destroy()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertFalse(closed.get().data.checkOk.get())
    }

    @Test
    fun optimizationListsItsEightItems() {
        freshApp()
        val optimization = fromHome(R.id.toOptimization, OptimizationActivity::class.java).get()
        val names = rows(optimization.binding.rv, 8).map { it.findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("正在检查WiFi模块配置", "可以正常访问互联网", "检测虚假WiFi", "检测WiFi加密方式是否正常", "非钓鱼WiFi",
            "WiFi已加密", "未受到ARP攻击", "未受到DNS攻击"), names)
    }
}
