/*
 * OkHttp interceptor that passes through only 200 and 206 responses; any other status closes the
 * response and raises an error, and every failure, these included, goes through
 * ResponseHandler.formatFailureAndThrow, so callers see an HttpError.
 */
package edu.ralriria.android.network.interceptor;

import androidx.annotation.NonNull;

import edu.ralriria.android.network.exception.Http5xxError;
import edu.ralriria.android.network.exception.HttpErrorEx;
import edu.ralriria.android.network.helper.ResponseHandler;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ErrorInterceptor implements Interceptor {


    public ErrorInterceptor() {
    }

    @Override
    @NonNull
    public Response intercept(Chain chain) {
        try {
            Response response = chain.proceed(chain.request());
            int httpCode = response.code();
            // 206 is accepted so ranged requests such as resumed downloads pass.
            if (httpCode != 200 && httpCode != 206) {
                response.close();
                // A status whose first digit is 5, for example 503, becomes Http5xxError; others
                // such as 404 become HttpErrorEx with the code.
                if (String.valueOf(httpCode).startsWith("5")) {
                    throw new Http5xxError(response.message());
                } else {
                    throw new HttpErrorEx(httpCode, response.message());
                }
            } else {
                return response;
            }
        } catch (Throwable e) {
            ResponseHandler.formatFailureAndThrow(e);
            // Not reached, because formatFailureAndThrow always throws; it only satisfies the
            // return type.
            return null;
        }
    }
}
