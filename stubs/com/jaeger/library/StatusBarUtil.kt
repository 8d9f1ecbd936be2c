// Stand-in for com.jaeger.library.StatusBarUtil, which no registry here serves: only the call this app makes.
package com.jaeger.library

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

object StatusBarUtil {
    /**
     * Colours the status bar, darkened by statusBarAlpha (0: not at all, 255: black).
     */
    @JvmStatic
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        val keep = 1 - statusBarAlpha / 255f
        activity.window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Channels are truncated here, while the library rounds them: red 101 at alpha 51
            // gives 80, not 81.
            statusBarColor = Color.rgb((Color.red(color) * keep).toInt(), (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt())
        }
    }
}
