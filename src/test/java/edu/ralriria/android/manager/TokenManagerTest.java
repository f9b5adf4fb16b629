/*
 * Checks TokenManager's login, header form and clear against the server envelope and the token
 * table in MainDB. tearDown clears the token so the singleton's state does not carry into other
 * tests.
 */
package edu.ralriria.android.manager;

import static edu.ralriria.android.network.TestServer.envelope;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.UserToken;
import edu.ralriria.android.network.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.ralvevan.log.android.Utils;

/**
 * The signed-in token: what login keeps, the header form, and clearing it.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {

    @After
    public void tearDown() {
        TokenManager.get().clear();
    }

    @Test
    public void loginStoresTheTokenTheServerReturns() throws Exception {
        // One queued envelope answers the login call, and blockingGet waits for it.
        TestServer.serve(envelope(true, null,
                "{\"id\":3,\"tokenType\":\"Bearer\",\"accessToken\":\"a\",\"refreshToken\":\"r\"}"));
        TokenManager.get().login("u", "p").blockingGet();

        // The access token reads as tokenType and accessToken joined by a space, while the refresh
        // token comes back bare.
        assertEquals("Bearer a", TokenManager.get().getAccessToken());
        assertEquals("r", TokenManager.get().getRefreshToken());
        // The table row keeps the server's id, 3, and the bare access token.
        UserToken stored = MainDB.get().tokenDao().get();
        assertEquals(3, stored.id);
        assertEquals("a", stored.accessToken);
    }

    @Test
    public void clearedTokenIsEmptyUntilOneIsStoredAgain() {
        // Initialises utilities with the Robolectric application before the manager and the
        // database are touched.
        Utils.init(RuntimeEnvironment.getApplication());
        TokenManager.get().update(token("a"));
        TokenManager.get().clear();
        assertEquals("", TokenManager.get().getAccessToken());
        // After clear, the id reads 0 and the table holds no row.
        assertEquals(0, TokenManager.get().getId());
        assertNull(MainDB.get().tokenDao().get());

        // As a later start of the app finds it in the table.
        MainDB.get().tokenDao().insert(token("b"));
        // The manager reads the inserted row, so a token written straight to the table is seen
        // without calling update.
        assertEquals("Bearer b", TokenManager.get().getAccessToken());
    }

    private static UserToken token(String accessToken) {
        UserToken token = new UserToken();
        token.tokenType = "Bearer";
        token.accessToken = accessToken;
        return token;
    }
}
