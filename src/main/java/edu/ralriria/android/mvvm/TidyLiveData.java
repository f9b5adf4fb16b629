/*
 * Holds no value: setValue hands it straight to every registered observer, so a later observer
 * sees nothing earlier, and there is no observeForever. Each observer maps to a
 * LifecycleBoundObserver registered on its owner's lifecycle, which removes the entry and calls
 * onDestroy once that lifecycle is DESTROYED. Dispatch ignores whether an owner is started. Public
 * methods except onDestroy must run on the main thread.
 */
package edu.ralriria.android.mvvm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * <p>
 * {@link androidx.lifecycle.LiveData} 去除了粘性事件和 observeForever
 * </p>
 */
@SuppressWarnings("unused")
public class TidyLiveData<T> {

    /**
     * Keyed by the caller's observer, so one instance is registered at most once.
     */
    private final SimpleArrayMap<Observer<T>, LifecycleBoundObserver> mObservers;

    public TidyLiveData() {
        mObservers = new SimpleArrayMap<>();
    }

    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        assertMainThread("observe");
        // A destroyed owner sends no DESTROYED event to remove the entry later, so nothing is
        // added.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver existing = mObservers.get(observer);
        // The same observer with the same owner is a no-op; with a different owner it throws.
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer"
                    + " with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        mObservers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    @MainThread
    public void removeObserver(@NonNull final Observer<T> observer) {
        assertMainThread("removeObserver");
        LifecycleBoundObserver removed = mObservers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detachObserver();
    }

    @MainThread
    public void removeObservers(@NonNull LifecycleOwner owner) {
        assertMainThread("removeObservers");
        // Rescans from index 0 after each removal, since removal shifts positions: matches at 0
        // and 2 are removed at 0, then at 1.
        for (int index = getRelatedObserver(owner); index >= 0; index = getRelatedObserver(owner)) {
            removeObserver(mObservers.keyAt(index));
        }
    }

    /**
     * Empty hook, called after an observer whose owner was destroyed is removed; subclasses may
     * override it.
     */
    public void onDestroy(LifecycleOwner source) {

    }

    @MainThread
    public void setValue(T value) {
        assertMainThread("setValue");
        dispatchingValue(value);
    }

    private class LifecycleBoundObserver implements GenericLifecycleObserver {
        final Observer<T> mObserver;
        final LifecycleOwner mOwner;

        LifecycleBoundObserver(@NonNull LifecycleOwner owner, Observer<T> observer) {
            mObserver = observer;
            mOwner = owner;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Checks the owner's current state rather than the event, then removes through
            // removeObserver so both the map entry and the lifecycle registration go.
            if (mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(mObserver);
                onDestroy(source);
            }
        }

        boolean isAttachedTo(LifecycleOwner owner) {
            return mOwner == owner;
        }

        void detachObserver() {
            mOwner.getLifecycle().removeObserver(this);
        }
    }

    private int getRelatedObserver(LifecycleOwner owner) {
        for (int index = 0; index < mObservers.size(); index++) {
            if (mObservers.valueAt(index).isAttachedTo(owner)) {
                return index;
            }
        }
        return -1;
    }

    private void dispatchingValue(T mData) {
        if (mObservers.isEmpty()) return;
        // Keys are copied first so onChanged may add or remove observers safely; one removed
        // earlier in this pass is skipped by containsKey, and one added waits for the next
        // setValue.
        List<Observer<T>> snapshot = new ArrayList<>(mObservers.size());
        for (int index = 0; index < mObservers.size(); index++) {
            snapshot.add(mObservers.keyAt(index));
        }
        for (Observer<T> observer : snapshot) {
            if (mObservers.containsKey(observer)) {
                observer.onChanged(mData);
            }
        }
    }

    private static void assertMainThread(String methodName) {
        // Compares Thread objects; any other thread throws IllegalStateException naming the
        // method.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background"
                    + " thread");
        }
    }

}
