package edu.ralriria.android.mvvm;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * Observer that routes onChanged to onNotify.
 */
public interface NoNullObserver<T> extends Observer<T> {

    /**
     * Called when the data is changed.
     *
     * @param data The new data
     */
    void onNotify(T data);

    @Override
    default void onChanged(@Nullable T t) {
        // t is passed on unchanged, including null.
        onNotify(t);
    }

}
