/*
 * Creates a new ErrorStringResolver on each get() call, bound to the Context that the injected
 * provider returns.
 */
package app.error;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorStringResolverFactory implements Factory<ErrorStringResolver> {
    public final Provider<Context> contextProvider;

    public ErrorStringResolverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public ErrorStringResolver get() {
        Context context = this.contextProvider.get();
        return new ErrorStringResolver(context);
    }

}
