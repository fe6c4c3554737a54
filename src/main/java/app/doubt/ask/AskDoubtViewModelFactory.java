/*
 * Builds an AskDoubtViewModel on each get() call: a PostDoubtUseCase and a FetchDoubtsUseCase go
 * to the constructor in that order, then the SessionStore and ErrorMapper providers fill
 * appDataAccess and errorHandler. Typed as Factory<AskDoubtViewModel>, so get() returns the view
 * model without a cast.
 */
package app.doubt.ask;

import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.FetchDoubtsUseCase;
import app.usecase.PostDoubtUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AskDoubtViewModelFactory implements Factory<AskDoubtViewModel> {
  /**
   * Supplies the PostDoubtUseCase, the constructor's first argument; appDataAccess itself is
   * filled from apiServiceProvider.
   */
  public final Provider<PostDoubtUseCase> appDataAccessProvider;

  /**
   * Supplies the FetchDoubtsUseCase, the constructor's second argument.
   */
  public final Provider<FetchDoubtsUseCase> getCoursesUseCaseProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public AskDoubtViewModelFactory(Provider<PostDoubtUseCase> appDataAccessProvider,
                                      Provider<FetchDoubtsUseCase> getCoursesUseCaseProvider,
                                      Provider<SessionStore> apiServiceProvider,
                                      Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AskDoubtViewModel get() {
    PostDoubtUseCase postDoubtUseCase = appDataAccessProvider.get();
    FetchDoubtsUseCase fetchDoubtsUseCase = getCoursesUseCaseProvider.get();
    AskDoubtViewModel viewModel = new AskDoubtViewModel(postDoubtUseCase, fetchDoubtsUseCase);
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
