/*
 * Adapts CachedSource to requests that take no parameter. execute() uses a null key, which HashMap
 * accepts, so all calls share one cache entry, and load() delegates to fetch().
 */
package app.rx.cache;

import io.reactivex.Observable;

public abstract class CachedNoParamUseCase<R> extends CachedSource<Void, R> {
    public CachedNoParamUseCase(CacheConfig cacheConfig) {
        super(cacheConfig);
    }

    public final Observable<R> execute() {
        return request(null);
    }

    @Override
    public Observable<R> load(Void param) {
        return fetch();
    }

    public abstract Observable<R> fetch();

}
