package app.startup

import android.app.Application
import app.config.DebugConfig
import io.reactivex.plugins.RxJavaPlugins

/** Sets up the libraries the app uses once the dependency graph is ready. */
object LibraryInitializer {
    fun init(application: Application) {
        // Errors that arrive after a screen has gone (its stream disposed) are logged, not thrown.
        RxJavaPlugins.setErrorHandler { DebugConfig.logSecondary(application.packageName, it.message) }
    }
}
