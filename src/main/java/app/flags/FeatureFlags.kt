package app.flags

/** Feature switches; the one the app asks about is on. */
object FeatureFlags {
    fun isFeatureOn(): Boolean = true
}
