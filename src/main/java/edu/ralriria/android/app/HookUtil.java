/*
 * Replaces the process's ActivityThread Instrumentation with a wrapper, so every activity the
 * system creates first passes through CheckApp. attachContext finds the current ActivityThread by
 * reflection and copies the instance fields of the existing Instrumentation into a
 * CheckInstrumentation. It then installs the wrapper in mInstrumentation. The wrapper forwards
 * each call it overrides to the instrumentation it wraps. The exception is newActivity, which
 * first asks CheckApp.getActivityName which class to build.
 */
package edu.ralriria.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Puts a check in front of the system's activity creation: every activity the system is about to
 * create is first passed through {@link CheckApp#getActivityName}, which, before the privacy terms
 * are accepted, swaps it for the check activity and remembers the one that was asked for.
 */
final class HookUtil {

    private HookUtil() {}

    /**
     * Can be called more than once: the instanceof check keeps an installed wrapper in place, so
     * wrappers never stack. Any reflective failure, such as a missing member or refused access, is
     * thrown to the caller.
     */
    static void attachContext() throws Exception {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        Field field = threadClass.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        Instrumentation base = (Instrumentation) field.get(thread);
        if (!(base instanceof CheckInstrumentation)) {
            Instrumentation check = new CheckInstrumentation(base);
            // The system set up the one it made (thread, contexts, queue): the check takes the same.
            for (Field state : Instrumentation.class.getDeclaredFields()) {
                // Copies only per-instance state. Static fields belong to the class and are shared
                // already.
                if (!Modifier.isStatic(state.getModifiers())) {
                    state.setAccessible(true);
                    // The wrapper's inherited fields start empty. This copy gives any method it
                    // does not override the same state the original had.
                    state.set(check, state.get(base));
                }
            }
            // Installed only after the copy is complete, so the thread is handed a fully filled
            // wrapper.
            field.set(thread, check);
        }
    }

    /**
     * The system's Instrumentation with the check in newActivity; everything else is left to the
     * one it replaces.
     */
    private static final class CheckInstrumentation extends Instrumentation {
        private final Instrumentation base;

        CheckInstrumentation(Instrumentation base) {
            this.base = base;
        }

        @Override
        public Activity newActivity(ClassLoader cl, String className, Intent intent)
                throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            CheckApp app = CheckApp.getApp();
            // While CheckApp.getApp is null, the requested class is built unchanged. Otherwise
            // CheckApp may return another class name. The intent passed on is still the one first
            // asked for.
            String name = app == null ? className : app.getActivityName(className);
            return base.newActivity(cl, name, intent);
        }

        @Override
        public Context getContext() {
            return base.getContext();
        }

        @Override
        public Context getTargetContext() {
            return base.getTargetContext();
        }

        @Override
        public void callApplicationOnCreate(Application app) {
            base.callApplicationOnCreate(app);
        }

        @Override
        public void callActivityOnCreate(Activity activity, Bundle icicle) {
            base.callActivityOnCreate(activity, icicle);
        }

        @Override
        public void callActivityOnStart(Activity activity) {
            base.callActivityOnStart(activity);
        }

        @Override
        public void callActivityOnRestart(Activity activity) {
            base.callActivityOnRestart(activity);
        }

        @Override
        public void callActivityOnResume(Activity activity) {
            base.callActivityOnResume(activity);
        }

        @Override
        public void callActivityOnPause(Activity activity) {
            base.callActivityOnPause(activity);
        }

        @Override
        public void callActivityOnStop(Activity activity) {
            base.callActivityOnStop(activity);
        }

        @Override
        public void callActivityOnDestroy(Activity activity) {
            base.callActivityOnDestroy(activity);
        }

        @Override
        public boolean onException(Object obj, Throwable e) {
            return base.onException(obj, e);
        }

        @Override
        public void waitForIdleSync() {
            base.waitForIdleSync();
        }

        @Override
        public void runOnMainSync(Runnable runner) {
            base.runOnMainSync(runner);
        }

        @Override
        public Activity startActivitySync(Intent intent) {
            return base.startActivitySync(intent);
        }

        @Override
        public void finish(int resultCode, Bundle results) {
            base.finish(resultCode, results);
        }
    }
}
