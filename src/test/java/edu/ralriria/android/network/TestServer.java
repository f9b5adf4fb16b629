package edu.ralriria.android.network;

import edu.ralriria.android.constant.NetConst;
import edu.ralriria.android.network.exception.HttpError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.Single;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.robolectric.RuntimeEnvironment;

import tech.ralvevan.log.android.Utils;

/**
 * The app's server for tests. NetConst reads "app.base_url" once per class loader, so one server
 * is started per Robolectric sandbox, before anything loads ApiClient, and shared by its tests.
 */
public final class TestServer {

    private static MockWebServer server;

    private TestServer() {}

    /**
     * Readies the app for a test: Utils gets this test's application, the server answers with the
     * given dispatcher, and requests left over from earlier tests are dropped.
     */
    public static synchronized MockWebServer serve(Dispatcher dispatcher) throws IOException, InterruptedException {
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) {
            // Quiet its line per request.
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            server = new MockWebServer();
            server.start();
            System.setProperty("app.base_url", server.url("/").toString());
            if (!NetConst.BASE_URL.equals(server.url("/").toString())) {
                throw new IllegalStateException("NetConst loaded before TestServer: " + NetConst.BASE_URL);
            }
        }
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // drop
        }
        server.setDispatcher(dispatcher);
        return server;
    }

    /**
     * Answers with the responses in order; an unexpected extra request gets a 404.
     */
    public static MockWebServer serve(MockResponse... responses) throws IOException, InterruptedException {
        QueueDispatcher queue = new QueueDispatcher();
        queue.setFailFast(true);
        for (MockResponse response : responses) {
            queue.enqueueResponse(response);
        }
        return serve(queue);
    }

    /**
     * The app's response envelope.
     */
    public static MockResponse envelope(boolean success, String error, String dataJson) {
        return new MockResponse().setBody("{\"success\":" + success + ",\"error\":"
                + (error == null ? "null" : "\"" + error + "\"") + ",\"data\":" + dataJson + "}");
    }

    /**
     * The HttpError the call ends with.
     */
    public static HttpError error(Single<?> call) {
        try {
            call.blockingGet();
        } catch (HttpError e) {
            return e;
        }
        throw new AssertionError("the call succeeded");
    }
}
