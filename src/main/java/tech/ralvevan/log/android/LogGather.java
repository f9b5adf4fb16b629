/*
 * Logs app diagnostics through L2F under the tag "LogGather": activity lifecycle changes once
 * activity() registers the shared callbacks, plus view-model init and clear and network requests
 * that callers report. All entry points are static and use one private instance. Lifecycle and
 * view-model events go to L2F.i, network calls to L2F.d.
 */
package tech.ralvevan.log.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LogGather {

    private static final String TAG = "LogGather";

    private static final LogGather INSTANCE = new LogGather();

    private Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Also records the task id and whether the activity is its task's root, e.g.
            // "onActivityCreated: <activity>, [12], true".
            L2F.i(TAG, "onActivityCreated: " + activity + ", [" + activity.getTaskId() + "], " + activity.isTaskRoot());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            L2F.i(TAG, "onActivityStarted: " + activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            L2F.i(TAG, "onActivityResumed: " + activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            L2F.i(TAG, "onActivityPaused: " + activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            L2F.i(TAG, "onActivityStopped: " + activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            L2F.i(TAG, "onActivitySaveInstanceState: " + activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            L2F.i(TAG, "onActivityDestroyed: " + activity);
        }
    };

    private LogGather() {}

    public static void activity(Application application) {
        // Each call adds the same callbacks object to the application's list again.
        application.registerActivityLifecycleCallbacks(INSTANCE.callbacks);
    }

    public static void viewModelInit(String model) {
        L2F.i(TAG, "init: " + model);
    }

    public static void viewModelClear(String model) {
        L2F.i(TAG, "clear: " + model);
    }

    public static void network(String method, String url) {
        // The message is the method then the url, e.g. "GET: /users".
        L2F.d(TAG, method + ": " + url);
    }
}
