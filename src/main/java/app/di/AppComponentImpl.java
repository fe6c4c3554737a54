package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.velvonor.main.ResApplication;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.error.ErrorMapper;
import app.error.ErrorMapperFactory;
import app.error.ErrorStringResolver;
import app.error.ErrorStringResolverFactory;
import app.network.ApiClient;
import app.network.ContextHolder;
import app.prefs.PreferenceStore;
import app.repository.CacheRepositoryFactory;
import app.repository.UploadRepository;
import app.resource.factory.ResourceViewModelFactory;
import app.resource.factory.SplashViewModel;
import app.rx.cache.CacheConfig;
import app.session.SessionStore;
import app.usecase.FetchProfileUseCase;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The app's dependency graph, written by hand in the style of the factories beside it: singletons
 * behind DoubleCheck, a view model factory filled with every screen's view model, and one
 * injector per screen that hands the screen that factory.
 */
public final class AppComponentImpl {
  public final StorageModule storageModule = new StorageModule();
  public final Provider<Application> applicationProvider;
  public final Provider<Context> contextProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  /** The persistent store (the preferences file) and the in-memory store: two stores, no qualifier. */
  public final Provider<PreferenceStore> preferenceStoreProvider;
  public final Provider<PreferenceStore> memoryStoreProvider;
  public final Provider<ContextHolder> contextHolderProvider;
  public final Provider<ApiClient> apiClientProvider;
  public final Provider<CacheConfig> cacheConfigProvider;
  public final Provider<SessionStore> sessionStoreProvider;
  public final Provider<ErrorStringResolver> errorStringResolverProvider;
  public final Provider<ErrorMapper> errorMapperProvider;
  public final Provider<UploadRepository> uploadRepositoryProvider;
  public final Provider<FetchProfileUseCase> fetchProfileUseCaseProvider;
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
  public final ViewModelFactory viewModelFactory = new ViewModelFactory(viewModels);

  private AppComponentImpl(Application application) {
    applicationProvider = new ApplicationProviderModule(storageModule, () -> application);
    contextProvider = () -> storageModule.provideContext(applicationProvider.get());
    sharedPreferencesProvider = DoubleCheck.provider(new PreferencesModuleProvider(storageModule, applicationProvider));
    preferenceStoreProvider = DoubleCheck.provider(new PreferencesProviderModule(storageModule, sharedPreferencesProvider));
    memoryStoreProvider = DoubleCheck.provider(new ContextModuleProvider(storageModule));
    contextHolderProvider = DoubleCheck.provider(new StoreProviderModule(storageModule, contextProvider));
    apiClientProvider = new RepositoryProviderModule(storageModule, applicationProvider, contextHolderProvider, preferenceStoreProvider);
    cacheConfigProvider = storageModule::provideCacheConfig;
    sessionStoreProvider = () -> new SessionStore(preferenceStoreProvider.get(), memoryStoreProvider.get());
    errorStringResolverProvider = new ErrorStringResolverFactory(contextProvider);
    errorMapperProvider = new ErrorMapperFactory(errorStringResolverProvider);
    uploadRepositoryProvider = new CacheRepositoryFactory(apiClientProvider);
    fetchProfileUseCaseProvider = () -> new FetchProfileUseCase(uploadRepositoryProvider.get(),
        preferenceStoreProvider.get(), memoryStoreProvider.get(), cacheConfigProvider.get());

    putViewModel(SplashViewModel.class, new ResourceViewModelFactory(preferenceStoreProvider,
        fetchProfileUseCaseProvider, sessionStoreProvider, errorMapperProvider));
  }

  @SuppressWarnings("unchecked")
  private void putViewModel(Class<? extends ViewModel> type, Provider<?> factory) {
    viewModels.put(type, (Provider<ViewModel>) factory);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Screens are keyed by class name (dagger-android's string keys), each with the builder its
   * provider names or the plain ScreenInjector.
   */
  public void injectApplication(ResApplication application) {
    Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
    String views = "com.velvonor.main.views.";
    injectors.put(views + "splash.SplashActivity", new ResourceBuilderProvider(this));
    injectors.put(views + "more.AppUpdateActivity", new AppUpdateBuilderProvider(this));
    DispatchingAndroidInjector<Object> injector =
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), injectors);
    application.setDispatchingAndroidInjector(injector);
  }

  public static final class Builder {
    private Application application;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public AppComponentImpl build() {
      return new AppComponentImpl(application);
    }
  }

  /** Hands a screen the view model factory; the named builders below are its per-screen forms. */
  public class ScreenInjector implements AndroidInjector.Factory<Object> {
    @Override
    public AndroidInjector<Object> create(Object screen) {
      return instance -> {
        if (instance instanceof BaseActivity) ((BaseActivity) instance).viewModelFactory = viewModelFactory;
        if (instance instanceof BaseFragment) ((BaseFragment) instance).viewModelFactory = viewModelFactory;
      };
    }
  }

  public class AppUpdateBuilder extends ScreenInjector {}
  public class AssessmentBuilder extends ScreenInjector {}
  public class ChangePasswordBuilder extends ScreenInjector {}
  public class ContentBuilder extends ScreenInjector {}
  public class CourseBuilder extends ScreenInjector {}
  public class ExerciseBuilder extends ScreenInjector {}
  public class LessonBuilder extends ScreenInjector {}
  public class LessonProvider extends ScreenInjector {}
  public class NoteBuilder extends ScreenInjector {}
  public class ProfileBuilder extends ScreenInjector {}
  public class QuizBuilder extends ScreenInjector {}
  public class ReminderBuilder extends ScreenInjector {}
  public class ResourceBuilder extends ScreenInjector {}
  public class ReviewBuilder extends ScreenInjector {}
  public class ScorecardBuilder extends ScreenInjector {}
  public class SearchBuilder extends ScreenInjector {}
  public class SessionBuilder extends ScreenInjector {}
  public class SettingsBuilder extends ScreenInjector {}
}
