package app.rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.prefs.PreferenceStore

/** The two answers of the rate-the-app prompt that do more than close it. */
object AppRateDialogs {
    /** Opens the app's store page and closes the prompt. */
    fun onRateClick(activity: Activity, dialog: DialogInterface, which: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
        }
        dialog.dismiss()
    }

    /** Stops the prompt for good (the flag DashboardActivity checks) and closes it. */
    fun onDontAskAgainClick(prefs: PreferenceStore, dialog: DialogInterface, which: Int) {
        prefs.putBoolean("app_rate_dont_show_again", true)
        dialog.dismiss()
    }
}
