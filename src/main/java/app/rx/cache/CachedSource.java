package app.rx.cache;

import app.rx.RxCacheTransformer;
import b.c.a.n.h;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import l.b.g;
import l.b.q.e.b.f;

/**
 * One stream is cached per parameter. load runs again when the key is missing or cacheEnabled is
 * false.
 */
public abstract class CachedSource<P, R> {
    public final CacheConfig config;
    public final Map<P, g<R>> cache = new HashMap<>();
    public boolean cacheEnabled = false;

    public abstract g<R> load(P param);


    public CachedSource(CacheConfig config) {
        this.config = config;
    }

    public g<R> request(P param) {
        g<R> observable = cache.get(param);
        if (observable == null || !cacheEnabled) {
            try {
                observable = load(param);
            } catch (Exception e) {
                // Turn the failure into a stream that signals the error
                l.b.q.b.b_2.a(e, "e is null");
                Callable callable = l.b.q.b.a.a(e);
                l.b.q.b.b_2.a(callable, "errorSupplier is null");
                observable = h.a(new f(callable));
            }

            // A non-null config must be an RxCacheTransformer, or this cast throws
            // ClassCastException.
            if (config != null)
                observable = observable.a(((RxCacheTransformer) config).buildTransformer());

            observable = observable.a(new CacheRemover(param));

            // The stream is stored even when caching is off, replacing any earlier stream for this
            // key.
            cache.put(param, observable);
        }

        return observable;
    }

    // Drops the cached stream for its key when run
    public class CacheRemover implements l.b.p.a {
        public P key;

        public CacheRemover(P key) {
            this.key = key;
        }

        @Override
        public void run() {
            cache.remove(key);
        }
    }

}
