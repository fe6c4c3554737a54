/*
 * Builds the whole object graph once in its constructor. It creates providers for preferences,
 * stores, the API client, repositories and use cases, then a map from each view model class to a
 * provider for it, and wraps that map in a single ViewModelFactory. Providers wrapped in
 * DoubleCheck return one shared instance, while the lambda providers build a new object on each
 * get. injectApplication afterwards maps screen class names to injectors and gives the resulting
 * dispatcher to the application. Each injector sets that one factory on the screen it injects. The
 * Builder must receive the Application before build().
 */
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
import app.base.BaseViewModel;
import app.base.ViewModelFactory;
import app.di.views.ChangePasswordViewModel;
import app.di.views.LogoutViewModelFactory;
import app.di.views.UpdateProfileViewModelFactory;
import app.di.views.LogoutViewModel;
import app.di.views.MoreViewModel;
import app.di.views.ReportProblemViewModelFactory;
import app.di.views.ReportProblemViewModel;
import app.di.views.ChangePasswordViewModelFactory;
import app.di.views.MoreViewModelFactory;
import app.di.views.UpdateProfileViewModel;
import app.di.interactors.ForgotPasswordViewModel;
import app.di.interactors.InvalidLoginViewModel;
import app.di.interactors.LeadGenerateViewModel;
import app.di.interactors.LoginViewModel;
import app.di.interactors.InvalidLoginViewModelFactory;
import app.di.interactors.LeadGenerateViewModelFactory;
import app.di.interactors.ForgotPasswordViewModelFactory;
import app.di.interactors.LoginViewModelFactory;
import app.error.ErrorMapper;
import app.explore.courses.CourseListViewModel;
import app.explore.courses.CourseMoreViewModel;
import app.explore.courses.SubjectTotalViewModel;
import app.error.ErrorMapperFactory;
import app.error.ErrorStringResolver;
import app.error.ErrorStringResolverFactory;
import app.network.ApiClient;
import app.network.ContextHolder;
import app.prefs.PreferenceStore;
import app.repository.UploadRepositoryFactory;
import app.repository.ToDoRepositoryFactory;
import app.repository.ToDoRepository;
import app.repository.DashboardRepository;
import app.repository.DashboardRepositoryFactory;
import app.repository.UploadRepository;
import app.resource.factory.SplashViewModelFactory;
import app.resource.factory.SplashViewModel;
import app.rx.cache.CacheConfig;
import app.session.SessionStore;
import app.onboarding.OnboardingEnrolBatchViewModelFactory;
import app.onboarding.OnboardingProfileViewModelFactory;
import app.onboarding.OnboardingEnrolBatchViewModel;
import app.onboarding.OnboardingProfileViewModel;
import app.onboarding.OnboardingTutorialViewModel;
import app.onboarding.OnboardingTutorialViewModelFactory;
import app.onboarding.UserProfileViewModelFactory;
import app.onboarding.UserProfileViewModel;
import app.usecase.ContactSupportUseCase;
import app.usecase.ExploreCourseUseCase;
import app.usecase.LogoutUseCase;
import app.usecase.UploadProfileUseCase;
import app.usecase.ChangePasswordUseCase;
import app.usecase.FetchProfileUseCase;
import app.usecase.LoginUseCase;
import app.usecase.ReportInvalidLoginUseCase;
import app.usecase.SendOtpUseCase;
import app.usecase.SubmitLeadUseCase;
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
  /**
   * Created with the component and shared by every module-style provider below, so all of them
   * call methods on the same StorageModule.
   */
  public final StorageModule storageModule = new StorageModule();
  /**
   * Wraps the Application handed to the builder. Context, preferences, the API client and the
   * doubt repository all reach the Application through this provider.
   */
  public final Provider<Application> applicationProvider;
  public final Provider<Context> contextProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  /** The persistent store (the preferences file) and the in-memory store: two stores, no qualifier. */
  public final Provider<PreferenceStore> preferenceStoreProvider;
  public final Provider<PreferenceStore> memoryStoreProvider;
  public final Provider<ContextHolder> contextHolderProvider;
  /**
   * Not wrapped in DoubleCheck in the constructor. All repository factories receive this provider
   * rather than a client instance.
   */
  public final Provider<ApiClient> apiClientProvider;
  public final Provider<CacheConfig> cacheConfigProvider;
  /**
   * Assigned a lambda in the constructor, so each get creates a new SessionStore over the shared
   * persistent and memory stores.
   */
  public final Provider<SessionStore> sessionStoreProvider;
  public final Provider<ErrorStringResolver> errorStringResolverProvider;
  public final Provider<ErrorMapper> errorMapperProvider;
  public final Provider<UploadRepository> uploadRepositoryProvider;
  public final Provider<FetchProfileUseCase> fetchProfileUseCaseProvider;
  public final Provider<LogoutUseCase> logoutUseCaseProvider;
  public final Provider<UploadProfileUseCase> uploadProfileUseCaseProvider;
  public final Provider<ContactSupportUseCase> contactSupportUseCaseProvider;
  public final Provider<DashboardRepository> dashboardRepositoryProvider;
  public final Provider<LoginUseCase> loginUseCaseProvider;
  public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;
  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
  public final Provider<ReportInvalidLoginUseCase> reportInvalidLoginUseCaseProvider;
  public final Provider<SubmitLeadUseCase> submitLeadUseCaseProvider;
  public final Provider<ToDoRepository> toDoRepositoryProvider;
  public final Provider<ExploreCourseUseCase> exploreCourseUseCaseProvider;
  public final Provider<app.repository.ProfileRepository> profileRepositoryProvider;
  public final Provider<app.usecase.DashboardUseCase> dashboardUseCaseProvider;
  public final Provider<app.di.factory.FacultyDashboardUseCase> facultyDashboardUseCaseProvider;
  public final Provider<app.usecase.UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider;
  public final Provider<app.repository.AssessmentRepository> assessmentRepositoryProvider;
  public final Provider<app.usecase.ExerciseListUseCase> exerciseListUseCaseProvider;
  public final Provider<app.usecase.DppListUseCase> dppListUseCaseProvider;
  public final Provider<app.repository.NotesRepository> notesRepositoryProvider;
  public final Provider<app.usecase.ContentDetailUseCase> contentDetailUseCaseProvider;
  public final Provider<app.repository.DoubtRepository> doubtRepositoryProvider;
  public final Provider<app.usecase.FetchDoubtsUseCase> fetchDoubtsUseCaseProvider;
  public final Provider<app.usecase.PostDoubtUseCase> postDoubtUseCaseProvider;
  public final Provider<app.repository.TocRepository> tocRepositoryProvider;
  public final Provider<app.repository.ContentRepository> contentRepositoryProvider;
  public final Provider<app.faculty2.ExerciseQuestionMapper> exerciseQuestionMapperProvider;
  public final Provider<app.usecase.ClassroomUseCase> classroomUseCaseProvider;
  public final Provider<app.usecase.ClassroomTocUseCase> classroomTocUseCaseProvider;
  public final Provider<app.usecase.FacultyContentUseCase> facultyContentUseCaseProvider;
  public final Provider<app.usecase.DppsToReleaseUseCase> dppsToReleaseUseCaseProvider;
  public final Provider<app.usecase.FacultyTodoUseCase> facultyTodoUseCaseProvider;
  public final Provider<app.usecase.LectureExerciseUseCase> lectureExerciseUseCaseProvider;
  public final Provider<app.di.factory.DppPublishUseCase> dppPublishUseCaseProvider;
  public final Provider<app.di.factory.ExercisePublishUseCase> exercisePublishUseCaseProvider;
  public final Provider<app.di.factory.ExerciseQuestionsUseCase> exerciseQuestionsUseCaseProvider;
  public final Provider<app.di.factory.TocMapPublishUseCase> tocMapPublishUseCaseProvider;
  public final Provider<app.di.factory.LectureTocUseCase> lectureTocUseCaseProvider;
  /**
   * Filled by putViewModel in the constructor body. LinkedHashMap keeps registration order, and a
   * class registered twice keeps its first position but takes the later provider.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
  /**
   * Field initializers run before the constructor body, so this factory receives the map while it
   * is still empty. ScreenInjector gives this same instance to every injected screen.
   */
  public final ViewModelFactory viewModelFactory = new ViewModelFactory(viewModels);

  /**
   * The constructor is private, so code outside this class builds the graph through
   * builder().build().
   */
  private AppComponentImpl(Application application) {
    applicationProvider = new ApplicationProviderModule(storageModule, () -> application);
    // Java allows a lambda here to read only final fields that are already assigned. Each provider
    // line must therefore stay below the lines it depends on; this one needs applicationProvider
    // from the line above.
    contextProvider = () -> storageModule.provideContext(applicationProvider.get());
    // DoubleCheck calls the wrapped module once and returns the cached result afterwards. As a
    // result, the SharedPreferences, both stores and the context holder are each shared across the
    // whole graph.
    sharedPreferencesProvider = DoubleCheck.provider(new PreferencesModuleProvider(storageModule, applicationProvider));
    preferenceStoreProvider = DoubleCheck.provider(new PreferencesProviderModule(storageModule, sharedPreferencesProvider));
    memoryStoreProvider = DoubleCheck.provider(new ContextModuleProvider(storageModule));
    contextHolderProvider = DoubleCheck.provider(new StoreProviderModule(storageModule, contextProvider));
    // The API client is built from the Application, the context holder and the persistent
    // preference store.
    apiClientProvider = new RepositoryProviderModule(storageModule, applicationProvider, contextHolderProvider, preferenceStoreProvider);
    // A method reference, so provideCacheConfig runs again on every get.
    cacheConfigProvider = storageModule::provideCacheConfig;
    // Combines the persistent store and the memory store. Many view model factories and three
    // repositories receive this provider.
    sessionStoreProvider = () -> new SessionStore(preferenceStoreProvider.get(), memoryStoreProvider.get());
    // Errors are resolved through a chain: ErrorMapperFactory gets the string resolver's provider,
    // which in turn gets contextProvider. Building an ErrorMapper therefore reaches down to the
    // Application.
    errorStringResolverProvider = new ErrorStringResolverFactory(contextProvider);
    errorMapperProvider = new ErrorMapperFactory(errorStringResolverProvider);
    uploadRepositoryProvider = new UploadRepositoryFactory(apiClientProvider);
    // The FetchProfile, Login and Logout use cases receive both stores as well as a repository and
    // the cache config. The other use cases in this block get only a repository and the cache
    // config.
    fetchProfileUseCaseProvider = () -> new FetchProfileUseCase(uploadRepositoryProvider.get(),
        preferenceStoreProvider.get(), memoryStoreProvider.get(), cacheConfigProvider.get());
    // This repository backs only the login and logout use cases. The dashboard use cases further
    // down read profileRepositoryProvider instead.
    dashboardRepositoryProvider = new DashboardRepositoryFactory(apiClientProvider);
    loginUseCaseProvider = () -> new LoginUseCase(dashboardRepositoryProvider.get(),
        preferenceStoreProvider.get(), memoryStoreProvider.get(), cacheConfigProvider.get());
    // The upload repository serves OTP, password change, invalid login reports, lead submission,
    // profile upload, contact support and the FCM token update.
    sendOtpUseCaseProvider = () -> new SendOtpUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());
    changePasswordUseCaseProvider = () -> new ChangePasswordUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());
    reportInvalidLoginUseCaseProvider = () -> new ReportInvalidLoginUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());
    submitLeadUseCaseProvider = () -> new SubmitLeadUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());

    logoutUseCaseProvider = () -> new LogoutUseCase(dashboardRepositoryProvider.get(),
        preferenceStoreProvider.get(), memoryStoreProvider.get(), cacheConfigProvider.get());
    uploadProfileUseCaseProvider = () -> new UploadProfileUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());
    contactSupportUseCaseProvider = () -> new ContactSupportUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());
    // Used only by the explore course use case on the next line.
    toDoRepositoryProvider = new ToDoRepositoryFactory(apiClientProvider);
    exploreCourseUseCaseProvider = () -> new ExploreCourseUseCase(toDoRepositoryProvider.get(), cacheConfigProvider.get());

    profileRepositoryProvider = new app.repository.ProfileRepositoryFactory(apiClientProvider);
    dashboardUseCaseProvider = () -> new app.usecase.DashboardUseCase(profileRepositoryProvider.get(), cacheConfigProvider.get());
    // Unlike the lambdas around it, this factory class and the other app.di.factory classes
    // receive the providers themselves rather than instances.
    facultyDashboardUseCaseProvider = new app.di.factory.FacultyDashboardUseCaseFactory(profileRepositoryProvider, cacheConfigProvider);
    updateFcmTokenUseCaseProvider = () -> new app.usecase.UpdateFcmTokenUseCase(uploadRepositoryProvider.get(), cacheConfigProvider.get());
    // The assessment, toc and content repositories take sessionStoreProvider in addition to the
    // API client.
    assessmentRepositoryProvider = new app.repository.AssessmentRepositoryFactory(apiClientProvider, sessionStoreProvider);
    exerciseListUseCaseProvider = () -> new app.usecase.ExerciseListUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    dppListUseCaseProvider = () -> new app.usecase.DppListUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    notesRepositoryProvider = new app.repository.NotesRepositoryFactory(apiClientProvider);
    contentDetailUseCaseProvider = () -> new app.usecase.ContentDetailUseCase(notesRepositoryProvider.get(), cacheConfigProvider.get());
    // The doubt repository is the only repository here that also receives the Application
    // provider.
    doubtRepositoryProvider = new app.repository.DoubtRepositoryFactory(apiClientProvider, applicationProvider);
    // Besides the doubt repository, this use case takes a new SessionStore and the shared memory
    // store. It serves three doubt view model factories further down.
    fetchDoubtsUseCaseProvider = () -> new app.usecase.FetchDoubtsUseCase(doubtRepositoryProvider.get(),
        sessionStoreProvider.get(), memoryStoreProvider.get(), cacheConfigProvider.get());
    postDoubtUseCaseProvider = () -> new app.usecase.PostDoubtUseCase(doubtRepositoryProvider.get(), cacheConfigProvider.get());
    tocRepositoryProvider = new app.repository.TocRepositoryFactory(apiClientProvider, sessionStoreProvider);
    contentRepositoryProvider = new app.repository.ContentRepositoryFactory(apiClientProvider, sessionStoreProvider);
    // The mapper comes from StorageModule through GatewayProviderModule. The exercise publish and
    // exercise questions factories both depend on it.
    exerciseQuestionMapperProvider = new GatewayProviderModule(storageModule);
    classroomUseCaseProvider = () -> new app.usecase.ClassroomUseCase(contentRepositoryProvider.get(), cacheConfigProvider.get());
    classroomTocUseCaseProvider = () -> new app.usecase.ClassroomTocUseCase(contentRepositoryProvider.get(), cacheConfigProvider.get());
    // These four use cases share the toc repository, and each get builds a new one.
    facultyContentUseCaseProvider = () -> new app.usecase.FacultyContentUseCase(tocRepositoryProvider.get(), cacheConfigProvider.get());
    dppsToReleaseUseCaseProvider = () -> new app.usecase.DppsToReleaseUseCase(tocRepositoryProvider.get(), cacheConfigProvider.get());
    facultyTodoUseCaseProvider = () -> new app.usecase.FacultyTodoUseCase(tocRepositoryProvider.get(), cacheConfigProvider.get());
    lectureExerciseUseCaseProvider = () -> new app.usecase.LectureExerciseUseCase(tocRepositoryProvider.get(), cacheConfigProvider.get());
    dppPublishUseCaseProvider = new app.di.factory.DppPublishUseCaseFactory(tocRepositoryProvider, cacheConfigProvider);
    exercisePublishUseCaseProvider = new app.di.factory.ExercisePublishUseCaseFactory(tocRepositoryProvider,
        exerciseQuestionMapperProvider, cacheConfigProvider);
    exerciseQuestionsUseCaseProvider = new app.di.factory.ExerciseQuestionsUseCaseFactory(tocRepositoryProvider,
        exerciseQuestionMapperProvider, cacheConfigProvider);
    tocMapPublishUseCaseProvider = new app.di.factory.TocMapPublishUseCaseFactory(tocRepositoryProvider, cacheConfigProvider);
    lectureTocUseCaseProvider = new app.di.factory.LectureTocUseCaseFactory(tocRepositoryProvider, cacheConfigProvider);

    // Each entry tells ViewModelFactory which provider to use for a view model class. Most
    // factories receive sessionStoreProvider and errorMapperProvider together with their use case
    // providers.
    putViewModel(app.classroom.ClassroomViewModel.class, new app.classroom.ClassroomViewModelFactory(sessionStoreProvider, errorMapperProvider));
    putViewModel(app.module.planner.notes.ChapterViewModel.class, new app.module.planner.notes.ChapterViewModelFactory(classroomTocUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.lecture.planner.LecturePlannerViewModel.class, new app.lecture.planner.LecturePlannerViewModelFactory(classroomUseCaseProvider,
        facultyContentUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    // The faculty view models have no factory of their own: their base fields are set as for the course ones.
    putViewModel(app.faculty.FacultyViewModel.class, () -> courseViewModel(new app.faculty.FacultyViewModel(memoryStoreProvider.get())));
    // Each get constructs a new view model, which courseViewModel fills in before the factory
    // returns it.
    putViewModel(app.faculty.schedule.LectureScheduleViewModel.class,
        () -> courseViewModel(new app.faculty.schedule.LectureScheduleViewModel(memoryStoreProvider.get())));
    putViewModel(app.faculty.schedule.LectureTodoViewModel.class,
        () -> courseViewModel(new app.faculty.schedule.LectureTodoViewModel(facultyTodoUseCaseProvider.get())));
    putViewModel(app.faculty.release.ExerciseTocViewModel.class, () -> courseViewModel(new app.faculty.release.ExerciseTocViewModel(
        facultyContentUseCaseProvider.get(), tocMapPublishUseCaseProvider.get(), lectureTocUseCaseProvider.get())));
    putViewModel(app.faculty.release.ReleaseExerciseViewModel.class,
        () -> courseViewModel(new app.faculty.release.ReleaseExerciseViewModel(exercisePublishUseCaseProvider.get())));
    putViewModel(app.faculty.release.ExerciseToReleaseViewModel.class, () -> courseViewModel(new app.faculty.release.ExerciseToReleaseViewModel(
        lectureExerciseUseCaseProvider.get(), exerciseQuestionsUseCaseProvider.get())));
    // SubsetViewModel takes no constructor arguments and receives only the two base fields.
    putViewModel(app.faculty.release.SubsetViewModel.class, () -> courseViewModel(new app.faculty.release.SubsetViewModel()));
    putViewModel(app.faculty.release.DppReleaseViewModel.class, () -> courseViewModel(new app.faculty.release.DppReleaseViewModel(
        dppsToReleaseUseCaseProvider.get(), dppPublishUseCaseProvider.get())));

    // This key is the dashboard package's SubjectSelectionViewModel. The doubt package registers
    // its own class of the same simple name later as a separate key, so both entries survive.
    putViewModel(app.dashboard.SubjectSelectionViewModel.class, new app.dashboard.SubjectSelectionViewModelFactory(memoryStoreProvider,
        updateFcmTokenUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    // HomeViewModel uses the dashboard use case, while DashboardViewModel uses the faculty
    // dashboard use case and the memory store.
    putViewModel(app.dashboard.HomeViewModel.class, new app.dashboard.HomeViewModelFactory(dashboardUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.dashboard.DashboardViewModel.class, new app.dashboard.DashboardViewModelFactory(facultyDashboardUseCaseProvider,
        memoryStoreProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(app.batch.subject.BatchSubjectViewModel.class,
        () -> courseViewModel(new app.batch.subject.BatchSubjectViewModel(memoryStoreProvider.get())));
    // Splash is the only one of these view models that also receives the persistent preference
    // store directly, alongside the profile fetch use case.
    putViewModel(SplashViewModel.class, new SplashViewModelFactory(preferenceStoreProvider,
        fetchProfileUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(LoginViewModel.class, new LoginViewModelFactory(loginUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    // ForgotPassword uses the same password change use case as ChangePasswordViewModel, plus OTP
    // sending.
    putViewModel(ForgotPasswordViewModel.class, new ForgotPasswordViewModelFactory(changePasswordUseCaseProvider,
        sendOtpUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(InvalidLoginViewModel.class, new InvalidLoginViewModelFactory(reportInvalidLoginUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(LeadGenerateViewModel.class, new LeadGenerateViewModelFactory(submitLeadUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(ChangePasswordViewModel.class, new ChangePasswordViewModelFactory(changePasswordUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(ReportProblemViewModel.class, new ReportProblemViewModelFactory(contactSupportUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(LogoutViewModel.class, new LogoutViewModelFactory(logoutUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    // UpdateProfile receives the persistent preference store together with the profile upload use
    // case.
    putViewModel(UpdateProfileViewModel.class, new UpdateProfileViewModelFactory(uploadProfileUseCaseProvider,
        preferenceStoreProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(MoreViewModel.class, new MoreViewModelFactory(sessionStoreProvider, errorMapperProvider));
    putViewModel(OnboardingTutorialViewModel.class, new OnboardingTutorialViewModelFactory(sessionStoreProvider, errorMapperProvider));
    putViewModel(OnboardingProfileViewModel.class, new OnboardingProfileViewModelFactory(sessionStoreProvider, errorMapperProvider));
    putViewModel(OnboardingEnrolBatchViewModel.class, new OnboardingEnrolBatchViewModelFactory(sessionStoreProvider, errorMapperProvider));
    putViewModel(UserProfileViewModel.class, new UserProfileViewModelFactory(fetchProfileUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(CourseListViewModel.class,
        () -> courseViewModel(new CourseListViewModel(exploreCourseUseCaseProvider.get())));
    putViewModel(CourseMoreViewModel.class, () -> courseViewModel(new CourseMoreViewModel()));
    putViewModel(SubjectTotalViewModel.class, () -> courseViewModel(new SubjectTotalViewModel()));
    putViewModel(app.assessment.PracticeViewModel.class, new app.assessment.PracticeViewModelFactory(memoryStoreProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.ExerciseViewModel.class, new app.assessment.ExerciseViewModelFactory(exerciseListUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.DppListViewModel.class, new app.assessment.DppListViewModelFactory(dppListUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.doubt.ask.SubjectSelectionViewModel.class, new app.doubt.ask.DoubtSubjectSelectionViewModelFactory(memoryStoreProvider,
        sessionStoreProvider, errorMapperProvider));
    // DoubtViewModel, BrowseQuestionsViewModel and AskDoubtViewModel all draw from
    // fetchDoubtsUseCaseProvider, and each get builds a new use case for them.
    putViewModel(app.doubt.ask.DoubtViewModel.class, new app.doubt.ask.DoubtViewModelFactory(fetchDoubtsUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.doubt.ask.BrowseQuestionsViewModel.class, new app.doubt.ask.BrowseQuestionsViewModelFactory(fetchDoubtsUseCaseProvider,
        sessionStoreProvider, errorMapperProvider));
    putViewModel(app.doubt.ask.AskDoubtViewModel.class, new app.doubt.ask.AskDoubtViewModelFactory(postDoubtUseCaseProvider,
        fetchDoubtsUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.solvedexample.NotesViewModelStub.class,
        new app.assessment.solvedexample.NotesViewModelStubFactory(sessionStoreProvider, errorMapperProvider));
    // The content detail use case is shared by this factory and by the VideoContentViewModel
    // factory below.
    putViewModel(app.assessment.solvedexample.ContentDetailViewModel.class,
        new app.assessment.solvedexample.ContentDetailViewModelFactory(contentDetailUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    // assessments, solved examples, notes and video
    Provider<app.usecase.GetAssessmentUseCase> getAssessmentUseCaseProvider =
        () -> new app.usecase.GetAssessmentUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    // These use case providers are local variables rather than fields. Only the view model
    // factories registered below can reach them, and each get builds a new use case.
    Provider<app.usecase.SaveAssessmentUseCase> saveAssessmentUseCaseProvider =
        () -> new app.usecase.SaveAssessmentUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    Provider<app.usecase.AssessmentReviewUseCase> assessmentReviewUseCaseProvider =
        () -> new app.usecase.AssessmentReviewUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    Provider<app.usecase.AssessmentPreviewUseCase> assessmentPreviewUseCaseProvider =
        () -> new app.usecase.AssessmentPreviewUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    Provider<app.usecase.AssessmentDetailUseCase> solvedExamplesUseCaseProvider =
        () -> new app.usecase.AssessmentDetailUseCase(assessmentRepositoryProvider.get(), cacheConfigProvider.get());
    Provider<app.usecase.NotesDetailUseCase> notesUseCaseProvider =
        () -> new app.usecase.NotesDetailUseCase(notesRepositoryProvider.get(), cacheConfigProvider.get());
    putViewModel(app.assessment.attempt.AssessmentInstructionsViewModel.class,
        new app.assessment.attempt.AssessmentInstructionsViewModelFactory(assessmentPreviewUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    // The attempt view model is the only one here that combines fetching, saving and reviewing an
    // assessment.
    putViewModel(app.assessment.attempt.AssessmentAttemptViewModel.class, new app.assessment.attempt.AssessmentAttemptViewModelFactory(
        getAssessmentUseCaseProvider, saveAssessmentUseCaseProvider, assessmentReviewUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.attempt.SidebarViewModel.class,
        new app.assessment.attempt.SidebarViewModelFactory(sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.solvedexample.SolvedExampleViewModel.class,
        new app.assessment.solvedexample.SolvedExampleViewModelFactory(solvedExamplesUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.solvedexample.NotesViewModel.class,
        new app.assessment.solvedexample.NotesViewModelFactory(notesUseCaseProvider, sessionStoreProvider, errorMapperProvider));
    putViewModel(app.assessment.solvedexample.VideoContentViewModel.class,
        new app.assessment.solvedexample.VideoContentViewModelFactory(contentDetailUseCaseProvider, sessionStoreProvider, errorMapperProvider));
  }

  /** The course screens' view models have no factory of their own: their base fields are set here. */
  private <T extends BaseViewModel> T courseViewModel(T viewModel) {
    // Sets the two base fields, then returns the same object so the call can wrap a constructor
    // inline. For example, courseViewModel(new SubjectTotalViewModel()) returns that view model
    // with a new SessionStore and an ErrorMapper attached.
    viewModel.appDataAccess = sessionStoreProvider.get();
    viewModel.errorHandler = errorMapperProvider.get();
    return viewModel;
  }

  @SuppressWarnings("unchecked")
  private void putViewModel(Class<? extends ViewModel> type, Provider<?> factory) {
    // Unchecked cast: nothing here verifies that the provider's product matches the key class.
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
    // Every call builds a new map and a new dispatcher, each with new injector objects.
    Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
    // Keys are full class names. For example, this prefix plus "splash.SplashActivity" gives the
    // activity's fully qualified name.
    String views = "com.velvonor.main.views.";
    injectors.put(views + "splash.SplashActivity", new ResourceBuilderProvider(this));
    // ScreenInjector is an inner class, so ScreenInjector::new captures this component. Each get
    // creates a fresh injector bound to it.
    injectors.put(views + "dashboard.DashboardActivity", ScreenInjector::new);
    injectors.put("app.dashboard.HomeFragment", ScreenInjector::new);
    injectors.put("app.dashboard.HomeFacultyFragment", ScreenInjector::new);
    injectors.put("app.batch.subject.BatchSubjectDialog", ScreenInjector::new);
    injectors.put(views + "more.AppUpdateActivity", new AppUpdateBuilderProvider(this));
    injectors.put(views + "more.ChangePasswordActivity", new ChangePasswordBuilderProvider(this));
    injectors.put(views + "more.SettingsActivity", new SettingsBuilderProvider(this));
    injectors.put(views + "more.UpdateProfileActivity", new ProfileBuilderProvider(this));
    injectors.put(views + "more.ReportProblemActivity", ScreenInjector::new);
    injectors.put(views + "more.ContactUsActivity", ScreenInjector::new);
    injectors.put(views + "onboarding.OnboardingActivity", ScreenInjector::new);
    injectors.put("app.onboarding.OnboardingTutorialFragment", ScreenInjector::new);
    injectors.put("app.onboarding.OnboardingProfileFragment", ScreenInjector::new);
    injectors.put("app.onboarding.OnboardingEnrolFragment", ScreenInjector::new);
    injectors.put("app.di.views.ProfileFragment", ScreenInjector::new);
    injectors.put(views + "login.LoginActivity", ScreenInjector::new);
    injectors.put(views + "login.ForgotPasswordActivity", ScreenInjector::new);
    injectors.put(views + "login.InvalidLoginActivity", ScreenInjector::new);
    injectors.put(views + "login.LeadGenerateActivity", ScreenInjector::new);
    injectors.put(views + "explore_course.CourseListActivity", new CourseBuilderProvider(this));
    injectors.put(views + "explore_course.CourseDetailActivity", new CourseBuilderProvider(this));
    injectors.put(views + "explore_course.WebviewActivity", ScreenInjector::new);
    injectors.put("app.explore.courses.CourseMoreFragment", ScreenInjector::new);
    injectors.put("app.assessment.PracticeFragment", ScreenInjector::new);
    injectors.put("app.assessment.ExerciseFragment", ScreenInjector::new);
    injectors.put("app.assessment.DppFragment", ScreenInjector::new);
    injectors.put("app.doubt.ask.QuestionsFragment", new ProfileBuilderProvider(this));
    injectors.put("app.doubt.ask.MyQuestionsFragment", new CourseBuilderProvider(this));
    injectors.put("app.doubt.ask.BrowseQuestionsFragment", ScreenInjector::new);
    injectors.put(views + "questions.AskDoubtActivity", ScreenInjector::new);
    injectors.put(views + "questions.ImageViewerActivity", ScreenInjector::new);
    injectors.put("app.classroom.ClassroomFragment", ScreenInjector::new);
    injectors.put("app.lecture.planner.LecturePlannerFragment", ScreenInjector::new);
    injectors.put("app.module.planner.notes.ChapterFragment", new NoteBuilderProvider(this));
    injectors.put("app.faculty.FacultyTabFragment", ScreenInjector::new);
    injectors.put("app.faculty.schedule.FacultyLectureScheduleFragment", ScreenInjector::new);
    injectors.put("app.faculty.schedule.TodoFragment", ScreenInjector::new);
    injectors.put("app.faculty.release.ReleaseExerciseFragment", ScreenInjector::new);
    injectors.put("app.faculty.release.ReleaseFragment", ScreenInjector::new);
    injectors.put(views + "faculty.content_release.ReleaseContentActivity", ScreenInjector::new);
    injectors.put(views + "faculty.content_release.ReleaseExerciseActivity", ScreenInjector::new);
    injectors.put(views + "faculty.content_release.DppToReleaseActivity", ScreenInjector::new);
    injectors.put(views + "content_viewer.ContentViewerActivity", new ContentBuilderProvider(this));
    injectors.put(views + "content_viewer.VideoWebviewActivity", ScreenInjector::new);
    injectors.put(views + "assessment.AssessmentAttemptHybridActivity", new QuizBuilderProvider(this));
    injectors.put(views + "assessment.AssessmentAttemptNativeActivity", ScreenInjector::new);
    injectors.put(views + "assessment.AssessmentScorecardActivity", new ScorecardBuilderProvider(this));
    injectors.put("app.assessment.attempt.AssessmentInstructionFragment", ScreenInjector::new);
    injectors.put("app.assessment.attempt.SidebarFragment", ScreenInjector::new);
    injectors.put("app.assessment.solvedexample.SolvedExampleFragment", ScreenInjector::new);
    injectors.put("app.assessment.solvedexample.NotesFragment", new AssessmentBuilderProvider(this));
    injectors.put("app.assessment.solvedexample.CustomVideoPlayerFragment", ScreenInjector::new);
    // The class-keyed map is empty, so screens are matched only through these string keys. A
    // screen whose exact class name is not listed gets no injector from this dispatcher.
    DispatchingAndroidInjector<Object> injector =
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), injectors);
    // The application holds the dispatcher. Screens are injected from it later, so they receive
    // nothing until this call has run.
    application.setDispatchingAndroidInjector(injector);
  }

  public static final class Builder {
    /**
     * Stays null until application() is called. build() then hands whatever this field holds to
     * the constructor's Application lambda.
     */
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
        // The three checks are independent ifs, so an instance matching several of them is given
        // the same factory more than once. An instance matching none is left untouched without any
        // error.
        if (instance instanceof BaseActivity) ((BaseActivity) instance).viewModelFactory = viewModelFactory;
        if (instance instanceof BaseFragment) ((BaseFragment) instance).viewModelFactory = viewModelFactory;
        if (instance instanceof app.batch.subject.BatchSubjectDialog) ((app.batch.subject.BatchSubjectDialog) instance).viewModelFactory = viewModelFactory;
      };
    }
  }

  /**
   * Each of these subclasses has an empty body, so each one injects exactly as ScreenInjector
   * does.
   */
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
