/*
 * Shared Rx transformers that subscribe upstream on the io scheduler and deliver results on the
 * Android main thread. They are applied with compose.
 */
package pl.quanenex.ajeanlouisdavid.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils
{
    private static final ObservableTransformer observableTransformer = observable -> observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    private static final SingleTransformer singleTransformer = single -> single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * The same raw transformer instance is returned for every T. The unchecked cast is possible
     * because the transformer only changes schedulers, not items.
     */
    public static <T> ObservableTransformer<T,T> runObservableOnIoScheduler()
    {
        return observableTransformer;
    }

    public static <T> SingleTransformer<T,T> runSingleOnIoScheduler()
    {
        return singleTransformer;
    }
}
