/*
 * Creates a new ErrorMapper on each get() call, wired to the ErrorStringResolver that its single
 * provider returns at that moment.
 */
package app.error;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {
    public final Provider<ErrorStringResolver> resolverProvider;

    public ErrorMapperFactory(Provider<ErrorStringResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public ErrorMapper get() {
        ErrorStringResolver resolver = this.resolverProvider.get();
        return new ErrorMapper(resolver);
    }

}
