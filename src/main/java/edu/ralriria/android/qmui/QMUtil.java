/*
 * Each hint method returns a TidyLiveData that shows a tip dialog when it is observed, then
 * dismisses it after a fixed delay, emits true and drops the owner's observers, so callers can
 * chain follow-up work to the dismissal. Success and info hints last 1000 ms and fail hints last
 * 1500 ms. The dialog and its pending dismiss runnable are per-instance state and are cleared in
 * onDestroy.
 */
package edu.ralriria.android.qmui;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import edu.ralriria.android.mvvm.TidyLiveData;

import tech.ralvevan.log.android.LogUtil;

public class QMUtil {

    public static TidyLiveData<Boolean> successHint(String msg) {
        return hint(2, msg, 1000L);
    }

    public static TidyLiveData<Boolean> infoHint(String msg) {
        return hint(4, msg, 1000L);
    }

    public static TidyLiveData<Boolean> failHint(String msg) {
        return hint(3, msg, 1500L);
    }

    private static TidyLiveData<Boolean> hint(int type, String msg, long duration) {
        return new TidyLiveData<Boolean>() {
            // Kept as fields so onDestroy can dismiss the dialog and cancel the delayed runnable.
            private QMUITipDialog dialog;
            private Runnable runnable;

            @Override
            public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
                super.observe(owner, observer);
                LogUtil.d("QMUtil", "observe");
                // LiveData ignores an observe call on a destroyed owner, and this return also
                // skips showing the dialog.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;

                final Activity activity = getActivity(owner);
                dialog = new QMUITipDialog.Builder(activity)
                        .setIconType(type)
                        .setTipWord(msg)
                        .create(false);
                dialog.show();
                // Posted on the activity's decor view and kept in runnable, so onDestroy can
                // remove it from that same view.
                activity.getWindow().getDecorView().postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("QMUtil", "dismiss");
                        dialog.dismiss();
                        dialog = null;
                        // Runs on the view's main-thread handler, so setValue is legal here;
                        // removing the observers afterwards makes each observed hint fire only
                        // once.
                        setValue(true);
                        removeObservers(owner);
                    }
                }, duration);
            }

            @Override
            public void onDestroy(LifecycleOwner source) {
                super.onDestroy(source);
                LogUtil.d("QMUtil", "onDestroy");
                if (dialog != null) dialog.dismiss();
                if (runnable != null) {
                    getActivity(source).getWindow().getDecorView().removeCallbacks(runnable);
                }
            }

            // Resolves the hosting activity; any owner that is neither an Activity nor a Fragment
            // throws a RuntimeException.
            private Activity getActivity(LifecycleOwner owner) {
                final Activity activity;
                if (owner instanceof Activity) {
                    activity = (Activity) owner;
                } else if (owner instanceof Fragment) {
                    activity = ((Fragment) owner).getActivity();
                } else {
                    throw new RuntimeException("只能在Activity 或者 Fragment 中使用");
                }
                return activity;
            }
        };
    }


}
