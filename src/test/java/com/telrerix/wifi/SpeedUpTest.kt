/*
 * Tests the tool tab's speed-up flow through UtilFragment's static first and num, which are set
 * before each visit. A first visit starts SpeedUpActivity, which marks one row a second from the
 * bottom up. It then lowers num by one, shows huojian and finishes with result 100, after which
 * the tab lists the success rows. Later visits start it again while num is above 0 and show a
 * toast at 0.
 */
package com.telrerix.wifi

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrerix.wifi.ui.MainActivity
import com.telrerix.wifi.ui.util.SpeedUpActivity
import com.telrerix.wifi.ui.util.UtilFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpeedUpTest {
    /**
     * Each call starts a new MainActivity and switches to tab 2, where UtilFragment acts on first
     * and num.
     */
    private fun utilTab(): MainActivity {
        val activity = startApp()
        activity.findViewById<View>(R.id.tab2).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun firstVisitSpeedsUpOneItemASecondThenShowsTheSuccessList() {
        freshApp()
        connectTo("\"Cafe\"")
        UtilFragment.first = true
        UtilFragment.num = 3
        val tab = utilTab()
        val intent = shadowOf(tab).nextStartedActivity
        assertEquals(SpeedUpActivity::class.java.name, intent.component!!.className)
        val speedUp = Robolectric.buildActivity(SpeedUpActivity::class.java, intent).setup().get()
        val rows = rows(speedUp.binding.rv, 4)
        assertEquals("Cafe", rows[0].text(R.id.name2))
        for (done in 1..4) {
            // Row 3 is done at the start, and one more row from the bottom finishes each second.
            // Example: at done = 2, rows 2 and 3 show success.
            assertEquals((0 until 4).map { it >= 4 - done }, rows.map { it.findViewById<View>(R.id.success).visibility == View.VISIBLE })
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // num started at 3, and one finished run lowers it to 2.
        assertEquals(2, UtilFragment.num)
        assertEquals(View.VISIBLE, speedUp.binding.huojian.visibility)
        // Three more seconds after the rows finish end the activity with result code 100.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(speedUp.isFinishing)
        assertEquals(100, shadowOf(speedUp).resultCode)

        val success = utilTab().findViewById<RecyclerView>(R.id.rv)
        val shown = rows(success, 4)
        // The first success row shows num × 200 / 10 ms, which is 40 with num at 2.
        assertEquals("预计增加${2 * 200 / 10}ms速度", shown[0].text(R.id.name2))
        assertEquals(listOf(R.mipmap.util_success_wifi, R.mipmap.util_success_pic, R.mipmap.util_success_download, R.mipmap.util_success_user),
            shown.map { shadowOf(it.findViewById<ImageView>(R.id.icon).drawable).createdFromResId })
        // The other three amounts vary, so only their pattern with a number is checked.
        shown.drop(1).forEach { assertTrue(it.text(R.id.name2), it.text(R.id.name2).matches(Regex("预计增加\\d+M空间"))) }
    }

    @Test
    fun againOpensTheSpeedUpUntilNothingIsLeft() {
        freshApp()
        UtilFragment.first = false
        UtilFragment.num = 1
        val some = utilTab()
        some.findViewById<View>(R.id.zaijiasu).performClick()
        assertEquals(SpeedUpActivity::class.java.name, shadowOf(some).nextStartedActivity.component!!.className)

        UtilFragment.num = 0
        val none = utilTab()
        assertEquals(listOf("已经到最佳速度", "没有照片可以清理", "没有文件可以清理", "没有缓存可以清理"),
            rows(none.findViewById<RecyclerView>(R.id.rv), 4).map { it.text(R.id.name2) })
        none.findViewById<View>(R.id.zaijiasu).performClick()
        // With num at 0, nothing starts and a toast appears instead.
        assertEquals(null, shadowOf(none).nextStartedActivity)
        assertEquals("没有可加速的", ShadowToast.getTextOfLatestToast())
    }
}
