package app.rx.cache;

import l.b.g;

public abstract class CachedNoParamUseCase<R> extends CachedSource<Void, R> {
    public CachedNoParamUseCase(CacheConfig cacheConfig) {
        super(cacheConfig);
    }

    public final g<R> execute() {
        // Every call uses the single null key, so at most one stream is cached.
        return request(null);
    }

    @Override
    public g<R> load(Void param) {
        return fetch();
    }

    public abstract g<R> fetch();

}
