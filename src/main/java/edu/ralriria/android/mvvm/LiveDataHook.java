package edu.ralriria.android.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Takes the stickiness out of a LiveData for one observer: the observer is marked as having seen
 * the current value, so only values set after the hook reach it.
 */
public class LiveDataHook {

    /**
     * The observer must already be registered on liveData. One that is not (e.g. its owner was
     * destroyed) is left alone.
     */
    public static void hook(LiveData<?> liveData, Observer<?> observer) {
        try {
            Field observersField = LiveData.class.getDeclaredField("mObservers");
            observersField.setAccessible(true);
            Object observers = observersField.get(liveData);
            Method get = observers.getClass().getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            Object entry = get.invoke(observers, observer);
            if (entry == null) return;
            // The wrapper is a subclass of LiveData's ObserverWrapper, which holds mLastVersion.
            Object wrapper = ((Map.Entry<?, ?>) entry).getValue();
            Field lastVersionField = wrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            lastVersionField.setAccessible(true);
            Field versionField = LiveData.class.getDeclaredField("mVersion");
            versionField.setAccessible(true);
            lastVersionField.setInt(wrapper, versionField.getInt(liveData));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
