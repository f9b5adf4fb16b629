/*
 * Checks LiveDataHook on a real MutableLiveData, using this class as the owner with a
 * LifecycleRegistry moved by hand. Both observers subscribe while CREATED, when neither is active,
 * so both would get the initial value on resume. Only the plain one does.
 */
package edu.ralriria.android.mvvm;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ActionEvent's one-shot delivery rests on the hook: a hooked observer never gets the value that
 * was set before it subscribed.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataHookTest implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Test
    public void hookedObserverGetsOnlyLaterValues() {
        // CREATED is not an active state, so nothing is delivered until RESUMED.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        MutableLiveData<String> live = new MutableLiveData<>("before");
        List<String> hooked = new ArrayList<>();
        List<String> plain = new ArrayList<>();
        Observer<String> hookedObserver = hooked::add;
        live.observe(this, hookedObserver);
        // Only the first observer is hooked; the second is the control.
        LiveDataHook.hook(live, hookedObserver);
        live.observe(this, plain::add);

        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        live.setValue("after");

        // The hooked list lacks the initial value, while the plain one gets it on resume and then
        // the new value.
        assertEquals(Arrays.asList("after"), hooked);
        assertEquals(Arrays.asList("before", "after"), plain);
    }
}
