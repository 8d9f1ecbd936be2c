/*
 * Checks MainActivity's bottom tabs. The app opens on VelocityFragment with the first navigation
 * title. Clicking tabs 2, 3, 4 and then 1 must change the fragment in R.id.container and the
 * action bar title together.
 */
package com.telrerix.wifi

import org.robolectric.RobolectricTestRunner
import com.telrerix.wifi.ui.history.HistoryFragment
import com.telrerix.wifi.ui.setting.SettingFragment
import com.telrerix.wifi.ui.util.UtilFragment
import com.telrerix.wifi.ui.velocity.VelocityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnHomeTabAndSwitchesTabs() {
        val app = freshApp()
        // With first set to false, opening the tool tab does not start the first-visit speed-up
        // screen.
        UtilFragment.first = false
        val activity = startApp()
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        assertTrue(shown() is VelocityFragment)
        assertEquals(app.getString(R.string.main_navigation_text_1), activity.supportActionBar!!.title)
        val tabs = listOf(activity.binding.tab2 to UtilFragment::class.java, activity.binding.tab3 to HistoryFragment::class.java,
            activity.binding.tab4 to SettingFragment::class.java, activity.binding.tab1 to VelocityFragment::class.java)
        for ((i, tab) in tabs.withIndex()) {
            tab.first.performClick()
            // Idling lets the fragment transaction commit before the container is read.
            ShadowLooper.idleMainLooper()
            assertEquals(tab.second, shown()!!.javaClass)
            // Index i picks the title for the tab at the same position in tabs.
            assertEquals(app.getString(listOf(R.string.main_navigation_text_2, R.string.main_navigation_text_3,
                R.string.main_navigation_text_4, R.string.main_navigation_text_1)[i]), activity.supportActionBar!!.title)
        }
    }
}
