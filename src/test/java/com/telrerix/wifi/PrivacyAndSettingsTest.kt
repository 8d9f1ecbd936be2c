/*
 * Tests the consent dialog and the settings tab. The dialog is a DialogFragment tagged
 * "PrivacyPolicy" on the activity's fragment manager. The tests cover consent on first start with
 * its links to the two policy screens, and cancelling, which finishes the app and asks again next
 * time. They also cover each policy screen's title, text and up button, and the settings tab's
 * rate, share and policy actions.
 */
package com.telrerix.wifi

import android.content.Intent
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telrerix.wifi.ui.MainActivity
import com.telrerix.wifi.ui.YhxyActivity
import com.telrerix.wifi.ui.YstkActivity
import com.telrerix.wifi.ui.base.BaseBindingActivity
import com.telrerix.wifi.util.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PrivacyAndSettingsTest {
    private fun privacyDialog(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("PrivacyPolicy") as DialogFragment?

    private fun MainActivity.click(id: Int, inDialog: Boolean = false) {
        (if (inDialog) privacyDialog(this)!!.requireView() else window.decorView).findViewById<TextView>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Pops the intent, so successive calls return the started activities in order.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun firstStartAsksConsentOnceAndOpensThePolicies() {
        // consented = false leaves consent unrecorded, as on a first start.
        freshApp(consented = false)
        val activity = startApp()
        assertTrue(privacyDialog(activity)!!.dialog!!.isShowing)
        // The policy links open screens while the dialog stays up, so it can be clicked three
        // times in a row.
        activity.click(R.id.tvPrivacy, inDialog = true)
        assertEquals(YstkActivity::class.java.name, activity.started().component!!.className)
        activity.click(R.id.tvYhxy, inDialog = true)
        assertEquals(YhxyActivity::class.java.name, activity.started().component!!.className)
        activity.click(R.id.tvOK, inDialog = true)
        assertNull(privacyDialog(activity))
        assertFalse(activity.isFinishing)
        // After OK the consent is kept, so a new start shows no dialog.
        assertNull(privacyDialog(startApp()))
    }

    @Test
    fun cancellingConsentFinishesTheApp() {
        freshApp(consented = false)
        // The screen turns while the dialog shows.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get().also { ShadowLooper.idleMainLooper() }
        // Cancel on the dialog found after the turn must still finish the activity.
        activity.click(R.id.tvCancel, inDialog = true)
        assertTrue(activity.isFinishing)
        // The "first" setting stays false, and the next start shows the dialog again.
        assertFalse(AppConfig.getValue("first", false))
        assertTrue(privacyDialog(startApp())!!.dialog!!.isShowing)
    }

    @Test
    fun policyPagesShowTheirTextAndGoBack() {
        val app = freshApp()
        for ((page, title, text) in listOf(Triple(YstkActivity::class.java, R.string.privacy_policy, R.string.ystk_text),
            Triple(YhxyActivity::class.java, R.string.user_agreement, R.string.yhxy_text))) {
            // Each page is built directly and read through the base type, whose action bar both
            // pages use.
            val activity: BaseBindingActivity<*, *> = Robolectric.buildActivity(page).setup().get()
            assertEquals(app.getString(title), activity.supportActionBar!!.title)
            assertEquals(app.getString(text), activity.findViewById<TextView>(R.id.text).text.toString())
            // Selecting android.R.id.home, the action bar's up button, must finish the page.
            activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home) as MenuItem)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun settingsTabRatesSharesAndOpensThePolicy() {
        val app = freshApp()
        val activity = startApp()
        activity.click(R.id.tab4)
        activity.click(R.id.toScore)
        val score = activity.started()
        assertEquals(Intent.ACTION_VIEW, score.action)
        assertEquals("market://details?id=${app.packageName}", score.dataString)
        activity.click(R.id.toShare)
        // The chooser wraps the share intent under EXTRA_INTENT, so action, type and text are read
        // from the inner intent.
        val share = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is the share_address string with the package name appended.
        assertEquals(app.getString(R.string.share_address) + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        activity.click(R.id.ystk)
        assertEquals(YstkActivity::class.java.name, activity.started().component!!.className)
    }
}
