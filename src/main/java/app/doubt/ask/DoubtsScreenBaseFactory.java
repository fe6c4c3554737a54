/*
 * Makes a DoubtsScreenBase per get() call with its no-argument constructor, then fills
 * appDataAccess with a SessionStore and errorHandler with an ErrorMapper; it needs no other
 * dependency.
 */
package app.doubt.ask;

import app.error.ErrorMapper;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubtsScreenBaseFactory implements Factory<DoubtsScreenBase> {
  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public DoubtsScreenBaseFactory(Provider<SessionStore> apiServiceProvider,
                                  Provider<ErrorMapper> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DoubtsScreenBase get() {
    // Both fields are unset while the constructor runs.
    DoubtsScreenBase viewModel = new DoubtsScreenBase();
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
