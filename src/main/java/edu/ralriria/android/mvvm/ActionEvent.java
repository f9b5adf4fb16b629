/*
 * A SimpleLiveData whose observe registers the observer normally, then passes this LiveData and
 * the observer to LiveDataHook.hook.
 */
package edu.ralriria.android.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import edu.ralriria.android.pojo.StateData;

public class ActionEvent<T> extends SimpleLiveData<T> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super StateData<T>> observer) {
        super.observe(owner, observer);
        LiveDataHook.hook(this, observer);
    }

}
