/*
 * Snaps raw device rotation readings to one of four configured angles. When the snapped angle
 * changes by more than 45 degrees, it switches the owning CustomVideoPlayerFragment's activity to
 * full-sensor orientation. The fragment's currentOrientation holds the last snapped angle, and the
 * fragment enables and disables this listener around playback.
 */
package app.assessment.solvedexample

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import kotlin.math.abs

internal class OrientationListener(
    private val fragment: CustomVideoPlayerFragment,
    private val tolerance: Int,
    private val angleUp: Int,
    private val angleRight: Int,
    private val angleDown: Int,
    private val angleLeft: Int,
    context: Context?
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        //Snap the reported angle to the first configured angle within tolerance
        var newOrientation = ORIENTATION_UNKNOWN
        // Strict comparison on the circular distance: with tolerance 5 and angleUp 0, readings
        // 0..4 and 356..359 match.
        if (angleDistance(orientation, angleUp) < tolerance) {
            newOrientation = angleUp
        } else if (angleDistance(orientation, angleRight) < tolerance) {
            newOrientation = angleRight
        } else if (angleDistance(orientation, angleDown) < tolerance) {
            newOrientation = angleDown
        } else if (angleDistance(orientation, angleLeft) < tolerance) {
            newOrientation = angleLeft
        }
        // Readings that fall between the configured angles leave the stored orientation unchanged.
        // With the 0, 90, 180 and 270 the fragment passes in, any two different snapped angles
        // differ by at least 90, so every change requests FULL_SENSOR.
        if (newOrientation != ORIENTATION_UNKNOWN && newOrientation != fragment.currentOrientation) {
            val diff =
                if (fragment.currentOrientation > newOrientation) fragment.currentOrientation - newOrientation else newOrientation - fragment.currentOrientation
            if (diff > 45) {
                fragment.baseActivity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
            fragment.currentOrientation = newOrientation
        }
    }

    private fun angleDistance(a: Int, b: Int): Int {
        // Folds the difference into 0..180. For example, 357 and 0 give 357, which becomes 360 -
        // 357 = 3.
        val d = abs(a - b) % 360
        return if (d > 180) 360 - d else d
    }
}
