package app.rx;

import app.rx.cache.CacheConfig;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Runs a use case's stream on the io scheduler and delivers it on the main thread. */
public class RxCacheTransformer implements CacheConfig {
    public <T> ObservableTransformer<T, T> buildTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
