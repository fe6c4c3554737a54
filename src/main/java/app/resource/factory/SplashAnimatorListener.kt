/*
 * Passes the end of an animation on to the splash activity's onAnimationEnd; the other animator
 * callbacks keep the adapter's empty defaults.
 */
package app.resource.factory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.velvonor.main.views.splash.SplashActivity

class SplashAnimatorListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.onAnimationEnd()
    }
}
