/*
 * LiveData for paged results: setData and setError update one reused ComplexData with the payload
 * or error, page index and load-more flag, then publish it. They use setValue on the main thread
 * and postValue elsewhere, so callers may call from any thread.
 */
package edu.ralriria.android.mvvm;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import edu.ralriria.android.pojo.ComplexData;

@SuppressWarnings("WeakerAccess")
public class ComplexLiveData<T> extends MutableLiveData<ComplexData<T>> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super ComplexData<T>> observer) {
        super.observe(owner, observer);
    }

    public void setData(T data, int pageIndex, boolean isLoadMore) {
        ComplexData<T> result = getValue();
        // The same instance is reused, so observers hold a reference that later calls change in
        // place.
        if (result == null) {
            result = new ComplexData<T>();
        }
        result.setData(data);
        result.setPageIndex(pageIndex);
        result.setLoadMore(isLoadMore);
        // Clears an earlier error, as setError nulls the data, so each value holds either data or
        // an error.
        result.setThrowable(null);

        if (isMainThread()) {
            setValue(result);
        } else {
            postValue(result);
        }
    }

    public T getData() {
        // null until a value is set, and after setError.
        return getValue() == null ? null : getValue().data();
    }

    public void setError(Throwable e, int pageIndex, boolean isLoadMore) {
        ComplexData<T> result = getValue();
        if (result == null) {
            result = new ComplexData<T>();
        }
        result.setThrowable(e);
        result.setData(null);
        result.setPageIndex(pageIndex);
        result.setLoadMore(isLoadMore);

        if (isMainThread()) {
            setValue(result);
        } else {
            postValue(result);
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

}
