/*
 * Builds two view animations whose listeners chain further work. One is a slide-up entrance that
 * starts a second animation when it ends, and the other is a fade-out that runs a callback when it
 * ends. The caller supplies the follow-up as a lambda and must still start the returned animation.
 */
package com.telrerix.wifi.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object AnimUtil {

    fun toPositionTranslate(
        v: View,
        result: () -> Animation
    ): TranslateAnimation {
        // The view is made visible before it moves, so it appears at the start of the slide.
        v.visibility = View.VISIBLE

        // Positions are fractions of the parent: Y goes from 1f (one full parent height below) to
        // 0f while X stays fixed, so the view rises into place.
        val animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                1f,
                Animation.RELATIVE_TO_PARENT,
                0f
            )
        animation.duration = 2000
        animation.interpolator = AccelerateInterpolator()

        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // result is called only here, so the follow-up animation is built after the slide
                // ends and then replaces it on the same view.
                v.startAnimation(result())
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        return animation
    }

    fun toAlphaTranslate(result: () -> Unit): AlphaAnimation {
        val animation = AlphaAnimation(1f, 0f)
        // fillAfter keeps the view at alpha 0 after the fade, so it stays invisible even though
        // its visibility is unchanged.
        animation.fillAfter = true
        animation.duration = 1000

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                result()
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        return animation
    }

}
