/*
 * Shares one Observable per parameter while it is active. request() either returns the cached
 * stream or builds a new one from load(), applies the config's transformer and attaches a removal
 * hook. Subclasses supply load(). Entries leave the map once their stream finishes, so reuse
 * covers only streams still running.
 */
package app.rx.cache;

import app.rx.RxCacheTransformer;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public abstract class CachedSource<P, R> {
    public final CacheConfig config;
    /**
     * Keys need consistent equals and hashCode, or equal parameters will miss each other's
     * entries.
     */
    public final Map<P, Observable<R>> cache = new HashMap<>();
    /**
     * Defaults to false, which makes every request call load() again and overwrite the map entry.
     * The map is then still written but never read back.
     */
    public boolean cacheEnabled = false;

    public abstract Observable<R> load(P param);


    public CachedSource(CacheConfig config) {
        this.config = config;
    }

    public Observable<R> request(P param) {
        Observable<R> observable = cache.get(param);
        if (observable == null || !cacheEnabled) {
            try {
                // A synchronous throw from load() becomes an error stream, so callers always
                // receive an Observable.
                observable = load(param);
            } catch (Exception e) {
                // Turn the failure into a stream that signals the error
                observable = Observable.error(e);
            }

            // A null config skips the transformer. Any other config must be an RxCacheTransformer,
            // or the cast throws ClassCastException.
            if (config != null)
                observable = observable.compose(((RxCacheTransformer) config).buildTransformer());

            // doFinally runs on completion, error or disposal, so the entry is dropped whichever
            // way the stream ends.
            observable = observable.doFinally(new CacheRemover(param));

            cache.put(param, observable);
        }

        return observable;
    }

    // Drops the cached stream for its key when run
    public class CacheRemover implements Action {
        /**
         * Captured when the stream is built, so it removes that parameter's entry even if a newer
         * stream has replaced it.
         */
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
