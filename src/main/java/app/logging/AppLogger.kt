package app.logging

import android.util.Log

/** The app's error log lines. */
object AppLogger {
    fun logError(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }
}
