/*
 * Base activity that makes the status bar transparent, registers a per-instance CloseEvent
 * subscriber with Event so a broadcast exit event finishes each registered BaseActivity, and owns
 * one lazily built loading dialog that is dismissed on destroy. Subclasses also get helpers to
 * push fragments over android.R.id.content with slide animations, to hide the keyboard on finish,
 * and to fetch activity-scoped ViewModels.
 */
package edu.ralriria.android.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import edu.ralriria.android.common.R;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.qmui.QMUITipDialog;
import edu.ralriria.android.utils.ViewKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned in onCreate, so it is null before that point.
     */
    public Activity mThis;
    /**
     * One subscriber object per activity instance, registered in onCreate and unregistered in
     * onDestroy or when the exit event arrives.
     */
    protected final Object EVENT = new CloseEvent();

    /**
     * A public class, not an anonymous one: on a JVM (the Robolectric host) reflection also checks
     * the class's access, so EventBus could not call an anonymous subscriber's method.
     */
    public class CloseEvent {
        @SuppressWarnings("unused")
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Event event) {
            // event code 0 asks every activity to close
            if (event.getCode() == EventConst.EXIT) {
                // Unregisters before finishing so no further events reach this instance while it
                // tears down.
                Event.unregister(this);
                finish();
                // Zero for both animation resources removes the exit transition, so all activities
                // disappear at once.
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mThis = this;
        // Runs before super.onCreate, so the window is already adjusted when the base class sets
        // up content.
        ViewKnife.transStatusBar(getWindow());
        super.onCreate(savedInstanceState);
        Event.register(EVENT);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        hideLoading();
        Event.unregister(EVENT);
        super.onDestroy();
    }

    @MainThread
    public final void showLoading() {
        showLoading("加载中");
    }

    @MainThread
    public final void showLoading(@Nullable String loadingHint) {
        // A destroyed activity has no window to attach a dialog to, so the call does nothing.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;

        // The dialog is built once and reused, and its hint is fixed at build time: a later call
        // with a different hint still shows the first text until hideLoading clears the field.
        if (loadingDialog == null)
            loadingDialog = new QMUITipDialog.Builder(this).setIconType(1).setTipWord(loadingHint).create();

        // Guards against calling show on a dialog that is already visible.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @MainThread
    public final void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            // Clearing the field makes the next showLoading build a fresh dialog with the new
            // hint.
            loadingDialog = null;
        }
    }

    private QMUITipDialog loadingDialog;

    protected final void closeSoftInput() {
        // Any failure, such as a missing service or window, is swallowed because finish calls this
        // on every close.
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard while the window still exists, before the activity closes.
        closeSoftInput();
        super.finish();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            // An IllegalStateException from the platform is logged and the request dropped instead
            // of crashing the activity.
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        }
    }

    protected void openFragment(Fragment fragment, boolean noAnim) {
        openFragment(fragment, noAnim, true);
    }

    protected void openFragment(Fragment fragment, boolean noAnim, boolean addToBackStack) {
        // The fragment is added, not replaced, over the root content view, so earlier fragments
        // and the activity layout stay underneath; its tag is its toString value, and with noAnim
        // all four animation ids are 0, meaning no animation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        noAnim ? 0 : R.anim.slide_right_in, noAnim ? 0 : R.anim.slide_left_out,
                        noAnim ? 0 : R.anim.slide_left_in, noAnim ? 0 : R.anim.slide_right_out
                )
                .add(android.R.id.content, fragment, fragment.toString())
        ;
        // The back stack entry is named by the fragment's canonical class name, and popping it
        // plays the last two animations.
        if (addToBackStack)
            transaction.addToBackStack(fragment.getClass().getCanonicalName());
        // Allowing state loss lets this run after onSaveInstanceState; the transaction may then be
        // missing after state restore.
        transaction.commitAllowingStateLoss();
    }

    protected void openFragment(Fragment fragment) {
        // Default: slide animations and a back stack entry.
        openFragment(fragment, false);
    }

    @MainThread
    @NonNull
    public <T extends ViewModel> T bindViewModel(Class<T> clazz) {
        // Scoped to this activity, so repeated calls with the same class return the same instance
        // until the activity is finished.
        return new ViewModelProvider(this).get(clazz);
    }
}
