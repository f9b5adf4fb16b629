/*
 * OkHttp interceptor that passes a request through untouched unless its "convert" header is
 * exactly "true". A marked request loses that header. If its body is a FormBody, the body is
 * rebuilt as one JSON object with the same HTTP method. A marked request with any other body keeps
 * that body and only loses the header.
 */
package edu.ralriria.android.network.interceptor;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests marked with the header "convert:true" send their form fields as one JSON object
 * instead; the marker header itself is not sent.
 */
public class Field2BodyInterceptor implements Interceptor {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // A missing header, or any value other than "true" such as "TRUE", sends the request on
        // with the header still in place.
        if (!"true".equals(request.header("convert"))) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader("convert");
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            JsonObject json = new JsonObject();
            for (int i = 0; i < form.size(); i++) {
                // Every value becomes a JSON string, so a field age=3 is sent as "age":"3". For a
                // repeated name only the last value is kept, because addProperty replaces the
                // earlier one.
                json.addProperty(form.name(i), form.value(i));
            }
            builder.method(request.method(), RequestBody.create(JSON, json.toString()));
        }
        return chain.proceed(builder.build());
    }
}
