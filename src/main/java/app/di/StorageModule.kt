/*
 * Builds the app's shared objects by hand: the context, a private SharedPreferences file,
 * file-backed and in-memory PreferenceStores, the cache config passed to the use cases, a
 * ContextHolder and an exercise question mapper. The store, config, holder and mapper providers
 * create a new object on each call, while provideApiClient fills the static ApiClient.instance
 * once and then returns it. provideApiClient takes an already built ContextHolder and
 * PreferenceStore, so those providers must run before it.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.faculty2.ExerciseQuestionMapper
import app.network.ApiClient
import app.network.ContextHolder
import app.prefs.PreferenceStore
import app.prefs.impl.MemoryPreferenceStore
import app.prefs.impl.SharedPreferenceStore
import app.rx.RxCacheTransformer
import app.rx.cache.CacheConfig

class StorageModule {
    lateinit var application: Application
    
    fun provideContext(app: Application): Context = app
    
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE keeps the file to this app, and the same name gives back the same
        // preferences object within the process.
        return application.getSharedPreferences("resobit_prefs", Context.MODE_PRIVATE)
    }
    
    fun provideSharedPreferenceStore(sharedPreferences: SharedPreferences): PreferenceStore {
        return SharedPreferenceStore(sharedPreferences)
    }
    
    fun provideMemoryPreferenceStore(): PreferenceStore {
        return MemoryPreferenceStore()
    }
    
    fun provideCacheConfig(): CacheConfig {
        // RxCacheTransformer is returned as the CacheConfig that every use case constructor takes.
        return RxCacheTransformer()
    }
    
    fun provideApiClient(
        app: Application,
        liveNetworkMonitor: ContextHolder,
        applicationStorage: PreferenceStore
    ): ApiClient {
        // The client is set up only once; later calls return the same instance
        if (ApiClient.instance == null) {
            ApiClient.instance = ApiClient()
            val client = ApiClient.instance
            client.context = app
            client.contextHolder = liveNetworkMonitor
            // Only the first caller's arguments are stored; later calls return the existing client
            // and ignore their app, holder and store.
            client.prefs = applicationStorage
        }
        return ApiClient.instance
    }
    
    fun provideContextHolder(context: Context): ContextHolder {
        return ContextHolder(context)
    }
    
    fun provideExerciseQuestionMapper(): ExerciseQuestionMapper {
        return ExerciseQuestionMapper()
    }
}
