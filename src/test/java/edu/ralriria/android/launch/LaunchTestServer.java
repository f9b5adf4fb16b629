package edu.ralriria.android.launch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.network.TestServer;
import edu.ralriria.android.utils.ToastUtils;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

import tech.ralvevan.log.android.Utils;

/**
 * The launch module's answers on the tests' one local server (TestServer).
 * Each test names the answers it needs; anything else gets a 404.
 */
public final class LaunchTestServer {

    private static final Map<String, Function<RecordedRequest, MockResponse>> answers = new ConcurrentHashMap<>();
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private static final Dispatcher DISPATCHER = new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            requests.add(request);
            Function<RecordedRequest, MockResponse> answer =
                    answers.get(request.getMethod() + " " + request.getRequestUrl().encodedPath());
            return answer != null ? answer.apply(request) : new MockResponse().setResponseCode(404);
        }
    };

    private LaunchTestServer() {
    }

    /**
     * A clean start for a test: the app's context (its Application is not in the build yet), this
     * server, an empty database, no session and no toast left from an earlier test.
     */
    public static void startClean() {
        Utils.init(RuntimeEnvironment.getApplication());
        reset();
        MainDB.get().clearAllTables();
        TokenManager.get().clear();
        UserManager.get().clear();
        ToastUtils.cancelToast();
    }

    /**
     * Starts the server on first use and forgets the previous test's answers and requests.
     */
    public static synchronized void reset() {
        try {
            TestServer.serve(DISPATCHER);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        answers.clear();
        requests.clear();
    }

    /**
     * Answers "METHOD /path" with the app's envelope around the JSON data.
     */
    public static void ok(String methodAndPath, String data) {
        answer(methodAndPath, request -> json("{\"success\":true,\"data\":" + data + "}"));
    }

    /**
     * Answers "METHOD /path" with a refusal carrying the server's message.
     */
    public static void fail(String methodAndPath, String error) {
        answer(methodAndPath, request -> json("{\"success\":false,\"error\":\"" + error + "\"}"));
    }

    public static void answer(String methodAndPath, Function<RecordedRequest, MockResponse> answer) {
        answers.put(methodAndPath, answer);
    }

    /**
     * The requests made to a path so far, oldest first.
     */
    public static List<RecordedRequest> requests(String path) {
        List<RecordedRequest> found = new CopyOnWriteArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * Runs the main looper, clock included, until the condition holds: server answers come back
     * from io threads. Fails after five seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(body);
    }
}
