/*
 * Part of the stand-in of the app's server, for this machine: issues access and refresh tokens
 * (random, with the lifetimes the seed's settings give) and tells whose a token is.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Tokens {

    private static final class Session {
        final String userId;
        final String accessToken;
        final String refreshToken;
        long accessExpiresAt;
        final long refreshExpiresAt;

        Session(String userId, String accessToken, String refreshToken, long accessExpiresAt, long refreshExpiresAt) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpiresAt = accessExpiresAt;
            this.refreshExpiresAt = refreshExpiresAt;
        }
    }

    private final long accessSeconds;
    private final long refreshSeconds;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();

    Tokens(long accessSeconds, long refreshSeconds) {
        this.accessSeconds = accessSeconds;
        this.refreshSeconds = refreshSeconds;
    }

    /** A new session for the user, as the app's UserToken. */
    synchronized JsonObject issue(String userId) {
        long now = System.currentTimeMillis();
        Session s = new Session(userId, UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", ""),
                now + accessSeconds * 1000, now + refreshSeconds * 1000);
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", s.accessToken);
        token.addProperty("tokenType", "Bearer");
        token.addProperty("expiresIn", String.valueOf(accessSeconds));
        token.addProperty("refreshToken", s.refreshToken);
        return token;
    }

    /** The user of an unexpired access token, or null. */
    synchronized String userOf(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        return s != null && s.accessExpiresAt > System.currentTimeMillis() ? s.userId : null;
    }

    /** Swaps an unexpired refresh token for a new session, ending the old one; null if unknown or expired. */
    synchronized JsonObject refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || s.refreshExpiresAt <= System.currentTimeMillis()) return null;
        end(s);
        return issue(s.userId);
    }

    /** Ends the session of that access token (logout). */
    synchronized void revoke(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        if (s != null) end(s);
    }

    synchronized void expireAccess() {
        for (Session s : byAccess.values()) s.accessExpiresAt = 0;
    }

    private void end(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }
}
