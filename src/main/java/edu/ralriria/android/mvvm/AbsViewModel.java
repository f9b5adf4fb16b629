/*
 * Base view model that ties RxJava work and data-binding property callbacks to the view model's
 * lifetime. Each Single passed to doTask is subscribed through autoDisposable, which records its
 * disposable in one CompositeDisposable. onCleared disposes that batch and empties the callback
 * registry. Subclasses overriding onCleared must call super, or their tasks keep running.
 */
package edu.ralriria.android.mvvm;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SimpleTransformer;
import edu.ralriria.android.rx.SwitchSchedulers;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import tech.ralvevan.log.android.LogGather;
import tech.ralvevan.log.android.LogUtil;

@SuppressWarnings("unused")
public class AbsViewModel extends ViewModel implements Observable {

    /**
     * Built from getClass(), so it names the concrete subclass plus the identity hash, e.g.
     * "LoginViewModel@1b6d3586".
     */
    protected final String TAG = simpleString();
    /**
     * Set to true in the constructor, so the first observer receives it once active;
     * LiveData.setValue requires the main thread, so the view model must be created there.
     */
    private final MutableLiveData<Boolean> initEvent = new MutableLiveData<Boolean>() {

        // One flag for the whole LiveData, so the callback fires at most once even if the value is
        // redelivered; an observer added after the first is gone is never called.
        private boolean hasNotify = false;

        // 首次订阅会触发一次
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Boolean> observer) {
            // A second observer is refused with a warning while the first is still registered.
            if (!hasObservers()) {
                super.observe(owner, t -> {
                    if (!hasNotify) {
                        hasNotify = true;
                        observer.onChanged(t);
                    }
                });
            } else {
                LogUtil.w(AbsViewModel.this.TAG, "allow only one observer to observe.");
            }
        }
    };
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AbsViewModel() {
        LogGather.viewModelInit(simpleString());
        initEvent.setValue(true);
    }

    @CallSuper
    @Override
    protected void onCleared() {
        LogGather.viewModelClear(simpleString());
        clearTask();
        if (mCallbacks != null) {
            mCallbacks.clear();
        }
    }

    protected final void clearTask() {
        compositeDisposable.clear();
    }

    /**
     * Tracked via autoDisposable, so clearTask or onCleared cancels the subscription and callback
     * gets no more events.
     */
    protected final <T> void doTask(Single<T> task, SimpleObserver<T> callback) {
        task.compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(callback);
    }

    protected final <T> SimpleTransformer<T, T> autoDisposable() {
        // All three overloads add the disposable when subscription happens, not when the
        // transformer is built.
        return new SimpleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(@NonNull Single<T> upstream) {
                return upstream.doOnSubscribe(disposable -> compositeDisposable.add(disposable));
            }

            @Override
            public ObservableSource<T> apply(@NonNull io.reactivex.Observable<T> upstream) {
                return upstream.doOnSubscribe(disposable -> compositeDisposable.add(disposable));
            }

            @Override
            public MaybeSource<T> apply(@NonNull Maybe<T> upstream) {
                return upstream.doOnSubscribe(disposable -> compositeDisposable.add(disposable));
            }
        };
    }

    private String simpleString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public final void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Locked so two threads adding at once share one registry.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

}
