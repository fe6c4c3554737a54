/*
 * Application entry point that builds the Dagger graph, injects itself, initialises libraries and
 * then tracks whether the whole process is in the foreground. It observes ProcessLifecycleOwner,
 * whose ON_START and ON_STOP events flip appBackgrounded and post an AppStateEvent on the shared
 * AppEventBus. Activities and fragments get their injectors through androidInjector, which returns
 * the field injected in onCreate.
 */
package com.velvonor.main

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import app.config.DebugConfig
import app.di.AppComponentImpl
import app.event.AppEventBus
import app.event.AppStateEvent
import app.startup.LibraryInitializer
import app.thread.ThreadMode
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ResApplication : MultiDexApplication(), HasAndroidInjector, LifecycleObserver {
    private val tag = ResApplication::class.java.simpleName
    /**
     * Starts false and changes only after the observer registered at the end of onCreate begins
     * receiving events.
     */
    private var appBackgrounded = false

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any?>

    /**
     * Returns a lateinit field, so calling this before injection in onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun androidInjector(): AndroidInjector<Any?> {
        return dispatchingAndroidInjector
    }

    fun isAppBackgrounded(): Boolean {
        return appBackgrounded
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        DebugConfig.logSecondary(tag, "App in background")
        // Set before posting, so a subscriber that calls isAppBackgrounded already sees the new
        // state.
        appBackgrounded = true
        // Notify all the subscribers that the app is now in background
        AppEventBus.instance.post(
            AppStateEvent(ThreadMode.Background)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Cleared before posting for the same reason as in onAppBackgrounded.
        appBackgrounded = false
        DebugConfig.logSecondary(tag, "App in foreground")
        // Notify all the subscribers that the app is now in foreground
        AppEventBus.instance.post(
            AppStateEvent(ThreadMode.Foreground)
        )
    }

    override fun onCreate() {
        // Injection has to run first, because androidInjector reads the injected field.
        super.onCreate()

        //setup dependency injection
        AppComponentImpl.builder()
            .application(this)
            .build().injectApplication(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        LibraryInitializer.init(this)

        // monitor app in background/foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
