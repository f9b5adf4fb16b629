/*
 * LiveData of a StateData holding either a payload or an error: setData and setError change one
 * reused StateData and publish it, using setValue on the main thread and postValue elsewhere.
 * Because the instance is shared, a value posted from a background thread can still be changed by
 * a later call before delivery.
 */
package edu.ralriria.android.mvvm;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import edu.ralriria.android.pojo.StateData;

@SuppressWarnings("WeakerAccess")
public class SimpleLiveData<T> extends MutableLiveData<StateData<T>> {

    public void setData(T data) {
        StateData<T> result = getValue();
        if (result == null) {
            result = new StateData<>();
        }
        result.setData(data);
        result.setThrowable(null);
        if (isMainThread()) {
            setValue(result);
        } else {
            postValue(result);
        }
    }

    public T getData() {
        return getValue() == null ? null : getValue().data();
    }

    /**
     * Publishes the current value again, so active observers run once more; with no value yet it
     * does nothing.
     */
    public void reNotify() {
        StateData<T> result = getValue();
        if (result != null) {
            if (isMainThread()) {
                setValue(result);
            } else {
                postValue(result);
            }
        }
    }

    /**
     * With setError, Kotlin callers write this as the property "error".
     */
    public Throwable getError() {
        // null before any value is set and after setData clears the error.
        return getValue() == null ? null : getValue().throwable();
    }

    public void setError(Throwable e) {
        StateData<T> result = getValue();
        if (result == null) {
            result = new StateData<>();
        }
        result.setThrowable(e);
        result.setData(null);
        if (isMainThread()) {
            setValue(result);
        } else {
            postValue(result);
        }
    }

    /**
     * Compares thread ids with the main looper's thread, because setValue only works on the main
     * thread.
     */
    private boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super StateData<T>> observer) {
        super.observe(owner, observer);
    }

}
