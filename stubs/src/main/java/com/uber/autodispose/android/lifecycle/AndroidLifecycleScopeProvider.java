/*
 * Stand-in for AutoDispose 0.8.0's archcomponents part, which is built on android.arch and so can't
 * run beside AndroidX. Written from the app's one caller (RxAutoDispose.byDestroy): a scope that
 * follows an AndroidX LifecycleOwner and ends at the event the boundary resolver names.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.LifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public final class AndroidLifecycleScopeProvider implements LifecycleScopeProvider<Lifecycle.Event> {

    private final Lifecycle lifecycle;
    private final Function<Lifecycle.Event, Lifecycle.Event> boundaryResolver;

    private AndroidLifecycleScopeProvider(Lifecycle lifecycle,
                                          Function<Lifecycle.Event, Lifecycle.Event> boundaryResolver) {
        this.lifecycle = lifecycle;
        this.boundaryResolver = boundaryResolver;
    }

    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner,
                                                     Function<Lifecycle.Event, Lifecycle.Event> boundaryResolver) {
        return new AndroidLifecycleScopeProvider(owner.getLifecycle(), boundaryResolver);
    }

    /**
     * The last event first, then every later one, until the subscriber disposes.
     */
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return Observable.defer(() -> {
            BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();
            Lifecycle.Event last = peekLifecycle();
            if (last != null) events.onNext(last);
            // A new observer is first replayed the events up to the current state: skip those.
            boolean[] caughtUp = {last == null};
            LifecycleEventObserver observer = (source, event) -> {
                if (caughtUp[0]) events.onNext(event);
                else caughtUp[0] = event == last;
            };
            lifecycle.addObserver(observer);
            return events.doOnDispose(() -> lifecycle.removeObserver(observer));
        });
    }

    @Override
    public Function<Lifecycle.Event, Lifecycle.Event> correspondingEvents() {
        return boundaryResolver;
    }

    @Override
    public Lifecycle.Event peekLifecycle() {
        switch (lifecycle.getCurrentState()) {
            case CREATED:
                return Lifecycle.Event.ON_CREATE;
            case STARTED:
                return Lifecycle.Event.ON_START;
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            case DESTROYED:
                return Lifecycle.Event.ON_DESTROY;
            default:
                return null;
        }
    }
}
