/*
 * One transformer for Observable, Single and Maybe chains. Each apply overload subscribes upstream
 * on RxJava's io scheduler and delivers the signals on the Android main thread. single() and
 * maybe() build the same object. Their names only let the caller's type parameter be inferred
 * where the transformer is used.
 */
package edu.ralriria.android.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：上游在 io 线程执行，下游回到主线程
 */
public class SwitchSchedulers<T> extends SimpleTransformer<T, T> {

    public static <T> SwitchSchedulers<T> single() {
        return new SwitchSchedulers<>();
    }

    public static <T> SwitchSchedulers<T> maybe() {
        return new SwitchSchedulers<>();
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // subscribeOn moves the subscription, and so upstream work without a scheduler of its own,
        // onto io. observeOn then hands each signal to the main thread, so operators added after
        // this transformer run there.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
