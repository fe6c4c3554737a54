/*
 * Marker type with no methods. CachedSource casts any non-null instance to RxCacheTransformer to
 * obtain the transformer it applies to loaded streams.
 */
package app.rx.cache;

public interface CacheConfig {

}
