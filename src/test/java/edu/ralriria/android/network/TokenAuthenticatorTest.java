/*
 * Checks how ApiClient recovers from a 401 against the shared TestServer. Each test installs a
 * dispatcher that answers the refresh path with a chosen envelope, succeeds only for "Bearer new",
 * and returns 401 for everything else. It then seeds TokenManager with an old token. The first
 * test reads the recorded requests in the order they arrived: the original call, the refresh, then
 * the retry. The second makes the refresh fail and checks that the token is gone from memory and
 * database and that the AuthInvalidEvent listener runs. tearDown resets both pieces of process
 * state so later tests in the same sandbox start without a token or listener.
 */
package edu.ralriria.android.network;

import static edu.ralriria.android.network.TestServer.envelope;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.UserToken;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.network.helper.AuthInvalidEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A 401 refreshes the stored token and retries; a refused refresh ends the login.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    /**
     * Runs after every test, because the stored token and the registered listener outlive a single
     * test inside one Robolectric sandbox.
     */
    @After
    public void tearDown() {
        TokenManager.get().clear();
        AuthInvalidEvent.register(null);
    }

    /**
     * Rejects every call without "Bearer new" and answers the refresh with the given envelope.
     */
    private static MockWebServer serve(MockResponse refresh) throws Exception {
        MockWebServer server = TestServer.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The refresh path is matched before the header check, so a refresh request is
                // answered with the chosen envelope whatever Authorization it carries.
                if (request.getPath().startsWith("/home/token/refresh")) {
                    return refresh;
                }
                if ("Bearer new".equals(request.getHeader("Authorization"))) {
                    return envelope(true, null, "{\"id\":\"u1\"}");
                }
                // The first call, sent with "Bearer old", lands here, and this 401 is what sets
                // off the refresh.
                return new MockResponse().setResponseCode(401);
            }
        });
        UserToken token = new UserToken();
        token.id = 7;
        token.tokenType = "Bearer";
        token.accessToken = "old";
        token.refreshToken = "r1";
        // Seeded after the dispatcher is in place and before any call, so the first request
        // carries "Bearer old" and the refresh can send id 7 and refresh token r1.
        TokenManager.get().update(token);
        return server;
    }

    @Test
    public void unauthorizedCallRefreshesStoresAndRetriesWithTheNewToken() throws Exception {
        MockWebServer server = serve(envelope(true, null,
                "{\"id\":7,\"tokenType\":\"Bearer\",\"accessToken\":\"new\",\"refreshToken\":\"r2\"}"));

        // The call only returns this user if the retried request carried "Bearer new".
        assertEquals("u1", ApiClient.getCommonApi().userInfo().blockingGet().userId);
        // takeRequest blocks until a request is recorded, and serve dropped earlier leftovers, so
        // these three come from this one call.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        // The refresh sends the stored id and refresh token as query parameters, here 7 and r1
        // from the seeded token.
        assertEquals("7", refresh.getRequestUrl().queryParameter("id"));
        assertEquals("r1", refresh.getRequestUrl().queryParameter("refreshToken"));
        RecordedRequest retry = server.takeRequest();
        assertEquals("Bearer new", retry.getHeader("Authorization"));
        // The retry also carries the new refresh token from the envelope, r2, in its own header.
        assertEquals("r2", retry.getHeader("refreshToken"));
        // The refreshed token is persisted to the database, not only held in TokenManager.
        assertEquals("new", MainDB.get().tokenDao().get().accessToken);
    }

    @Test
    public void refusedRefreshClearsTheTokenAndEndsTheLogin() throws Exception {
        serve(envelope(false, "refresh token invalid", "null"));
        AtomicBoolean notified = new AtomicBoolean();
        AuthInvalidEvent.register(() -> notified.set(true));

        // TestServer.error throws AssertionError if the call succeeds, so this also proves the
        // call failed.
        assertEquals("登录过期，请重新登录", TestServer.error(ApiClient.getCommonApi().userInfo()).getMessage());
        assertEquals("", TokenManager.get().getAccessToken());
        assertNull(MainDB.get().tokenDao().get());
        // The listener is only seen as called after the main looper's queued work is run.
        ShadowLooper.idleMainLooper();
        assertTrue(notified.get());
    }
}
