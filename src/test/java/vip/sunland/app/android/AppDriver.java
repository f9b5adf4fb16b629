package vip.sunland.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.utils.DoubleUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import standin.device.ContactsProvider;

/**
 * Plays the system for the app under Robolectric: starts the launcher the way the system does
 * (through the process's Instrumentation, so the app's own hooks apply), starts every activity and
 * service the app asks for, hands results back to the caller, and lets a test or run act as a user
 * would (tap, type, read the screen).
 */
public class AppDriver {

    private static final long WAIT_FOR_CALLS = 10_000;
    private static AppDriver last;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Entry> stack = new ArrayDeque<>();
    private final List<Service> services = new ArrayList<>();
    private String requested;
    private Activity started;
    private boolean requestedIsBuilt;
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /** The system's permission dialog while it asks, and the activity that asked. */
    private Intent permissionDialog;
    private Activity asker;
    /** How many permission dialogs were answered, and how many of them allow() has waited for. */
    private int permissionsAnswered, permissionsAllowed;

    /** The device: its storage, gallery, camera and microphone, and its contacts (a stand-in), which its owner lets the app read. */
    public AppDriver() {
        last = this;
        Device.setUp();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }
    }

    /** Ends the run of the driver made last, if any (see close()). */
    public static void closeLast() {
        if (last != null) last.close();
        last = null;
    }

    /**
     * Ends this run as when the user leaves the app and its process ends: its screens stop, so
     * that nothing its calls and timers still bring shows anywhere; its calls end against the store
     * they were made for; what they still start is dropped; then the windows go.
     */
    public void close() {
        for (Entry entry : stack) {
            Lifecycle.State state = ((LifecycleOwner) entry.controller.get()).getLifecycle().getCurrentState();
            if (state == Lifecycle.State.RESUMED) entry.controller.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) entry.controller.stop();
        }
        // The one dispatcher of the app's HTTP clients (each is built from ApiConfig's).
        Object config = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "edu.ralriria.android.network.ApiConfig"), "get");
        Dispatcher calls = ReflectionHelpers.<OkHttpClient>callInstanceMethod(config, "getOkHttpClient").dispatcher();
        long end = System.currentTimeMillis() + WAIT_FOR_CALLS;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            rest();
        } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null || shadowOf(app).getNextStartedService() != null) {
            // dropped
        }
        for (Entry entry : stack) {
            View decor = entry.controller.get().getWindow().getDecorView();
            if (!decor.isAttachedToWindow()) continue;
            // The looper of the run before was emptied, and with it the barrier of a layout still pending.
            ReflectionHelpers.setField(decor.getViewRootImpl(), "mTraversalScheduled", false);
            entry.controller.get().getWindowManager().removeViewImmediate(decor);
        }
        stack.clear();
    }

    /** Taps the launcher icon: the intent the package manager gives for this app. */
    public AppDriver launch() {
        // The picker's double-tap guard starts unset, as in a freshly started app.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("the manifest names no launcher activity");
        start(intent);
        return pump(Duration.ofMillis(100));
    }

    private void start(Intent intent) {
        String className = intent.getComponent().getClassName();
        requested = className;
        requestedIsBuilt = false;
        Activity activity;
        try {
            ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
            activity = thread.getInstrumentation().newActivity(app.getClassLoader(), className, intent);
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("can not start " + className, e);
        }
        requestedIsBuilt = true;
        started = activity;
        Entry top = stack.peek();
        if (top != null) top.controller.pause();
        ActivityController<Activity> controller = ActivityController.of(activity, intent);
        stack.push(new Entry(controller, intent));
        controller.setup();
        // The system keeps an activity started while a translucent one is drawn over it.
        android.content.res.TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        if (top != null && !theme.getBoolean(0, false)) top.controller.stop();
        theme.recycle();
    }

    /**
     * Runs the app for the given time, on the wall clock and on the app's clock: main-looper work,
     * started activities and services, finished activities and their results.
     */
    public AppDriver pump(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        long appEnd = SystemClock.uptimeMillis() + time.toMillis();
        do {
            step();
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd);
        return this;
    }

    /** Runs the app until the condition holds, failing after the timeout. */
    public AppDriver until(Duration timeout, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + describe() + " toast: " + ShadowToast.getTextOfLatestToast());
            }
            step();
        }
        return this;
    }

    /** Runs the app until the given activity class is on top. */
    public AppDriver untilOnTop(Class<? extends Activity> type, Duration timeout) {
        return until(timeout, () -> type.isInstance(top()));
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (top() != null) frame(screen());
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            if (next.getComponent() == null) {
                next.setComponent(next.resolveActivity(app.getPackageManager()));
            }
            if (next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                permissionDialog = next;
                asker = top();
            } else if (top() != null) {
                Device.camera(next, top());
            }
        }
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) startService(service);
        allowPermissions();
        for (Entry entry : new ArrayList<>(stack)) {
            Activity activity = entry.controller.get();
            if (!activity.isFinishing() && !activity.isDestroyed()) continue;
            boolean wasTop = entry == stack.peek();
            stack.remove(entry);
            if (!activity.isDestroyed()) {
                if (wasTop) entry.controller.pause().stop();
                entry.controller.destroy();
            }
            Entry below = stack.peek();
            if (wasTop && below != null) {
                try {
                    shadowOf(below.controller.get()).receiveResult(entry.intent,
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was not started for a result
                }
                if (!below.controller.get().isFinishing()) below.controller.restart().resume();
            }
        }
        rest();
    }

    /** A moment of the wall clock, for the app's other threads. */
    private static void rest() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** What drawing a frame does besides the pixels: sliding views (drawers, scrollers) move on. */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * The user allows what the system's permission dialog asks for: the answer goes back the way
     * the system sends it (a result of the dialog), which also ends the activity's request.
     */
    private void allowPermissions() {
        if (permissionDialog == null) return;
        String[] names = permissionDialog.getStringArrayExtra(NAMES);
        shadowOf(app).grantPermissions(names);
        Intent answer = new Intent().putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]); // 0: granted
        Intent dialog = permissionDialog;
        permissionDialog = null;
        shadowOf(asker).receiveResult(dialog, Activity.RESULT_OK, answer);
        permissionsAnswered++;
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> type =
                    (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1).get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("service not in the build: " + intent, e);
        }
    }

    /** The class name of the activity the app asked for last. */
    public String requested() {
        return requested;
    }

    /** Whether that activity is in the build (the ones that are not yet can not be started). */
    public boolean requestedIsBuilt() {
        return requestedIsBuilt;
    }

    /** The activity started last (the system may have started another than the one asked for). */
    public Activity started() {
        return started;
    }

    public Activity top() {
        Entry top = stack.peek();
        return top == null ? null : top.controller.get();
    }

    /**
     * The window the user sees: a popup of the top activity while it shows, else the latest dialog
     * while it shows, else the top activity's.
     */
    public View screen() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0 && top() != null; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            WindowManager.LayoutParams params = root != null && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : null;
            if (params != null && params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW && root.isShown()
                    && activityOf(root.getContext()) == top()) return root;
        }
        Dialog dialog = shownDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /**
     * The latest dialog that shows over the top activity (one left by a closed screen is not seen;
     * one under a closed dialog, such as a sheet under its date dialog, is).
     */
    private Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && activityOf(dialogs.get(i).getContext()) == top()) return dialogs.get(i);
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Taps the view that shows the text (or is described so, an icon), on the screen the user sees,
     * or that item of its toolbar's overflow menu.
     */
    public AppDriver tap(String text) {
        permissionsAllowed = permissionsAnswered; // allow() waits for what this action asks
        View view = find(screen(), text);
        Toolbar toolbar = view == null ? findToolbar(screen()) : null;
        if (toolbar != null) {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                if (item.getTitle() != null && text.contentEquals(item.getTitle()) && toolbar.getMenu().performIdentifierAction(item.getItemId(), 0)) return this;
            }
        }
        // As a user does, scrolls the lists down until the text shows.
        for (int i = 0; view == null && i < 30 && scrollDown(screen()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view = find(screen(), text);
        }
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + describe());
        View target = view;
        // A label whose row takes the tap on a view beside it (a form's value) taps that view; a
        // row that takes taps itself (a list's item) takes this one.
        if (!view.isClickable() && view.getParent() instanceof ViewGroup && !((ViewGroup) view.getParent()).isClickable()) {
            ViewGroup row = (ViewGroup) view.getParent();
            for (int i = 0; i < row.getChildCount() && target == view; i++) {
                View sibling = row.getChildAt(i);
                if (sibling.getVisibility() == View.VISIBLE && sibling.isClickable()) target = sibling;
            }
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                // A row of a list: the list takes the tap as its item's click.
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return this;
            }
            target = (View) target.getParent();
        }
        if (target.isEnabled()) target.performClick(); // a disabled view takes no tap
        return this;
    }

    /** Presses and holds the view that shows the text, on the screen the user sees. */
    public AppDriver longPress(String text) {
        View view = find(screen(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen: " + describe());
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        return this;
    }

    /** Taps the view with the given id, on the screen the user sees. */
    public AppDriver tap(int id) {
        permissionsAllowed = permissionsAnswered; // allow() waits for what this action asks
        View view = shown(screen(), id);
        if (view == null) throw new AssertionError("no view " + id + " on screen: " + describe());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view.isEnabled()) view.performClick();
        return this;
    }

    /** The first shown view with that id (pages of a pager or rows of a list share their ids). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view with that id name in the list row that shows the text, e.g. the row's menu icon. */
    public AppDriver tapInRow(String idName, String text) {
        View row = find(screen(), text);
        for (int i = 0; row == null && i < 30 && scrollDown(screen()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row = find(screen(), text);
        }
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        View view = row == null ? null : row.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
        if (view == null) throw new AssertionError("no " + idName + " in the row of \"" + text + "\": " + describe());
        view.performClick();
        return this;
    }

    /** Taps the n-th child (from 0) of the view with the given id, e.g. a list's row. */
    public AppDriver tapChild(int id, int n) {
        permissionsAllowed = permissionsAnswered; // allow() waits for what this action asks
        View view = screen().findViewById(id);
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() <= n) {
            throw new AssertionError("no child " + n + " of view " + id + " on screen: " + describe());
        }
        ((ViewGroup) view).getChildAt(n).performClick();
        return this;
    }

    /** Touches the screen at that point (pixels, as in the saved PNGs): a finger down and up. */
    public AppDriver touch(float x, float y) {
        // The device has drawn the screen before a finger lands (what is hit where drawn needs it).
        View screen = screen();
        screen.draw(new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
            screen().dispatchTouchEvent(event);
            event.recycle();
        }
        return this;
    }

    /** Swipes the first list or scroll view on screen up by two thirds of its height. */
    public AppDriver swipe() {
        View list = scrollable(screen());
        if (list == null) throw new AssertionError("nothing to scroll: " + describe());
        list.scrollBy(0, list.getHeight() * 2 / 3);
        return this;
    }

    private static View scrollable(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.canScrollVertically(1)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Does each step once it can be done (see step), as a user waits for the screen before acting
     * on it; "back" waits until the screen it leaves has gone.
     */
    public AppDriver steps(String... steps) {
        for (String step : steps) {
            BooleanSupplier done;
            if (step.equals("back")) {
                View before = screen();
                back();
                done = () -> screen() != before;
            } else {
                done = () -> {
                    try {
                        step(step);
                        return true;
                    } catch (AssertionError | NullPointerException notYet) {
                        return false;
                    }
                };
            }
            try {
                until(Agent.WAIT, done).pump(Duration.ZERO);
            } catch (AssertionError e) {
                throw new AssertionError("step \"" + step + "\": " + e.getMessage(), e);
            }
        }
        return this;
    }

    /**
     * Does one step as a user would: a visible text to tap, "#name" to tap the view with that id
     * name (a button with an icon only), "id:text" to type the text into the view with that id
     * name, "type:text" to type it into the first text field on screen (one with no id, as in a
     * dialog), "@label" or "[label]" to tap the field beside a label, "@label=text" or
     * "[label]=text" to type into it, "label=text" to type into the first field after that label
     * (the first field on screen for an empty label), "date=yyyy-MM-dd" to pick that day in the date
     * dialog on screen, "long:text" or "hold:text" to press and hold a text, "scan:text" to show the
     * scan screen a QR code holding the text, "swipe" to scroll the list up, "touch:x,y" to touch the
     * screen at that point of its PNG (a map marker), "menu:N" to tap the Nth item of the toolbar's
     * menu (an icon without text), "back", "wait" (two seconds), "allow" (the permissions asked
     * for), "#name/n" to tap the n-th child of that view, "#name@text" to tap the view with that
     * id name in the list row that shows the text (a row's menu icon), "js:object.method(arg,…)" (the page in the
     * web view on screen calls the app's bridge, "js:file" its file input); or as the system would:
     * "view:Class data" opens the app's activity of that class name (a link, a notification tap)
     * with ACTION_VIEW and that data.
     */
    public AppDriver step(String step) {
        if (step.equals("back")) return back();
        if (step.equals("allow")) return allow();
        if (step.startsWith("js:")) return callPage(step.substring(3));
        if (step.startsWith("date=")) return pickDate(step.substring(5));
        if (step.startsWith("[")) {
            View field = beside(step.substring(1, step.indexOf(']')));
            if (step.endsWith("]")) field.performClick();
            else ((EditText) field).setText(step.substring(step.indexOf("]=") + 2));
            return this;
        }
        if (step.startsWith("menu:")) {
            MenuItem item = findToolbar(screen()).getMenu().getItem(Integer.parseInt(step.substring(5)));
            if (item.getActionView() != null) item.getActionView().performClick();
            else findToolbar(screen()).getMenu().performIdentifierAction(item.getItemId(), 0);
            return this;
        }
        if (step.equals("wait")) return pump(Duration.ofSeconds(2));
        if (step.equals("swipe")) return swipe();
        if (step.startsWith("type:")) return type(step.substring(5));
        if (step.startsWith("hold:")) return longPress(step.substring(5));
        if (step.startsWith("scan:")) return scan(step.substring(5));
        if (step.startsWith("#") && step.contains("@")) return tapInRow(step.substring(1, step.indexOf('@')), step.substring(step.indexOf('@') + 1));
        if (step.startsWith("#")) {
            String[] idAndChild = step.substring(1).split("/");
            int id = app.getResources().getIdentifier(idAndChild[0], "id", app.getPackageName());
            if (idAndChild.length > 1) return tapChild(id, Integer.parseInt(idAndChild[1]));
            // A view that comes and goes (the page of a banner that turns by itself) is tapped once it shows.
            return until(Duration.ofSeconds(10), () -> shown(screen(), id) != null).tap(id);
        }
        if (step.startsWith("view:")) {
            String[] target = step.substring(5).split(" ", 2);
            app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target[1]))
                    .setClassName(app, target[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return pump(Duration.ofMillis(500));
        }
        if (step.startsWith("touch:")) {
            String[] xy = step.substring(6).split(",");
            return touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        }
        int colon = step.indexOf(':');
        int id = colon < 0 ? 0 : app.getResources().getIdentifier(step.substring(0, colon), "id", app.getPackageName());
        if (id != 0) return type(id, step.substring(colon + 1));
        int equals = step.indexOf('=');
        return equals < 0 ? tap(step.replace("\\n", "\n")) : typeBeside(step.substring(0, equals), step.substring(equals + 1));
    }

    /**
     * Waits for the permission dialog the last tap brought up, which the user allows (as every step
     * does); one that the app needs no longer (allowed before) does not come.
     */
    public AppDriver allow() {
        long settled = System.currentTimeMillis() + 1000;
        until(Duration.ofSeconds(30), () -> permissionsAnswered > permissionsAllowed
                || (permissionDialog == null && System.currentTimeMillis() > settled));
        permissionsAllowed = permissionsAnswered;
        return this;
    }

    /**
     * Does what the page in the web view on screen does when it calls the object the app gave it
     * (WebView runs no script here): "object.method(arg,…)", the arguments numbers or text, or
     * "file" for its file input.
     */
    public AppDriver callPage(String call) {
        permissionsAllowed = permissionsAnswered; // allow() waits for what this action asks
        WebView page = findWebView(screen());
        if (page == null) throw new AssertionError("no web page on screen: " + describe());
        if (call.equals("file")) { // the page's file input, tapped: it asks the app for a file
            shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> { }, null);
            return this;
        }
        int dot = call.indexOf('.'), open = call.indexOf('(');
        Object bridge = shadowOf(page).getJavascriptInterface(call.substring(0, dot));
        String inner = call.substring(open + 1, call.lastIndexOf(')')).trim();
        String[] args = inner.isEmpty() ? new String[0] : inner.split("\\s*,\\s*");
        for (Method method : bridge.getClass().getMethods()) {
            if (!method.getName().equals(call.substring(dot + 1, open)) || method.getParameterCount() != args.length) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = method.getParameterTypes()[i] == int.class ? Integer.parseInt(args[i]) : args[i];
            }
            try {
                method.setAccessible(true);
                method.invoke(bridge, values);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(call, e);
            }
            return this;
        }
        throw new AssertionError("the page's bridge has no " + call);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first field (a text field or a clickable view) after the label in the label's row. */
    private View beside(String label) {
        View shown = find(screen(), label);
        for (int i = 0; shown == null && i < 30 && scrollDown(screen()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = find(screen(), label);
        }
        if (shown == null) throw new AssertionError("no \"" + label + "\" on screen: " + describe());
        ViewGroup row = (ViewGroup) shown.getParent();
        for (int i = row.indexOfChild(shown) + 1; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            if (view instanceof EditText || view.isClickable()) return view;
        }
        throw new AssertionError("no field beside \"" + label + "\"");
    }

    /** Sets the day in the date dialog the user sees and confirms it. */
    public AppDriver pickDate(String day) {
        until(Agent.WAIT, () -> shownDialog() instanceof DatePickerDialog);
        DatePickerDialog dialog = (DatePickerDialog) shownDialog();
        String[] ymd = day.split("-");
        dialog.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        return until(Agent.WAIT, () -> !dialog.isShowing());
    }

    /** Types into the first field after the label, within the nearest group that holds one. */
    public AppDriver typeBeside(String label, String text) {
        View view = label.isEmpty() ? screen() : find(screen(), label);
        for (int i = 0; view == null && i < 30 && scrollDown(screen()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view = find(screen(), label);
        }
        if (view == null) throw new AssertionError("no \"" + label + "\" on screen: " + describe());
        EditText field = null;
        for (; field == null && view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            field = firstField(view);
        }
        if (field == null) throw new AssertionError("no field beside \"" + label + "\": " + describe());
        field.setText(text);
        return this;
    }

    private static EditText firstField(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses the back key: the popup or dialog the user sees takes it, else the top activity. */
    public AppDriver back() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && activityOf(popup.getContentView().getContext()) == top()) {
            popup.dismiss();
            return this;
        }
        Dialog dialog = shownDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return this;
    }

    /** The system re-creates the top screen, as on a rotation: from its saved state. */
    public AppDriver recreate() {
        stack.peek().controller.recreate();
        return pump(Duration.ofMillis(100));
    }

    /** Types into the first text field of the screen the user sees. */
    public AppDriver type(String text) {
        EditText field = firstField(screen());
        if (field == null) throw new AssertionError("no text field on screen: " + describe());
        field.setText(text);
        return this;
    }

    /** Holds a picture of a QR code with the text (drawn by zxing) before the scan screen on top. */
    public AppDriver scan(String text) {
        int size = 400;
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) pixels[i] = code.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
        Bitmap picture = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        ((CaptureActivity) top()).getCameraScan().analyzeImage(picture);
        return this;
    }

    /** Types into the text field with the given id. */
    public AppDriver type(int id, String text) {
        EditText field = screen().findViewById(id);
        if (field == null) throw new AssertionError("no field " + id + " on screen: " + describe());
        field.setText(text);
        return this;
    }

    /** Scrolls the first view that can scroll further down by half its height; false when none can. */
    private static boolean scrollDown(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.canScrollVertically(1)) {
            view.scrollBy(0, Math.max(1, view.getHeight() / 2));
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrollDown(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (text.replace('\n', ' ').equals(((TextView) view).getText().toString().replace('\n', ' '))
                || ((TextView) view).length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))) return view;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = findToolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The top activity's name and the texts the user can see. */
    public String describe() {
        Activity top = top();
        return (top == null ? "(no activity)" : top.getClass().getSimpleName()) + " " + texts();
    }

    /** The texts the user can see. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() == null) return texts;
        collect(screen(), texts);
        if (permissionDialog != null) texts.add("(asks for " + String.join(", ", permissionDialog.getStringArrayExtra(NAMES)) + ")");
        WebView page = findWebView(screen());
        if (page != null) texts.add("(page " + shadowOf(page).getLastLoadedUrl() + ")");
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) text = ((EditText) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Saves what the user sees as a PNG. */
    public File screenshot(File file) throws IOException {
        View view = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
