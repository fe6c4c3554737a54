package app.rx.cache;

import io.reactivex.Observable;

/**
 * This adapts a two-argument load to CachedSource by packing both arguments into one ParamPair that
 * serves as the cache key.
 */
public abstract class PairedUseCase<A, B, R> extends CachedSource<PairedUseCase.ParamPair<A, B>, R> {

    public PairedUseCase(CacheConfig cacheConfig) {
        super(cacheConfig);
    }


    public Observable<R> requestPair(A a, B b) {
        return super.request(new ParamPair<>(a, b));
    }

    public abstract Observable<R> loadPair(A a, B b);

    @Override
    public Observable<R> load(ParamPair<A, B> param) {
        return loadPair(param.first, param.second);
    }

    public static class ParamPair<F, S> {
        public F first;
        public S second;

        public ParamPair(F first, S second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Both fields are compared null-safely, so a new ParamPair(a, b) with equal parts matches a
         * stored one and hashes alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ParamPair<F, S> pair = (ParamPair<F, S>) o;

            if (first != null ? !first.equals(pair.first) : pair.first != null) return false;
            return second != null ? second.equals(pair.second) : pair.second == null;

        }

        @Override
        public int hashCode() {
            int result = first != null ? first.hashCode() : 0;
            result = 31 * result + (second != null ? second.hashCode() : 0);
            return result;
        }
    }
}
