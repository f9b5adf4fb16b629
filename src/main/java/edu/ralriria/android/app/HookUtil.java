package edu.ralriria.android.app;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import java.lang.reflect.Field;

/**
 * Puts a check in front of the system's activity creation: every activity the system is about to
 * create is first passed through {@link CheckApp#getActivityName}, which, before the privacy terms
 * are accepted, swaps it for the check activity and remembers the one that was asked for.
 */
final class HookUtil {

    private HookUtil() {}

    static void attachContext() throws Exception {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        Field field = threadClass.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        Instrumentation base = (Instrumentation) field.get(thread);
        if (!(base instanceof CheckInstrumentation)) {
            field.set(thread, new CheckInstrumentation(base));
        }
    }

    private static final class CheckInstrumentation extends Instrumentation {
        private final Instrumentation base;

        CheckInstrumentation(Instrumentation base) {
            this.base = base;
        }

        @Override
        public Activity newActivity(ClassLoader cl, String className, Intent intent)
                throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            CheckApp app = CheckApp.getApp();
            String name = app == null ? className : app.getActivityName(className);
            return base.newActivity(cl, name, intent);
        }
    }
}
