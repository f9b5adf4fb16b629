/*
 * OkHttp Authenticator called on a 401: it refreshes the access token through CommonApi and
 * returns the original request with new Authorization and refreshToken headers, which OkHttp then
 * sends again. Work is serialized on this instance, so when several requests fail together only
 * the first refreshes and the rest see a changed token and just retry. Unrecoverable cases end in
 * HttpAuthError.
 */
package edu.ralriria.android.network.interceptor;

import android.text.TextUtils;

import edu.ralriria.android.entity.table.UserToken;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.network.exception.HttpAuthError;
import edu.ralriria.android.network.exception.HttpError;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

import tech.ralvevan.log.android.LogGather;

public class TokenAuthenticator implements Authenticator {
    private static final String TAG = "TokenAuthenticator";

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        synchronized (this) {
            LogGather.network(TAG, "401: " + response.request().url());
            TokenManager tokenManager = TokenManager.get();
            String localToken = tokenManager.getAccessToken();
            // With no stored access token there is nothing to refresh, so the 401 becomes
            // HttpAuthError.
            if (TextUtils.isEmpty(localToken)) {
                LogGather.network(TAG, "localToken is empty, can not refresh");
                throw new HttpAuthError();
            } else {
                LogGather.network(TAG, "localToken is not empty, check if refresh needed");
                String currentToken = response.request().header("Authorization");
                // If the token this request carried differs from the stored one, another call has
                // already refreshed it, so the stored token is reused without a second refresh.
                if (TextUtils.equals(currentToken, localToken)) {
                    LogGather.network(TAG, "token has not changed, ready to refreshToken");
                    long id = tokenManager.getId();
                    String refreshToken = tokenManager.getRefreshToken();
                    Call<UserToken> tokenCall = ApiClient.getCommonApi().refreshToken(id, refreshToken);
                    UserToken newToken;
                    try {
                        // Runs the refresh synchronously; a null body counts as failure.
                        newToken = tokenCall.execute().body();
                        if ( newToken== null) {
                            LogGather.network(TAG, "refreshToken failed, newToken is null");
                            throw new HttpAuthError();
                        }

                    } catch (HttpError e1) {
                        LogGather.network(TAG, "refreshToken failed, " + e1);
                        // A CODE_LOGIC error means the server rejected the refresh, so stored
                        // tokens are cleared and login is required; a network-caused HttpError is
                        // rethrown and the tokens are kept.
                        if (e1.code == HttpError.CODE_LOGIC) {
                            tokenManager.clear();
                            throw new HttpAuthError();
                        } else {
                            throw e1;
                        }
                    }
                    // Stores the new token, then reads the access token back so the retry uses
                    // what TokenManager holds.
                    tokenManager.update(newToken);
                    localToken = tokenManager.getAccessToken();
                } else {
                    LogGather.network(TAG, "token has changed, just retry");
                }
                LogGather.network(TAG, "token is ready, do real Http again");
                // The refresh token is read again here since update may have changed it.
                return response.request().newBuilder()
                        .header("Authorization", localToken)
                        .header("refreshToken", tokenManager.getRefreshToken())
                        .build();
            }
        }
    }
}
