/*
 * Holds the signed-in user's token in a volatile field backed by the token table. A getter that
 * finds the field empty reads the token from the database, using double-checked locking on
 * INSTANCE. update and clear take that same monitor. Getters return 0 or "" when no token is
 * stored. login and loginOneKey store the token the server returns before passing it on.
 */
package edu.ralriria.android.manager;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.UserToken;
import edu.ralriria.android.network.ApiClient;

import io.reactivex.Single;

public class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();
    private volatile UserToken userToken;

    private TokenManager() {
    }

    public static TokenManager get() {
        return INSTANCE;
    }

    /**
     * Deletes every stored token row before inserting this one, then caches it.
     */
    public synchronized void update(UserToken token) {
        MainDB.get().tokenDao().deleteAll();
        MainDB.get().tokenDao().insert(token);
        userToken = token;
    }

    /**
     * The field is cleared before the rows are deleted, inside the same lock the getters use to
     * reload.
     */
    public synchronized void clear() {
        userToken = null;
        MainDB.get().tokenDao().deleteAll();
    }

    public long getId() {
        // Reading the volatile field once into a local means the later dereference uses that same
        // value even if the field is cleared meanwhile.
        UserToken token = userToken;
        if (token == null) {
            synchronized (INSTANCE) {
                if (userToken == null) {
                    userToken = MainDB.get().tokenDao().get();
                    // No stored token gives 0 instead of an id.
                    if (userToken == null) return 0;
                }
                token = userToken;
            }
        }
        return token.id;
    }

    public String getAccessToken() {
        UserToken token = userToken;
        if (token == null) {
            synchronized (INSTANCE) {
                if (userToken == null) {
                    userToken = MainDB.get().tokenDao().get();
                    if (userToken == null) return "";
                }
                token = userToken;
            }
        }
        // Joins type and token with a space, e.g. "Bearer" and "abc" give "Bearer abc".
        return String.format("%s %s", token.tokenType, token.accessToken);
    }

    public String getRefreshToken() {
        UserToken token = userToken;
        if (token == null) {
            synchronized (INSTANCE) {
                if (userToken == null) {
                    userToken = MainDB.get().tokenDao().get();
                    if (userToken == null) return "";
                }
                token = userToken;
            }
        }
        return token.refreshToken;
    }

    public String getChatToken() {
        UserToken token = userToken;
        if (token == null) {
            synchronized (INSTANCE) {
                if (userToken == null) {
                    userToken = MainDB.get().tokenDao().get();
                    if (userToken == null) return "";
                }
                token = userToken;
            }
        }
        // Returns the raw access token, without the type prefix that getAccessToken adds.
        return token.accessToken;
    }

    public Single<UserToken> login(String username, String password) {
        // update runs inside map, so the token is stored and cached before subscribers receive it.
        return ApiClient.getCommonApi().login(username, password).map(token -> {
            update(token);
            return token;
        });
    }

    public Single<UserToken> loginOneKey(String token) {
        return ApiClient.getCommonApi().loginOneKey(token).map(t -> {
            update(t);
            return t;
        });
    }
}
