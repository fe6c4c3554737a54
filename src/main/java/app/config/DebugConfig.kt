package app.config

import android.util.Log

/** The app's log lines: primary ones at debug level, secondary ones at verbose level. */
object DebugConfig {
    fun logPrimary(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun logSecondary(tag: String, message: String?) {
        Log.v(tag, message.toString())
    }
}
